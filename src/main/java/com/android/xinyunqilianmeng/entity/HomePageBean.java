/*
 * Holds the home page response: a DataBean with navigation images, activity lists, category
 * entries, several goods sections, a goods list and a page number. Four sections (spike, groupBuy,
 * selfSupport, remai) share SectionBean, and their items all extend GoodBean, while zhongchou has
 * its own shape. There is no logic; every getter returns the stored field. Because Gson maps
 * fields by name, renaming a field changes which JSON key fills it.
 */
package com.android.xinyunqilianmeng.entity;

import com.base.library.net.GsonBaseProtocol;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 首页数据（homePage/getHomePage）
 */
public class HomePageBean extends GsonBaseProtocol {
    /**
     * Null unless set, so getData() needs a null check before its sections are read.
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
         * List fields and section objects stay null when not set; a missing list does not become
         * an empty one.
         */
        private List<NavigationImageBean> navigationImage;
        private List<ActivityBean> activity;
        private List<Activity2Bean> activity2;
        @SerializedName("class")
        private List<ClassBean> classX;
        /**
         * The five sections are single objects, each holding its own list, not lists themselves.
         */
        private SpikeBean spike;
        private GroupBuyBean groupBuy;
        private SelfSupportBean selfSupport;
        private RemaiBean remai;
        private ZhongChouBean zhongchou;
        /**
         * Holds plain GoodBean items, while the sections above hold GoodBean subclasses.
         */
        private List<GoodBean> goodsByGcId;
        /**
         * Stored as given; nothing in this class changes it.
         */
        private int page;

        public List<NavigationImageBean> getNavigationImage() {
            return navigationImage;
        }

        public void setNavigationImage(List<NavigationImageBean> navigationImage) {
            this.navigationImage = navigationImage;
        }

        public List<ActivityBean> getActivity() {
            return activity;
        }

        public void setActivity(List<ActivityBean> activity) {
            this.activity = activity;
        }

        public List<Activity2Bean> getActivity2() {
            return activity2;
        }

        public void setActivity2(List<Activity2Bean> activity2) {
            this.activity2 = activity2;
        }

        public List<ClassBean> getClassX() {
            return classX;
        }

        public void setClassX(List<ClassBean> classX) {
            this.classX = classX;
        }

        public SpikeBean getSpike() {
            return spike;
        }

        public void setSpike(SpikeBean spike) {
            this.spike = spike;
        }

        public GroupBuyBean getGroupBuy() {
            return groupBuy;
        }

        public void setGroupBuy(GroupBuyBean groupBuy) {
            this.groupBuy = groupBuy;
        }

        public SelfSupportBean getSelfSupport() {
            return selfSupport;
        }

        public void setSelfSupport(SelfSupportBean selfSupport) {
            this.selfSupport = selfSupport;
        }

        public RemaiBean getRemai() {
            return remai;
        }

        public void setRemai(RemaiBean remai) {
            this.remai = remai;
        }

        public ZhongChouBean getZhongchou() {
            return zhongchou;
        }

        public void setZhongchou(ZhongChouBean zhongchou) {
            this.zhongchou = zhongchou;
        }

        public List<GoodBean> getGoodsByGcId() {
            return goodsByGcId;
        }

