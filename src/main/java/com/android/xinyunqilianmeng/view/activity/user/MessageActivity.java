/*
 * Lists message categories from MessagePresenter and opens the messages of a category in
 * MoreMessageActivity. initData sets MessageAdapter up with this activity as its item listener and
 * requests the list, which updateUi shows. Tapping row 0, 1 or 2 asks the presenter to mark
 * message type 1, 2 or 3 as read. xiaoxiSUccess takes a list of XiaoxiBean and starts
 * MoreMessageActivity with it under the "info" key.
 */
package com.android.xinyunqilianmeng.view.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.adapter.MessageAdapter;
import com.android.xinyunqilianmeng.base.BaseAppActivity;
import com.android.xinyunqilianmeng.entity.CommResp;
import com.android.xinyunqilianmeng.entity.user.MessageItemBean;
import com.android.xinyunqilianmeng.entity.user.XiaoxiBean;
import com.android.xinyunqilianmeng.listener.MyOnItemClickListener;
import com.android.xinyunqilianmeng.presenter.user.MessagePresenter;
import com.base.library.Event.EventCenter;
import com.base.library.util.router.Router;

import java.io.Serializable;
import java.util.List;

/**
 * The activity passes itself as the view type parameter, so its public methods are what the
 * presenter works with.
 */
public class MessageActivity extends BaseAppActivity<MessageActivity, MessagePresenter> implements MyOnItemClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private MessageAdapter mAdapter;

    public static void getInstance(Context mContext) {
        mContext.startActivity(new Intent(mContext, MessageActivity.class));
    }

    @Override
    public void initBefore(Bundle savedInstanceState) {

    }

    @Override
    public void initData() {
        mAdapter = new MessageAdapter();
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.setMyOnItemClickListener(this);

        showPageLoading();
        getPresenter().selectMessageByMemberId();
    }

    @Override
    public void initListener() {

    }

    @NonNull
    @Override
    public MessagePresenter createPresenter() {
        return new MessagePresenter();
    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {
    }

    @Override
    public View getLoadingTargeView() {
        return recyclerView;
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_message;
    }


    /**
     * Replaces all of the adapter's rows with the given list in one step.
     */
    public void updateUi(List<MessageItemBean> gift) {
        mAdapter.setNewData(gift);
    }

    /**
     * Positions above 2 match no case, so only the first three rows send a request.
     */
    @Override
    public void OnItemClick(View view, int position) {
        // 位置 0/1/2 对应消息类型 1/2/3
        switch (position){
            case 0:
                getPresenter().updateMessageToRead(1);

                break;

            case 1:
                getPresenter().updateMessageToRead(2);

                break;

            case 2:
                getPresenter().updateMessageToRead(3);
                break;
        }
    }

    /**
     * The list travels in the Intent under "info", which MoreMessageActivity.initBefore reads
     * back. The cast is needed because putSerializable takes a Serializable and List is not one.
     */
    public void xiaoxiSUccess(CommResp<List<XiaoxiBean>> t) {
        List<XiaoxiBean> data = t.data;
        Router.newIntent(getActivity()).to(MoreMessageActivity.class)
                .putSerializable("info", (Serializable) data)
                .launch();
    }
}
