/*
 * Plain data holder with no base class and no logic: Gson or a caller fills the fields, and each
 * getter returns its field as stored. Nine fields are typed int or String and eleven are declared
 * Object, so the runtime type of those eleven depends on what was parsed or assigned.
 */
package com.android.xinyunqilianmeng.entity.home_good;

public class KuaidiBean {

    private int id;
    /**
     * Under Gson's default naming the JSON key is the field name "eName", not the "EName" the
     * getter suggests, because Gson reads fields, not accessors.
     */
    private String eName;
    private String eState;
    private String eCode;
    private String eCodeKdniao;
    private String eLetter;
    private String eOrder;
    private String eUrl;
    private int eZtState;
    /**
     * Declared Object, so Gson builds a generic value for each of these fields from whatever JSON
     * arrives, such as a string, a number, a map or a list. The value is null when the key is
     * absent.
     */
    private Object sign;
    private Object token;
    private Object userId;
    private Object page;
    private Object startIndex;
    private Object currentSize;
    private Object code;
    private Object startPrice;
    private Object endPrice;
    private Object startDate;
    private Object endDate;

    /**
     * Returns Object, so callers must check the runtime type before casting; a cast to String
     * fails if a number was parsed.
     */
    public Object getSign() {
        return sign;
    }

    public void setSign(Object sign) {
        this.sign = sign;
    }

    public Object getToken() {
        return token;
    }

    public void setToken(Object token) {
        this.token = token;
    }

    public Object getUserId() {
        return userId;
    }

    public void setUserId(Object userId) {
        this.userId = userId;
    }

    public Object getPage() {
        return page;
    }

    public void setPage(Object page) {
        this.page = page;
    }

    public Object getStartIndex() {
        return startIndex;
    }

    public void setStartIndex(Object startIndex) {
        this.startIndex = startIndex;
    }

    public Object getCurrentSize() {
        return currentSize;
    }

    public void setCurrentSize(Object currentSize) {
        this.currentSize = currentSize;
    }

    public Object getCode() {
        return code;
    }

    public void setCode(Object code) {
        this.code = code;
    }

    public Object getStartPrice() {
        return startPrice;
    }

    public void setStartPrice(Object startPrice) {
        this.startPrice = startPrice;
    }

    public Object getEndPrice() {
        return endPrice;
    }

    public void setEndPrice(Object endPrice) {
        this.endPrice = endPrice;
    }

    public Object getStartDate() {
        return startDate;
    }

    public void setStartDate(Object startDate) {
        this.startDate = startDate;
    }

    public Object getEndDate() {
        return endDate;
    }

    public void setEndDate(Object endDate) {
        this.endDate = endDate;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEName() {
        return eName;
    }

    public void setEName(String eName) {
        this.eName = eName;
    }

    public String getEState() {
        return eState;
    }

    public void setEState(String eState) {
        this.eState = eState;
    }

    public String getECode() {
        return eCode;
    }

    public void setECode(String eCode) {
        this.eCode = eCode;
    }

    public String getECodeKdniao() {
        return eCodeKdniao;
    }

    public void setECodeKdniao(String eCodeKdniao) {
        this.eCodeKdniao = eCodeKdniao;
    }

    public String getELetter() {
        return eLetter;
    }

    public void setELetter(String eLetter) {
        this.eLetter = eLetter;
    }

    public String getEOrder() {
        return eOrder;
    }

    public void setEOrder(String eOrder) {
        this.eOrder = eOrder;
    }

    public String getEUrl() {
        return eUrl;
    }

    public void setEUrl(String eUrl) {
        this.eUrl = eUrl;
    }

    /**
     * Stays 0 when the key is missing, so absence and an explicit 0 look the same.
     */
    public int getEZtState() {
        return eZtState;
    }

    public void setEZtState(int eZtState) {
        this.eZtState = eZtState;
    }
}
