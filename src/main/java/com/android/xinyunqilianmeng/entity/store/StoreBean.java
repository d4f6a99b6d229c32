/*
 * Holds one store's record as a plain mutable data holder: each private field has a getter and a
 * setter that read or replace it directly, with no validation, conversion or side effects. The
 * nested static SellerBean carries a second record, reached through getSeller and setSeller. It
 * repeats names such as sign, token, page, memberId and storeId from the outer class, but nothing
 * keeps the two copies in step. Object-typed fields impose no type, so readers must check or cast
 * what they get back. Primitive fields read 0, 0.0 or false until set, reference fields read null,
 * and setters may be called in any order or repeatedly, the last call winning.
 */
package com.android.xinyunqilianmeng.entity.store;

public class StoreBean {

    /**
     * Private String, null until setManufacturerId is called; it is stored separately from
     * anufacturerId below, so writing one never changes the other.
     */
    private String manufacturerId;
    /**
     * Public, so any code can read or assign it directly without going through getAnufacturerId or
     * setAnufacturerId, and the accessors simply mirror whatever value the field currently holds.
     */
    public String anufacturerId;
    /**
     * Nine Object fields from sign to endPrice carry no declared type; whatever value is assigned
     * comes back unchanged from the getter, null if never set. SellerBean declares the same nine
     * names as its own separate fields.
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
    /**
     * Primitive int, so an unset id reads 0 and this class alone cannot tell "never set" from an
     * explicit 0; the same applies to gradeId, memberId, scId and provinceId.
     */
    private int storeId;
    private String storeName;
    private int gradeId;
    private int memberId;
    private String memberName;
    /**
     * Typed Object even though storeName and memberName are String, so a caller reading it cannot
     * rely on a String without a check.
     */
    private Object sellerName;
    private int scId;
    private Object storeCompanyName;
    private int provinceId;
    /**
     * areaInfo and storeAddress are plain Strings stored as given, with no trimming, splitting or
     * link to provinceId; setting provinceId does not update either.
     */
    private String areaInfo;
    private String storeAddress;
    /**
     * Six Object fields, from storeLegalRepresentative through accountOpeningPermit, hold values
     * of any type unchanged and default to null.
     */
    private Object storeLegalRepresentative;
    private Object storeBankAccount;
    private Object accountOpeningBranch;
    private Object storeBusinessLicense;
    private Object storePictureBusinessLicense;
    private Object accountOpeningPermit;
    private String storeZip;
    /**
     * Any int is accepted; there is no check against a set of allowed states, and an unset store
     * reads 0.
     */
    private int storeState;
    private Object storeCloseInfo;
    private int storeSort;
    /**
     * Both times are kept as raw Strings with no parsing, so nothing compares them or ensures
     * storeTime comes before storeEndTime; ordering or date arithmetic must be done by the reader.
     */
    private String storeTime;
    private String storeEndTime;
    /**
     * Eleven Object fields from storeLabel through storeDomain, skipping the two String fields,
     * are held untyped and default to null.
     */
    private Object storeLabel;
    private Object storeBanner;
    private Object storeAvatar;
    private String storeKeywords;
    private String storeDescription;
    private Object storeQq;
    private Object storeWw;
    private Object storePhone;
    private Object storeDomain;
    /**
     * Boolean fields default to false, and, like storeRecommend, storeDecorationOnly and
     * singleProduct, are read with is-prefixed getters instead of get-prefixed ones.
     */
    private boolean storeDomainTimes;
    private boolean storeRecommend;
    private String storeTheme;
    /**
     * An int, while the three ratings after it are double, so mixing them in one calculation
     * widens storeCredit to double; for example 4 combined with 4.5 gives 8.5.
     */
    private int storeCredit;
    /**
     * The three double ratings default to 0.0 and are stored exactly as passed, with no rounding
     * or range check.
     */
    private double storeDesccredit;
    private double storeServicecredit;
    private double storeDeliverycredit;
    private int storeCollect;
    private Object storeStamp;
    private Object storePrintdesc;
    /**
     * int counter, stored as passed, with no lower bound or overflow check in this class, so a
     * negative value is kept as is.
     */
    private int storeSales;
    private Object storeWorkingtime;
    /**
     * double, 0.0 when unset; being binary floating point it cannot hold every decimal amount
     * exactly, so comparing it to another price with == can fail where rounding or a tolerance
     * would not.
     */
    private double storeFreePrice;
    /**
     * An int switch sits beside the boolean storeDecorationOnly; the two are independent, and
     * neither setter reads or changes the other.
     */
    private int storeDecorationSwitch;
    private boolean storeDecorationOnly;
    private int storeDecorationImageCount;
    /**
     * isOwnShop, bindAllGc, isDistribution and isPerson are ints rather than booleans, read
     * through getIsOwnShop-style getters; any int is kept, so a caller treating them as flags must
     * decide what values other than 0 mean.
     */
    private int isOwnShop;
    private int bindAllGc;
    private Object storeVrcodePrefix;
    private Object mbTitleImg;
    /**
     * int, 0 when unset, accepted without any range check.
     */
    private int leftBarType;
    private Object deliverRegion;
    private int isDistribution;
    private int isPerson;
    private boolean singleProduct;
    /**
     * Object fields from incomeRatio through mbSliders take values of any type unchanged;
     * incomeRatio holds no number type, so arithmetic needs a cast first.
     */
    private Object incomeRatio;
    private Object storeZy;
    private Object storeSlide;
    private Object storeSlideUrl;
    private Object storePresales;
    private Object storeAftersales;
    private Object mbSliders;
    /**
     * Reference to a nested seller record, null until setSeller is called; a caller must check for
     * null before reading seller fields through getSeller.
     */
    private SellerBean seller;

