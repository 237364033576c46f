/*
 * Robolectric checks of two grid item decorations. Each test lays out a real RecyclerView as a
 * three-column grid at a fixed size. It then reads the insets the layout manager recorded for each
 * row and compares them with hand-worked arrays. The expected numbers show how the horizontal gap
 * is shared among columns so that every column keeps the same width.
 */
package com.belmenex.listening;

import static org.junit.Assert.assertArrayEquals;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belmenex.listening.adapter.LessonMainAdapter;
import com.belmenex.listening.adapter.SectionLessonAdapter;
import com.belmenex.listening.decoration.SectionDecoration;
import com.belmenex.listening.decoration.SpacingItemDecoration;
import com.belmenex.listening.entity.LessonModel;
import com.belmenex.listening.entity.LessonViewModel;
import com.belmenex.listening.entity.MySection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DecorationTest {

    /** A grid of the given columns, attached to a window and laid out at 360 x 4000 px. */
    private static RecyclerView lay(RecyclerView.Adapter<?> adapter, int columns, RecyclerView.ItemDecoration decoration) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new GridLayoutManager(activity, columns));
        list.addItemDecoration(decoration);
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Measuring and laying out by hand creates the view holders at once. A height of 4000 px
        // leaves room for every row checked here, so no position comes back null.
        list.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 360, 4000);
        return list;
    }

    /** left, top, right, bottom offsets of the row at position. */
    private static int[] offsets(RecyclerView list, int position) {
        // Throws a NullPointerException if the position was not laid out.
        View child = list.findViewHolderForAdapterPosition(position).itemView;
        RecyclerView.LayoutManager manager = list.getLayoutManager();
        return new int[]{manager.getLeftDecorationWidth(child), manager.getTopDecorationHeight(child),
                manager.getRightDecorationWidth(child), manager.getBottomDecorationHeight(child)};
    }

    @Test
    public void spacingSplitsTheGapsAndTopsRowsAfterTheFirst() {
        List<LessonViewModel> lessons = LessonViewModel.getZhentiList();
        lessons.addAll(LessonViewModel.getZhentiList());
        RecyclerView list = lay(new LessonMainAdapter(lessons), 3, new SpacingItemDecoration(3, 30, 12));
        // The 12 px gap is split so each item gives up 8 px: column c gets 4c on the left and 8 -
        // 4c on the right, that is 0/8, 4/4 and 8/0, and adjoining columns meet at 8 + 4 = 12. The
        // first row gets no top inset and the second row gets 30.
        int[][] expected = {{0, 0, 8, 0}, {4, 0, 4, 0}, {8, 0, 0, 0}, {0, 30, 8, 0}, {4, 30, 4, 0}, {8, 30, 0, 0}};
        for (int i = 0; i < expected.length; i++) {
            assertArrayEquals("position " + i, expected[i], offsets(list, i));
        }
    }

    private static MySection section(boolean header, String name) {
        LessonModel lesson = new LessonModel();
        lesson.contentName = name;
        // Each row wraps a LessonModel, the object type the section adapter shows.
        return new MySection(header, lesson);
    }

    @Test
    public void sectionsAreSpacedAsGridsOfTheirOwn() {
        List<MySection> rows = new ArrayList<>();
        rows.add(section(true, "A"));
        for (int i = 0; i < 4; i++) {
            rows.add(section(false, "a" + i));
        }
        rows.add(section(true, "B"));
        for (int i = 0; i < 3; i++) {
            rows.add(section(false, "b" + i));
        }
        // Positions 0 and 5 are headers, 1 to 4 are section A's items and 6 to 8 are section B's.
        SectionLessonAdapter adapter = new SectionLessonAdapter(R.layout.section_faxian_content, R.layout.section_faxian_header, rows);
        // spacing 8, top 4, side 10, bottom 6 (dp = px here): 12 px a column, sides 10/2, 6/6, 2/10
        RecyclerView list = lay(adapter, 3, new SectionDecoration(8, 4, 10, 6));
        // Headers get no insets, and column counting restarts after each header. a3 at position 4
        // wraps to column 0, and b0 at position 6 is in column 0 again although four items come
        // before it. A section's first row gets a top of 6 and a later row gets 4. Only a
        // section's last row gets a bottom of 6, so a0 to a2 have 0 below while a3 and every B
        // item have 6.
        int[][] expected = {{0, 0, 0, 0}, {10, 6, 2, 0}, {6, 6, 6, 0}, {2, 6, 10, 0}, {10, 4, 2, 6},
                {0, 0, 0, 0}, {10, 6, 2, 6}, {6, 6, 6, 6}, {2, 6, 10, 6}};
        for (int i = 0; i < expected.length; i++) {
            assertArrayEquals("position " + i, expected[i], offsets(list, i));
        }
    }
}
