/*
 * Adapter for a shopping cart grouped by store: each store row holds a nested ItemAdapter grid of
 * its goods, and selection flows both ways between them. Ticking a store ticks all its goods;
 * ticking a good recomputes whether its store is fully ticked and reports up through a per-bind
 * ShopCartListener. selectChanged then walks every store to derive the select-all flag and the
 * total price of ticked goods, which it hands to the outer listener. toggleAllSelect and
 * getSelectItem work on the same isSelect flags, so the stores and goods in mData are the single
 * shared state. setShopCartListener must be called before rows bind or selection changes, since
 * the listener is called without a null check.
 */
package com.android.xinyunqilianmeng.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.entity.ShopCartBean;
import com.android.xinyunqilianmeng.entity.ShopCartItemBean;
import com.android.xinyunqilianmeng.glide.GlideUtils;
import com.android.xinyunqilianmeng.view.wight.view.InAdapter;
import com.android.xinyunqilianmeng.view.wight.view.InViewHodler;
import com.android.xinyunqilianmeng.view.wight.view.SimpleGridView;
import com.base.library.util.CommonUtil;
import com.base.library.util.EmptyUtils;
import com.github.library.BaseQuickAdapter;
import com.github.library.BaseViewHolder;
import com.jmf.addsubutils.AddSubUtils;

import java.util.ArrayList;
import java.util.List;

public class ShopCartAdapter extends BaseQuickAdapter<ShopCartBean, BaseViewHolder> {

    /**
     * Select-all flag last derived by selectChanged or flipped by toggleAllSelect; toggleAllSelect
     * inverts this stored value rather than rechecking the data.
     */
    private boolean isSelectAll;

    public void setShopCartListener(ShopCartListener mShopCartListener) {
        this.mShopCartListener = mShopCartListener;
    }

    private ShopCartListener mShopCartListener;

    public ShopCartAdapter() {
        super(R.layout.item_list_shop_cart);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCartBean item) {
        helper.setText(R.id.tv_store_name, item.name);
        View check_store = helper.getView(R.id.iv_check_store);
        check_store.setSelected(item.isSelect);
        SimpleGridView simpleGridView = helper.getView(R.id.simple_grid_view);
        // The grid keeps its adapter across recycling, so one is created only on first bind and
        // afterwards just refilled with this store's goods.
        ItemAdapter itemAdapter = (ItemAdapter) simpleGridView.getAdapter();
        if (itemAdapter == null) {
            itemAdapter = new ItemAdapter(mContext);
            simpleGridView.setAdapter(itemAdapter);
        }
        itemAdapter.clearAndAddAllData(item.data);
        // The inner listener is replaced on every bind so it closes over the store and holder now
        // shown. The totalPrice it receives is ignored; selectChanged recomputes the real total.
        itemAdapter.setShopCartListener(new ShopCartListener() {
            @Override
            public void changeSelect(boolean isSelect, double totalPrice) {
                if (isSelect != item.isSelect) {
                    item.isSelect = isSelect;
                }
                // The check view is refreshed whether or not the flag changed, so the store tick
                // always matches the latest inner result.
                helper.getView(R.id.iv_check_store).setSelected(item.isSelect);
                selectChanged();
            }

            @Override
            public void clickGoods(ShopCartItemBean bean) {
                mShopCartListener.clickGoods(bean);
            }

            @Override
            public void clickStroe(ShopCartBean bean) {

            }

            @Override
            public void changeGoodsNumber(ShopCartItemBean bean, int newValue) {
                mShopCartListener.changeGoodsNumber(bean, newValue);
            }
        });
        helper.getView(R.id.ll_store).setOnClickListener(v -> mShopCartListener.clickStroe(item));
        helper.getView(R.id.iv_check_store).setOnClickListener(v -> {
            // Store tick: flip the store, copy the new state onto every good in it, recompute
            // totals, then rebind this row so the grid shows the new item ticks.
            boolean selected = !item.isSelect;
            item.isSelect = selected;
            List<ShopCartItemBean> data = item.data;
            if (data != null) {
                for (ShopCartItemBean datum : data) {
                    datum.isSelect = item.isSelect;
                }
            }
            selectChanged();
            notifyItemChanged(helper.getAdapterPosition());
        });
    }

