/*
 * Describes one goods entry in a footprint list, carrying product, store, pricing, promotion,
 * presale and booking data as public fields that each also have a plain getter and setter. It
 * implements MultiItemEntity so a multi-type list adapter can ask each entry for its view type
 * through getItemType, which returns itemType. That type is set at construction or changed later
 * with setItemType; nothing else in the class reads or changes it. Any field left unset keeps its
 * Java default: 0, 0.0 or null.
 */
package com.android.xinyunqilianmeng.entity.user;

import com.github.library.entity.MultiItemEntity;

public class FootprintItemBean implements MultiItemEntity {

    /**
     * Defaults to 0, so an entry built with the no-arg constructor, or filled in field by field,
     * reports view type 0; an entry meant for any other layout needs the int constructor or
     * setItemType before the adapter binds it.
     */
    public int itemType = 0;

    public int goodsId;
    public String goodsName;
    public String goodsImage;
    /**
     * Prices are doubles, so sums carry binary rounding, e.g. 0.1 + 0.2 gives 0.30000000000000004;
     * round or format before showing or comparing amounts.
     */
    public double goodsPrice;
    public double goodsMarketprice;
    public int goodsClick;
    public int storeId;
    public String storeName;

    public String acCode;
    public int activitySellCount;
    public int bookBuyers;
    public int bookDownPayment;
    public int bookDownTime;
    public int bookFinalPayment;
    public int brandId;
    public int gcId;
    public int gcId1;
    public int gcId2;
    public int gcId3;
    public String goodsBarcode;
    public String goodsBody;
    public int goodsCollect;
    public int goodsCommonid;
    public String goodsJingle;
    /**
     * The promotion price is independent of goodsPrice; nothing here picks between them, so the
     * caller decides which price to show.
     */
    public double goodsPromotionPrice;
    public int goodsPromotionType;
    public int goodsSalenum;
    public String goodsSerial;
    public String goodsSpec;
    public int goodsStorage;
    public int goodsStorageAlarm;
    public String goodsVideo;
    /**
     * Flags such as haveGift, isBook, isFcode, isOwnShop and isPresell are ints, not booleans, so
     * test them against the values the data sends rather than as true or false.
     */
    public int haveGift;
    public int isBook;
    public int isFcode;
    public int isOwnShop;
    public int isPresell;
    public String mobileBody;
    public int presellDeliverdate;
    /**
     * score is a String while the other counters are ints, so it must be parsed before any
     * arithmetic.
     */
    public String score;
    public String specName;

    /**
     * A per-item time string, separate from FootprintBean.time; nothing here copies one into the
     * other, so each must be set on its own.
     */
    public String time;

