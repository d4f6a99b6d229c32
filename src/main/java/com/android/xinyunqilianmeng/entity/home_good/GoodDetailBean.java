/*
 * Maps a JSON payload for one goods item onto plain Java objects through Gson. The outer class
 * adds a single DataBean under the "data" key. DataBean holds the item's scalar fields, a list of
 * strings, an untyped list and two lists of nested beans, GoodsImagesListBean and EvaluateBean.
 * Gson fills fields directly by name, so each JSON key must match a field name or an
 * @SerializedName value. Getters return what was parsed, except getMobileBody, which may swap the
 * stored list for a new one; nothing is validated or computed.
 */
package com.android.xinyunqilianmeng.entity.home_good;

import com.base.library.net.GsonBaseProtocol;
import com.base.library.util.EmptyUtils;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds only the data field to whatever GsonBaseProtocol declares; Gson parses superclass fields
 * and this one from the same JSON object.
 */
public class GoodDetailBean extends GsonBaseProtocol {

    /**
     * Stays null when the payload has no "data" key or it is JSON null, so callers chaining
     * getData().getX() must check it first.
     */
    private DataBean data;


    /**
     * Returns the field as parsed, with no fallback object when it is null.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Primitive fields keep Java defaults (0, 0.0, false) when their key is missing, so a parsed 0
     * and an absent value look the same. String and List fields stay null instead.
     */
    public static class DataBean {

        /**
         * Identifier fields such as this one, goodsId, gcId and storeId are int. A JSON value with
         * a fraction or beyond the int range makes Gson reject the whole parse, not just this
         * field.
         */
        private int goodsCommonid;
        private String goodsImage;
        /**
         * The only double among the price-like fields here: goodsPrice, goodsPromotionPrice and
         * expressFee are Strings, so arithmetic on those needs parsing first. Example: JSON 19.9
         * arrives here as 19.9, while a quoted "19.9" in goodsPrice stays text.
         */
        private double price;
        private String goodsName;
        private List<String> mobileBody;
        private int goodsPromotionType;
        private String goodsPromotionPrice;
        private int goodsSalenum;
        private String activityEndDate;
        private String activityStartDate;
        /**
         * Both activity counts are plain ints with no link enforced between them; any comparison
         * of sold against total is left to callers.
         */
        private int activityCount;
        private int activitySellCount;
        private String expressFee;
        private String sellAddress;
        /**
         * An int, not a boolean, so callers compare the number themselves; it reads 0 when the key
         * is absent.
         */
        private int favoritesFlag;
        private int goodsStorage;
        private int currentFullPeople;
        private int gcId;
        private String content;
        private String explainDesc;
        private String pregoodsDeliverDate;
        private int currentOnePeople;
        private int goodsId;
        private int fullPaymentPeople;
        /**
         * A double like price, unlike the String price fields, so it can be used in arithmetic
         * without parsing.
         */
        private double crowdTotalMoney;
        private String titlePicture;
        private int storeId;
        private String goodsPrice;
        private int score;
        private String goodsClick;
        /**
         * Kept as the text the server sent. Nothing here parses it or compares it with
         * spikeLasttime or the activity dates; that is left to callers.
         */
        private String serverTime;
        private String goodsJingle;
        /**
         * The only long field, so it holds values past the int range that an int field would
         * reject during parsing.
         */
        private long spikeLasttime;
        private int spileStatus;
        private String storeName;
        private String spikeTime;
        /**
         * Read through getIsOwnShop; as an int it carries whatever number the payload holds.
         */
        private int isOwnShop;

        /**
         * Declared with a wildcard element type, so Gson has no element class to target and builds
         * generic values (maps, lists, strings, numbers, booleans). Callers must check each
         * element's runtime type before casting.
         */
        private List<?> type;
        /**
         * Left null when its key is absent, as is evaluate below. Unlike mobileBody, neither
         * getter adds an empty-list fallback.
         */
        private List<GoodsImagesListBean> goodsImagesList;
        private List<EvaluateBean> evaluate;

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getIsOwnShop() {
            return isOwnShop;
        }

        public void setIsOwnShop(int isOwnShop) {
            this.isOwnShop = isOwnShop;
        }


        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getExplainDesc() {
            return explainDesc;
        }

