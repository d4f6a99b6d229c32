/*
 * Holds the payment response. data carries aliPay, a single string, and wxPay, an object of six
 * string fields. Both sit side by side on DataBean and nothing forces only one to be filled, so a
 * caller picks the payment branch by checking which one is non-null. Every WxPayBean field,
 * timestamp included, is a String and is returned exactly as stored, with no conversion here.
 */
package com.android.xinyunqilianmeng.entity.home_good;

import com.base.library.net.GsonBaseProtocol;

/**
 * 支付（orders/buyGoods）：支付宝订单串或微信支付参数
 */
public class WinxinBean extends GsonBaseProtocol {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String aliPay;
        /**
         * Null when the response has no wx payment object, so check it before reading its fields.
         */
        private WxPayBean wxPay;

        public String getAliPay() {
            return aliPay;
        }

        public void setAliPay(String aliPay) {
            this.aliPay = aliPay;
        }

        public WxPayBean getWxPay() {
            return wxPay;
        }

        public void setWxPay(WxPayBean wxPay) {
            this.wxPay = wxPay;
        }

        public static class WxPayBean {
            private String appid;
            private String partnerid;
            private String prepayid;
            private String noncestr;
            /**
             * Kept as a String, not a number, so it reaches any consumer in the same text form it
             * was received in.
             */
            private String timestamp;
            private String sign;

            public String getAppid() {
                return appid;
            }

            public void setAppid(String appid) {
                this.appid = appid;
            }

            public String getPartnerid() {
                return partnerid;
            }

            public void setPartnerid(String partnerid) {
                this.partnerid = partnerid;
            }

            public String getPrepayid() {
                return prepayid;
            }

            public void setPrepayid(String prepayid) {
                this.prepayid = prepayid;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public void setNoncestr(String noncestr) {
                this.noncestr = noncestr;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public void setTimestamp(String timestamp) {
                this.timestamp = timestamp;
            }

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }
        }
    }
}
