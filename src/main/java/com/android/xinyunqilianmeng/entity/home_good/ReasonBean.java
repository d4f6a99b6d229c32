/*
 * Has no fields of its own. Its nested DataBean pairs a reason text with a select flag, and select
 * stays false until it is set.
 */
package com.android.xinyunqilianmeng.entity.home_good;

public class ReasonBean {
    public static class DataBean {
        private String reason;
        private boolean select;

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
