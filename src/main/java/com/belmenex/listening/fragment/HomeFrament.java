/*
 * Home screen with eleven buttons, each opening either OssVideosActivity with a path prefix and 0,
 * or LessonPlayActivity with a course id and title. onViewClick is bound to all eleven ids; it
 * only stores the clicked view's id and calls notifyContentChanged. onContentClick later maps that
 * stored id to its target. Four buttons lead to OssVideosActivity and seven to LessonPlayActivity.
 */
package com.belmenex.listening.fragment;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.belmenex.listening.R;
import com.belmenex.listening.action.ActionFragment;
import com.belmenex.listening.activty.LessonPlayActivity;
import com.belmenex.listening.activty.OssVideosActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class HomeFrament extends ActionFragment {

    /**
     * The value 0 matches no case because Android resource ids are never 0, so onContentClick does
     * nothing until a button has been clicked.
     */
    private int selectedId = 0;

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void initView() {
        topBar.setTitle("首页");
    }

    @Override
    protected void onContentClick() {
        // The case labels are R.id values, which must be compile-time constants, so this switch
        // compiles only in an application module, where R fields are final.
        switch (selectedId) {

            case R.id.fayin:
                String prefix = "video/普通话/发音和范文朗读";
                OssVideosActivity.startVideos(getActivity(), prefix, 0);
                break;
            case R.id.jichugong:
                String prefix0 = "video/普通话/基本功练习";
                OssVideosActivity.startVideos(getActivity(), prefix0, 0);
                break;

            case R.id.danyinjie:
                LessonPlayActivity.startLesson(getActivity(), "1", "单音节");
                break;
            case R.id.shuangyinjie:
                LessonPlayActivity.startLesson(getActivity(), "2", "双音节");
                break;
            case R.id.jichu:
                String prefix1 = "video/普通话/发声练习";
                OssVideosActivity.startVideos(getActivity(), prefix1, 0);
                break;
            case R.id.zhenti:
                String prefix2 = "video/普通话/朗读训练";
                OssVideosActivity.startVideos(getActivity(), prefix2, 0);
                break;
            case R.id.gaofen:
                LessonPlayActivity.startLesson(getActivity(), "9", "高分关键");
                break;
            case R.id.fangyan:
                LessonPlayActivity.startLesson(getActivity(), "15", "方言腔，发音瘪");
                break;
            case R.id.yaozi:
                LessonPlayActivity.startLesson(getActivity(), "16", "咬字不清");
                break;
            case R.id.shengmu:
                LessonPlayActivity.startLesson(getActivity(), "51", "常见声母辨正");
                break;
            case R.id.yicuo:
                LessonPlayActivity.startLesson(getActivity(), "54", "普测易错复韵母");
                break;

        }

    }

    /**
     * Every id listed here also needs a case in onContentClick; otherwise clicking that button
     * does nothing.
     */
    @OnClick({R.id.danyinjie, R.id.shuangyinjie, R.id.jichu, R.id.zhenti, R.id.gaofen, R.id.fangyan, R.id.yaozi, R.id.shengmu, R.id.yicuo, R.id.fayin, R.id.jichugong})
    public void onViewClick(View view) {
        selectedId = view.getId();
        notifyContentChanged();
    }
}
