/*
 * Holds one order-goods refund record: the outer object carries a single DataBean under data, and
 * DataBean carries goods, order, refund and score values plus a list of ImgBean entries that each
 * pair an image string with a record id. ShouhouXinfo, DataBean and ImgBean all implement
 * Serializable, so the whole graph can go into an Intent extra or any Java serialization stream.
 * If a nested class lacked Serializable, writing the outer object would fail with
 * NotSerializableException. No method computes anything: each getter returns its field and each
 * setter overwrites it.
 */
package com.android.xinyunqilianmeng.view.activity.goods;

import com.base.library.net.GsonBaseProtocol;

import java.io.Serializable;
import java.util.List;

public class ShouhouXinfo extends GsonBaseProtocol implements Serializable {

    /**
     * Starts null and only setData in this class assigns it, so getData returns null on a fresh
     * instance.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared static, so an instance needs no enclosing ShouhouXinfo and does not pull one into
     * its serialized form.
     */
    public static class DataBean implements Serializable {

        private String orderId;
        /**
         * These initializers run on every construction, so a fresh DataBean reads goodsPrice as
         * "10" and over as "1000000" rather than null until a setter replaces them; the same holds
         * for the other string defaults below.
         */
        private String goodsPrice = "10";
        private String over = "1000000";

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public String getShippingFee() {
            return shippingFee;
        }

        public void setShippingFee(String shippingFee) {
            this.shippingFee = shippingFee;
        }

        public String getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(String goodsNum) {
            this.goodsNum = goodsNum;
        }

        public String getPay_type() {
            return pay_type;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        /**
         * Related values are held as different types: refundTime is a String while
         * orderGoodsRefundTime is a long, and rec_id is a String while ImgBean.recId is an int, so
         * copying or comparing between them needs a conversion.
         */
        private int blueScore;
        private double redScore;
        private int crowdType;
        private long orderGoodsRefundTime;
        private String orderGoodsRefundReason;
        private int orderGoodsRefundSellerStratus;
        private String orderGoodsRefundExplain;
        /**
         * orderGoodsRefundMoney and redScore are doubles and carry binary floating-point rounding;
         * for example 0.1 + 0.2 yields 0.30000000000000004, so format these values before showing
         * them.
         */
        private double orderGoodsRefundMoney;
        private int orderGoodsRefundStatus;
        private String goodsImage;
        private int orderState;
        private String goodsName;
        private int goodsScore;
        private String rec_id;
        private int goodsId;
        private String refundTime;
        private int refundOrder;
        private int storeId;
        /**
         * shippingFee, goodsNum, pay_type and update_time default to "0", "1", "aliPay" and
         * "1000000", so code that reads them before any assignment gets these strings instead of
         * null.
         */
        private String shippingFee = "0";
        private String goodsNum="1";
        private String pay_type="aliPay";
        private String update_time="1000000";
        /**
         * Unlike the string fields, img has no default and stays null until setImg runs; setImg
         * keeps the caller's own list reference, so later changes to that list show through
         * getImg.
         */
        private List<ImgBean> img;

        public String getOver() {
            return over;
        }

        public void setOver(String over) {
            this.over = over;
        }

        /**
         * The getter and setter keep the field's spelling, and the JavaBeans property name follows
         * it, so renaming them changes any name-based mapping that depends on that property name.
         */
        public int getOrderGoodsRefundSellerStratus() {
            return orderGoodsRefundSellerStratus;
        }

        public void setOrderGoodsRefundSellerStratus(int orderGoodsRefundSellerStratus) {
            this.orderGoodsRefundSellerStratus = orderGoodsRefundSellerStratus;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public String getRefundTime() {
            return refundTime;
        }

        public void setRefundTime(String refundTime) {
            this.refundTime = refundTime;
        }

        public String getOrderGoodsRefundReason() {
            return orderGoodsRefundReason;
        }

        public void setOrderGoodsRefundReason(String orderGoodsRefundReason) {
            this.orderGoodsRefundReason = orderGoodsRefundReason;
        }

        public int getRefundOrder() {
            return refundOrder;
        }

        public void setRefundOrder(int refundOrder) {
            this.refundOrder = refundOrder;
        }

        public int getStoreId() {
            return storeId;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }


        public double getOrderGoodsRefundMoney() {
            return orderGoodsRefundMoney;
        }

        public void setOrderGoodsRefundMoney(double orderGoodsRefundMoney) {
            this.orderGoodsRefundMoney = orderGoodsRefundMoney;
        }


        public int getOrderState() {
            return orderState;
        }

        public void setOrderState(int orderState) {
            this.orderState = orderState;
        }

        public String getOrderGoodsRefundExplain() {
            return orderGoodsRefundExplain;
        }

        public void setOrderGoodsRefundExplain(String orderGoodsRefundExplain) {
            this.orderGoodsRefundExplain = orderGoodsRefundExplain;
        }

        public String getGoodsImage() {
            return goodsImage;
        }

        public void setGoodsImage(String goodsImage) {
            this.goodsImage = goodsImage;
        }

        public int getGoodsScore() {
            return goodsScore;
        }

        public void setGoodsScore(int goodsScore) {
            this.goodsScore = goodsScore;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public int getOrderGoodsRefundStatus() {
            return orderGoodsRefundStatus;
        }

        public void setOrderGoodsRefundStatus(int orderGoodsRefundStatus) {
            this.orderGoodsRefundStatus = orderGoodsRefundStatus;
        }


        public List<ImgBean> getImg() {
            return img;
        }

        public void setImg(List<ImgBean> img) {
            this.img = img;
        }

        /**
         * Static and Serializable for the same reasons as DataBean; id and recId start at 0 and
         * redundImg starts at null.
         */
        public static class ImgBean implements Serializable {

            private int id;
            private int recId;
            private String redundImg;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getRecId() {
                return recId;
            }

            public void setRecId(int recId) {
                this.recId = recId;
            }

            public String getRedundImg() {
                return redundImg;
            }

            public void setRedundImg(String redundImg) {
                this.redundImg = redundImg;
            }
        }

        public long getOrderGoodsRefundTime() {
            return orderGoodsRefundTime;
        }

        public void setOrderGoodsRefundTime(long orderGoodsRefundTime) {
            this.orderGoodsRefundTime = orderGoodsRefundTime;
        }

        public String getRec_id() {
            return rec_id;
        }

        public void setRec_id(String rec_id) {
            this.rec_id = rec_id;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        /**
         * Returns the stored int as it is; blueScore is an int while redScore is a double, so
         * combining the two needs a conversion.
         */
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


        public int getCrowdType() {
            return crowdType;
        }

        public void setCrowdType(int crowdType) {
            this.crowdType = crowdType;
        }
    }
}
