/*
 * Holds the parsed order-list response: the inherited protocol base plus a data object whose order
 * list holds one OrderBean per order, and each order carries its own list of OrderGoodsListBean
 * rows. Only plain getters and setters exist, with no logic or validation. A list that is never
 * set stays null, and a numeric field that is never set reads as 0. The goods rows also carry
 * select, type, content and image, which per their comments hold the review a user fills in for
 * each item.
 */
package com.android.xinyunqilianmeng.entity.home_good;

import com.base.library.net.GsonBaseProtocol;

import java.io.Serializable;
import java.util.List;

/**
 * 订单列表（orders/selectOrderList）
 */
public class OrderListBean extends GsonBaseProtocol {
    /**
     * The payload is null until set, so callers must check it before calling getOrder.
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
         * One entry per order. The getter returns this same list instance without copying it, so
         * changes made through it alter this bean.
         */
        private List<OrderBean> order;

        public List<OrderBean> getOrder() {
            return order;
        }

        public void setOrder(List<OrderBean> order) {
            this.order = order;
        }

        /**
         * Serializable, so an order can be passed on whole with Java serialization. Its goods rows
         * implement Serializable too, while the outer OrderListBean and DataBean do not.
         */
        public static class OrderBean implements Serializable {
            private int orderId;
            /**
             * storeId is a String here but an int in the goods rows, so matching an order's store
             * against its rows needs a conversion.
             */
            private String storeId;
            private String storeName;
            private double orderAmount;
            /**
             * orderState, crowdType and evaluationState are raw int codes with no mapping in this
             * class; whatever they mean lives in the code that reads them.
             */
            private int orderState;
            private int crowdType;
            /**
             * blueScore is an int while redScore is a double, so only the red score can hold a
             * fraction such as 12.5.
             */
            private int blueScore;
            private double redScore;
            private int evaluationState;
            /**
             * Goods in this order. It may be null, since no default list is created.
             */
            private List<OrderGoodsListBean> orderGoodsList;

            public int getOrderId() {
                return orderId;
            }

            public void setOrderId(int orderId) {
                this.orderId = orderId;
            }

            public String getStoreId() {
                return storeId;
            }

            public void setStoreId(String storeId) {
                this.storeId = storeId;
            }

            public String getStoreName() {
                return storeName;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }

            public double getOrderAmount() {
                return orderAmount;
            }

            public void setOrderAmount(double orderAmount) {
                this.orderAmount = orderAmount;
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

            public int getEvaluationState() {
                return evaluationState;
            }

            public void setEvaluationState(int evaluationState) {
                this.evaluationState = evaluationState;
            }

            public List<OrderGoodsListBean> getOrderGoodsList() {
                return orderGoodsList;
            }

            public void setOrderGoodsList(List<OrderGoodsListBean> orderGoodsList) {
                this.orderGoodsList = orderGoodsList;
            }

            /**
             * One goods line inside an order. It has its own orderId and storeId fields, and
             * nothing here ties them to the parent's values.
             */
            public static class OrderGoodsListBean implements Serializable {
                private int recId;
                private int orderId;
                private int goodsId;
                private String goodsName;
                private String goodsImage;
                /**
                 * No total is stored per row, so any sum over goodsPrice and goodsNum is left to
                 * the caller.
                 */
                private double goodsPrice;
                private int goodsScore;
                private int goodsNum;
                private int storeId;
                private int orderGoodsRefundStatus;
                /**
                 * Two separate refund status codes; nothing in this class relates one to the
                 * other.
                 */
                private int orderGoodsRefundSellerStratus;
                // 评价时是否匿名
                private boolean select;
                // 评价等级：0 好评，1 中评，2 差评
                private int type;
                // 评价文字与图片地址：未填时按空串提交
                private String content = "";
                /**
                 * Like content, this starts as an empty string rather than null, so a row never
                 * passed to setImage returns "" from getImage. setImage(null) still stores null.
                 */
                private String image = "";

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

                public int getOrderGoodsRefundSellerStratus() {
                    return orderGoodsRefundSellerStratus;
                }

                public void setOrderGoodsRefundSellerStratus(int orderGoodsRefundSellerStratus) {
                    this.orderGoodsRefundSellerStratus = orderGoodsRefundSellerStratus;
                }

                public boolean isSelect() {
                    return select;
                }

                /**
                 * select starts as false, so by the field's comment a row is not anonymous until
                 * this is called with true.
                 */
                public void setSelect(boolean select) {
                    this.select = select;
                }

                public int getType() {
                    return type;
                }

                /**
                 * There is no range check, so values outside the three listed levels are stored
                 * unchanged. A row whose type is never set keeps the default 0, which is the first
                 * level in the comment above.
                 */
                public void setType(int type) {
                    this.type = type;
                }

                public String getContent() {
                    return content;
                }

                /**
                 * Accepts null and overwrites the empty-string default, so getContent can return
                 * null after setContent(null).
                 */
                public void setContent(String content) {
                    this.content = content;
                }

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
                }
            }
        }
    }
}
