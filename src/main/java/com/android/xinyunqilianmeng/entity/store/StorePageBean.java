/*
 * Holds a store home page. data holds the store's id, name, avatar, favorite count and favorite
 * flag, a list of image wrappers and a list of goods. Each image comes wrapped in a
 * StoreImgagesBean holding one storeImages string, so a caller maps that list to plain strings
 * itself. GoodsBean adds nothing to HomePageBean.DataBean.GoodBean, so store goods share the home
 * page item fields.
 */
package com.android.xinyunqilianmeng.entity.store;

import com.android.xinyunqilianmeng.entity.HomePageBean;
import com.base.library.net.GsonBaseProtocol;

import java.util.List;

/**
 * 店铺首页及商品（store/getStore）
 */
public class StorePageBean extends GsonBaseProtocol {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int storeId;
        private String storeName;
        private String storeAvatar;
        private int favoriteCount;
        // 1 已收藏
        private int favoriteFlag;
        private List<StoreImgagesBean> storeImgages;
        private List<GoodsBean> goods;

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

        public String getStoreAvatar() {
            return storeAvatar;
        }

        public void setStoreAvatar(String storeAvatar) {
            this.storeAvatar = storeAvatar;
        }

        public int getFavoriteCount() {
            return favoriteCount;
        }

        public void setFavoriteCount(int favoriteCount) {
            this.favoriteCount = favoriteCount;
        }

        public int getFavoriteFlag() {
            return favoriteFlag;
        }

        public void setFavoriteFlag(int favoriteFlag) {
            this.favoriteFlag = favoriteFlag;
        }

        public List<StoreImgagesBean> getStoreImgages() {
            return storeImgages;
        }

        public void setStoreImgages(List<StoreImgagesBean> storeImgages) {
            this.storeImgages = storeImgages;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        public static class StoreImgagesBean {
            /**
             * Each wrapper holds one image string, so three images arrive as three
             * StoreImgagesBean entries.
             */
            private String storeImages;

            public String getStoreImages() {
                return storeImages;
            }

            public void setStoreImages(String storeImages) {
                this.storeImages = storeImages;
            }
        }

        /**
         * 店铺商品，字段同首页商品
         */
        public static class GoodsBean extends HomePageBean.DataBean.GoodBean {
        }
    }
}
