/*
 * Maps the order detail response: data holds order-level state, times, payment, fees, score totals
 * and the receiver address, and goodsList holds one GoodsListBean per purchased line. Only
 * GoodsListBean implements Serializable, so a single line can be written out on its own while
 * DataBean cannot. Each accessor is a plain read or write with no checks, and anything absent from
 * the response stays 0, 0.0 or null.
 */
package com.android.xinyunqilianmeng.entity.home_good;

import com.base.library.net.GsonBaseProtocol;

import java.io.Serializable;
import java.util.List;

/**
 * 订单详情（orders/getOrderDetails）
 */
public class OrderDetailBean extends GsonBaseProtocol {
    /**
     * Null when the response has no data, so check it before reading any order field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * orderId is an int and outTradeNo a String; they are kept as two separate identifiers and
         * neither is derived from the other here.
         */
        private int orderId;
        private String outTradeNo;
        /**
         * orderState is an int code whose meanings are not defined in this class; each line also
         * carries its own orderStatus, and nothing keeps the two in step.
         */
        private int orderState;
        /**
         * crowdType is an int here but a String in OrderBean, so moving it across needs
         * String.valueOf, for example 1 becomes "1".
         */
        private int crowdType;
        /**
         * orderTime and expireMinute arrive as Strings, so any arithmetic needs parsing first, and
         * Integer.parseInt throws NumberFormatException on null or non-numeric text.
         */
        private String orderTime;
        private String expireMinute;
        /**
         * serverTime and deliveryTime are longs that read 0 when absent, which cannot be told
         * apart from a real 0.
         */
        private long serverTime;
        private long deliveryTime;
        private String payMethod;
        private String storeName;
        /**
         * shippingFee is a double at order level while each line holds youfei as a String; nothing
         * here adds line amounts up to money.
         */
        private double shippingFee;
        private double money;
        /**
         * blueScore holds only whole numbers while redScore is a double and can hold a fraction
         * such as 2.5.
         */
        private int blueScore;
        private double redScore;
        /**
         * province, city and addressMessage are separate fields; any full address text is built by
         * the caller from the three.
         */
        private String province;
        private String city;
        private String addressMessage;
        /**
         * reciverName and reciverPhone are spelled this way here, unlike receiverName and
         * receiverPhone in OrderBean, so copying between the two beans needs an explicit call per
         * field.
         */
        private String reciverName;
        private String reciverPhone;
        private List<GoodsListBean> goodsList;

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public String getOutTradeNo() {
            return outTradeNo;
        }

        public void setOutTradeNo(String outTradeNo) {
            this.outTradeNo = outTradeNo;
        }

        public int getOrderState() {
            return orderState;
        }

        public void setOrderState(int orderState) {
            this.orderState = orderState;
        }

        public int getCrowdType() {
            return crowdType;
        }

