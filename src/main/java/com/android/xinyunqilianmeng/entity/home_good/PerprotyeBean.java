/*
 * Holds a list of named groups, each with a list of values, on top of whatever GsonBaseProtocol
 * supplies. Each value carries its own isSelect flag. Nothing here clears the other flags in a
 * group when one is set, so keeping a single choice per group falls to the caller.
 */
package com.android.xinyunqilianmeng.entity.home_good;

import com.base.library.net.GsonBaseProtocol;

import java.util.List;

public class PerprotyeBean extends GsonBaseProtocol{

    /**
     * Null until setData runs; the getter returns this same list, not a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String spName;
        private List<SpecValueListBean> specValueList;

        public String getSpName() {
            return spName;
        }

        public void setSpName(String spName) {
            this.spName = spName;
        }

        public List<SpecValueListBean> getSpecValueList() {
            return specValueList;
        }

        public void setSpecValueList(List<SpecValueListBean> specValueList) {
            this.specValueList = specValueList;
        }

        public static class SpecValueListBean {

            private int status;
            private String spValueName;
            private int spValueId;

            /**
             * The field is named isSelect, but its accessors are isSelect and setSelect. Under
             * JavaBeans naming the property is therefore select: tools that bind by field see
             * isSelect, while tools that bind by accessor see select.
             */
            private boolean isSelect;

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            public String getSpValueName() {
                return spValueName;
            }

            public void setSpValueName(String spValueName) {
                this.spValueName = spValueName;
            }

            public int getSpValueId() {
                return spValueId;
            }

            public void setSpValueId(int spValueId) {
                this.spValueId = spValueId;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
