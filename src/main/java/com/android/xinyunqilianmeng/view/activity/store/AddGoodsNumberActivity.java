/*
 * Collects a goods number and a store name, checks that both fields are filled and passes them to
 * the presenter's agentCode call. When addContractSuccess runs, it posts an EventCenter event with
 * code 103, closes this screen through CacheActivity and opens ApplyOpenStoreActivity. The
 * base-class hooks (initBefore, initData, initListener, onReceiverEvent) are left empty, so all
 * the work happens in the click handler and in the success method.
 */
package com.android.xinyunqilianmeng.view.activity.store;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.base.BaseAppActivity;
import com.android.xinyunqilianmeng.presenter.store.AddGoodsNumberPresenter;
import com.android.xinyunqilianmeng.view.wight.Toast.ToastUtils;
import com.base.library.Event.EventCenter;
import com.base.library.net.MyApplication;
import com.base.library.util.CacheActivity;
import com.base.library.util.EmptyUtils;

import de.greenrobot.event.EventBus;

public class AddGoodsNumberActivity extends BaseAppActivity<AddGoodsNumberActivity, AddGoodsNumberPresenter> {
    @BindView(R.id.et_goods_number)
    EditText etGoodsNumber;
    @BindView(R.id.et_sumbit)
    TextView etSumbit;
    @BindView(R.id.et_goods_name)
    EditText mEtGoodsName;

    public static void getInstance(Context context) {
        context.startActivity(new Intent(context, AddGoodsNumberActivity.class));
    }

    @NonNull
    @Override
    public AddGoodsNumberPresenter createPresenter() {
        return new AddGoodsNumberPresenter();
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_add_goods_number;
    }

    @Override
    public void initBefore(Bundle savedInstanceState) {

    }

    @Override
    public void initData() {

    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {

    }

    @Override
    public void initListener() {

    }

    @Override
    public View getLoadingTargeView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the three annotated views, and binds onViewClicked to the submit view, against
        // this activity's window.
        ButterKnife.bind(this);
    }


    @OnClick(R.id.et_sumbit)
    public void onViewClicked() {
        // The goods number is checked first, so when both fields are empty only its prompt is
        // shown. Nothing reaches the presenter until both checks pass.
        if (EmptyUtils.isEmpty(etGoodsNumber.getText().toString())) {
            ToastUtils.showLongToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.qingshurushangpnibianhao));
            return;
        }
        if (EmptyUtils.isEmpty(mEtGoodsName.getText().toString())) {
            ToastUtils.showLongToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.qingshurudianpumingcheng));
            return;
        }
        // Passes the goods number first and the store name second, each read from its field at the
        // moment of the click.
        getPresenter().agentCode(etGoodsNumber.getText().toString(), mEtGoodsName.getText().toString());
    }

    /**
     * 添加成功
     */
    public void addContractSuccess() {
        // The code 103 event goes out on the default EventBus before the screen is closed and the
        // next one is opened.
        EventBus.getDefault().post(new EventCenter(103));
        CacheActivity.finishSingleActivityByClass(AddGoodsNumberActivity.class);
        // Uses the overload that puts no info extra into the intent.
        ApplyOpenStoreActivity.getInstance(this);
    }
}
