/*
 * Home screen with three image buttons: the first opens SpActivity, and the other two open
 * LessonPlayActivity on courses "9" and "10". onClick turns the pressed button into an index from
 * 0 to 2 and calls notifyContentChanged. onContentClick reads that index and launches the matching
 * screen.
 */
package com.belmenex.listening.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.belmenex.listening.R;
import com.belmenex.listening.action.ActionFragment;
import com.belmenex.listening.activty.LessonPlayActivity;
import com.belmenex.listening.activty.SpActivity;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Main2Fragment extends ActionFragment {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.qib1)
    QMUIAlphaImageButton qib1;
    @BindView(R.id.qib2)
    QMUIAlphaImageButton qib2;
    @BindView(R.id.qib3)
    QMUIAlphaImageButton qib3;

    /**
     * Stays -1 until a button is pressed; -1 matches no case, so onContentClick launches nothing
     * before that.
     */
    private int selectedTab = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main2;
    }

    @Override
    protected void initView() {
        super.initView();
        topbar.setTitle("首页");
    }

    @Override
    protected void onContentClick() {
        super.onContentClick();
        // post queues the launch on qib1's UI-thread message queue, so it runs after the current
        // callback, including super.onContentClick, has returned.
        qib1.post(new Runnable() {
            @Override
            public void run() {
                // Reads the index stored by the last onClick.
                switch (selectedTab) {
                    case 0:
                        Intent intent = new Intent(activity, SpActivity.class);
                        startActivity(intent);
                        break;
                    case 1:
                        LessonPlayActivity.startLesson(getActivity(), "9", "基础教学");
                        break;
                    case 2:
                        LessonPlayActivity.startLesson(getActivity(), "10", "进阶教学");
                        break;


                }
            }
        });
    }

    @OnClick({R.id.qib1, R.id.qib2, R.id.qib3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.qib1:
                selectedTab = 0;
                break;
            case R.id.qib2:
                selectedTab = 1;
                break;
            case R.id.qib3:
                selectedTab = 2;
                break;
            // An id other than the three buttons returns early, without notifying.
            default:
                return;
        }

        notifyContentChanged();
    }
}
