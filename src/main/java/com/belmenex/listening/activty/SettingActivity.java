/*
 * Settings screen with a top bar and rows whose clicks the binding class routes to onViewClick.
 * That method dispatches on view id: the privacy row opens PrivacyActivity with type 0, and the
 * feedback row opens FeedbackActivity.
 */
package com.belmenex.listening.activty;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.belmenex.listening.R;
import com.belmenex.listening.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    private void onBackClick(View v){
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.setting_ui;
    }

    @Override
    protected void initView() {
        topBar.setTitle("设置");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
    }

    /**
     * The ids handled here must match the rows that SettingActivity_ViewBinding attaches listeners
     * to. An unmatched id falls through every branch and does nothing.
     */
    @OnClick
    void onViewClick(View v){
        if(v.getId() == R.id.layoutPrivacy){
            PrivacyActivity.start(this,0);
        }else if(v.getId() == R.id.layoutAbout){
            // The about entry has no action
        }else if (v.getId() == R.id.layoutFeedback){
            startActivity(new Intent(this,FeedbackActivity.class));
        }
    }
}
