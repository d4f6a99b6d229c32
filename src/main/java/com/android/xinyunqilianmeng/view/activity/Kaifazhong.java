/*
 * Full-screen placeholder screen that shows one remote image, chosen by an integer key passed in
 * the launch intent. getInstance starts it with the key stored under the extra "key". initBefore
 * reads that key, defaulting to 0, and initData loads the matching image into mSrcAtop through
 * GlideUtils. A local drawable is shown if the load fails. The back button only finishes the
 * activity, and the presenter is an anonymous BasePresenter with an empty event handler.
 */
package com.android.xinyunqilianmeng.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.base.BaseAppActivity;
import com.android.xinyunqilianmeng.glide.GlideUtils;
import com.base.library.Event.EventCenter;
import com.base.library.activity.base.view.BaseView;
import com.base.library.mvp.presenter.impl.BasePresenter;

public class Kaifazhong extends BaseAppActivity<BaseView,BasePresenter> implements BaseView {
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.kaifazhong_rl)
    RelativeLayout mKaifazhongRl;
    @BindView(R.id.src_atop)
    ImageView mSrcAtop;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @OnClick(R.id.back)
    public void back(){
        finish();
    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK so that callers may pass a non-activity Context; initBefore
     * reads the key back.
     */
    public  static void getInstance(Context context, int key){
        Intent intent=new Intent(context,Kaifazhong.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("key",key);
        context.startActivity(intent);
    }
    /**
     * initData branches on this value, so it relies on initBefore having stored it first.
     */
    private int mKey;
    @Override
    public void initBefore(Bundle savedInstanceState) {
        mKey=getIntent().getIntExtra("key",0);
    }

    @Override
    public void initData() {
        // Keys 60, 30, 70, 80, 50 and 101 to 104 each select their own image. Any other value
        // falls through to the last branch, including the default 0 when no extra was passed. For
        // example, getInstance(context, 50) loads the fifth branch's image, while
        // getInstance(context, 7) loads the fallback image.
        if(mKey==60){

            GlideUtils.with().load("http://photos.shop.example/images/12134567893D467B147C634A83B525016F27228C08.png").error(R.drawable.kaiguan_guan).into(mSrcAtop);
        }else if(mKey==30){
            GlideUtils.with().load("http://photos.shop.example/images/12134567896A26861C08224118B62BDB2AE010466E.png").error(R.drawable.kaiguan_guan).into(mSrcAtop);

        }else if(mKey==70){
            GlideUtils.with().load("http://photos.shop.example/images/121345678935E44D9B87474203B509ABB159FE88A5.png").error(R.drawable.kaiguan_guan).into(mSrcAtop);

        }else if(mKey==80){
            GlideUtils.with().load("http://photos.shop.example/images/12134567894384DA3773B344968E97EF2187861B39.png").error(R.drawable.kaiguan_guan).into(mSrcAtop);

        }else if(mKey==50){
            GlideUtils.with().load("http://photos.shop.example/images/1213456789EA81124CD3154A9BA1417324555BFB3C.png").error(R.drawable.kaiguan_guan).into(mSrcAtop);
        }else if(mKey==101){
            GlideUtils.with().load("http://photos.shop.example/images/1213456789C36D9E46F4074ACFA577253994BA1E54.png").error(R.drawable.kaiguan_guan).into(mSrcAtop);
        }else if(mKey==102){
            GlideUtils.with().load("http://photos.shop.example/images/1213456789D598DB41477844A8817DD56179C6E08A.png").error(R.drawable.kaiguan_guan).into(mSrcAtop);
        }else if(mKey==103){
            GlideUtils.with().load("http://photos.shop.example/images/1213456789FA71BCAD7C3E40368E7AD84FFA0CB8C8.png").error(R.drawable.kaiguan_guan).into(mSrcAtop);
        }else if (mKey==104){
            // Key 104 is the only branch that changes the title text, resetting it before its
            // image loads.
            mTitleTv.setText("");
            GlideUtils.with().load("http://photos.shop.example/images/1213456789B1776A37455C45DDA8544210FD262448.png").error(R.drawable.kaiguan_guan).into(mSrcAtop);

        } else {
            GlideUtils.with().load("http://photos.shop.example/images/12134567890C849E5602F8403E93F39D0C5092840D.png").error(R.drawable.kaiguan_guan).into(mSrcAtop);
        }
    }

    @NonNull
    @Override
    public BasePresenter createPresenter() {
        // Anonymous presenter with an empty event handler; nothing in this screen calls the
        // presenter.
        return new BasePresenter() {
            @Override
            public void onReceiverEvent(EventCenter eventCenter) {

            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after the superclass onCreate so the layout's views can be found; the same
        // call also wires the back click.
        ButterKnife.bind(this);
    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {

    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.kaifa_zhong_layout;
    }

    @Override
    public View getLoadingTargeView() {
        return null;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public void initListener() {

    }


}
