/*
 * A two-button message dialog inflated from the hint_dialog layout, with the same view lookups,
 * setters and onCreate sizing as BaseDialog. The constructor finds every view once and the setters
 * change their text. onCreate runs on the first show() and reads that text to hide empty parts and
 * size the content area. DialogUtil's hint and input helpers build this dialog, so all text and
 * the input switch must be applied before show().
 */
package com.android.xinyunqilianmeng.view.wight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.xinyunqilianmeng.R;

public class HintDialog extends Dialog {
    Button btn_left, btn_right;
    TextView tv_title, tv_content;
    Context context;
    float density;
    RelativeLayout relative_area;
    View view;
    View line_vertical;
    EditText ed_txt;

    public HintDialog(Context context) {
        // The MyDialog style resource supplies the window theme, and the layout itself is attached
        // only in onCreate.
        super(context, R.style.MyDialog);
        this.context = context;
        view = LayoutInflater.from(context).inflate(R.layout.hint_dialog, null);
        relative_area = (RelativeLayout) view.findViewById(R.id.relative_area);
        tv_title = (TextView) view.findViewById(R.id.text_title);
        tv_content = (TextView) view.findViewById(R.id.text_content);
        btn_left = (Button) view.findViewById(R.id.btn_mydialog_left);
        btn_right = (Button) view.findViewById(R.id.btn_mydialog_right);
        line_vertical = view.findViewById(R.id.line_vertical);
        ed_txt = (EditText) view.findViewById(R.id.text_ed);
        density = context.getResources().getDisplayMetrics().density;
    }

    /**
     * DialogUtil.showEditTextInput uses this. The message reappears in onCreate only if content
     * has text.
     */
    public void setEditext() {
        ed_txt.setVisibility(View.VISIBLE);
        tv_content.setVisibility(View.GONE);
    }

    public void setEditextHint(String hint) {
        ed_txt.setHint(hint);
    }

    public void setEditextType() {
        ed_txt.setInputType(InputType.TYPE_CLASS_PHONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Outside touches never close the dialog. Combined with setCancelable(false) from
        // DialogUtil, only the buttons can close it.
        setCanceledOnTouchOutside(false);
        if (btn_right.getText() == null || btn_right.getText().equals("")) {
            btn_right.setVisibility(View.GONE);
            line_vertical.setVisibility(View.GONE);
        }

        int lineWidth;
        // Only the country code of the configured locale is compared, so any locale with country
        // CN gets 25 and every other country gets 36.
        String country = context.getResources().getConfiguration().locale.getCountry();
        if (country.equals("CN")) {//中文模式
            lineWidth = 25;
        } else {//其他模式
            lineWidth = 36;
        }

        //题目长度
        int height = (int) ((((tv_title.getText().toString().length() / (lineWidth - 5)) + (tv_content.getText().toString().length()) / lineWidth) * 30 + 130) * density);
        // The content text size is forced to 18 here, overriding any size from the layout.
        tv_content.setTextSize(18);
        // Estimated height is the integer line count times 30 dp, plus 130 dp, scaled by density.
        // Example, non-CN at density 3.0: a 40-char title gives 40 / 31 = 1 and 100-char content
        // gives 100 / 36 = 2, so (3 * 30 + 130) * 3 = 660 px. The width is fixed at 250 dp.
        RelativeLayout.LayoutParams lpOriginal = new RelativeLayout.LayoutParams((int) (density * 250), height);
        relative_area.setLayoutParams(lpOriginal);
        //进行加粗显示
        tv_title.getPaint().setFakeBoldText(true);

        // A title that was never set, or was set empty, is removed from the layout.
        if (tv_title.getText().toString() == null || tv_title.getText().toString().equals("")) {
            tv_title.setVisibility(View.GONE);
        }
        if (tv_content.getText().toString() == null || tv_content.getText().toString().equals("")) {
            tv_content.setVisibility(View.GONE);
        } else {
            tv_content.setVisibility(View.VISIBLE);
        }
        setContentView(view);
    }

    public void setSoftInputMode() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public void setTitle(CharSequence title) {
        tv_title.setText(title);
    }

    @Override
    public void setTitle(int titleId) {
        tv_title.setText(titleId);
    }

    public void setContent(CharSequence content) {
        tv_content.setText(content);
    }

    public void setContent(int contentId) {
        tv_content.setText(contentId);
    }

    public void setLeftButtonText(CharSequence text) {
        btn_left.setText(text);
    }

    public void setLeftButtonText(int textId) {
        btn_left.setText(textId);
    }

    public void setRightButtonText(CharSequence text) {
        btn_right.setText(text);
    }

    public void setRightButtonText(int textId) {
        btn_right.setText(textId);
    }

    public Button getLeftButton() {
        return btn_left;
    }

    public View getLineView() {
        return line_vertical;
    }

    public EditText getEditext() {
        return ed_txt;
    }

    /**
     * Returns the right button. DialogUtil hides it and assigns its click listener through this
     * getter.
     */
    public Button getRighrButton() {
        return btn_right;
    }

}
