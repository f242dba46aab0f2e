// Stand-in for AndroidVideoCache's DatabaseSourceInfoStorage (com.danikula.videocache.sourcestorage):
// the database that keeps each source url's length and mime type.
package com.danikula.videocache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SourceInfoDatabase extends SQLiteOpenHelper {
    /** Guards the storage's reads and writes. */
    public static final Object lock = new Object();

    private static final String CREATE_SQL = "CREATE TABLE SourceInfo (_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
            + "url TEXT NOT NULL,mime TEXT,length INTEGER);";

    public SourceInfoDatabase(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_SQL);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        throw new IllegalStateException("Should not be called. There is no any migration");
    }
}
