/*
 * Holds the logistics response. The outer data is a DataBeanX holding the express name and number
 * plus its own list, also named data, of DataBean entries, each with context text and a time
 * string. Because the names nest, getData().getData() reaches the entries.
 */
package com.android.xinyunqilianmeng.entity.home_good;

import com.base.library.net.GsonBaseProtocol;

import java.util.List;

/**
 * 物流（orders/selectOrderExpress）
 */
public class WuliuBean extends GsonBaseProtocol {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {
        private String expressName;
        private String expressNum;
        /**
         * Entries keep the order the list was given in; nothing here sorts them by time. Since
         * time is a String, any sort on it would be by text.
         */
        private List<DataBean> data;

        public String getExpressName() {
            return expressName;
        }

        public void setExpressName(String expressName) {
            this.expressName = expressName;
        }

        public String getExpressNum() {
            return expressNum;
        }

        public void setExpressNum(String expressNum) {
            this.expressNum = expressNum;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            private String context;
            private String time;

            public String getContext() {
                return context;
            }

            public void setContext(String context) {
                this.context = context;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }
    }
}
