/*
 * WeChat sharing. build() registers the app with the WeChat API, keeps the context and shows a
 * bottom dialog. A tap on a target passes WeChat's scene to share(), which either hands it to the
 * listener or sends the shop home page. shapeWeb and shareBitmap build a WXMediaMessage and go
 * through send(), which needs mApi and mContext from build(). Calling them first throws
 * NullPointerException.
 */
package com.android.xinyunqilianmeng.helper;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.entity.home_good.GoodDetailBean;
import com.android.xinyunqilianmeng.helper.utils.Util;
import com.android.xinyunqilianmeng.listener.ShareOnLisenter;
import com.base.library.activity.base.BaseActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信分享：弹出分享框（微信好友 / 朋友圈），选中后回调 ShareOnLisenter.share(type)，
 * type 即微信的 scene：0 好友，1 朋友圈
 */
public class ShareHelper {

    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String SHOP_URL = "http://www.shop.example/mobile";
    private static final String GOODS_URL = "http://www.shop.example/mobile/goods?goodsCommonid=";
    /**
     * Thumbnails are scaled to 150x150 whatever their aspect ratio.
     */
    private static final int THUMB_SIZE = 150;

    /**
     * Optional; when null, share() sends the shop home page instead of calling back.
     */
    private ShareOnLisenter mShareOnLisenter;
    /**
     * Set only by build(); every send goes through it.
     */
    private IWXAPI mApi;
    private Context mContext;

    public static ShareHelper newInstance() {
        return new ShareHelper();
    }

    public ShareHelper setShareOnLisenter(ShareOnLisenter lisenter) {
        mShareOnLisenter = lisenter;
        return this;
    }

    /**
     * 弹出分享框，选中后交给 ShareOnLisenter 分享（图片或网页由调用方决定）
     */
    public ShareHelper buildBitmap(BaseActivity activity) {
        return build(activity);
    }

    /**
     * 弹出分享框；没有设置 ShareOnLisenter 时分享商城首页
     */
    public ShareHelper build(BaseActivity activity) {
        mContext = activity;
        // Registration has to come before any sendReq on this API object.
        mApi = WXAPIFactory.createWXAPI(activity, WX_APP_ID, false);
        mApi.registerApp(WX_APP_ID);
        final Dialog dialog = new Dialog(activity, R.style.MyDialog);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_share, null);
        dialog.setContentView(view);
        // Pins the dialog to the bottom at full width, like a bottom sheet.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setWindowAnimations(R.style.dialogAnim);
        view.findViewById(R.id.tvShareWX).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each button dismisses first, so the dialog is gone before WeChat takes over the
                // screen.
                dialog.dismiss();
                share(SendMessageToWX.Req.WXSceneSession);
            }
        });
        view.findViewById(R.id.tvShareWXQ).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                share(SendMessageToWX.Req.WXSceneTimeline);
            }
        });
        // Cancel only closes the dialog; share() is not called.
        view.findViewById(R.id.tvShareCle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        return this;
    }

    /**
     * type is WeChat's scene value, passed through unchanged to req.scene.
     */
    private void share(int type) {
        if (mShareOnLisenter != null) {
            mShareOnLisenter.share(type);
        } else {
            // Fallback page: the title is the app name and the description is empty.
            shareWeb(type, SHOP_URL, mContext.getString(R.string.app_name), "");
        }
    }

    /**
     * 分享商品网页：标题为商品名，描述为商品广告词
     */
    public void shapeWeb(int type, GoodDetailBean bean) {
        GoodDetailBean.DataBean data = bean.getData();
        // The link is GOODS_URL with goodsCommonid appended, e.g. id 123 gives
        // "...goodsCommonid=123".
        shareWeb(type, GOODS_URL + data.getGoodsCommonid(), data.getGoodsName(), data.getGoodsJingle());
    }

    /**
     * 分享一张图片
     */
    public void shareBitmap(int type, Bitmap bitmap) {
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = new WXImageObject(bitmap);
        // Only the bitmap returned by createScaledBitmap is handed to recycle; the bitmap passed
        // in is not recycled here.
        msg.thumbData = Util.bmpToByteArray(Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true), true);
        send("img", msg, type);
    }

    private void shareWeb(int type, String url, String title, String description) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        // The launcher icon serves as the thumbnail. If decoding returns null, the message is sent
        // with no thumbData.
        Bitmap icon = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_launcher);
        if (icon != null) {
            msg.thumbData = Util.bmpToByteArray(Bitmap.createScaledBitmap(icon, THUMB_SIZE, THUMB_SIZE, true), true);
        }
        send("webpage", msg, type);
    }

    private void send(String transactionType, WXMediaMessage msg, int type) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The prefix plus the current millisecond count gives each request its own transaction
        // string.
        req.transaction = transactionType + System.currentTimeMillis();
        req.message = msg;
        req.scene = type;
        mApi.sendReq(req);
    }
}
