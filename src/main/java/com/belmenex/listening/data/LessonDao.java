package com.belmenex.listening.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.belmenex.listening.R;
import com.belmenex.listening.entity.LessonModel;
import com.belmenex.listening.entity.LessonViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * Lessons and chapters from listening.db, the database LitePal also reads (see assets/litepal.xml).
 */
public class LessonDao {

    private static SQLiteDatabase db;

    /**
     * Opens listening.db. On first start it is made by running assets/listening.sql, statement by
     * statement.
     */
    public void openDatabase(Context context) {
        db = new SQLiteOpenHelper(context, "listening.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase database) {
                try (Scanner script = new Scanner(context.getAssets().open("listening.sql"), "UTF-8")) {
                    script.useDelimiter(";\\s*");
                    while (script.hasNext()) {
                        database.execSQL(script.next());
                    }
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase();
    }

    /**
     * The course's lessons in contentIndex order. oid is the lessonId of the course's item list,
     * one item per lesson in the same order.
     */
    public static List<LessonModel> loadLessons(String courseId) {
        List<LessonModel> list = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("SELECT id, contentindex, contentname, oid FROM lesson"
                + " WHERE courseid = ? ORDER BY contentindex", new String[]{courseId})) {
            while (cursor.moveToNext()) {
                LessonModel model = new LessonModel();
                model.id = cursor.getInt(0);
                model.contentIndex = cursor.getInt(1);
                model.contentName = cursor.getString(2);
                model.oid = cursor.getInt(3);
                model.courseId = courseId;
                list.add(model);
            }
        }
        return list;
    }

    /**
     * The 常用词组 chapters, each opening its lessonId.
     */
    public static List<LessonViewModel> loadChapters() {
        List<LessonViewModel> list = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("SELECT name, lessonid FROM chapter ORDER BY id", null)) {
            while (cursor.moveToNext()) {
                LessonViewModel model = new LessonViewModel();
                model.name = cursor.getString(0);
                model.lessonId = cursor.getInt(1);
                model.img = R.mipmap.tab2_img1;
                list.add(model);
            }
        }
        return list;
    }
}
