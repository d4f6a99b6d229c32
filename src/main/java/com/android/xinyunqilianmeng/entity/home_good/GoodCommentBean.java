/*
 * Carries a goods comment response: DataBeanX wraps the counts and the comment list, and each
 * nested DataBean is one review with its text, time, score, images, buyer and goods details.
 * Callers reach reviews through getData().getData(), so either level can be null if it was never
 * set.
 */
package com.android.xinyunqilianmeng.entity.home_good;

import com.base.library.net.GsonBaseProtocol;

import java.util.List;

public class GoodCommentBean extends GsonBaseProtocol {
    /**
     * Null until setData; getData hands back the same object, so edits made through it change this
     * response.
     */
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Summary block holding countAll and tallies for score1, score3 and score5 beside the comment
     * list; no other score tallies are stored.
     */
    public static class DataBeanX {
        private int countAll;
        private int score3;
        private int score5;
        private int score1;
        private List<DataBean> data;

        public int getCountAll() {
            return countAll;
        }

        public void setCountAll(int countAll) {
            this.countAll = countAll;
        }

        public int getScore3() {
            return score3;
        }

        public void setScore3(int score3) {
            this.score3 = score3;
        }

        public int getScore5() {
            return score5;
        }

        public void setScore5(int score5) {
            this.score5 = score5;
        }

        public int getScore1() {
            return score1;
        }

        public void setScore1(int score1) {
            this.score1 = score1;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One review; its fields are declared in scattered order between accessors, which changes
         * nothing about how the class behaves.
         */
        public static class DataBean {
            private String gevalAddtime;
            private String gevalContent;
            private int gevalIsanonymous;
            /**
             * Per-review score as an int; the tallies in DataBeanX are separate stored counts, not
             * computed from these values.
             */
            private int gevalScores;

            public int getGevalScores() {
                return gevalScores;
            }

            public void setGevalScores(int gevalScores) {
                this.gevalScores = gevalScores;
            }

            public String getGevalFrommemberImage() {
                return gevalFrommemberImage;
            }

            public void setGevalFrommemberImage(String gevalFrommemberImage) {
                this.gevalFrommemberImage = gevalFrommemberImage;
            }

            private String gevalFrommemberImage;
            private String goodsSpec;

            public double getGevalGoodsprice() {
                return gevalGoodsprice;
            }

            public void setGevalGoodsprice(double gevalGoodsprice) {
                this.gevalGoodsprice = gevalGoodsprice;
            }

            /**
             * Goods price stored as a double, so format it before display to hide binary rounding.
             */
            private double gevalGoodsprice;
            private String gevalGoodsname;
            private String gevalImage;
            private String gevalFrommembername;

            public String getGevalAddtime() {
                return gevalAddtime;
            }

            public void setGevalAddtime(String gevalAddtime) {
                this.gevalAddtime = gevalAddtime;
            }

            public String getGevalContent() {
                return gevalContent;
            }

            public void setGevalContent(String gevalContent) {
                this.gevalContent = gevalContent;
            }

            /**
             * Despite the is prefix this returns the raw int, not a boolean; a non-zero check, for
             * example, must be written by the caller.
             */
            public int isGevalIsanonymous() {
                return gevalIsanonymous;
            }

            public void setGevalIsanonymous(int gevalIsanonymous) {
                this.gevalIsanonymous = gevalIsanonymous;
            }

            public String getGoodsSpec() {
                return goodsSpec;
            }

            public void setGoodsSpec(String goodsSpec) {
                this.goodsSpec = goodsSpec;
            }

            public String getGevalGoodsname() {
                return gevalGoodsname;
            }

            public void setGevalGoodsname(String gevalGoodsname) {
                this.gevalGoodsname = gevalGoodsname;
            }

            public String getGevalImage() {
                return gevalImage;
            }

            public void setGevalImage(String gevalImage) {
                this.gevalImage = gevalImage;
            }

            public String getGevalFrommembername() {
                return gevalFrommembername;
            }

            public void setGevalFrommembername(String gevalFrommembername) {
                this.gevalFrommembername = gevalFrommembername;
            }
        }
    }
}
