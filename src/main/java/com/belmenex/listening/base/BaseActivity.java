/*
 * Base for screens built on QMUIActivity. onCreate sets the status bar mode and plays the enter
 * animation. It then calls onBeforeInit, sets the getLayoutId() layout, binds ButterKnife views
 * and calls initView, in that order, so subclasses fill those hooks instead of overriding
 * onCreate. finish plays the matching back animation. Helpers show one loading dialog at a time
 * and info, success or fail tips that close after 1000 ms; onDestroy drops any EventBus
 * registration and cancels the dialogs still held.
 */
package com.belmenex.listening.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.belmenex.listening.R;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/**
 * Activity基类
 */

public abstract class BaseActivity extends com.qmuiteam.qmui.arch.QMUIActivity {

    /**
     * Both point at this activity once onCreate has run and are null before that.
     */
    protected Context context;
    protected BaseActivity activity;
    /**
     * Holds the current loading dialog; showLoadingDialog replaces it and onDestroy cancels it.
     */
    private QMUITipDialog loadingDialog;
    /**
     * Only the latest tip is kept here; earlier tips are closed by their own delayed callbacks.
     */
    private QMUITipDialog tipDialog;

    @Override
    public void finish() {
        super.finish();
        // Called right after super.finish() so the back animations replace the default exit
        // transition.
        overridePendingTransition(
                R.anim.back_enter,
                R.anim.back_exit
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isLightStatusBar returns false unless a subclass overrides it, so dark mode is the
        // default.
        if (isLightStatusBar()) {
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        } else {
            QMUIStatusBarHelper.setStatusBarDarkMode(this);
        }
        context = this;
        activity = this;
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

        // onBeforeInit runs before the layout is set; ButterKnife.bind must follow setContentView
        // to find the views, and initView comes last so bound fields are already filled.
        onBeforeInit();
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView();
    }

    /**
     * 设置view之前执行
     */
    protected void onBeforeInit() {
    }

    /**
     * 当前页面对应布局id
     */
    protected abstract int getLayoutId();

    /**
     * 初始化view
     */
    protected abstract void initView();

    /**
     * 状态栏字体颜色是否为深色
     */
    protected boolean isLightStatusBar() {
        return false;
    }

    @Override
    protected void onDestroy() {
        // Subclasses may register themselves with EventBus; checking first lets those that never
        // registered skip the unregister call.
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        // Cancelled after super.onDestroy(), and the fields are cleared so later checks see null.
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }

        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }

    /**
     * Dismisses but keeps the reference; the next showLoadingDialog replaces it, or onDestroy
     * cancels it.
     */
    protected void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    protected void showLoadingDialog(String loadingMsg) {
        // Closing the previous dialog first keeps at most one loading dialog on screen.
        dismissLoadingDialog();
        loadingDialog = null;
        QMUITipDialog.Builder qmuiTipDialog = new QMUITipDialog.Builder(this);
        qmuiTipDialog.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        qmuiTipDialog.setTipWord(loadingMsg);
        loadingDialog = qmuiTipDialog.create();
        loadingDialog.show();
    }

    private void dismissTipDialog(QMUITipDialog dialog) {
        // The delayed call may arrive after the tip was already dismissed, or cancelled in
        // onDestroy, hence the isShowing check.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * hideView only supplies the queue for the delayed close; the tip dialog itself is built on
     * this activity.
     */
    protected void showInfoTip(View hideView, String tip) {
        QMUITipDialog.Builder tipDialogBuilder =
                new QMUITipDialog.Builder(this);
        tipDialogBuilder.setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO);
        tipDialogBuilder.setTipWord(tip);
        tipDialog = tipDialogBuilder.create();
        tipDialog.show();
        // The delayed dismiss closes this tip, even if a newer tip is shown within 1000 ms.
        QMUITipDialog shown = tipDialog;
        hideView.postDelayed(() -> dismissTipDialog(shown), 1000);
    }

    /**
     * Same as showInfoTip apart from the success icon.
     */
    protected void showSuccessTip(View hideView, String tip) {
        QMUITipDialog.Builder tipDialogBuilder =
                new QMUITipDialog.Builder(this);
        tipDialogBuilder.setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS);
        tipDialogBuilder.setTipWord(tip);
        tipDialog = tipDialogBuilder.create();
        tipDialog.show();
        QMUITipDialog shown = tipDialog;
        hideView.postDelayed(() -> dismissTipDialog(shown), 1000);
    }

    /**
     * Same as showInfoTip apart from the fail icon.
     */
    protected void showFailTip(View hideView, String tip) {
        QMUITipDialog.Builder tipDialogBuilder =
                new QMUITipDialog.Builder(this);
        tipDialogBuilder.setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL);
        tipDialogBuilder.setTipWord(tip);
        tipDialog = tipDialogBuilder.create();
        tipDialog.show();
        QMUITipDialog shown = tipDialog;
        hideView.postDelayed(() -> dismissTipDialog(shown), 1000);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 从系统权限设置页返回
        if (requestCode == 1025) {
            onSystemPermissionBack();
        }
    }

    /**
     * The default only prints a line; subclasses override it to react when a result with request
     * code 1025 arrives.
     */
    protected void onSystemPermissionBack() {
        System.out.println("BaseActivity-turnSystemPermissionBack");
    }
}
