/*
 * Resets either the login password or the payment password for the signed-in member's mobile
 * number, using a verification code. initData shows that number. Tapping tv_ver_code disables the
 * button and asks ModifyPwdPresenter for a code. verificationCountdown shows the remaining time,
 * and verificationCountComplete restores the button. tv_confirm sends the account, code and new
 * password to modifyPwd or modifyPayPwd, depending on the "type" extra.
 */
package com.android.xinyunqilianmeng.view.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.xinyunqilianmeng.R;
import com.android.xinyunqilianmeng.base.BaseAppActivity;
import com.android.xinyunqilianmeng.helper.utils.UserInfoUtils;
import com.android.xinyunqilianmeng.presenter.user.ModifyPwdPresenter;
import com.base.library.Event.EventCenter;
import com.base.library.util.CommonUtil;

import java.util.HashMap;

public class ModifyPwdActivity extends BaseAppActivity<ModifyPwdActivity, ModifyPwdPresenter> {

    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_ver_code)
    EditText etVerCode;
    @BindView(R.id.tv_ver_code)
    TextView tvVerCode;
    @BindView(R.id.et_new_pwd)
    EditText etNewPwd;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    private int type;

    /**
     * The current user's mobile number, read once in initData and reused for both the code request
     * and the reset call.
     */
    private String mAccount;

    /**
     *
     * @param mContext context
     * @param type 0-重置登录密码 1-重置支付密码
     */
    public static void getInstance(Context mContext,int type) {
        // The same "type" key is read again in onViewClicked when the user confirms.
        Intent intent =new Intent(mContext, ModifyPwdActivity.class);
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }

    @Override
    public void initData() {
        mAccount = UserInfoUtils.getUserInfo().getMemberMobile();
        tvPhone.setText(mAccount);
    }



    @NonNull
    @Override
    public ModifyPwdPresenter createPresenter() {
        return new ModifyPwdPresenter();
    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {
    }

    @Override
    public View getLoadingTargeView() {
        return null;
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_modify_pwd;
    }

    @Override
    public void initBefore(Bundle savedInstanceState) {

    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.tv_confirm,R.id.tv_ver_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // A missing extra defaults to 0, which resets the login password. Any non-zero
                // value, not only 1, selects the payment password.
                if (getIntent().getIntExtra("type", 0)==0){
                    //重置登录密码
                    getPresenter().modifyPwd(mAccount, CommonUtil.getTextString(etVerCode), CommonUtil.getTextString(etNewPwd));

                }else {
                    //重置支付密码
                    getPresenter().modifyPayPwd(mAccount, CommonUtil.getTextString(etVerCode), CommonUtil.getTextString(etNewPwd));
                }

                break;
            case R.id.tv_ver_code:
                // Disabled before the request so repeated taps cannot ask for more codes; only
                // verificationCountComplete turns it back on.
                tvVerCode.setEnabled(false);
                // The request carries the mobile number under the key memberMobile.
                HashMap<String,Object> map = new HashMap<>();
                map.put("memberMobile",mAccount);
                getPresenter().getYangzhengma(map);

                break;
                default:
        }
    }

    /**
     * Shows the remaining time with an s suffix, so 42 becomes "42s".
     */
    public void verificationCountdown(Long time){
        tvVerCode.setText(time+"s");
    }

    /**
     * Re-enables the button and restores its label from R.string.get_ver_code.
     */
    public void verificationCountComplete(){
        tvVerCode.setEnabled(true);
        tvVerCode.setText(getString(R.string.get_ver_code));
    }
}
