/*
 * Plain data holder for a store joining application: a state code, member and store ids, name,
 * address and contact fields, and four document fields kept as strings.
 */
package com.android.xinyunqilianmeng.entity.user;

public class ApplyStateBean {

    public int joininState;
    public int memberId;
    public int storeJoininsId;
    public String storeJoinin1Id;
    public String storeJoininAddress;
    public String storeJoininMobile;
    public String storeJoininName;
    public String storeJoininWx;
    public String businessLicense;  //营业执照
    public String operatingLicense; //危险化学品经营许可证
    public String idCard;  //法人身份证
    public String accountOpeningPermit; //开户许可证
}