    /**
     * Sets the view type up front, e.g. new FootprintItemBean(1) returns 1 from getItemType while
     * all other fields stay at their defaults.
     */
    public FootprintItemBean(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Leaves itemType at its initializer 0 and every other field at its default.
     */
    public FootprintItemBean() {
    }

    /**
     * Changes the view type after construction, e.g. an item at 0 can be moved to 2; any later
     * call to getItemType sees the new value.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Each accessor below reads or writes its public field with no check or conversion, so setting
     * a field directly and calling its setter have the same effect, and null strings pass through
     * unchanged.
     */
    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public double getGoodsMarketprice() {
        return goodsMarketprice;
    }

    public void setGoodsMarketprice(double goodsMarketprice) {
        this.goodsMarketprice = goodsMarketprice;
    }

    public int getGoodsClick() {
        return goodsClick;
    }

    public void setGoodsClick(int goodsClick) {
        this.goodsClick = goodsClick;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public int getGoodsCommonid() {
        return goodsCommonid;
    }

    public void setGoodsCommonid(int goodsCommonid) {
        this.goodsCommonid = goodsCommonid;
    }

    public String getGoodsJingle() {
        return goodsJingle;
    }

    public void setGoodsJingle(String goodsJingle) {
        this.goodsJingle = goodsJingle;
    }

    public int getGcId() {
        return gcId;
    }

    public void setGcId(int gcId) {
        this.gcId = gcId;
    }

    public int getGcId1() {
        return gcId1;
    }

    public void setGcId1(int gcId1) {
        this.gcId1 = gcId1;
    }

    public int getGcId2() {
        return gcId2;
    }

    public void setGcId2(int gcId2) {
        this.gcId2 = gcId2;
    }

    public int getGcId3() {
        return gcId3;
    }

    public void setGcId3(int gcId3) {
        this.gcId3 = gcId3;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public double getGoodsPromotionPrice() {
        return goodsPromotionPrice;
    }

    public void setGoodsPromotionPrice(double goodsPromotionPrice) {
        this.goodsPromotionPrice = goodsPromotionPrice;
    }

    public int getGoodsPromotionType() {
        return goodsPromotionType;
    }

    public void setGoodsPromotionType(int goodsPromotionType) {
        this.goodsPromotionType = goodsPromotionType;
    }

    public String getGoodsSerial() {
        return goodsSerial;
    }

    public void setGoodsSerial(String goodsSerial) {
        this.goodsSerial = goodsSerial;
    }

    public int getGoodsStorageAlarm() {
        return goodsStorageAlarm;
    }

    public void setGoodsStorageAlarm(int goodsStorageAlarm) {
        this.goodsStorageAlarm = goodsStorageAlarm;
    }

    public String getGoodsBarcode() {
        return goodsBarcode;
    }

    public void setGoodsBarcode(String goodsBarcode) {
        this.goodsBarcode = goodsBarcode;
    }

    public int getGoodsSalenum() {
        return goodsSalenum;
    }

    public void setGoodsSalenum(int goodsSalenum) {
        this.goodsSalenum = goodsSalenum;
    }

    public int getGoodsCollect() {
        return goodsCollect;
    }

    public void setGoodsCollect(int goodsCollect) {
        this.goodsCollect = goodsCollect;
    }

    public String getSpecName() {
        return specName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public int getGoodsStorage() {
        return goodsStorage;
    }

    public void setGoodsStorage(int goodsStorage) {
        this.goodsStorage = goodsStorage;
    }

    public int getIsFcode() {
        return isFcode;
    }

    public void setIsFcode(int isFcode) {
        this.isFcode = isFcode;
    }

    public int getIsPresell() {
        return isPresell;
    }

    public void setIsPresell(int isPresell) {
        this.isPresell = isPresell;
    }

    public int getPresellDeliverdate() {
        return presellDeliverdate;
    }

    public void setPresellDeliverdate(int presellDeliverdate) {
        this.presellDeliverdate = presellDeliverdate;
    }

    public int getIsBook() {
        return isBook;
    }

    public void setIsBook(int isBook) {
        this.isBook = isBook;
    }

    public int getBookDownPayment() {
        return bookDownPayment;
    }

    public void setBookDownPayment(int bookDownPayment) {
        this.bookDownPayment = bookDownPayment;
    }

    public int getBookFinalPayment() {
        return bookFinalPayment;
    }

    public void setBookFinalPayment(int bookFinalPayment) {
        this.bookFinalPayment = bookFinalPayment;
    }

    public int getBookDownTime() {
        return bookDownTime;
    }

    public void setBookDownTime(int bookDownTime) {
        this.bookDownTime = bookDownTime;
    }

    public int getBookBuyers() {
        return bookBuyers;
    }

    public void setBookBuyers(int bookBuyers) {
        this.bookBuyers = bookBuyers;
    }

    public int getHaveGift() {
        return haveGift;
    }

    public void setHaveGift(int haveGift) {
        this.haveGift = haveGift;
    }

    public int getIsOwnShop() {
        return isOwnShop;
    }

    public void setIsOwnShop(int isOwnShop) {
        this.isOwnShop = isOwnShop;
    }

    public String getGoodsVideo() {
        return goodsVideo;
    }

    public void setGoodsVideo(String goodsVideo) {
        this.goodsVideo = goodsVideo;
    }

    public String getAcCode() {
        return acCode;
    }

    public void setAcCode(String acCode) {
        this.acCode = acCode;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public int getActivitySellCount() {
        return activitySellCount;
    }

    public void setActivitySellCount(int activitySellCount) {
        this.activitySellCount = activitySellCount;
    }

    public String getGoodsSpec() {
        return goodsSpec;
    }

    public void setGoodsSpec(String goodsSpec) {
        this.goodsSpec = goodsSpec;
    }

    public String getGoodsBody() {
        return goodsBody;
    }

    public void setGoodsBody(String goodsBody) {
        this.goodsBody = goodsBody;
    }

    public String getMobileBody() {
        return mobileBody;
    }

    public void setMobileBody(String mobileBody) {
        this.mobileBody = mobileBody;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
