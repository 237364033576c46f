/*
 * Shows one lesson list, chosen by the "tag" argument, and opens the tapped lesson in
 * LessonPlayActivity. initView reads the tag, builds the adapter and fills it through loadLessons.
 * onItemClick records the tapped LessonViewModel and calls notifyContentChanged, and
 * onContentClick launches that lesson.
 */
package com.belmenex.listening.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belmenex.listening.R;
import com.belmenex.listening.action.ActionFragment;
import com.belmenex.listening.activty.LessonPlayActivity;
import com.belmenex.listening.adapter.LessonItemAdapter;
import com.belmenex.listening.data.LessonDao;
import com.belmenex.listening.decoration.SpacingItemDecoration;
import com.belmenex.listening.entity.LessonViewModel;

import f.a.a.a.a.b;

public class KechengListFragment extends ActionFragment {

    @BindView(R.id.list)
    RecyclerView list;

    private LessonItemAdapter adapter;
    private LessonViewModel selectedLesson;

    private int tabIndex;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_kecheng_list_ui;
    }

    @Override
    protected void initView() {
        // The arguments must be set before this runs, as KechengFragment does; a missing "tag" key
        // yields 0.
        tabIndex = getArguments().getInt("tag");
        adapter = new LessonItemAdapter();
        adapter.P(this::onItemClick);

        list.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        list.addItemDecoration(new SpacingItemDecoration(1, 16, 1));
        list.setAdapter(adapter);

        loadLessons();
    }

    private void loadLessons() {
        if (tabIndex == 1) {
            adapter.K(LessonViewModel.getZhentiList());
        } else if (tabIndex == 2) {
            adapter.K(LessonViewModel.getChangjianList());
        } else {
            // Any tag other than 1 or 2, including 3 and 0, loads the LessonDao chapters.
            adapter.K(LessonDao.loadChapters());
        }
    }

    @Override
    protected void onContentClick() {
        // Nothing is launched until a row has been tapped.
        if (selectedLesson != null) {
            LessonPlayActivity.startLesson(getActivity(), String.valueOf(selectedLesson.lessonId), selectedLesson.name);
        }
    }

    private void onItemClick(b adapter, View view, int position) {
        selectedLesson = (LessonViewModel) adapter.x(position);
        notifyContentChanged();
    }
}
