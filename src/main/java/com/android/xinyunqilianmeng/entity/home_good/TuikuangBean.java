/*
 * Response whose data holds a single int state code, read through getState. This class gives the
 * code no meaning, and a value that is never set reads as 0.
 */
package com.android.xinyunqilianmeng.entity.home_good;

import com.base.library.net.GsonBaseProtocol;

/**
 * 退货详情（refundReturn/getDataById）
 */
public class TuikuangBean extends GsonBaseProtocol {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int state;

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
