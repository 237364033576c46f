/* Stand-in for LitePal (not served by any registry): SQLite storage of plain classes, a table per class
   (lower-case simple name) and a column per field (lower-case field name), in the database assets/litepal.xml names. */
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class LitePal {

    private static Context context;
    private static String dbName;
    private static SQLiteDatabase db;

    /**
     * Reads the database name from assets/litepal.xml. The database is opened on first use.
     */
    public static void initialize(Context ctx) {
        context = ctx.getApplicationContext();
        db = null;
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(context.getAssets().open("litepal.xml"), "UTF-8");
            for (int e = parser.next(); e != XmlPullParser.END_DOCUMENT; e = parser.next()) {
                if (e == XmlPullParser.START_TAG && "dbname".equals(parser.getName())) {
                    dbName = parser.getAttributeValue(null, "value");
                }
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static SQLiteDatabase getDatabase() {
        if (db == null) {
            // No tables are created here. LitePal builds a table for each mapping class listed in
            // litepal.xml, but this stub opens the file as it is, so every table it queries or
            // updates must already exist there.
            db = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(dbName + ".db"), null);
        }
        return db;
    }

    private static String table(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase();
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return query(modelClass, null, null);
    }

    public static int update(Class<?> modelClass, ContentValues values, long id) {
        return getDatabase().update(table(modelClass), values, "id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * Maps each row onto a new object, field by field; a field without a column, or a null value, stays unset.
     */
    static <T> List<T> query(Class<T> modelClass, String selection, String[] args) {
        List<T> list = new ArrayList<>();
        try (Cursor cursor = getDatabase().query(table(modelClass), null, selection, args, null, null, "id")) {
            while (cursor.moveToNext()) {
                T model = modelClass.getDeclaredConstructor().newInstance();
                for (Field field : modelClass.getDeclaredFields()) {
                    int column = cursor.getColumnIndex(field.getName().toLowerCase());
                    if (Modifier.isStatic(field.getModifiers()) || column < 0 || cursor.isNull(column)) {
                        continue;
                    }
                    field.setAccessible(true);
                    // Only String, long and int fields and their boxed forms are filled. Fields of
                    // any other type stay unset, whereas LitePal also reads boolean, float,
                    // double, Date and its other supported column types.
                    Class<?> type = field.getType();
                    if (type == String.class) {
                        field.set(model, cursor.getString(column));
                    } else if (type == Long.class || type == long.class) {
                        field.set(model, cursor.getLong(column));
                    } else if (type == Integer.class || type == int.class) {
                        field.set(model, cursor.getInt(column));
                    }
                }
                list.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return list;
    }
}
