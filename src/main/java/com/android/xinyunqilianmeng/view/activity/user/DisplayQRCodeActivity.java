/*
 * Shows the signed-in user's QR code at full screen brightness under a transparent status bar and
 * lets the user share a snapshot of the screen. initData sizes the status spacer, raises window
 * brightness and asks the presenter to create the code. disQRCode builds the QR bitmap from a
 * registration address ending in the user id, adds a logo and shows it. Tapping the title bar's
 * right text builds a ShareHelper with this activity as listener; share then captures the root
 * layout with the title bar hidden, so it relies on that tap having set mShareHelper.
 */
package com.android.xinyunqilianmeng.view.activity.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.base.BaseAppActivity;
import com.android.xinyunqilianmeng.helper.ShareHelper;
import com.android.xinyunqilianmeng.helper.utils.UserInfoUtils;
import com.android.xinyunqilianmeng.listener.ShareOnLisenter;
import com.android.xinyunqilianmeng.presenter.user.DisplayQRCodePresenter;
import com.android.xinyunqilianmeng.view.activity.login.scaner.tool.RxQRCode;
import com.android.xinyunqilianmeng.view.wight.view.RoundRectImageView;
import com.android.xinyunqilianmeng.view.wight.view.TitleBar;
import com.base.library.Event.EventCenter;
import com.base.library.activity.base.BaseActivity;
import com.base.library.util.CommonUtil;
import com.base.library.util.StatusBarUtil;

public class DisplayQRCodeActivity extends BaseAppActivity<DisplayQRCodeActivity, DisplayQRCodePresenter> implements ShareOnLisenter {

    @BindView(R.id.iv_qr_code)
    AppCompatImageView ivQrCode;
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.status)
    View mStatus;
    @BindView(R.id.root_layout)
    RelativeLayout mRootLayout;
    @BindView(R.id.iv_icon)
    RoundRectImageView mIvIcon;
    private ShareHelper mShareHelper;
    private Bitmap mBitmap1;
    private Bitmap mBean;


    /**
     * No extras are passed; the screen reads the user id itself when it builds the code.
     */
    public static void getInstance(Context context) {
        context.startActivity(new Intent(context, DisplayQRCodeActivity.class));
    }

    @Override
    public void initBefore(Bundle savedInstanceState) {
        // Lets content draw under the status bar; mStatus is sized in initData so the title stays
        // clear of it.
        StatusBarUtil.setTransparentForWindow(this);
    }

    @Override
    public void initData() {
        CommonUtil.setStatusHight(getActivity(), mStatus);
        mStatus.setBackgroundColor(Color.TRANSPARENT);
        // 255 maps to a screenBrightness of 1.0f, the brightest value the window can request.
        setWindowBrightness(255);
        getPresenter().createQrCode();
    }

    @Override
    public void initListener() {
        mTitleBar.setRightText(getString(R.string.fenxiang));
        mTitleBar.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new helper is built on each tap, and this activity is registered as its share
                // callback, which later uses mShareHelper.
                mShareHelper = ShareHelper.newInstance().setShareOnLisenter(DisplayQRCodeActivity.this).buildBitmap((BaseActivity) getActivity());

            }
        });
    }


    @NonNull
    @Override
    public DisplayQRCodePresenter createPresenter() {
        return new DisplayQRCodePresenter();
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_display_qr_code;
    }


    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {

    }


    @Override
    public View getLoadingTargeView() {
        // Returning null marks no view as the loading area for this screen.
        return null;
    }

    /**
     * 设置Activity窗口亮度，传入0~255，换算为0.0f~1.0f
     */
    private void setWindowBrightness(int brightness) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Dividing by 255.0f keeps the result a float: 128 gives about 0.502, whereas integer
        // division would give 0 for every value below 255.
        lp.screenBrightness = brightness / 255.0f;
        window.setAttributes(lp);
    }

    public void disQRCode(Bitmap bean) {
        this.mBean = bean;
        // The encoded text is the registration address with the current user's id appended,
        // rendered at size 500 with the logo decoded from the app's resources.
        Bitmap qrCode = RxQRCode.createQRCodeWithLogo("http://www.qrshop.example/mobile/register?code=" + UserInfoUtils.getUserInfo().getUserId(), 500,
                BitmapFactory.decodeResource(getResources(), R.mipmap.zuomian));
        ivQrCode.setImageBitmap(qrCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields; ButterKnife throws if any of those ids is missing from the
        // layout.
        ButterKnife.bind(this);


    }


    @Override
    public void share(int type) {
        // The title bar is hidden so it stays out of the captured image; INVISIBLE rather than
        // GONE keeps the layout from shifting, so the snapshot matches the on-screen positions.
        mTitleBar.setVisibility(View.INVISIBLE);
        Bitmap viewBitmap = CommonUtil.getViewBitmap(mRootLayout);
        mShareHelper.shareBitmap(type, viewBitmap);
        mTitleBar.setVisibility(View.VISIBLE);

    }
}
