/*
 * Response bean that Gson maps from JSON, holding a page of crowdfunding goods. data carries a
 * count and a list of entries, each with goods, store and price details, a money total, an end
 * date and people counts. Fields are bound by name, so renaming a field changes which JSON key it
 * reads.
 */
package com.android.xinyunqilianmeng.bean;

import com.base.library.net.GsonBaseProtocol;

import java.util.List;

public class CrowdfundingBean extends GsonBaseProtocol {

    /**
     * Stays null when the JSON has no data object, so callers must check it before use.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested so Gson can create it without an enclosing instance.
     */
    public static class DataBean {
        /**
         * Taken from the payload as-is and not derived from list, so the two can differ.
         */
        private int count;
        /**
         * Left null when the JSON omits the list.
         */
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Static nested for the same reason as DataBean; one instance per list entry.
         */
        public static class ListBean {

            /**
             * Kept as the raw string from the payload; no date parsing happens here.
             */
            private String activityEndDate;
            /**
             * Money values are held as double, as parsed from the JSON number.
             */
            private double crowdTotalMoney;
            private int goodsCommonid;
            private int fullPaymentPeople;
            private double goodsPrice;
            private int gcId;
            private int currentOnePeople;
            private int currentFullPeople;
            private String storeName;
            private String goodsImage;
            private String goodsJingle;
            private int storeId;
            private String goodsName;
            /**
             * The element type is unspecified, so Gson fills it with its default types for
             * whatever the JSON array holds, such as strings or maps.
             */
            private List<?> goodsImagesList;

            public String getActivityEndDate() {
                return activityEndDate;
            }

            public void setActivityEndDate(String activityEndDate) {
                this.activityEndDate = activityEndDate;
            }

            public double getCrowdTotalMoney() {
                return crowdTotalMoney;
            }

            public void setCrowdTotalMoney(double crowdTotalMoney) {
                this.crowdTotalMoney = crowdTotalMoney;
            }

            public int getGoodsCommonid() {
                return goodsCommonid;
            }

            public void setGoodsCommonid(int goodsCommonid) {
                this.goodsCommonid = goodsCommonid;
            }

            public int getFullPaymentPeople() {
                return fullPaymentPeople;
            }

            public void setFullPaymentPeople(int fullPaymentPeople) {
                this.fullPaymentPeople = fullPaymentPeople;
            }

            public double getGoodsPrice() {
                return goodsPrice;
            }

            public void setGoodsPrice(double goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public int getGcId() {
                return gcId;
            }

            public void setGcId(int gcId) {
                this.gcId = gcId;
            }

            public int getCurrentOnePeople() {
                return currentOnePeople;
            }

            public void setCurrentOnePeople(int currentOnePeople) {
                this.currentOnePeople = currentOnePeople;
            }

            public int getCurrentFullPeople() {
                return currentFullPeople;
            }

            public void setCurrentFullPeople(int currentFullPeople) {
                this.currentFullPeople = currentFullPeople;
            }

            public String getStoreName() {
                return storeName;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }

            public String getGoodsImage() {
                return goodsImage;
            }

            public void setGoodsImage(String goodsImage) {
                this.goodsImage = goodsImage;
            }

            public String getGoodsJingle() {
                return goodsJingle;
            }

            public void setGoodsJingle(String goodsJingle) {
                this.goodsJingle = goodsJingle;
            }

            public int getStoreId() {
                return storeId;
            }

            public void setStoreId(int storeId) {
                this.storeId = storeId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public List<?> getGoodsImagesList() {
                return goodsImagesList;
            }

            public void setGoodsImagesList(List<?> goodsImagesList) {
                this.goodsImagesList = goodsImagesList;
            }
        }
    }
}
