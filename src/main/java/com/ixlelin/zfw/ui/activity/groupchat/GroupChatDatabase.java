/*
 * Gives access to a per-user SQLite database holding a contacts table named tablefriend.
 * getInstance records a context and a file name derived from the stored userId, and open() builds
 * or reuses a shared static GroupDbHelper and obtains a writable database. Each public operation
 * (delete, queryToJson) opens the database, does its work and closes it again. close() also
 * discards the helper, so the next open builds a fresh one with the current dbName.
 */
package com.ixlelin.zfw.ui.activity.groupchat;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ixlelin.zfw.utils.PrefsUtils;

public class GroupChatDatabase {

    /**
     * Shared by all instances; it is created lazily and set to null by close().
     */
    private static GroupDbHelper dbHelper;
    SQLiteDatabase db;
    private static Context context;
    private static GroupChatDatabase instance;
    public static String dbName;

    /**
     * 配置联系人数据库表
     */
    public static final String[] createStatements = new String[]{"create table IF NOT EXISTS tablefriend(id varchar(512) NOT NULL DEFAULT '' PRIMARY KEY,headImg varchar(512) DEFAULT NULL,nickname varchar(128) DEFAULT NULL);",};

    /**
     * 构造函数
     *
     * @param context
     */
    private GroupChatDatabase(Context context) {
        GroupChatDatabase.context = context;
        // Example: userId "42" gives the file name "miaoa.42db", with no dot before "db".
        dbName = "miaoa." + PrefsUtils.INSTANCE.get("userId", "") + "db";
    }

    public static GroupChatDatabase getInstance(Context ctx) {
        // Every call builds a new instance and overwrites the static context and dbName. A helper
        // that is already cached keeps the name it was built with until close() clears it.
        instance = new GroupChatDatabase(ctx);
        return instance;
    }

    public static GroupDbHelper getDbHelper() {
        if (dbHelper == null) {
            dbHelper = new GroupDbHelper(context, dbName, null, 1, createStatements);
        }
        return dbHelper;
    }

    public void open() {
        dbHelper = getDbHelper();
        try {
            db = dbHelper.getWritableDatabase();
        } catch (Exception e) {
            try {
                // If the helper cannot open the database, the file is opened directly under the
                // app's databases directory, created if missing. onCreate is then run so the
                // tables exist. If this fallback also fails, the first exception is printed and db
                // keeps its previous value, which is null after a close().
                String path = "/data/data/" + context.getPackageName() + "/databases";
                db = SQLiteDatabase.openDatabase(path + "/" + dbName, null, SQLiteDatabase.CREATE_IF_NECESSARY);
                dbHelper.onCreate(db);
            } catch (Exception e1) {
                e.printStackTrace();
            }
        }
    }

    public void close() {
        if (db != null) {
            db.close();
        }
        // Dropping the helper forces getDbHelper to build a new one on the next open.
        dbHelper = null;
        db = null;
    }

    public Boolean delete(String table, String where, String wherevalue) {
        Boolean b = false;
        open();
        if (db != null) {
            // The single wherevalue is bound to one "?" placeholder in where. The result is true
            // only when at least one row was removed, and false when the database could not be
            // opened.
            b = db.delete(table, where, new String[]{wherevalue}) > 0;
            close();
        }
        return b;
    }

    private String escapeString(String str) {
        if (str == null) {
            return "";
        }
        // Backslashes are escaped first so that the backslashes added for quotes are not doubled.
        // Example: a"b becomes a\"b, and null becomes an empty string.
        return str.replace("\\", "\\\\").replace("\"", "\\\"").replace("'", "\\'");
    }

    /**
     * Runs the query and returns all rows as a {data:[...]} string, or null on failure.
     */
    public String queryToJson(String sql) {
        StringBuilder sb = new StringBuilder();
        StringBuilder line = null;
        int ColumnCount;
        String result = null;
        Cursor cursor = null;
        open();
        // Returns null without closing when opening failed.
        if (db == null) {
            return null;
        }
        try {
            cursor = db.rawQuery(sql, null);
            ColumnCount = cursor.getColumnCount();
            sb.append("{data:[");
            for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                line = new StringBuilder();
                line.append("{");
                for (int i = 0; i < ColumnCount; i++) {
                    if (i == ColumnCount - 1) {
                        // Column names are written unquoted and values in double quotes. Example:
                        // one row with id 1 and nickname x gives {data:[{id:"1",nickname:"x"}]},
                        // and no rows give {data:[]}.
                        line.append(cursor.getColumnName(i) + ":" + "\"" + escapeString(cursor.getString(i)) + "\"");
                    } else {
                        line.append(cursor.getColumnName(i) + ":" + "\"" + escapeString(cursor.getString(i)) + "\"" + ","
                        );
                    }
                }
                if (cursor.isLast()) {
                    sb.append(line.toString()).append("}");

                } else {
                    sb.append(line.toString()).append("},");
                }
            }
            result = sb.append("]}").toString();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            // Runs on every path after a successful open, so both the cursor and the database are
            // released even when the query throws.
            close();
        }
        return result;
    }
}
