/*
 * Shows a single-column list of lessons and a row of fixed shortcut views, and defers every
 * navigation until after an ad. A list tap stores the lesson in selectedLesson, and a shortcut tap
 * stores the view in clickedView; each then calls showAd. When onShow runs, a task posted to the
 * top bar opens the matching screen and then clears both fields.
 */
package com.belmenex.listening.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belmenex.listening.R;
import com.belmenex.listening.activty.CollectActivity;
import com.belmenex.listening.activty.LessonPlayActivity;
import com.belmenex.listening.activty.OssVideosActivity;
import com.belmenex.listening.ad.AdFragment;
import com.belmenex.listening.adapter.LessonMainAdapter;
import com.belmenex.listening.decoration.SpacingItemDecoration;
import com.belmenex.listening.entity.LessonViewModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Man1Fragment extends AdFragment {

    private LessonMainAdapter adapter;
    private LessonViewModel selectedLesson;
    /**
     * Pending shortcut tap. In onShow it takes priority over selectedLesson.
     */
    private View clickedView;

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.shouye)
    QMUIRadiusImageView2 shouye;
    @BindView(R.id.wenan)
    ImageView wenan;
    @BindView(R.id.t1)
    TextView t1;
    @BindView(R.id.t2)
    TextView t2;
    @BindView(R.id.t3)
    TextView t3;
    @BindView(R.id.t4)
    TextView t4;
    @BindView(R.id.t5)
    TextView t5;
    @BindView(R.id.t6)
    TextView t6;

    private void initList() {
        adapter = new LessonMainAdapter(LessonViewModel.getZhentiList());
        // A grid with a span of 1 lays the rows out as one column.
        list.setLayoutManager(new GridLayoutManager(getContext(), 1));
        // dp2px turns 4 dp and 0 dp into pixels for the current screen density before they reach
        // the decoration.
        list.addItemDecoration(new SpacingItemDecoration(1, com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(getContext(), 4), com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(getContext(), 0)));
        list.setAdapter(adapter);
        adapter.P((base, view, position) -> onLessonSelected(base, view, position));
    }

    private void onLessonSelected(f.a.a.a.a.b base, View view, int position) {
        // Only the position is used. The lesson is kept until onShow consumes it.
        selectedLesson = adapter.x(position);
        showAd();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main1;
    }

    @Override
    protected void initView() {
        super.initView();
        topbar.setTitle("刷题练习");
        initList();
    }

    @Override
    protected void onShow() {
        super.onShow();
        // 执行点击时记录的跳转操作
        topbar.post(new Runnable() {
            @Override
            public void run() {
                // When both fields are set, only the shortcut opens, and the reset below discards
                // the stored lesson.
                if (clickedView != null) {
                    switch (clickedView.getId()) {
                        case R.id.shouye:
                            Intent intent = new Intent(getActivity(), CollectActivity.class);
                            startActivity(intent);
                            break;
                        case R.id.t1:

                            OssVideosActivity.startVideos(getActivity(), "video/普通话/朗读训练", 0);
                            break;
                        case R.id.t2:
                            // Each lesson shortcut passes a fixed id string and a title.
                            // selectedLesson's numeric id goes through String.valueOf below to fit
                            // the same string parameter.
                            LessonPlayActivity.startLesson(getActivity(), "1", "单音节");
                            break;
                        case R.id.t3:
                            LessonPlayActivity.startLesson(getActivity(), "6", "难点课程");
                            break;
                        case R.id.t4:
                            LessonPlayActivity.startLesson(getActivity(), "7", "系统课程");
                            break;
                        case R.id.t5:
                            LessonPlayActivity.startLesson(getActivity(), "4", "经典课程");
                            break;
                        case R.id.t6:
                            LessonPlayActivity.startLesson(getActivity(), "5", "重点课程");
                            break;

                    }
                } else {
                    if (selectedLesson != null) {
                        LessonPlayActivity.startLesson(getActivity(), String.valueOf(selectedLesson.lessonId), selectedLesson.name);
                    }
                }
                // Both fields are reset even when nothing opened, so a later onShow without a new
                // tap starts nothing.
                selectedLesson = null;
                clickedView = null;
            }
        });
    }


    @OnClick({R.id.shouye, R.id.t1, R.id.t2, R.id.t3, R.id.t4, R.id.t5, R.id.t6})
    public void onClick(View view) {
        // Storing the view is enough, since onShow only reads its id.
        clickedView = view;
        showAd();
    }

}
