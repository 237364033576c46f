/*
 * Lists every lesson for one lesson id in a three-column grid under a title, both taken from the
 * intent extras that start() puts in. Each lesson is wrapped as a non-header MySection. Tapping
 * one opens LessonPlayActivity with the lesson's oid, the same title and the tapped position.
 */
package com.belmenex.listening.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belmenex.listening.R;
import com.belmenex.listening.adapter.SectionLessonAdapter;
import com.belmenex.listening.base.BaseActivity;
import com.belmenex.listening.data.LessonDao;
import com.belmenex.listening.decoration.SectionDecoration;
import com.belmenex.listening.entity.LessonModel;
import com.belmenex.listening.entity.MySection;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

public class FaxianAllActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list)
    RecyclerView list;

    private SectionLessonAdapter adapter;
    /**
     * Only content sections are added here, never headers, so a section's index equals the
     * lesson's index in the loaded list.
     */
    private List<MySection> sections = new ArrayList<>();

    private String lessonId;
    private String title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_faxian_all;
    }

    @Override
    protected void initView() {
        // Both extras come from start(). If this activity is launched another way they are null,
        // and null is passed to loadLessons and setTitle.
        lessonId = getIntent().getStringExtra("lessonId");
        title = getIntent().getStringExtra("title");

        topBar.setTitle(title);
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));

        List<LessonModel> models = LessonDao.loadLessons(lessonId);
        for (LessonModel lesson : models) {
            sections.add(new MySection(false, lesson));
        }
        adapter = new SectionLessonAdapter(R.layout.section_faxian_content,
                R.layout.section_faxian_header, sections);
        adapter.P((baseAdapter, view, position) -> onItemClick(baseAdapter, view, position));

        list.setLayoutManager(new GridLayoutManager(context, 3));
        list.addItemDecoration(new SectionDecoration(8.0F, 8.0F, 8.0F, 8.0F));
        list.setAdapter(adapter);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onItemClick(f.a.a.a.a.b baseAdapter, View view, int position) {
        // Example: tapping the third cell gives position 2, which maps to sections.get(2) and is
        // also forwarded as the start index.
        MySection section = sections.get(position);
        LessonModel model = (LessonModel) section.getObject();
        // Header rows are ignored; since no headers are added above, every tap opens the player.
        if (!section.isHeader()) {
            LessonPlayActivity.startLessonAt(context, String.valueOf(model.oid), title, position);
        }
    }

    /**
     * The extra keys here must match the ones initView reads.
     */
    public static void start(Context context, String lessonId, String title) {
        Intent intent = new Intent(context, FaxianAllActivity.class);
        intent.putExtra("lessonId", lessonId);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }
}