    public String getManufacturerId() {
        return manufacturerId;
    }

    public void setManufacturerId(String manufacturerId) {
        this.manufacturerId = manufacturerId;
    }

    /**
     * Returns the public field as it is now, including any value assigned directly to
     * anufacturerId rather than through the setter.
     */
    public String getAnufacturerId() {
        return anufacturerId;
    }

    public void setAnufacturerId(String anufacturerId) {
        this.anufacturerId = anufacturerId;
    }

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

    /**
     * Returns 0 for a store whose id was never set.
     */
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

    public int getGradeId() {
        return gradeId;
    }

    public void setGradeId(int gradeId) {
        this.gradeId = gradeId;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public Object getSellerName() {
        return sellerName;
    }

    public void setSellerName(Object sellerName) {
        this.sellerName = sellerName;
    }

    public int getScId() {
        return scId;
    }

    public void setScId(int scId) {
        this.scId = scId;
    }

    public Object getStoreCompanyName() {
        return storeCompanyName;
    }

    public void setStoreCompanyName(Object storeCompanyName) {
        this.storeCompanyName = storeCompanyName;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public String getAreaInfo() {
        return areaInfo;
    }

    public void setAreaInfo(String areaInfo) {
        this.areaInfo = areaInfo;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public Object getStoreLegalRepresentative() {
        return storeLegalRepresentative;
    }

    public void setStoreLegalRepresentative(Object storeLegalRepresentative) {
        this.storeLegalRepresentative = storeLegalRepresentative;
    }

    public Object getStoreBankAccount() {
        return storeBankAccount;
    }

    public void setStoreBankAccount(Object storeBankAccount) {
        this.storeBankAccount = storeBankAccount;
    }

    public Object getAccountOpeningBranch() {
        return accountOpeningBranch;
    }

    public void setAccountOpeningBranch(Object accountOpeningBranch) {
        this.accountOpeningBranch = accountOpeningBranch;
    }

    public Object getStoreBusinessLicense() {
        return storeBusinessLicense;
    }

    public void setStoreBusinessLicense(Object storeBusinessLicense) {
        this.storeBusinessLicense = storeBusinessLicense;
    }

    public Object getStorePictureBusinessLicense() {
        return storePictureBusinessLicense;
    }

    public void setStorePictureBusinessLicense(Object storePictureBusinessLicense) {
        this.storePictureBusinessLicense = storePictureBusinessLicense;
    }

    public Object getAccountOpeningPermit() {
        return accountOpeningPermit;
    }

    public void setAccountOpeningPermit(Object accountOpeningPermit) {
        this.accountOpeningPermit = accountOpeningPermit;
    }

    public String getStoreZip() {
        return storeZip;
    }

    public void setStoreZip(String storeZip) {
        this.storeZip = storeZip;
    }

    public int getStoreState() {
        return storeState;
    }

    public void setStoreState(int storeState) {
        this.storeState = storeState;
    }

    public Object getStoreCloseInfo() {
        return storeCloseInfo;
    }

    public void setStoreCloseInfo(Object storeCloseInfo) {
        this.storeCloseInfo = storeCloseInfo;
    }

    public int getStoreSort() {
        return storeSort;
    }

    public void setStoreSort(int storeSort) {
        this.storeSort = storeSort;
    }

    public String getStoreTime() {
        return storeTime;
    }

    public void setStoreTime(String storeTime) {
        this.storeTime = storeTime;
    }

    public String getStoreEndTime() {
        return storeEndTime;
    }

    public void setStoreEndTime(String storeEndTime) {
        this.storeEndTime = storeEndTime;
    }

    public Object getStoreLabel() {
        return storeLabel;
    }

    public void setStoreLabel(Object storeLabel) {
        this.storeLabel = storeLabel;
    }

    public Object getStoreBanner() {
        return storeBanner;
    }

    public void setStoreBanner(Object storeBanner) {
        this.storeBanner = storeBanner;
    }

    public Object getStoreAvatar() {
        return storeAvatar;
    }

    public void setStoreAvatar(Object storeAvatar) {
        this.storeAvatar = storeAvatar;
    }

    public String getStoreKeywords() {
        return storeKeywords;
    }

    public void setStoreKeywords(String storeKeywords) {
        this.storeKeywords = storeKeywords;
    }

    public String getStoreDescription() {
        return storeDescription;
    }

    public void setStoreDescription(String storeDescription) {
        this.storeDescription = storeDescription;
    }

    public Object getStoreQq() {
        return storeQq;
    }

    public void setStoreQq(Object storeQq) {
        this.storeQq = storeQq;
    }

    public Object getStoreWw() {
        return storeWw;
    }

    public void setStoreWw(Object storeWw) {
        this.storeWw = storeWw;
    }

    public Object getStorePhone() {
        return storePhone;
    }

    public void setStorePhone(Object storePhone) {
        this.storePhone = storePhone;
    }

    public Object getStoreDomain() {
        return storeDomain;
    }

    public void setStoreDomain(Object storeDomain) {
        this.storeDomain = storeDomain;
    }

    /**
     * A boolean getter named with the is prefix; returns false when the field was never set.
     */
    public boolean isStoreDomainTimes() {
        return storeDomainTimes;
    }

    public void setStoreDomainTimes(boolean storeDomainTimes) {
        this.storeDomainTimes = storeDomainTimes;
    }

    public boolean isStoreRecommend() {
        return storeRecommend;
    }

    public void setStoreRecommend(boolean storeRecommend) {
        this.storeRecommend = storeRecommend;
    }

    public String getStoreTheme() {
        return storeTheme;
    }

    public void setStoreTheme(String storeTheme) {
        this.storeTheme = storeTheme;
    }

    public int getStoreCredit() {
        return storeCredit;
    }

    public void setStoreCredit(int storeCredit) {
        this.storeCredit = storeCredit;
    }

    public double getStoreDesccredit() {
        return storeDesccredit;
    }

    public void setStoreDesccredit(double storeDesccredit) {
        this.storeDesccredit = storeDesccredit;
    }

    public double getStoreServicecredit() {
        return storeServicecredit;
    }

    public void setStoreServicecredit(double storeServicecredit) {
        this.storeServicecredit = storeServicecredit;
    }

    public double getStoreDeliverycredit() {
        return storeDeliverycredit;
    }

    public void setStoreDeliverycredit(double storeDeliverycredit) {
        this.storeDeliverycredit = storeDeliverycredit;
    }

    public int getStoreCollect() {
        return storeCollect;
    }

    public void setStoreCollect(int storeCollect) {
        this.storeCollect = storeCollect;
    }

    public Object getStoreStamp() {
        return storeStamp;
    }

    public void setStoreStamp(Object storeStamp) {
        this.storeStamp = storeStamp;
    }

    public Object getStorePrintdesc() {
        return storePrintdesc;
    }

    public void setStorePrintdesc(Object storePrintdesc) {
        this.storePrintdesc = storePrintdesc;
    }

    public int getStoreSales() {
        return storeSales;
    }

    public void setStoreSales(int storeSales) {
        this.storeSales = storeSales;
    }

    public Object getStoreWorkingtime() {
        return storeWorkingtime;
    }

    public void setStoreWorkingtime(Object storeWorkingtime) {
        this.storeWorkingtime = storeWorkingtime;
    }

    /**
     * Returns the stored double without rounding; for display, format it to the number of decimals
     * needed.
     */
    public double getStoreFreePrice() {
        return storeFreePrice;
    }

    public void setStoreFreePrice(double storeFreePrice) {
        this.storeFreePrice = storeFreePrice;
    }

    public int getStoreDecorationSwitch() {
        return storeDecorationSwitch;
    }

    public void setStoreDecorationSwitch(int storeDecorationSwitch) {
        this.storeDecorationSwitch = storeDecorationSwitch;
    }

    public boolean isStoreDecorationOnly() {
        return storeDecorationOnly;
    }

    public void setStoreDecorationOnly(boolean storeDecorationOnly) {
        this.storeDecorationOnly = storeDecorationOnly;
    }

    public int getStoreDecorationImageCount() {
        return storeDecorationImageCount;
    }

    public void setStoreDecorationImageCount(int storeDecorationImageCount) {
        this.storeDecorationImageCount = storeDecorationImageCount;
    }

    /**
     * Returns the raw int; no conversion to boolean happens here.
     */
    public int getIsOwnShop() {
        return isOwnShop;
    }

    public void setIsOwnShop(int isOwnShop) {
        this.isOwnShop = isOwnShop;
    }

    public int getBindAllGc() {
        return bindAllGc;
    }

    public void setBindAllGc(int bindAllGc) {
        this.bindAllGc = bindAllGc;
    }

    public Object getStoreVrcodePrefix() {
        return storeVrcodePrefix;
    }

    public void setStoreVrcodePrefix(Object storeVrcodePrefix) {
        this.storeVrcodePrefix = storeVrcodePrefix;
    }

    public Object getMbTitleImg() {
        return mbTitleImg;
    }

    public void setMbTitleImg(Object mbTitleImg) {
        this.mbTitleImg = mbTitleImg;
    }

    public int getLeftBarType() {
        return leftBarType;
    }

    public void setLeftBarType(int leftBarType) {
        this.leftBarType = leftBarType;
    }

    public Object getDeliverRegion() {
        return deliverRegion;
    }

    public void setDeliverRegion(Object deliverRegion) {
        this.deliverRegion = deliverRegion;
    }

    public int getIsDistribution() {
        return isDistribution;
    }

    public void setIsDistribution(int isDistribution) {
        this.isDistribution = isDistribution;
    }

    public int getIsPerson() {
        return isPerson;
    }

    public void setIsPerson(int isPerson) {
        this.isPerson = isPerson;
    }

    public boolean isSingleProduct() {
        return singleProduct;
    }

    public void setSingleProduct(boolean singleProduct) {
        this.singleProduct = singleProduct;
    }

    public Object getIncomeRatio() {
        return incomeRatio;
    }

    public void setIncomeRatio(Object incomeRatio) {
        this.incomeRatio = incomeRatio;
    }

    public Object getStoreZy() {
        return storeZy;
    }

    public void setStoreZy(Object storeZy) {
        this.storeZy = storeZy;
    }

    public Object getStoreSlide() {
        return storeSlide;
    }

    public void setStoreSlide(Object storeSlide) {
        this.storeSlide = storeSlide;
    }

    public Object getStoreSlideUrl() {
        return storeSlideUrl;
    }

    public void setStoreSlideUrl(Object storeSlideUrl) {
        this.storeSlideUrl = storeSlideUrl;
    }

    public Object getStorePresales() {
        return storePresales;
    }

    public void setStorePresales(Object storePresales) {
        this.storePresales = storePresales;
    }

    public Object getStoreAftersales() {
        return storeAftersales;
    }

    public void setStoreAftersales(Object storeAftersales) {
        this.storeAftersales = storeAftersales;
    }

    public Object getMbSliders() {
        return mbSliders;
    }

    public void setMbSliders(Object mbSliders) {
        this.mbSliders = mbSliders;
    }

    /**
     * Returns the same SellerBean instance that was stored, not a copy, so changes made through
     * the returned object are seen by every holder of that reference.
     */
    public SellerBean getSeller() {
        return seller;
    }

    /**
     * Stores the given reference as is, null included; later changes to that SellerBean through
     * the caller's reference show up through getSeller.
     */
    public void setSeller(SellerBean seller) {
        this.seller = seller;
    }

    /**
     * Static nested class, so it holds no link to an enclosing StoreBean and can be created and
     * filled on its own; its storeId is never compared with or copied from the outer record's
     * storeId.
     */
    public static class SellerBean {

        /**
         * Separate copies of the nine untyped fields that StoreBean also declares; setting sign
         * here does not touch StoreBean's sign, and the reverse holds too.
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
        /**
         * sellerId and sellerName are Object while memberId and storeId are int, so the ids differ
         * in default value: null for sellerId, 0 for the other two.
         */
        private Object sellerId;
        private Object sellerName;
        private int memberId;
        private Object sellerPortrait;
        private Object realName;
        private Object sellerSex;
        private Object sellerBirthday;
        private Object residentialAddress;
        private Object nativePlace;
        private Object sellerPaypwd;
        private Object sellerGroupId;
        /**
         * Defaults to 0, and it is an independent value from the enclosing record's storeId, so
         * the two can disagree unless a caller sets both.
         */
        private int storeId;
        /**
         * isAdmin and isClient are Object, so they default to null, not false, and a caller must
         * check the type before treating either one as a flag.
         */
        private Object isAdmin;
        private Object sellerQuicklink;
        /**
         * Held as an untyped value, with no parsing into a date or time.
         */
        private Object lastLoginTime;
        private Object isClient;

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

        public Object getSellerId() {
            return sellerId;
        }

        public void setSellerId(Object sellerId) {
            this.sellerId = sellerId;
        }

        public Object getSellerName() {
            return sellerName;
        }

        public void setSellerName(Object sellerName) {
            this.sellerName = sellerName;
        }

        public int getMemberId() {
            return memberId;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public Object getSellerPortrait() {
            return sellerPortrait;
        }

        public void setSellerPortrait(Object sellerPortrait) {
            this.sellerPortrait = sellerPortrait;
        }

        public Object getRealName() {
            return realName;
        }

        public void setRealName(Object realName) {
            this.realName = realName;
        }

        public Object getSellerSex() {
            return sellerSex;
        }

        public void setSellerSex(Object sellerSex) {
            this.sellerSex = sellerSex;
        }

        public Object getSellerBirthday() {
            return sellerBirthday;
        }

        public void setSellerBirthday(Object sellerBirthday) {
            this.sellerBirthday = sellerBirthday;
        }

        public Object getResidentialAddress() {
            return residentialAddress;
        }

        public void setResidentialAddress(Object residentialAddress) {
            this.residentialAddress = residentialAddress;
        }

        public Object getNativePlace() {
            return nativePlace;
        }

        public void setNativePlace(Object nativePlace) {
            this.nativePlace = nativePlace;
        }

        public Object getSellerPaypwd() {
            return sellerPaypwd;
        }

        public void setSellerPaypwd(Object sellerPaypwd) {
            this.sellerPaypwd = sellerPaypwd;
        }

        public Object getSellerGroupId() {
            return sellerGroupId;
        }

        public void setSellerGroupId(Object sellerGroupId) {
            this.sellerGroupId = sellerGroupId;
        }

        /**
         * Returns 0 for a seller whose store id was never set.
         */
        public int getStoreId() {
            return storeId;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }

        public Object getIsAdmin() {
            return isAdmin;
        }

        public void setIsAdmin(Object isAdmin) {
            this.isAdmin = isAdmin;
        }

        public Object getSellerQuicklink() {
            return sellerQuicklink;
        }

        public void setSellerQuicklink(Object sellerQuicklink) {
            this.sellerQuicklink = sellerQuicklink;
        }

        public Object getLastLoginTime() {
            return lastLoginTime;
        }

        public void setLastLoginTime(Object lastLoginTime) {
            this.lastLoginTime = lastLoginTime;
        }

        /**
         * Returns null when never set, so a caller must handle null before using it as a flag.
         */
        public Object getIsClient() {
            return isClient;
        }

        public void setIsClient(Object isClient) {
            this.isClient = isClient;
        }
    }
}
