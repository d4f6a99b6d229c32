/*
 * Maps the category navigation response: data is a list of top-level categories, each with an id,
 * name, thumbnail and a goodsClassPc list of second-level categories. Nesting stops at two levels,
 * since GoodsClassPcBean repeats the id, name and thumbnail fields but has no children and no
 * selection flag.
 */
package com.android.xinyunqilianmeng.entity.home_class;

import com.base.library.net.GsonBaseProtocol;

import java.util.List;

/**
 * 一级分类及其下的二级分类（goodsClassNav/getGoodsClassNavList）
 */
public class YijiBean extends GsonBaseProtocol {
    /**
     * Unlike the other responses in this package, data is the list itself rather than a wrapping
     * object; it is null when absent.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int gcId;
        private String gcName;
        private String gcThumb;
        // 左侧列表当前选中项
        private boolean select;
        /**
         * Null when a category has no second-level list in the response, so check before
         * iterating.
         */
        private List<GoodsClassPcBean> goodsClassPc;

        public int getGcId() {
            return gcId;
        }

        public void setGcId(int gcId) {
            this.gcId = gcId;
        }

        public String getGcName() {
            return gcName;
        }

        public void setGcName(String gcName) {
            this.gcName = gcName;
        }

        public String getGcThumb() {
            return gcThumb;
        }

        public void setGcThumb(String gcThumb) {
            this.gcThumb = gcThumb;
        }

        public boolean isSelect() {
            return select;
        }

        /**
         * Changes only this entry; keeping one selected item means clearing the old one, e.g.
         * moving from index 0 to 2 takes setSelect(false) on entry 0 and setSelect(true) on entry
         * 2.
         */
        public void setSelect(boolean select) {
            this.select = select;
        }

        public List<GoodsClassPcBean> getGoodsClassPc() {
            return goodsClassPc;
        }

        public void setGoodsClassPc(List<GoodsClassPcBean> goodsClassPc) {
            this.goodsClassPc = goodsClassPc;
        }

        public static class GoodsClassPcBean {
            private int gcId;
            private String gcName;
            private String gcThumb;

            public int getGcId() {
                return gcId;
            }

            public void setGcId(int gcId) {
                this.gcId = gcId;
            }

            public String getGcName() {
                return gcName;
            }

            public void setGcName(String gcName) {
                this.gcName = gcName;
            }

            public String getGcThumb() {
                return gcThumb;
            }

            public void setGcThumb(String gcThumb) {
                this.gcThumb = gcThumb;
            }
        }
    }
}
