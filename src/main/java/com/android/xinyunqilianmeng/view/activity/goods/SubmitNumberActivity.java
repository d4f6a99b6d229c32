/*
 * Lets the user pick a KuaidiBean entry from a list fetched by SubmitNumberPresenter and submit it
 * together with the text typed into mClearEditText. initData asks the presenter for the list,
 * which arrives in success and is kept in mKuaidiBeans. Tapping textView19 opens a drop-down popup
 * that lists those entries; choosing one stores its index in mPosition and shows its name. Tapping
 * textView20 submits the chosen entry's id, the typed text and the "id" Intent extra. Until the
 * list has arrived, the popup has nothing to show and submit does nothing.
 */
package com.android.xinyunqilianmeng.view.activity.goods;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.adapter.TextAdapter;
import com.android.xinyunqilianmeng.base.BaseAppActivity;
import com.android.xinyunqilianmeng.entity.home_good.KuaidiBean;
import com.android.xinyunqilianmeng.inter.good_inner.SubmitNumberView;
import com.android.xinyunqilianmeng.listener.MyOnItemClickListener;
import com.android.xinyunqilianmeng.presenter.goods.SubmitNumberPresenter;
import com.base.library.Event.EventCenter;
import com.base.library.util.EmptyUtils;
import com.base.library.weight.ClearEditText;
import com.base.library.weight.CommonPopupWindow;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class SubmitNumberActivity extends BaseAppActivity<SubmitNumberView, SubmitNumberPresenter> implements SubmitNumberView,
        CommonPopupWindow.ViewInterface {

    @BindView(R.id.left_img_toolbar)
    ImageView mLeftImgToolbar;
    @BindView(R.id.toolbar_subtitle)
    TextView mToolbarSubtitle;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar_comp)
    TextView mToolbarComp;
    @BindView(R.id.toolbar_search)
    ImageView mToolbarSearch;
    @BindView(R.id.textView17)
    TextView mTextView17;
    @BindView(R.id.textView18)
    TextView mTextView18;
    @BindView(R.id.textView19)
    TextView mTextView19;
    @BindView(R.id.clearEditText)
    ClearEditText mClearEditText;
    @BindView(R.id.textView20)
    TextView mTextView20;
    private CommonPopupWindow mCommonPopupWindow;
    /**
     * Null until success runs; each delivery from the presenter replaces the list rather than
     * merging into it.
     */
    private List<KuaidiBean> mKuaidiBeans;
    /**
     * Index into mKuaidiBeans of the chosen entry; it starts at 0, so submitting without ever
     * opening the popup sends the first entry.
     */
    private int mPosition;

    @Override
    public void initBefore(Bundle savedInstanceState) {

    }

    @Override
    public void initData() {
        // Starts the fetch whose result comes back through success.
        getPresenter().getDataById();

    }

    @Override
    public void initListener() {

    }
    @NonNull
    @Override
    public SubmitNumberPresenter createPresenter() {
        return new SubmitNumberPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the two click handlers; the binding throws if a
        // view is missing, so it has to run after the content view is in place.
        ButterKnife.bind(this);
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_submit_number_layout;
    }

    @Override
    public View getLoadingTargeView() {
        return null;
    }

    @OnClick({R.id.textView19, R.id.textView20})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.textView19:
                showD(view);
                break;
            case R.id.textView20:
                // Does nothing while the list is null or empty; otherwise it sends the entry at
                // mPosition, for example index 2 after the third row was picked, or 0 if no row
                // was picked.
                if (EmptyUtils.isNotEmpty(mKuaidiBeans)) {
                    getPresenter().submit(mKuaidiBeans.get(mPosition).getId(), mClearEditText.getText().toString(), getIntent().getStringExtra("id"));
                }
                break;
        }
    }

    private void showD(View view) {
        // Builds a new popup on every tap: its width equals the tapped view's width, its height is
        // 500 dp converted to pixels for this screen, the background is dimmed to 0.5, and a tap
        // outside dismisses it.
        mCommonPopupWindow = new CommonPopupWindow.Builder(getActivity())
                // 设置布局文件id
                .setView(R.layout.dialog_select_company_layout)
                // 设置宽度
                .setWidthAndHeight(view.getWidth(),
                        UIUtil.dip2px(getActivity(), 500))
                // 设置背景透明度
                .setBackGroundLevel(0.5f)
                // 设置监听事件
                .setViewOnclickListener(this)
                // 设置动画
                .setAnimationStyle(R.style.DialogWindowStyle)
                // 设置点击外部进行消失
                .setOutsideTouchable(true).create();
        // Anchors the popup just below the tapped view.
        mCommonPopupWindow.showAsDropDown(view);
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        // Only the company list layout is filled; any other layout id is ignored.
        if (layoutResId == R.layout.dialog_select_company_layout) {
            RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            TextAdapter adpater = new TextAdapter();
            // Uses the list as it stands when the popup opens; a list delivered later does not
            // reach this adapter until the popup is built again.
            adpater.setNewData(mKuaidiBeans);
            adpater.setMyOnItemClickListener(new MyOnItemClickListener() {
                @Override
                public void OnItemClick(View view1, int mPosition) {
                    // Dismisses first, so the popup closes even when the list is empty.
                    mCommonPopupWindow.dismiss();
                    if (EmptyUtils.isNotEmpty(mKuaidiBeans)) {
                        // The callback parameter shadows the field, so the qualified this is
                        // needed to store the choice; a plain assignment would only change the
                        // parameter.
                        SubmitNumberActivity.this.mPosition = mPosition;
                        mTextView19.setText(mKuaidiBeans.get(mPosition).getEName());
                    }
                }
            });
            recyclerView.setAdapter(adpater);
        }
    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {

    }

    @Override
    public void success(List<KuaidiBean> list) {
        // Only stores the list; nothing is shown until textView19 is tapped.
        this.mKuaidiBeans = list;
    }
}