        public void setExplainDesc(String explainDesc) {
            this.explainDesc = explainDesc;
        }

        public String getGoodsJingle() {
            return goodsJingle;
        }

        public void setGoodsJingle(String goodsJingle) {
            this.goodsJingle = goodsJingle;
        }

        public int getFullPaymentPeople() {
            return fullPaymentPeople;
        }

        public void setFullPaymentPeople(int fullPaymentPeople) {
            this.fullPaymentPeople = fullPaymentPeople;
        }

        public double getCrowdTotalMoney() {
            return crowdTotalMoney;
        }

        public void setCrowdTotalMoney(double crowdTotalMoney) {
            this.crowdTotalMoney = crowdTotalMoney;
        }

        public int getCurrentFullPeople() {
            return currentFullPeople;
        }

        public void setCurrentFullPeople(int currentFullPeople) {
            this.currentFullPeople = currentFullPeople;
        }

        public int getCurrentOnePeople() {
            return currentOnePeople;
        }

        public void setCurrentOnePeople(int currentOnePeople) {
            this.currentOnePeople = currentOnePeople;
        }


        public String getPregoodsDeliverDate() {
            return pregoodsDeliverDate;
        }

        public void setPregoodsDeliverDate(String pregoodsDeliverDate) {
            this.pregoodsDeliverDate = pregoodsDeliverDate;
        }

        public String getGoodsPromotionPrice() {
            return goodsPromotionPrice;
        }

        public void setGoodsPromotionPrice(String goodsPromotionPrice) {
            this.goodsPromotionPrice = goodsPromotionPrice;
        }


        public String getGoodsClick() {
            return goodsClick;
        }

