/*
 * Gate in front of LauncherActivity. If PrivacyDialog.showPrivacy returns false, the launcher
 * opens at once; otherwise the dialog listener decides, opening the launcher on accept and only
 * finishing on decline. Every path finishes this activity, so back never returns to it.
 */
package com.belmenex.listening.activty;

import android.content.Intent;

import com.belmenex.listening.R;
import com.belmenex.listening.base.BaseActivity;
import com.belmenex.listening.view.PrivacyDialog;

public class StartActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_ui;
    }

    @Override
    protected void initView() {
        boolean sd = PrivacyDialog.showPrivacy(this,new PrivacyDialog.OnClickBottomListener(){
            @Override
            public void onPositiveClick() {
                startActivity(new Intent(StartActivity.this,LauncherActivity.class));
                finish();
            }

            @Override
            public void onNegtiveClick() {
                finish();
            }
        });
        // Privacy already accepted: go straight on
        if(!sd){
            startActivity(new Intent(this,LauncherActivity.class));
            finish();
        }
    }

}
