/*
 * Builds a three-column sectioned grid of four courses, each shown as a header row followed by
 * nine of its lessons. A tap opens either the whole course or a lesson player for the chosen row.
 * loadSections fills the sections list that the adapter then shows, so an adapter position is also
 * an index into sections. onItemClick records the chosen row and its index within its course, and
 * onContentClick reads both to decide which screen to open.
 */
package com.belmenex.listening.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belmenex.listening.R;
import com.belmenex.listening.action.ActionFragment;
import com.belmenex.listening.activty.FaxianAllActivity;
import com.belmenex.listening.activty.LessonPlayActivity;
import com.belmenex.listening.adapter.SectionLessonAdapter;
import com.belmenex.listening.data.LessonDao;
import com.belmenex.listening.decoration.SectionDecoration;
import com.belmenex.listening.entity.LessonModel;
import com.belmenex.listening.entity.MySection;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import f.a.a.a.a.b;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现
 */
public class FaxianFragment extends ActionFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list)
    RecyclerView list;

    private SectionLessonAdapter adapter;

    /**
     * Holds the row chosen by the last onItemClick; its isHeader flag decides which screen
     * onContentClick opens.
     */
    private MySection selectedSection;

    /**
     * Index of the last clicked lesson in its course: rows counted back to its section's header.
     */
    private int selectedPosition;

    private List<MySection> sections = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_faxian_ui;
    }

    @Override
    protected void initView() {
        topBar.setTitle("发现");

        // Must run before the adapter is built, because the adapter is given this same list.
        loadSections();

        adapter = new SectionLessonAdapter(R.layout.section_faxian_content, R.layout.section_faxian_header, sections);
        adapter.P(this::onItemClick);

        list.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        list.addItemDecoration(new SectionDecoration(8f, 8f, 8f, 8f));
        list.setAdapter(adapter);
    }

    private void loadSections() {
        String[] headers = {"作品解读", "朗读者", "配音欣赏", "聆听新闻"};
        // Runs parallel to headers: courseIds[i] is the course listed under headers[i], and the
        // loop bound 4 matches the length of both arrays.
        String[] courseIds = {"18", "6", "7", "8"};
        for (int i = 0; i < 4; i++) {
            LessonModel model = new LessonModel();
            model.contentName = headers[i];
            model.courseId = courseIds[i];
            sections.add(new MySection(true, model));


            List<LessonModel> models = LessonDao.loadLessons(courseIds[i]);
            // Keeps the first nine lessons, so subList(0, 9) needs the course to hold at least
            // nine. Each lesson's typeName is set to its header text, which onContentClick later
            // passes to the player.
            for (LessonModel m : models.subList(0, 9)) {
                m.typeName = headers[i];
                sections.add(new MySection(false, m));
            }
        }
    }

    @Override
    protected void onContentClick() {
        LessonModel m1 = (LessonModel) selectedSection.getObject();

        if (selectedSection.isHeader()) {

            FaxianAllActivity.start(getActivity(), m1.courseId, m1.contentName);
        } else {

            // The lesson's index in its course, so the player starts at the tapped lesson's item.
            // The second section's first lesson (adapter position 11) passes 0.
            LessonPlayActivity.startLessonAt(getActivity(), String.valueOf(m1.oid), m1.typeName, selectedPosition);
        }


    }

    private void onItemClick(b adapter, View view, int position) {
        selectedSection = sections.get(position);
        int header = position;
        // Walks back to the nearest header, and the loop ends because row 0 is always a header.
        // Tapping row 5 stops at row 0 and gives 4. Tapping header row 10 gives -1, a value only
        // the lesson branch would read.
        while (!sections.get(header).isHeader()) {
            header--;
        }
        selectedPosition = position - header - 1;
        notifyContentChanged();
    }
}
