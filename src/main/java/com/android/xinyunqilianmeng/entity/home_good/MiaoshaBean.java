/*
 * Holds the data for one activity: scalar schedule values, one nested SpikeBean, a list of images
 * and a list of GoodsBean items. Every member is read and written through plain getters and
 * setters with no logic between them. Nothing links the top-level spikeId, spikeTime and
 * spikeLasttime to the same-named fields in SpikeBean, or to the spikeId in each GoodsBean. Each
 * copy is set and read on its own, so code that changes one must update the others itself.
 */
package com.android.xinyunqilianmeng.entity.home_good;

import com.android.xinyunqilianmeng.entity.HomePageBean;

import java.util.List;

public class MiaoshaBean {

    private String activityName;
    /**
     * A long, unlike the int time fields beside it, so values above 2147483647 fit here but would
     * overflow spikeLasttime.
     */
    private long serverTime;
    private int spikeId;
    /**
     * Starts at 0 until set. It is separate from the count in each GoodsBean and is not derived
     * from the size of goods.
     */
    private int count;
    private int spikeLasttime;
    /**
     * Kept as text while spikeLasttime is numeric, so any arithmetic on this value needs parsing
     * by the caller.
     */
    private String spikeTime;

    private SpikeBean spike;
    /**
     * The element type is borrowed from a class nested in HomePageBean, so changing that class
     * changes what this list holds.
     */
    private List<HomePageBean.DataBean.ActivityBean.ActivityImageListBean> imageList;
    /**
     * Null until setGoods runs, so a bean whose goods were never set returns null rather than an
     * empty list.
     */
    private List<GoodsBean> goods;

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public List<HomePageBean.DataBean.ActivityBean.ActivityImageListBean> getImageList() {
        return imageList;
    }

    public void setImageList(List<HomePageBean.DataBean.ActivityBean.ActivityImageListBean> imageList) {
        this.imageList = imageList;
    }

    public long getServerTime() {
        return serverTime;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    public int getSpikeId() {
        return spikeId;
    }

    public void setSpikeId(int spikeId) {
        this.spikeId = spikeId;
    }

    public int getSpikeLasttime() {
        return spikeLasttime;
    }

    public void setSpikeLasttime(int spikeLasttime) {
        this.spikeLasttime = spikeLasttime;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getSpikeTime() {
        return spikeTime;
    }

    public void setSpikeTime(String spikeTime) {
        this.spikeTime = spikeTime;
    }

    public SpikeBean getSpike() {
        return spike;
    }

    public void setSpike(SpikeBean spike) {
        this.spike = spike;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing through the result changes
     * this bean.
     */
    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }


    /**
     * spikeNum and spikeStatus exist only here, so readers must go through getSpike, which returns
     * null until setSpike is called.
     */
    public static class SpikeBean {

        private int spikeNum;
        private String spikeTime;
        private int spikeLasttime;
        private int spikeId;
        /**
         * Accepts any int; this class enforces no set of allowed values.
         */
        private int spikeStatus;

        public int getSpikeId() {
            return spikeId;
        }

        public void setSpikeId(int spikeId) {
            this.spikeId = spikeId;
        }

        public String getSpikeTime() {
            return spikeTime;
        }

        public void setSpikeTime(String spikeTime) {
            this.spikeTime = spikeTime;
        }

        public int getSpikeLasttime() {
            return spikeLasttime;
        }

        public void setSpikeLasttime(int spikeLasttime) {
            this.spikeLasttime = spikeLasttime;
        }

        public int getSpikeNum() {
            return spikeNum;
        }

        public void setSpikeNum(int spikeNum) {
            this.spikeNum = spikeNum;
        }

        public int getSpikeStatus() {
            return spikeStatus;
        }

        public void setSpikeStatus(int spikeStatus) {
            this.spikeStatus = spikeStatus;
        }
    }

    /**
     * One element of the goods list. It carries its own spikeId and count, which no setter
     * compares with the outer bean's values.
     */
    public static class GoodsBean {

        private int activitySellCount;
        /**
         * goodsPrice is a double but goodsPromotionPrice is a String, so comparing them means
         * parsing the string first. Double.parseDouble, for example, throws on text that is not a
         * number.
         */
        private double goodsPrice;
        private int spikeId;
        private String goodsJingle;
        private int goodsId;
        private String goodsName;
        private int count;
        private String goodsImage;
        private int storeId;
        private String goodsPromotionPrice;
        /**
         * Typed Object, so callers must check the runtime type before casting. SearchListBean
         * holds its score as a String instead.
         */
        private Object score;

        public String getGoodsPromotionPrice() {
            return goodsPromotionPrice;
        }

        public void setGoodsPromotionPrice(String goodsPromotionPrice) {
            this.goodsPromotionPrice = goodsPromotionPrice;
        }

        public Object getScore() {
            return score;
        }

        public void setScore(Object score) {
            this.score = score;
        }

        public int getActivitySellCount() {
            return activitySellCount;
        }

        public void setActivitySellCount(int activitySellCount) {
            this.activitySellCount = activitySellCount;
        }

        public int getSpikeId() {
            return spikeId;
        }

        public void setSpikeId(int spikeId) {
            this.spikeId = spikeId;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public double getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(double goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getGoodsImage() {
            return goodsImage;
        }

        public void setGoodsImage(String goodsImage) {
            this.goodsImage = goodsImage;
        }

        public String getGoodsJingle() {
            return goodsJingle;
        }

        public void setGoodsJingle(String goodsJingle) {
            this.goodsJingle = goodsJingle;
        }

        public int getStoreId() {
            return storeId;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }
    }
}
