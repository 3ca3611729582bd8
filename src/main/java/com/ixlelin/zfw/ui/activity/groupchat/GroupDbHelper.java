/*
 * SQLiteOpenHelper that builds a new database by running a caller-supplied array of SQL statements
 * once, in array order, inside one transaction. An upgrade runs nothing.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class GroupDbHelper extends SQLiteOpenHelper {
    private String[] sqlStatements;

    public GroupDbHelper(Context context, String name,
                         SQLiteDatabase.CursorFactory cursorFactory, int version, String[] SqlStatements) {
        super(context, name, cursorFactory, version);
        this.sqlStatements = SqlStatements;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // SQLiteOpenHelper calls this only when the database is first created, so later edits to
        // the statement array do not reach a database that already exists.
        executeStatements(this.sqlStatements, sqLiteDatabase);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion,
                          int newVesion) {
        // Nothing to migrate: the helper runs this in its own transaction and marks it successful.
    }

    private void executeStatements(String[] statement, SQLiteDatabase db) {
        if (statement == null || statement.length == 0) {
            return;
        }
        db.beginTransaction();
        try {
            for (String sql : statement) {
                if (statement != null && statement.length != 0) {
                    db.execSQL(sql);
                }
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }
}
