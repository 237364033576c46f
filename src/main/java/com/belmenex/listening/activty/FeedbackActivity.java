/*
 * Collects a feedback message and a contact number. When both are filled it shows a success tip
 * and closes; otherwise it shows a prompt and stays open.
 */
package com.belmenex.listening.activty;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.belmenex.listening.R;
import com.belmenex.listening.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.topbar) QMUITopBarLayout topBar;
    @BindView(R.id.etContent) EditText etContent;
    @BindView(R.id.etphonenum) EditText etphonenum;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        topBar.setTitle("建议反馈");
        // The right-hand button uses the back icon and simply closes the screen.
        topBar.addRightImageButton(R.mipmap.back_icon, R.id.topbar_right_btn).setOnClickListener(v -> onBackClick(v));
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * The annotation lists no ids, and the generated binding wires this method to btnSubmit only;
     * the id check below keeps other views out.
     */
    @OnClick
    public void onViewClick(View view) {
        if (view.getId() == R.id.btnSubmit) {
            // TextUtils.isEmpty treats null or zero-length text as empty, so whitespace-only input
            // passes.
            if (!TextUtils.isEmpty(etphonenum.getText())&&!TextUtils.isEmpty(etContent.getText())){
                showSuccessTip(etContent, "提交成功");
                etContent.setText("");

                finish();
            }else {
                showFailTip(etContent, "请先填写意见或者联系方式");
            }
        }
    }
}
