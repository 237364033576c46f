/*
 * Base for QMUIFragment pages. onCreateView inflates getLayoutId() without a parent, binds
 * ButterKnife to the fragment, then calls onViewBound and initView each time a view is created.
 * lazyInit runs only after the first view is created. onDestroy drops an EventBus registration if
 * one exists.
 */
package com.belmenex.listening.base;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Fragment基类
 */

public abstract class BaseFragment extends com.qmuiteam.qmui.arch.QMUIFragment {

    protected FragmentActivity activity;
    /**
     * Kept on the fragment instance, so later re-creations of the view skip lazyInit.
     */
    private boolean firstLoad = true;
    private QMUITipDialog loadingDialog;
    private QMUITipDialog tipDialog;

    protected abstract int getLayoutId();

    @Override
    protected View onCreateView() {
        activity = getActivity();
        getContext();
        View view = LayoutInflater.from(activity).inflate(getLayoutId(), null);
        ButterKnife.bind(this, view);
        // onViewBound sees bound views before initView runs.
        onViewBound();
        initView();
        return view;
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        if (firstLoad) {
            lazyInit();
            firstLoad = false;
        }
    }

    protected void onViewBound() {

    }

    protected void initView() {
    }

    /**
     * 懒加载
     * <p>
     * 只在第一次创建视图时执行
     */
    protected void lazyInit() {

    }

    @Override
    public void onDestroy() {
        // Same check as BaseActivity: unregister is skipped when this fragment never registered.
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }

        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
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
     * The default only prints a line; override it to act on a result with request code 1025.
     */
    protected void onSystemPermissionBack() {
        System.out.println("BaseFragment-turnSystemPermissionBack");
    }
}
