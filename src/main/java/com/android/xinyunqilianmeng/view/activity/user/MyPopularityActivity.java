/*
 * Lists the members the user has invited, shows the invited and active counts, and shares an
 * invitation QR code to WeChat. initData sets up the status-bar spacer, a WeChat API handle and
 * the list, then asks MyPopularityPresenter for invited members and a QR code. Its public methods
 * myInvitedMemberSuccess and disQRCode update the screen with those results. The invitation button
 * opens a popup, and getChildView puts the QR bitmap mBean into it and wires its buttons. Each
 * share button renders the popup's root layout to a bitmap and sends it through shareBitmap, with
 * the WeChat scene chosen by the button.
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
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.adapter.MyPopularityAdapter;
import com.android.xinyunqilianmeng.base.BaseAppActivity;
import com.android.xinyunqilianmeng.entity.user.PopularityBean;
import com.android.xinyunqilianmeng.helper.ShareHelper;
import com.android.xinyunqilianmeng.helper.utils.UserInfoUtils;
import com.android.xinyunqilianmeng.helper.utils.Util;
import com.android.xinyunqilianmeng.listener.ShareOnLisenter;
import com.android.xinyunqilianmeng.presenter.user.MyPopularityPresenter;
import com.android.xinyunqilianmeng.view.activity.login.scaner.tool.RxQRCode;
import com.base.library.Event.EventCenter;
import com.base.library.util.CommonUtil;
import com.base.library.util.StatusBarUtil;
import com.base.library.weight.CommonPopupWindow;
import com.flyco.roundview.RoundTextView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class MyPopularityActivity extends BaseAppActivity<MyPopularityActivity, MyPopularityPresenter>
        implements ShareOnLisenter, CommonPopupWindow.ViewInterface {
    public static void getInstance(Context context){
        context.startActivity(new Intent(context, MyPopularityActivity.class));
    }
    /**
     * Edge length in pixels of the square preview placed in the message's thumbData beside the
     * full image.
     */
    private static final int THUMB_SIZE = 150;
    @BindView(R.id.tv_invitation)
    RoundTextView tvInvitation;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private MyPopularityAdapter mAdapter;
    @BindView(R.id.num_tv)
    TextView mNumTv;
    private CommonPopupWindow mCommonPopupWindow;
    private ShareHelper mShareHelper;
    /**
     * QR code bitmap built in disQRCode; the popup displays it and share() passes it to
     * ShareHelper.
     */
    private Bitmap mBean;
    private IWXAPI api;
    @BindView(R.id.status)
    View mStatus;
    @BindView(R.id.huoyue_tv)
    TextView mHuoyueTv;
    private Bitmap mBitmap1;
    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_my_popularity;
    }

    @Override
    public View getLoadingTargeView() {
        return recyclerView;
    }

    @Override
    public void initBefore(Bundle savedInstanceState) {
        StatusBarUtil.setTransparentForWindow(this);
    }

    @Override
    public void initData() {
        CommonUtil.setStatusHight(getActivity(),mStatus);
        // The third argument, false, turns off the SDK's app-signature check. The app id must
        // match the app registered with WeChat for sendReq to succeed.
        api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID", false);
        mStatus.setBackgroundColor(Color.TRANSPARENT);
        mAdapter = new MyPopularityAdapter();
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Both requests are sent together, and the popup needs mBean from the QR request before it
        // can show an image.
        showPageLoading();
        getPresenter().myInvitedMember();
        getPresenter().createQrCode();
    }

    @Override
    public void initListener() {
        tvInvitation.setOnClickListener(view -> {
                showErweimaDialog();
            }
        );
    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {

    }

    private void showErweimaDialog() {
        // Dims the background to half strength and lets touches outside close the popup. Passing
        // this as the ViewInterface sends the inflated share layout to getChildView.
        mCommonPopupWindow = new CommonPopupWindow.Builder(getActivity())
                .setBackGroundLevel(0.5f)
                .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.DialogWindowStyle)
                .setOutsideTouchable(true)
                .setView(R.layout.share_erweima_layout)
                .setViewOnclickListener(this)
                .create();
        // Anchors the popup to root_layout in this activity's layout, centred with no offset.
        mCommonPopupWindow.showAtLocation(findViewById(R.id.root_layout), Gravity.CENTER, 0, 0);
    }

    @NonNull
    @Override
    public MyPopularityPresenter createPresenter() {
        return new MyPopularityPresenter();
    }

    public void myInvitedMemberSuccess(PopularityBean popularityBeans) {
        // The invited count shown is the size of this response's list, while the active count
        // comes straight from the bean.
        mAdapter.addData(popularityBeans.getList());
        mNumTv.setText(""+popularityBeans.getList().size());
        mHuoyueTv.setText(popularityBeans.getActiveCount());
    }

    @Override
    public void share(int shareType) {
        // Unlike the popup buttons, this sends the bare QR bitmap through ShareHelper rather than
        // the rendered popup.
        mShareHelper.shareBitmap(shareType, mBean);
    }

    public void disQRCode(Bitmap bitmap) {
        // Builds the QR code locally from a registration link that ends in the current user's id.
        // It is 500 pixels in size and uses R.mipmap.zuomian as the centre logo.
        mBean = RxQRCode.createQRCodeWithLogo("http://www.register.example/mobile/register?code="
                + UserInfoUtils.getUserInfo().getUserId(), 500, BitmapFactory.decodeResource(getResources(), R.mipmap.zuomian));
    }
    @Override
    public void getChildView(View view, int layoutResId) {
        AppCompatImageView qrCodeImage = (AppCompatImageView) view.findViewById(R.id.iv_qr_code);
        qrCodeImage.setImageBitmap(mBean);
        // The share handlers capture this layout at the moment of the tap, so the shared image is
        // the popup's contents as rendered then, QR code included.
        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.root_ll);
        view.findViewById(R.id.tvShareCle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                mCommonPopupWindow.dismiss();
            }
        });
        view.findViewById(R.id.tvShareWX).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scene values 0, 1 and 2 match the WeChat SDK's session, timeline and favourite
                // scenes, in that order.
                shareBitmap(0, CommonUtil.getViewBitmap(relativeLayout));
            }
        });
        view.findViewById(R.id.tvShareWXQ).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareBitmap(1, CommonUtil.getViewBitmap(relativeLayout));

            }
        });
        view.findViewById(R.id.tvShareWeChatSC).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareBitmap(2, CommonUtil.getViewBitmap(relativeLayout));
            }
        });
    }

    public void shareBitmap(int shareType, Bitmap bitmap) {
        WXImageObject imgObj = new WXImageObject(bitmap);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        // Scaled to 150×150 pixels whatever the source's aspect ratio, with filtering on to smooth
        // the result.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        msg.thumbData =  Util. bmpToByteArray(thumb, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Gives the request a tag so its response can be matched: "img" followed by the current
        // time in milliseconds.
        req.transaction = buildTransaction("img");
        req.message = msg;
        // The caller's shareType goes directly into the scene, so callers must pass a valid WeChat
        // scene constant.
        req.scene = shareType;
        api.sendReq(req);
    }
    private String buildTransaction(final String type) {
        // A null type gives just the millisecond timestamp; otherwise the type is put in front of
        // it.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
