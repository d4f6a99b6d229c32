/*
 * Maps the response of the login and member information calls: the shared response fields come
 * from GsonBaseProtocol and the member record sits under data. Callers read the record through
 * getData() and then its getters. Each setter only stores its value, with no checks or side
 * effects.
 */
package com.android.xinyunqilianmeng.entity;

import com.base.library.net.GsonBaseProtocol;

/**
 * 登录 / 用户信息（yunshop/login、yunshop/myInformation）
 */
public class LoginBean extends GsonBaseProtocol {
    /**
     * Null until the response supplies it or setData is called, so a chain such as
     * getData().getToken() needs a null check on data first.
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
         * userId and token are returned exactly as stored; nothing here trims or validates them.
         */
        private String userId;
        private String token;
        private String memberName;
        private String memberMobile;
        private String memberImage;
        private String idCard;
        /**
         * Kept as an int, not a boolean, so an absent value reads as 0 and cannot be told apart
         * from an explicit 0; messageFlag below behaves the same way.
         */
        private int isSignToDay;
        private int messageFlag;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public String getMemberMobile() {
            return memberMobile;
        }

        public void setMemberMobile(String memberMobile) {
            this.memberMobile = memberMobile;
        }

        public String getMemberImage() {
            return memberImage;
        }

        public void setMemberImage(String memberImage) {
            this.memberImage = memberImage;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public int getIsSignToDay() {
            return isSignToDay;
        }

        public void setIsSignToDay(int isSignToDay) {
            this.isSignToDay = isSignToDay;
        }

        public int getMessageFlag() {
            return messageFlag;
        }

        public void setMessageFlag(int messageFlag) {
            this.messageFlag = messageFlag;
        }
    }
}