        public void setCrowdType(int crowdType) {
            this.crowdType = crowdType;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public String getExpireMinute() {
            return expireMinute;
        }

        public void setExpireMinute(String expireMinute) {
            this.expireMinute = expireMinute;
        }

        public long getServerTime() {
            return serverTime;
        }

        public void setServerTime(long serverTime) {
            this.serverTime = serverTime;
        }

        public long getDeliveryTime() {
            return deliveryTime;
        }

        public void setDeliveryTime(long deliveryTime) {
            this.deliveryTime = deliveryTime;
        }

        public String getPayMethod() {
            return payMethod;
        }

        public void setPayMethod(String payMethod) {
            this.payMethod = payMethod;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public double getShippingFee() {
            return shippingFee;
        }

        public void setShippingFee(double shippingFee) {
            this.shippingFee = shippingFee;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public int getBlueScore() {
            return blueScore;
        }

        public void setBlueScore(int blueScore) {
            this.blueScore = blueScore;
        }

        public double getRedScore() {
            return redScore;
        }

        public void setRedScore(double redScore) {
            this.redScore = redScore;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getAddressMessage() {
            return addressMessage;
        }

        public void setAddressMessage(String addressMessage) {
            this.addressMessage = addressMessage;
        }

        public String getReciverName() {
            return reciverName;
        }

        public void setReciverName(String reciverName) {
            this.reciverName = reciverName;
        }

        public String getReciverPhone() {
            return reciverPhone;
        }

        public void setReciverPhone(String reciverPhone) {
            this.reciverPhone = reciverPhone;
        }

        /**
         * Returns the stored list itself, not a copy, or null when absent; iterate only after a
         * null check.
         */
        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<GoodsListBean> goodsList) {
            this.goodsList = goodsList;
        }

        /**
         * Its fields are all primitives or Strings, so serializing a line needs nothing else to be
         * serializable.
         */
        public static class GoodsListBean implements Serializable {
            /**
             * recId is a per-line id field, and the line's own orderId lets a line held alone
             * still name its order.
             */
            private int recId;
            private int orderId;
            private int goodsId;
            private int gcId;
            private int goodsType;
            private String goodsName;
            private String goodsImage;
            private String goodsSpec;
            /**
             * goodsPrice, goodsPayPrice and goodsPromotionPrice are three separate doubles; this
             * class never picks one, so display and totals must choose explicitly which to read.
             */
            private double goodsPrice;
            private double goodsPayPrice;
            private int goodsPromotionType;
            private double goodsPromotionPrice;
            /**
             * goodsScore is an int here, while OrderBean and ShopCartItemBean keep score as a
             * String.
             */
            private int goodsScore;
            /**
             * goodsNum is a plain int count; a line amount from it, such as price 10.0 times
             * goodsNum 3 giving 30.0, is not computed here.
             */
            private int goodsNum;
            private int storeId;
            /**
             * orderGoodsRefundStatus is an int while orderGoodsRefundSellerStratus is a String
             * with its spelling as shown; the two are set independently.
             */
            private int orderGoodsRefundStatus;
            private String orderGoodsRefundSellerStratus;
            /**
             * evaluationState is a String, so comparing it with a numeric code needs parsing or a
             * string comparison.
             */
            private String evaluationState;
            private int orderStatus;
            /**
             * youfei is a String, unlike the double shippingFee on the order, so
             * Double.parseDouble is needed before adding it, and that throws on null or
             * non-numeric text.
             */
            private String youfei;
            /**
             * money is a per-line double, separate from the order-level money above.
             */
            private double money;

            public int getRecId() {
                return recId;
            }

            public void setRecId(int recId) {
                this.recId = recId;
            }

            public int getOrderId() {
                return orderId;
            }

            public void setOrderId(int orderId) {
                this.orderId = orderId;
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

            public int getGoodsType() {
                return goodsType;
            }

            public void setGoodsType(int goodsType) {
                this.goodsType = goodsType;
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

            public String getGoodsSpec() {
                return goodsSpec;
            }

            public void setGoodsSpec(String goodsSpec) {
                this.goodsSpec = goodsSpec;
            }

            public double getGoodsPrice() {
                return goodsPrice;
            }

            public void setGoodsPrice(double goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public double getGoodsPayPrice() {
                return goodsPayPrice;
            }

            public void setGoodsPayPrice(double goodsPayPrice) {
                this.goodsPayPrice = goodsPayPrice;
            }

            public int getGoodsPromotionType() {
                return goodsPromotionType;
            }

            public void setGoodsPromotionType(int goodsPromotionType) {
                this.goodsPromotionType = goodsPromotionType;
            }

            public double getGoodsPromotionPrice() {
                return goodsPromotionPrice;
            }

            public void setGoodsPromotionPrice(double goodsPromotionPrice) {
                this.goodsPromotionPrice = goodsPromotionPrice;
            }

            public int getGoodsScore() {
                return goodsScore;
            }

            public void setGoodsScore(int goodsScore) {
                this.goodsScore = goodsScore;
            }

            public int getGoodsNum() {
                return goodsNum;
            }

            public void setGoodsNum(int goodsNum) {
                this.goodsNum = goodsNum;
            }

            public int getStoreId() {
                return storeId;
            }

            public void setStoreId(int storeId) {
                this.storeId = storeId;
            }

            public int getOrderGoodsRefundStatus() {
                return orderGoodsRefundStatus;
            }

            public void setOrderGoodsRefundStatus(int orderGoodsRefundStatus) {
                this.orderGoodsRefundStatus = orderGoodsRefundStatus;
            }

            public String getOrderGoodsRefundSellerStratus() {
                return orderGoodsRefundSellerStratus;
            }

            public void setOrderGoodsRefundSellerStratus(String orderGoodsRefundSellerStratus) {
                this.orderGoodsRefundSellerStratus = orderGoodsRefundSellerStratus;
            }

            public String getEvaluationState() {
                return evaluationState;
            }

            public void setEvaluationState(String evaluationState) {
                this.evaluationState = evaluationState;
            }

            public int getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(int orderStatus) {
                this.orderStatus = orderStatus;
            }

            public String getYoufei() {
                return youfei;
            }

            public void setYoufei(String youfei) {
                this.youfei = youfei;
            }

            public double getMoney() {
                return money;
            }

            public void setMoney(double money) {
                this.money = money;
            }
        }
    }
}
