/*
 * DataBean describes both the order and each of its lines, since goods is a list of DataBean, and
 * a line's own goods list stays null unless set. This class and DataBean implement Serializable,
 * so the whole object can be written out as long as the list placed in goods is itself a
 * serializable List implementation; otherwise writing fails with NotSerializableException.
 */
package com.android.xinyunqilianmeng.entity.home_good;

import com.base.library.net.GsonBaseProtocol;

import java.io.Serializable;
import java.util.List;

/**
 * 确认订单页的数据：结算接口返回，再由页面补上商品行、地址、留言等
 */
public class OrderBean extends GsonBaseProtocol implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private int goodsId;
        private String goodsName;
        private String goodsImage;
        private double goodsPrice;
        /**
         * goodsPromotionType and goodsPromotionPrice sit beside goodsPrice; nothing here chooses
         * which price applies or computes a line total from num.
         */
        private int goodsPromotionType;
        private double goodsPromotionPrice;
        /**
         * score is a String, while OrderDetailBean keeps goodsScore as an int, so converting
         * between them needs parsing.
         */
        private String score;
        /**
         * num is an int count that reads 0 both when unset and when truly zero.
         */
        private int num;
        private int storeId;
        private String storeName;
        private double goodsFreight;
        /**
         * perproty and perproty_id are set independently; nothing here keeps the text and its id
         * matched.
         */
        private String perproty;
        private String perproty_id;
        private String liuyan;
        /**
         * cartId and cartIdStr are separate fields; setting one leaves the other unchanged, so a
         * reader can rely only on whichever one the writer filled.
         */
        private int cartId;
        private String cartIdStr;
        /**
         * gcId is a String here while ShopCartItemBean and OrderDetailBean hold it as an int, so
         * copying needs String.valueOf or Integer.parseInt, for example 12 becomes "12".
         */
        private String gcId;
        /**
         * crowdType is also a String here, while OrderDetailBean stores it as an int.
         */
        private String crowdType;
        /**
         * addressId reads 0 until set; it and the address text fields below are set one by one and
         * never checked against each other.
         */
        private int addressId;
        private String address;
        private String areaInfo;
        private String receiverName;
        private String receiverPhone;
        private List<DataBean> goods;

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

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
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

        public double getGoodsFreight() {
            return goodsFreight;
        }

        public void setGoodsFreight(double goodsFreight) {
            this.goodsFreight = goodsFreight;
        }

        public String getPerproty() {
            return perproty;
        }

        public void setPerproty(String perproty) {
            this.perproty = perproty;
        }

        public String getPerproty_id() {
            return perproty_id;
        }

        public void setPerproty_id(String perproty_id) {
            this.perproty_id = perproty_id;
        }

        public String getLiuyan() {
            return liuyan;
        }

        public void setLiuyan(String liuyan) {
            this.liuyan = liuyan;
        }

        public int getCartId() {
            return cartId;
        }

        public void setCartId(int cartId) {
            this.cartId = cartId;
        }

        public String getCartIdStr() {
            return cartIdStr;
        }

        public void setCartIdStr(String cartIdStr) {
            this.cartIdStr = cartIdStr;
        }

        public String getGcId() {
            return gcId;
        }

        public void setGcId(String gcId) {
            this.gcId = gcId;
        }

        public String getCrowdType() {
            return crowdType;
        }

        public void setCrowdType(String crowdType) {
            this.crowdType = crowdType;
        }

        public int getAddressId() {
            return addressId;
        }

        public void setAddressId(int addressId) {
            this.addressId = addressId;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAreaInfo() {
            return areaInfo;
        }

        public void setAreaInfo(String areaInfo) {
            this.areaInfo = areaInfo;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public String getReceiverPhone() {
            return receiverPhone;
        }

        public void setReceiverPhone(String receiverPhone) {
            this.receiverPhone = receiverPhone;
        }

        /**
         * Returns the stored list itself, not a copy, so adding to it changes this bean; null
         * until set or filled.
         */
        public List<DataBean> getGoods() {
            return goods;
        }

        public void setGoods(List<DataBean> goods) {
            this.goods = goods;
        }
    }
}