        public void setGoodsClick(String goodsClick) {
            this.goodsClick = goodsClick;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public String getGoodsImage() {
            return goodsImage;
        }

        public void setGoodsImage(String goodsImage) {
            this.goodsImage = goodsImage;
        }

        public int getGoodsCommonid() {
            return goodsCommonid;
        }

        public void setGoodsCommonid(int goodsCommonid) {
            this.goodsCommonid = goodsCommonid;
        }


        /**
         * Returns a fresh ArrayList whenever EmptyUtils reports the stored list empty, and
         * otherwise the stored list itself. For a parsed [] the caller gets a new list on each
         * call, so adding to it changes nothing in the bean. For ["a","b"] the caller gets the
         * bean's own list, and any add or remove is seen by later calls.
         */
        public List<String> getMobileBody() {
            return EmptyUtils.isEmpty(mobileBody) ? new ArrayList<>() : mobileBody;
        }

        /**
         * Stores the reference as given, without copying; an empty value is only replaced at read
         * time by getMobileBody.
         */
        public void setMobileBody(List<String> mobileBody) {
            this.mobileBody = mobileBody;
        }

        public int getSpileStatus() {
            return spileStatus;
        }

        public void setSpileStatus(int spileStatus) {
            this.spileStatus = spileStatus;
        }

        public String getSpikeTime() {
            return spikeTime;
        }

        public void setSpikeTime(String spikeTime) {
            this.spikeTime = spikeTime;
        }

        /**
         * Returns the raw long; no unit conversion and no comparison with serverTime happen here.
         */
        public long getSpikeLasttime() {
            return spikeLasttime;
        }

        public void setSpikeLasttime(long spikeLasttime) {
            this.spikeLasttime = spikeLasttime;
        }

        public String getServerTime() {
            return serverTime;
        }

        public void setServerTime(String serverTime) {
            this.serverTime = serverTime;
        }

        public String getSellAddress() {
            return sellAddress;
        }

        public void setSellAddress(String sellAddress) {
            this.sellAddress = sellAddress;
        }

        public String getActivityStartDate() {
            return activityStartDate;
        }

        public void setActivityStartDate(String activityStartDate) {
            this.activityStartDate = activityStartDate;
        }

        /**
         * Returns the parsed int; no check against goodsSalenum or any count happens in this bean.
         */
        public int getGoodsStorage() {
            return goodsStorage;
        }

        public void setGoodsStorage(int goodsStorage) {
            this.goodsStorage = goodsStorage;
        }

        public int getGoodsSalenum() {
            return goodsSalenum;
        }

        public void setGoodsSalenum(int goodsSalenum) {
            this.goodsSalenum = goodsSalenum;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public int getGcId() {
            return gcId;
        }

        public void setGcId(int gcId) {
            this.gcId = gcId;
        }

        public int getGoodsPromotionType() {
            return goodsPromotionType;
        }

        public void setGoodsPromotionType(int goodsPromotionType) {
            this.goodsPromotionType = goodsPromotionType;
        }

        public int getStoreId() {
            return storeId;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }


        public String getExpressFee() {
            return expressFee;
        }

        public void setExpressFee(String expressFee) {
            this.expressFee = expressFee;
        }

        public int getActivityCount() {
            return activityCount;
        }

        public void setActivityCount(int activityCount) {
            this.activityCount = activityCount;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public int getActivitySellCount() {
            return activitySellCount;
        }

        public void setActivitySellCount(int activitySellCount) {
            this.activitySellCount = activitySellCount;
        }


        public String getTitlePicture() {
            return titlePicture;
        }

        public void setTitlePicture(String titlePicture) {
            this.titlePicture = titlePicture;
        }

        public String getActivityEndDate() {
            return activityEndDate;
        }

        public void setActivityEndDate(String activityEndDate) {
            this.activityEndDate = activityEndDate;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }


        public int getFavoritesFlag() {
            return favoritesFlag;
        }

        public void setFavoritesFlag(int favoritesFlag) {
            this.favoritesFlag = favoritesFlag;
        }

        /**
         * Elements are whatever Gson built for the untyped list, so casts must be checked; may
         * also be null.
         */
        public List<?> getType() {
            return type;
        }

        public void setType(List<?> type) {
            this.type = type;
        }

        /**
         * May return null when the payload lacks the key. The stored list is returned, not a copy,
         * so changes to it affect this bean.
         */
        public List<GoodsImagesListBean> getGoodsImagesList() {
            return goodsImagesList;
        }

        public void setGoodsImagesList(List<GoodsImagesListBean> goodsImagesList) {
            this.goodsImagesList = goodsImagesList;
        }

        /**
         * Same contract as getGoodsImagesList: possibly null, and the bean's own list when
         * present.
         */
        public List<EvaluateBean> getEvaluate() {
            return evaluate;
        }

        public void setEvaluate(List<EvaluateBean> evaluate) {
            this.evaluate = evaluate;
        }


        /**
         * One entry of goodsImagesList. Besides the image fields it declares userId, sign, token,
         * page, startIndex, currentSize and codeX. Gson fills these only when the entry's JSON
         * object has those keys; otherwise they stay null.
         */
        public static class GoodsImagesListBean {

            private int goodsImageId;
            private int goodsCommonid;
            private int storeId;
            private int colorId;
            private String goodsImage;
            private int goodsImageSort;
            private int isDefault;
            private String userId;
            private String sign;
            private String token;
            private String page;
            private String startIndex;
            private String currentSize;
            @SerializedName("code")
            private String codeX;

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }

            public String getToken() {
                return token;
            }

            public void setToken(String token) {
                this.token = token;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getPage() {
                return page;
            }

            public void setPage(String page) {
                this.page = page;
            }

            public String getStartIndex() {
                return startIndex;
            }

            public void setStartIndex(String startIndex) {
                this.startIndex = startIndex;
            }

            public String getCurrentSize() {
                return currentSize;
            }

            public void setCurrentSize(String currentSize) {
                this.currentSize = currentSize;
            }

            /**
             * Returns the value parsed from the "code" key, or null if that key was absent.
             */
            public String getCodeX() {
                return codeX;
            }

            public void setCodeX(String codeX) {
                this.codeX = codeX;
            }

            public int getGoodsImageId() {
                return goodsImageId;
            }

            public void setGoodsImageId(int goodsImageId) {
                this.goodsImageId = goodsImageId;
            }

            public int getGoodsCommonid() {
                return goodsCommonid;
            }

            public void setGoodsCommonid(int goodsCommonid) {
                this.goodsCommonid = goodsCommonid;
            }

            public int getStoreId() {
                return storeId;
            }

            public void setStoreId(int storeId) {
                this.storeId = storeId;
            }

            public int getColorId() {
                return colorId;
            }

            public void setColorId(int colorId) {
                this.colorId = colorId;
            }

            public String getGoodsImage() {
                return goodsImage;
            }

            public void setGoodsImage(String goodsImage) {
                this.goodsImage = goodsImage;
            }

            /**
             * Returns the parsed int; the list itself is not sorted by this value anywhere in this
             * bean, so ordering is left to callers.
             */
            public int getGoodsImageSort() {
                return goodsImageSort;
            }

            public void setGoodsImageSort(int goodsImageSort) {
                this.goodsImageSort = goodsImageSort;
            }

            /**
             * An int rather than a boolean, so callers compare the number themselves; it reads 0
             * when the key was absent.
             */
            public int getIsDefault() {
                return isDefault;
            }

            public void setIsDefault(int isDefault) {
                this.isDefault = isDefault;
            }
        }

        /**
         * One entry of evaluate. Its field set overlaps with GoodsImagesListBean (codeX, page,
         * sign, token and others), but the two types share no parent, so a change to one is not
         * reflected in the other.
         */
        public static class EvaluateBean {

            private int gevalId;
            private int gevalOrderid;
            private String gevalOrderno;
            private int gevalOrdergoodsid;
            private int gevalGoodsid;
            private String gevalGoodsname;
            /**
             * A double here, while DataBean keeps goodsPrice as a String, so the same kind of
             * amount arrives in two different Java types.
             */
            private double gevalGoodsprice;
            private String gevalGoodsimage;
            private int gevalScores;
            private String gevalContent;
            private int gevalIsanonymous;
            /**
             * Kept as int, like gevalAddtimeAgain and gevalTopTime. Any conversion to a calendar
             * time is left to callers, and a value past the int range makes the parse fail.
             */
            private int gevalAddtime;
            private int gevalStoreid;
            private String gevalStorename;
            private int gevalFrommemberid;
            private String gevalFrommembername;
            private String gevalExplain;
            private String gevalImage;
            private String gevalContentAgain;
            private int gevalAddtimeAgain;
            private String gevalImageAgain;
            private String gevalExplainAgain;
            /**
             * The only boolean in this class, so Gson expects a JSON boolean here, while flags
             * such as gevalIsanonymous are ints.
             */
            private boolean gevalTop;
            private int gevalTopTime;
            private String currentSize;
            /**
             * Same mapping as in GoodsImagesListBean: the JSON key "code" fills codeX, and a key
             * named "codeX" does not.
             */
            @SerializedName("code")
            private String codeX;
            private String gevalFrommemberImage;
            private String page;
            private String startIndex;
            private String userId;
            private String sign;
            private String token;

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }

            public String getToken() {
                return token;
            }

            public void setToken(String token) {
                this.token = token;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getPage() {
                return page;
            }

            public void setPage(String page) {
                this.page = page;
            }

            public String getStartIndex() {
                return startIndex;
            }

            public void setStartIndex(String startIndex) {
                this.startIndex = startIndex;
            }

            public String getCurrentSize() {
                return currentSize;
            }

            public void setCurrentSize(String currentSize) {
                this.currentSize = currentSize;
            }

            public String getCodeX() {
                return codeX;
            }

            public void setCodeX(String codeX) {
                this.codeX = codeX;
            }

            public int getGevalId() {
                return gevalId;
            }

            public void setGevalId(int gevalId) {
                this.gevalId = gevalId;
            }

            public int getGevalOrderid() {
                return gevalOrderid;
            }

            public void setGevalOrderid(int gevalOrderid) {
                this.gevalOrderid = gevalOrderid;
            }

            public String getGevalOrderno() {
                return gevalOrderno;
            }

            public void setGevalOrderno(String gevalOrderno) {
                this.gevalOrderno = gevalOrderno;
            }

            public int getGevalOrdergoodsid() {
                return gevalOrdergoodsid;
            }

            public void setGevalOrdergoodsid(int gevalOrdergoodsid) {
                this.gevalOrdergoodsid = gevalOrdergoodsid;
            }

            public int getGevalGoodsid() {
                return gevalGoodsid;
            }

            public void setGevalGoodsid(int gevalGoodsid) {
                this.gevalGoodsid = gevalGoodsid;
            }

            public String getGevalGoodsname() {
                return gevalGoodsname;
            }

            public void setGevalGoodsname(String gevalGoodsname) {
                this.gevalGoodsname = gevalGoodsname;
            }

            public double getGevalGoodsprice() {
                return gevalGoodsprice;
            }

            public void setGevalGoodsprice(double gevalGoodsprice) {
                this.gevalGoodsprice = gevalGoodsprice;
            }

            public String getGevalGoodsimage() {
                return gevalGoodsimage;
            }

            public void setGevalGoodsimage(String gevalGoodsimage) {
                this.gevalGoodsimage = gevalGoodsimage;
            }

            public int getGevalScores() {
                return gevalScores;
            }

            public void setGevalScores(int gevalScores) {
                this.gevalScores = gevalScores;
            }

            public String getGevalContent() {
                return gevalContent;
            }

            public void setGevalContent(String gevalContent) {
                this.gevalContent = gevalContent;
            }

            /**
             * Returns the stored int unchanged rather than a boolean, so callers compare the
             * number themselves. Gson ignores accessors, so this method's name has no effect on
             * parsing.
             */
            public int isGevalIsanonymous() {
                return gevalIsanonymous;
            }

            public void setGevalIsanonymous(int gevalIsanonymous) {
                this.gevalIsanonymous = gevalIsanonymous;
            }

            public int getGevalAddtime() {
                return gevalAddtime;
            }

            public void setGevalAddtime(int gevalAddtime) {
                this.gevalAddtime = gevalAddtime;
            }

            public int getGevalStoreid() {
                return gevalStoreid;
            }

            public void setGevalStoreid(int gevalStoreid) {
                this.gevalStoreid = gevalStoreid;
            }

            public String getGevalStorename() {
                return gevalStorename;
            }

            public void setGevalStorename(String gevalStorename) {
                this.gevalStorename = gevalStorename;
            }

            public int getGevalFrommemberid() {
                return gevalFrommemberid;
            }

            public void setGevalFrommemberid(int gevalFrommemberid) {
                this.gevalFrommemberid = gevalFrommemberid;
            }

            public String getGevalFrommembername() {
                return gevalFrommembername;
            }

            public void setGevalFrommembername(String gevalFrommembername) {
                this.gevalFrommembername = gevalFrommembername;
            }

            public String getGevalExplain() {
                return gevalExplain;
            }

            public void setGevalExplain(String gevalExplain) {
                this.gevalExplain = gevalExplain;
            }

            public String getGevalImage() {
                return gevalImage;
            }

            public void setGevalImage(String gevalImage) {
                this.gevalImage = gevalImage;
            }

            public String getGevalContentAgain() {
                return gevalContentAgain;
            }

            public void setGevalContentAgain(String gevalContentAgain) {
                this.gevalContentAgain = gevalContentAgain;
            }

            public int getGevalAddtimeAgain() {
                return gevalAddtimeAgain;
            }

            public void setGevalAddtimeAgain(int gevalAddtimeAgain) {
                this.gevalAddtimeAgain = gevalAddtimeAgain;
            }

            public String getGevalImageAgain() {
                return gevalImageAgain;
            }

            public void setGevalImageAgain(String gevalImageAgain) {
                this.gevalImageAgain = gevalImageAgain;
            }

            public String getGevalExplainAgain() {
                return gevalExplainAgain;
            }

            public void setGevalExplainAgain(String gevalExplainAgain) {
                this.gevalExplainAgain = gevalExplainAgain;
            }

            /**
             * Reads the boolean field, which stays false when the key was missing.
             */
            public boolean isGevalTop() {
                return gevalTop;
            }

            public void setGevalTop(boolean gevalTop) {
                this.gevalTop = gevalTop;
            }

            public int getGevalTopTime() {
                return gevalTopTime;
            }

            public void setGevalTopTime(int gevalTopTime) {
                this.gevalTopTime = gevalTopTime;
            }


            /**
             * Returns the parsed string, or null when the key was absent; no processing happens
             * here.
             */
            public String getGevalFrommemberImage() {
                return gevalFrommemberImage;
            }

            public void setGevalFrommemberImage(String gevalFrommemberImage) {
                this.gevalFrommemberImage = gevalFrommemberImage;
            }
        }
    }
}
