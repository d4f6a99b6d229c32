/*
 * Holds the cart lines chosen for checkout together with one delivery address, reusing
 * MyAddressName.DataBean for the address. There are only plain fields: getters return what was
 * set, null for unset lists and objects, and 0 for unset numbers.
 */
package com.android.xinyunqilianmeng.entity;

import com.android.xinyunqilianmeng.entity.user.MyAddressName;

import java.util.List;

/**
 * 购物车结算页（cart/getCartByCartId）：所选商品和收货地址
 */
public class GouwucheBean {
    private List<CartBean> cart;
    /**
     * One address for the whole order, not one per cart line.
     */
    private MyAddressName.DataBean address;

    public List<CartBean> getCart() {
        return cart;
    }

    public void setCart(List<CartBean> cart) {
        this.cart = cart;
    }

    public MyAddressName.DataBean getAddress() {
        return address;
    }

    public void setAddress(MyAddressName.DataBean address) {
        this.address = address;
    }

    /**
     * One cart line; each line carries its own storeId, storeName and shippingFee, so lines from
     * different stores can sit in the same list.
     */
    public static class CartBean {
        private int cartId;
        private int goodsId;
        private String goodsName;
        private String goodsImage;
        private int goodsNum;
        /**
         * score is an int here, whereas ScoreBean and HomePageBean keep score as a String, so
         * values moved between these beans need converting.
         */
        private int score;
        /**
         * goodsPrice and shippingFee are doubles; nothing in this class combines them.
         */
        private double goodsPrice;
        private int storeId;
        private String storeName;
        private double shippingFee;

        public int getCartId() {
            return cartId;
        }

        public void setCartId(int cartId) {
            this.cartId = cartId;
        }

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

        public int getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(int goodsNum) {
            this.goodsNum = goodsNum;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public double getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(double goodsPrice) {
            this.goodsPrice = goodsPrice;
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

        public double getShippingFee() {
            return shippingFee;
        }

        public void setShippingFee(double shippingFee) {
            this.shippingFee = shippingFee;
        }
    }
}
