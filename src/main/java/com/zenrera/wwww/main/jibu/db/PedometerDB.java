/*
 * One SQLite database for the pedometer with two tables: step_group, whose rows saveGroup adds,
 * and step, which holds one count per date string. The constructor opens the database writable at
 * once and creates both tables on first use. getInstance gives every caller the same instance,
 * built from the application context so that no activity is kept alive by it.
 */
package com.zenrera.wwww.main.jibu.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zenrera.wwww.main.jibu.model.Group;

/**
 * 计步器的数据库（单例）：组（Group）和每天的步数
 */
public class PedometerDB {

    private static final String DB_NAME = "pedometer.db";
    /**
     * onUpgrade is empty, so raising VERSION would leave the existing tables as they are.
     */
    private static final int VERSION = 1;

    private static PedometerDB pedometerDB;
    private final SQLiteDatabase db;

    private PedometerDB(Context context) {
        db = new SQLiteOpenHelper(context.getApplicationContext(), DB_NAME, null, VERSION) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("create table step_group (id integer primary key autoincrement, "
                        + "total_number integer, member_number integer)");
                // date is the primary key, so each date has at most one row; saveStep relies on
                // this to replace a count rather than add a row.
                db.execSQL("create table step (date text primary key, number integer)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase();
    }

    /**
     * synchronized, so two threads calling at once cannot build two instances.
     */
    public synchronized static PedometerDB getInstance(Context context) {
        if (pedometerDB == null) {
            pedometerDB = new PedometerDB(context);
        }
        return pedometerDB;
    }

    public void saveGroup(Group group) {
        final ContentValues values = new ContentValues();
        values.put("total_number", group.getTotal_number());
        values.put("member_number", group.getMember_number());
        // Every call adds a new row with a fresh autoincrement id; nothing is merged with earlier
        // rows.
        db.insert("step_group", null, values);
    }

    /** 保存某天的步数（覆盖这一天原有的） */
    public void saveStep(String date, int number) {
        final ContentValues values = new ContentValues();
        values.put("date", date);
        values.put("number", number);
        // CONFLICT_REPLACE turns a second save for the same date into an overwrite: saving 120 and
        // then 150 for one date leaves 150.
        db.insertWithOnConflict("step", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** 某天的步数，没有记录时为0 */
    public int loadStep(String date) {
        final Cursor cursor = db.query("step", new String[]{"number"}, "date = ?",
                new String[]{date}, null, null, null);
        try {
            // The finally block closes the cursor whether or not the read succeeds.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }
}
