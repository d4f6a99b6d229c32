/*
 * Lets the user type in the content of an invite QR code instead of scanning it. The confirm
 * handler extracts the invite code and posts it on the default EventBus as an EventCenter with
 * code 1, then closes the page. mCodeEt is looked up in initData and read inside the click
 * handler, so a click works only after initData has run.
 */
package com.android.xinyunqilianmeng.view.activity.login.scaner;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.base.BaseAppActivity;
import com.base.library.Event.EventCenter;
import com.base.library.activity.base.view.BaseView;
import com.base.library.mvp.presenter.impl.BasePresenter;
import com.base.library.util.EmptyUtils;
import com.base.library.util.ToastUtil;

import de.greenrobot.event.EventBus;

/**
 * 扫描邀请码。没有相机扫码，改为输入二维码的内容（邀请链接或邀请码）；
 * 确定后以事件 1 把邀请码发给注册页并关闭本页
 */
public class ActivityScanerCode extends BaseAppActivity<BaseView, BasePresenter> implements BaseView {

    /**
     * Bound in initData; null until then.
     */
    private EditText mCodeEt;

    @NonNull
    @Override
    public BasePresenter createPresenter() {
        return new BasePresenter() {
            @Override
            public void onReceiverEvent(EventCenter eventCenter) {
            }
        };
    }

    @Override
    public void initBefore(Bundle savedInstanceState) {
    }

    @Override
    public void initData() {
        toolbarTitle.setText("扫一扫");
        mCodeEt = findViewById(R.id.et_scan_result);
    }

    @Override
    public void initListener() {
        findViewById(R.id.tv_scan_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes input of only spaces count as empty, so it is rejected with a
                // toast instead of being posted.
                String result = mCodeEt.getText().toString().trim();
                if (EmptyUtils.isEmpty(result)) {
                    ToastUtil.showToast("请输入二维码内容");
                    return;
                }
                // Subscribers that handle event code 1 receive the extracted code as the payload;
                // finish follows immediately, so the page closes once the post returns.
                EventBus.getDefault().post(new EventCenter<>(1, getInviteCode(result)));
                finish();
            }
        });
    }

    /**
     * 邀请二维码是 ...register?code=用户id 的链接，取出 code；否则整段内容就是邀请码
     */
    private String getInviteCode(String result) {
        if (result.startsWith("http://") || result.startsWith("https://")) {
            String code = Uri.parse(result).getQueryParameter("code");
            if (EmptyUtils.isNotEmpty(code)) {
                return code;
            }
        }
        return result;
    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_scaner_code;
    }

    @Override
    public View getLoadingTargeView() {
        return null;
    }
}
