package com.mellanix.coursesinformationinhindi;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * Opens coursesinh.sqlite, which DatabaseExtractor unpacks from assets/coursesinh.zip. Its table
 * courses holds id, category (the grid position in MainActivity), title and description. Every
 * list of a category comes in the order of id, so entry n of each list is the same course.
 */
public class CoursesDbHelper extends SQLiteOpenHelper {

    public CoursesDbHelper(Context context) {
        // The unpacked file carries user_version 1.
        super(context, "coursesinh.sqlite", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The content comes from the zip; setupDatabases only opens the database to make its folder.
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    private ArrayList<String> column(String column, int category) {
        String query = "SELECT " + column + " FROM courses WHERE category=? ORDER BY id";
        ArrayList<String> values = new ArrayList<String>();
        Cursor cursor = getReadableDatabase().rawQuery(query, new String[]{String.valueOf(category)});
        while (cursor.moveToNext()) {
            values.add(cursor.getString(0));
        }
        cursor.close();
        return values;
    }

    public ArrayList<String> getTitles(int category) {
        return column("title", category);
    }

    public ArrayList<String> getDescriptions(int category) {
        return column("description", category);
    }

    public ArrayList<Integer> getIds(int category) {
        ArrayList<Integer> ids = new ArrayList<Integer>();
        for (String id : column("id", category)) {
            ids.add(Integer.valueOf(id));
        }
        return ids;
    }
}