        public void setGoodsByGcId(List<GoodBean> goodsByGcId) {
            this.goodsByGcId = goodsByGcId;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        /**
         * Does not implement Serializable, unlike ActivityBean, Activity2Bean and ClassBean, so it
         * cannot be put into an Intent or Bundle as a Serializable extra.
         */
        public static class NavigationImageBean {
            private int activityId;
            private int activityType;
            private String activityName;
            private String navigationImage;

            public int getActivityId() {
                return activityId;
            }

            public void setActivityId(int activityId) {
                this.activityId = activityId;
            }

            public int getActivityType() {
                return activityType;
            }

            public void setActivityType(int activityType) {
                this.activityType = activityType;
            }

            public String getActivityName() {
                return activityName;
            }

            public void setActivityName(String activityName) {
                this.activityName = activityName;
            }

            public String getNavigationImage() {
                return navigationImage;
            }

            public void setNavigationImage(String navigationImage) {
                this.navigationImage = navigationImage;
            }
        }

        /**
         * Serializable so it can travel as a Serializable extra; this works only because
         * ActivityImageListBean, held in activityImageList, is Serializable too, since writing a
         * non-serializable nested object throws NotSerializableException.
         */
        public static class ActivityBean implements Serializable {
            private int activityId;
            private int activityType;
            private String activityName;
            private String activityImage;
            private String titleName;
            /**
             * Null unless set; the entries carry only an image address each.
             */
            private List<ActivityImageListBean> activityImageList;

            public int getActivityId() {
                return activityId;
            }

            public void setActivityId(int activityId) {
                this.activityId = activityId;
            }

            public int getActivityType() {
                return activityType;
            }

            public void setActivityType(int activityType) {
                this.activityType = activityType;
            }

            public String getActivityName() {
                return activityName;
            }

            public void setActivityName(String activityName) {
                this.activityName = activityName;
            }

            public String getActivityImage() {
                return activityImage;
            }

            public void setActivityImage(String activityImage) {
                this.activityImage = activityImage;
            }

            public String getTitleName() {
                return titleName;
            }

            public void setTitleName(String titleName) {
                this.titleName = titleName;
            }

            public List<ActivityImageListBean> getActivityImageList() {
                return activityImageList;
            }

            public void setActivityImageList(List<ActivityImageListBean> activityImageList) {
                this.activityImageList = activityImageList;
            }

            /**
             * Holds only an image address; Activity2Bean reuses this class for its own image list.
             */
            public static class ActivityImageListBean implements Serializable {
                private String activityImage;

                public String getActivityImage() {
                    return activityImage;
                }

                public void setActivityImage(String activityImage) {
                    this.activityImage = activityImage;
                }
            }
        }

        /**
         * Like ActivityBean, but with activityIntroduce in place of titleName and its image list
         * stored under activity2ImageList.
         */
        public static class Activity2Bean implements Serializable {
            private int activityId;
            private int activityType;
            private String activityName;
            private String activityImage;
            private String activityIntroduce;
            /**
             * Reuses ActivityBean.ActivityImageListBean, so the two activity types share one
             * image-entry shape and stay serializable together.
             */
            private List<ActivityBean.ActivityImageListBean> activity2ImageList;

            public int getActivityId() {
                return activityId;
            }

            public void setActivityId(int activityId) {
                this.activityId = activityId;
            }

            public int getActivityType() {
                return activityType;
            }

            public void setActivityType(int activityType) {
                this.activityType = activityType;
            }

            public String getActivityName() {
                return activityName;
            }

            public void setActivityName(String activityName) {
                this.activityName = activityName;
            }

            public String getActivityImage() {
                return activityImage;
            }

            public void setActivityImage(String activityImage) {
                this.activityImage = activityImage;
            }

            public String getActivityIntroduce() {
                return activityIntroduce;
            }

            public void setActivityIntroduce(String activityIntroduce) {
                this.activityIntroduce = activityIntroduce;
            }

            public List<ActivityBean.ActivityImageListBean> getActivity2ImageList() {
                return activity2ImageList;
            }

            public void setActivity2ImageList(List<ActivityBean.ActivityImageListBean> activity2ImageList) {
                this.activity2ImageList = activity2ImageList;
            }
        }

        /**
         * Serializable for the same reason as ActivityBean; the field image_pic keeps its
         * underscore because the field name is what selects its JSON key.
         */
        public static class ClassBean implements Serializable {
            private int gcId;
            private String gcName;
            private String image_pic;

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

            public String getImage_pic() {
                return image_pic;
            }

            public void setImage_pic(String image_pic) {
                this.image_pic = image_pic;
            }
        }

        /**
         * 首页各区的商品；其它商品列表（推荐、分类商品等）也用这一结构
         */
        public static class GoodBean {
            /**
             * Not Serializable, unlike the activity beans, so goods items cannot be passed as
             * Serializable extras as they are.
             */
            private int goodsId;
            /**
             * goodsId and goodsCommonid are both ints here; ZhongChouBean.ListBean holds
             * goodsCommonid as a String instead.
             */
            private int goodsCommonid;
            private int gcId;
            private String goodsName;
            private String goodsJingle;
            private String goodsImage;
            /**
             * goodsPrice, goodsPromotionType and goodsPromotionPrice are held side by side;
             * nothing here picks which price applies.
             */
            private double goodsPrice;
            private int goodsPromotionType;
            private double goodsPromotionPrice;
            private int goodsSalenum;
            /**
             * score is a String here, while GouwucheBean.CartBean keeps it as an int.
             */
            private String score;
            private int storeId;
            private String storeName;

            public int getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(int goodsId) {
                this.goodsId = goodsId;
            }

            public int getGoodsCommonid() {
                return goodsCommonid;
            }

            public void setGoodsCommonid(int goodsCommonid) {
                this.goodsCommonid = goodsCommonid;
            }

            public int getGcId() {
                return gcId;
            }

            public void setGcId(int gcId) {
                this.gcId = gcId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getGoodsJingle() {
                return goodsJingle;
            }

            public void setGoodsJingle(String goodsJingle) {
                this.goodsJingle = goodsJingle;
            }

            public String getGoodsImage() {
                return goodsImage;
            }

            public void setGoodsImage(String goodsImage) {
                this.goodsImage = goodsImage;
            }

            public double getGoodsPrice() {
                return goodsPrice;
            }

            public void setGoodsPrice(double goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public int getGoodsPromotionType() {
                return goodsPromotionType;
            }

            public void setGoodsPromotionType(int goodsPromotionType) {
                this.goodsPromotionType = goodsPromotionType;
            }

            public double getGoodsPromotionPrice() {
                return goodsPromotionPrice;
            }

            public void setGoodsPromotionPrice(double goodsPromotionPrice) {
                this.goodsPromotionPrice = goodsPromotionPrice;
            }

            public int getGoodsSalenum() {
                return goodsSalenum;
            }

            public void setGoodsSalenum(int goodsSalenum) {
                this.goodsSalenum = goodsSalenum;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public int getStoreId() {
                return storeId;
            }

            public void setStoreId(int storeId) {
                this.storeId = storeId;
            }

            public String getStoreName() {
                return storeName;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }
        }

        /** 首页活动区块：秒杀、团购、自营、热卖共用的字段 */
        public static class SectionBean<T> {
            /**
             * Gson resolves T from each subclass's extends clause, so SpikeBean's list is built
             * from SpikeBean.ListBeanXX objects; parsing into SectionBean itself would leave T
             * unresolved and yield maps rather than goods beans.
             */
            private int activityId;
            private int activityType;
            private String activityName;
            private String activityIntroduce;
            private String image;
            /**
             * Null when the section arrives without items.
             */
            private List<T> list;

            public int getActivityId() {
                return activityId;
            }

            public void setActivityId(int activityId) {
                this.activityId = activityId;
            }

            public int getActivityType() {
                return activityType;
            }

            public void setActivityType(int activityType) {
                this.activityType = activityType;
            }

            public String getActivityName() {
                return activityName;
            }

            public void setActivityName(String activityName) {
                this.activityName = activityName;
            }

            public String getActivityIntroduce() {
                return activityIntroduce;
            }

            public void setActivityIntroduce(String activityIntroduce) {
                this.activityIntroduce = activityIntroduce;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public List<T> getList() {
                return list;
            }

            public void setList(List<T> list) {
                this.list = list;
            }
        }

        /**
         * These empty subclasses add no fields; since each item type extends GoodBean, code can
         * handle items from any of the four sections as GoodBean.
         */
        public static class SpikeBean extends SectionBean<SpikeBean.ListBeanXX> {
            public static class ListBeanXX extends GoodBean {
            }
        }

        public static class GroupBuyBean extends SectionBean<GroupBuyBean.ListBeanX> {
            public static class ListBeanX extends GoodBean {
            }
        }

        public static class SelfSupportBean extends SectionBean<SelfSupportBean.ListBean> {
            public static class ListBean extends GoodBean {
            }
        }

        public static class RemaiBean extends SectionBean<RemaiBean.ListBeanX> {
            /**
             * RemaiBean.ListBeanX and GroupBuyBean.ListBeanX share a simple name but are different
             * classes, so references must be qualified by the outer class.
             */
            public static class ListBeanX extends GoodBean {
            }
        }

        /**
         * Not a SectionBean: it carries only image and list, without an activity id, type, name or
         * introduction.
         */
        public static class ZhongChouBean {
            private String image;
            private List<ListBean> list;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * Not a GoodBean: goodsCommonid is a String here, and there is no promotion price,
             * sales count or store name.
             */
            public static class ListBean {
                private int goodsId;
                private String goodsCommonid;
                private String goodsName;
                private String goodsJingle;
                private String goodsImage;
                private double goodsPrice;
                private int goodsPromotionType;
                private int storeId;
                /**
                 * The three people counts are Strings, so they need parsing before any comparison
                 * or arithmetic.
                 */
                private String currentOnePeople;
                private String currentFullPeople;
                private String fullPaymentPeople;

                public int getGoodsId() {
                    return goodsId;
                }

                public void setGoodsId(int goodsId) {
                    this.goodsId = goodsId;
                }

                public String getGoodsCommonid() {
                    return goodsCommonid;
                }

                public void setGoodsCommonid(String goodsCommonid) {
                    this.goodsCommonid = goodsCommonid;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public void setGoodsName(String goodsName) {
                    this.goodsName = goodsName;
                }

                public String getGoodsJingle() {
                    return goodsJingle;
                }

                public void setGoodsJingle(String goodsJingle) {
                    this.goodsJingle = goodsJingle;
                }

                public String getGoodsImage() {
                    return goodsImage;
                }

                public void setGoodsImage(String goodsImage) {
                    this.goodsImage = goodsImage;
                }

                public double getGoodsPrice() {
                    return goodsPrice;
                }

                public void setGoodsPrice(double goodsPrice) {
                    this.goodsPrice = goodsPrice;
                }

                public int getGoodsPromotionType() {
                    return goodsPromotionType;
                }

                public void setGoodsPromotionType(int goodsPromotionType) {
                    this.goodsPromotionType = goodsPromotionType;
                }

                public int getStoreId() {
                    return storeId;
                }

                public void setStoreId(int storeId) {
                    this.storeId = storeId;
                }

                public String getCurrentOnePeople() {
                    return currentOnePeople;
                }

                public void setCurrentOnePeople(String currentOnePeople) {
                    this.currentOnePeople = currentOnePeople;
                }

                public String getCurrentFullPeople() {
                    return currentFullPeople;
                }

                public void setCurrentFullPeople(String currentFullPeople) {
                    this.currentFullPeople = currentFullPeople;
                }

                public String getFullPaymentPeople() {
                    return fullPaymentPeople;
                }

                public void setFullPaymentPeople(String fullPaymentPeople) {
                    this.fullPaymentPeople = fullPaymentPeople;
                }
            }
        }
    }
}