    public void selectChanged() {
        // Starts as true and is cleared by an empty list or by any unticked store.
        isSelectAll = true;
        double totalPrice = 0;
        if (EmptyUtils.isEmpty(mData)) {
            isSelectAll = false;
        }
        for (ShopCartBean datum : mData) {
            if (!datum.isSelect) {
                isSelectAll = false;
            }
            List<ShopCartItemBean> data = datum.data;
            // Each good adds price times quantity when ticked, e.g. ticked goods at 12.5 x 2 and
            // 3.0 x 1 give 28.0; unticked goods add nothing.
            for (ShopCartItemBean itemBean : data) {
                if (itemBean.isSelect) {
                    totalPrice = totalPrice + itemBean.goodsPrice * itemBean.goodsNum;
                }
            }
        }
        mShopCartListener.changeSelect(isSelectAll, totalPrice);
    }

    /**
     * Collects ticked goods across all stores, in store order and then item order within each
     * store.
     */
    public List<ShopCartItemBean> getSelectItem() {
        List<ShopCartItemBean> list = new ArrayList<>();
        for (ShopCartBean datum : mData) {
            for (ShopCartItemBean datum1 : datum.data) {
                if (datum1.isSelect) {
                    list.add(datum1);
                }
            }
        }
        return list;
    }

    public void toggleAllSelect() {
        // Sets every store and good to the flipped flag; the total is summed only when the new
        // state is selected, otherwise it stays 0.
        isSelectAll = !isSelectAll;
        double totalPrice = 0;
        for (ShopCartBean datum : mData) {
            datum.isSelect = isSelectAll;
            for (ShopCartItemBean datum1 : datum.data) {
                datum1.isSelect = isSelectAll;
                if (datum1.isSelect) {
                    totalPrice = totalPrice + datum1.goodsPrice * datum1.goodsNum;
                }
            }
        }
        notifyDataSetChanged();
        mShopCartListener.changeSelect(isSelectAll, totalPrice);
    }


    /**
     * Binds one good inside a store grid: tick box, image, price, name, points and a quantity
     * stepper, all reporting through the listener set by the store row.
     */
    public static class ItemAdapter extends InAdapter<ShopCartItemBean> {

        public void setShopCartListener(ShopCartListener mShopCartListener) {
            this.mShopCartListener = mShopCartListener;
        }

        private ShopCartListener mShopCartListener;

        public ItemAdapter(Context context) {
            super(R.layout.item_list_shop_cart_item, context);
        }

        @Override
        protected void convert(InViewHodler hodler, ShopCartItemBean bean) {
            View view = hodler.getView(R.id.iv_goods_check);
            view.setSelected(bean.isSelect);
            view.setOnClickListener(view1 -> {
                boolean selected = !bean.isSelect;
                bean.isSelect = selected;
                // A good's tick only reports whether every good in this grid is now ticked; the
                // store-level listener turns that into the store flag and the overall total.
                boolean isSelectAll = true;
                for (ShopCartItemBean data : mDatas) {
                    if (!data.isSelect) {
                        isSelectAll = false;
                    }
                }
                view.setSelected(bean.isSelect);
                mShopCartListener.changeSelect(isSelectAll, 0);
            });
            GlideUtils.with()
                    .load(bean.goodsImage)
                    .id(bean.storeId)
                    .into(hodler.getImageView(R.id.iv_icon));
            hodler.setText(R.id.tv_price, CommonUtil.getPriceString(bean.goodsPrice))
                    .setText(R.id.tv_goods_name, bean.goodsName);
            // An empty or null score is shown as 0 points.
            if (TextUtils.isEmpty(bean.score)) {
                hodler.setText(R.id.tv_integral, "积分：0");
            } else {
                hodler.setText(R.id.tv_integral, "积分：" + bean.score);
            }
            hodler.getContentView().setOnClickListener(v -> { mShopCartListener.clickGoods(bean); });
            AddSubUtils addSubUtils = hodler.getView(R.id.add_sub);
            // Quantity starts at goodsNum with a minimum of 1; each change is forwarded with the
            // new value to the cart listener, and this adapter does not write the value back to
            // the bean itself.
            addSubUtils.setBuyMin(1).setCurrentNumber(bean.goodsNum).setInterceptChangeValueListener((oldValue, newValue) -> mShopCartListener.changeGoodsNumber(bean, newValue)).setOnWarnListener(new AddSubUtils.OnWarnListener() {
                @Override
                public void onWarningForBuyMax(int maxValue) {

                }

                @Override
                public void onWarningForBuyMin(int minValue) {

                }

                @Override
                public void onWarningForInventory(int wareHouseNumber) {

                }
            });
        }
    }

    /**
     * Callbacks used both by ItemAdapter to report to its store row and by ShopCartAdapter to
     * report to its owner.
     */
    public interface ShopCartListener {
        void changeSelect(boolean isSelect, double totalPrice);

        void clickGoods(ShopCartItemBean bean);

        void clickStroe(ShopCartBean bean);

        void changeGoodsNumber(ShopCartItemBean bean, int newValue);
    }
}
