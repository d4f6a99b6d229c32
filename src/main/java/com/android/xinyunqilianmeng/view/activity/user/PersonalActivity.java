/*
 * Shows the signed-in user's profile and lets them change it: the avatar, nickname, phone binding,
 * login and payment passwords, and logout. initData and event code 15 both ask PersonalPresenter
 * for the user info, and the presenter hands the result back through updateUi, which fills the
 * views and caches the data in mData. Nickname edits go to the presenter through a text dialog. A
 * new avatar goes through the PictureSelector flow, and its chosen file path is sent from
 * onActivityResult to upLoadFileList. logoutSuccess is the presenter's callback once the logout
 * request finishes.
 */
package com.android.xinyunqilianmeng.view.activity.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.base.BaseAppActivity;
import com.android.xinyunqilianmeng.entity.LoginBean;
import com.android.xinyunqilianmeng.glide.GlideUtils;
import com.android.xinyunqilianmeng.helper.utils.UserInfoUtils;
import com.android.xinyunqilianmeng.presenter.user.PersonalPresenter;
import com.android.xinyunqilianmeng.view.activity.LoginActivity;
import com.android.xinyunqilianmeng.view.wight.dialog.InputTextDialogBuilder;
import com.base.library.Event.EventCenter;
import com.base.library.util.CacheActivity;
import com.base.library.util.CommonUtil;
import com.base.library.util.EmptyUtils;
import com.base.library.util.ToastUtil;
import com.base.library.util.router.Router;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PersonalActivity extends BaseAppActivity<PersonalActivity, PersonalPresenter> {

    /**
     * Takes no extras, because everything the screen shows is loaded by initData after it opens.
     */
    public static void getInstance(Context context) {
        Intent intent = new Intent(context, PersonalActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.rl_icon)
    RelativeLayout mRlIcon;
    @BindView(R.id.rl_account)
    RelativeLayout mRlAccount;
    @BindView(R.id.rl_nickname)
    RelativeLayout mRlNickname;
    @BindView(R.id.rl_qr_code)
    RelativeLayout mRlQrCode;
    @BindView(R.id.rl_modify_telephone)
    RelativeLayout mRlModifyTelephone;
    @BindView(R.id.rl_modify_pwd)
    RelativeLayout mRlModifyPwd;
    @BindView(R.id.phone_tv)
    TextView mPhoneTv;
    @BindView(R.id.rl_bind_phone)
    RelativeLayout mRlBindPhone;
    @BindView(R.id.logout)
    TextView mLogout;
    /**
     * Holds the last data passed to updateUi and stays null until the first load returns; the
     * bind-phone click reads it to decide between a toast and the binding screen.
     */
    private LoginBean.DataBean mData;

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {
        // Any event with code 15 reloads the user info, so the views are refreshed by another
        // screen's broadcast as well as by the first load.
        if (eventCenter.getEventCode() == 15) {
            getPresenter().getUserInfo();
        }
    }

    @Override
    public void initBefore(Bundle savedInstanceState) {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        getPresenter().getUserInfo();
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_personal;
    }

    @NonNull
    @Override
    public PersonalPresenter createPresenter() {
        return new PersonalPresenter();
    }

    @Override
    public View getLoadingTargeView() {
        return null;
    }

    @OnClick({R.id.iv_icon, R.id.rl_icon, R.id.rl_account, R.id.rl_nickname, R.id.rl_qr_code, R.id.rl_modify_telephone, R.id.rl_modify_pwd, R.id.logout, R.id.rl_bind_phone,R.id.update_pay_password_rl})
    public void onViewClicked(View view) {
        // Each bound ID either opens another screen or starts a presenter call here; the click
        // does not change any field of this activity.
        switch (view.getId()) {
            // The avatar image and its row do the same thing, so both cases fall through to the
            // picker.
            case R.id.iv_icon:
            case R.id.rl_icon:
                //头像
                selectPicture();
                break;
            case R.id.rl_nickname:
                // The dialog opens with the current name from UserInfoUtils, not from mData, so it
                // works before updateUi has run.
                InputTextDialogBuilder.getInstance(PersonalActivity.this)
                        .setNoEmptyHint("请输入昵称")
                        .setContent(UserInfoUtils.getUserInfo().getMemberName())
                        .setListener(new InputTextDialogBuilder.InputOnClickInterface() {
                            @Override
                            public void clickSure(String content) {
                                // The progress dialog goes up before the request so the user sees
                                // work in progress until the presenter answers.
                                getPresenter().showProgressDialog("");
                                getPresenter().modifyUserInfo(content, "");
                            }
                        })
                        .create().show();
                break;

            case R.id.rl_qr_code://二维码
                DisplayQRCodeActivity.getInstance(this);
                break;
            case R.id.rl_modify_pwd://修改登陆密码
                ModifyPwdActivity.getInstance(PersonalActivity.this, 0);
                break;
            // The login-password row passes 0 and this row passes 1 to the same ModifyPwdActivity,
            // so that int is what tells the two modes apart.
            case R.id.update_pay_password_rl:
                //修改支付密码
                ModifyPwdActivity.getInstance(getActivity(), 1);
                break;
            case R.id.rl_bind_phone:
                // If mData is still null because the first load has not returned, this falls to
                // the else branch and opens BindPhoneActivity.
                if (EmptyUtils.isNotEmpty(mData) && EmptyUtils.isNotEmpty(mData.getMemberMobile())) {
                    ToastUtil.showToast(R.string.ninyibangdingchenggogn);
                } else {
                    Router.newIntent(getActivity())
                            .to(BindPhoneActivity.class)
                            .launch();
                }
                break;
            case R.id.logout://退出登录
                getPresenter().logout();
                break;
            // rl_account and rl_modify_telephone are bound to this method but have no case, so
            // clicks on them end here and do nothing.
            default:
                break;
        }
    }

    /**
     * 选择图片（裁剪，压缩）
     */
    private void selectPicture() {
        // Allows one image at a time, from the gallery or the camera, cropped to a fixed 1:1 frame
        // and compressed. Camera shots are written under the external cache dir. The result comes
        // back to onActivityResult under CHOOSE_REQUEST.
        com.luck.picture.lib.PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .isGif(false)
                .theme(R.style.picture_default_style)
                .imageSpanCount(4)
                .selectionMode(com.luck.picture.lib.config.PictureConfig.SINGLE)
                .previewImage(false)
                .isCamera(true)
                .setOutputCameraPath(getExternalCacheDir().toString())
                .enableCrop(true)//开启裁剪
                .compress(true)
                .glideOverride(160, 160)
                .withAspectRatio(1, 1)
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .openClickSound(false)
                .cropCompressQuality(90)
                .minimumCompressSize(100)
                .rotateEnabled(false)
                .forResult(com.luck.picture.lib.config.PictureConfig.CHOOSE_REQUEST);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled picker, are ignored.
        if (resultCode == Activity.RESULT_OK) {
            List<LocalMedia> selectList;
            switch (requestCode) {
                case com.luck.picture.lib.config.PictureConfig.CHOOSE_REQUEST:
                    // 图片、视频、音频选择结果回调
                    selectList = com.luck.picture.lib.PictureSelector.obtainMultipleResult(data);
                    // Reads only the first selected item. When it yields null nothing is uploaded.
                    LocalMedia media = CommonUtil.getListItem(selectList ,0);
                    if (media != null) {
                        String path = media.getPath();// 原图path
                        // The path is picked in order original, then cropped, then compressed, and
                        // each later step overwrites the earlier one. For example, an item that
                        // was both cut and compressed uploads getCompressPath, and one that was
                        // only cut uploads getCutPath.
                        if (media.isCut()) {// 如果裁剪过,用裁剪后的path
                            path = media.getCutPath();
                        }
                        if (media.isCompressed()) {// 如果压缩过,用压缩后的path
                            path = media.getCompressPath();
                        }
                        // upLoadFileList takes a list, so the single path is wrapped in a
                        // one-element list.
                        List<String> upImgList = new ArrayList<>();
                        upImgList.add(path);
                        getPresenter().upLoadFileList(upImgList);
                    }
                    break;
            }
        }
    }


    /**
     * Callback from the presenter with fresh user data; it redraws every profile field on each
     * call.
     */
    public void updateUi(LoginBean.DataBean data) {
        // The same drawable serves as both placeholder and error image, so an empty or broken
        // avatar URL still shows the default round icon.
        GlideUtils.with().placeholder(R.drawable.morentouxiang)
                .error(R.drawable.morentouxiang)
                .load(data.getMemberImage())
                .transform(GlideUtils.getCircleTransformation())
                .into(ivIcon);
        // The account row shows the value of getIdCard.
        CommonUtil.setText(tvAccount, data.getIdCard());

        // An empty or null nickname shows the fixed label instead of a blank row.
        if (TextUtils.isEmpty(data.getMemberName())) {
            tvNickname.setText("未设置");
        } else {
            tvNickname.setText(data.getMemberName());
        }
        // Cached here so the bind-phone click can check whether a mobile number is already set.
        this.mData = data;
        if (EmptyUtils.isNotEmpty(this.mData.getMemberMobile())) {
            mPhoneTv.setText(data.getMemberMobile());
        } else {
            // The text is cleared explicitly so that a refresh after the number is removed does
            // not keep the old number on screen.
            mPhoneTv.setText("");
        }


    }

    /**
     * Runs CacheActivity.finishActivity, then clears the stored user info with
     * UserInfoUtils.clear, then opens LoginActivity using this activity as the context.
     */
    public void logoutSuccess() {
        CacheActivity.finishActivity();
        UserInfoUtils.clear();
        LoginActivity.getInstance(this);
    }
}
