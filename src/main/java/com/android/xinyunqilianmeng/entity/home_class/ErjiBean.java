/*
 * Response holding a list of category entries typed as YijiBean's GoodsClassPcBean rather than its
 * own nested DataBean.
 */
package com.android.xinyunqilianmeng.entity.home_class;

import com.base.library.net.GsonBaseProtocol;

import java.util.List;

public class ErjiBean extends GsonBaseProtocol {
    /**
     * Null until set; getData returns the same list object that setData stored, not a copy.
     */
    private List<YijiBean.DataBean.GoodsClassPcBean> data;

    public List<YijiBean.DataBean.GoodsClassPcBean> getData() {
        return data;
    }

    public void setData(List<YijiBean.DataBean.GoodsClassPcBean> data) {
        this.data = data;
    }

    /**
     * Category entry with an id, a name and two Object-typed fields; callers must cast gcThumb and
     * goodsWithBLOBsPc before use, and a wrong cast fails at run time.
     */
    public static class DataBean {
        private int gcId;
        private String gcName;
        private Object gcThumb;
        private Object goodsWithBLOBsPc;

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

        public Object getGcThumb() {
            return gcThumb;
        }

        public void setGcThumb(Object gcThumb) {
            this.gcThumb = gcThumb;
        }

        public Object getGoodsWithBLOBsPc() {
            return goodsWithBLOBsPc;
        }

        public void setGoodsWithBLOBsPc(Object goodsWithBLOBsPc) {
            this.goodsWithBLOBsPc = goodsWithBLOBsPc;
        }
    }
}
