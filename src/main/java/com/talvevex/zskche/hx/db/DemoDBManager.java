/*
 * Stores chat contacts, each a user name, nick and avatar, in one SQLite table inside a per-user
 * database file. The helper opens lazily, taking its context and user name from DemoHelper, so
 * DemoHelper.init must have run first. closeDB drops the helper, and the next access reopens a
 * file named after the user current at that time. Every public method except getInstance is
 * synchronized on the single instance.
 */
package com.talvevex.zskche.hx.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.hyphenate.easeui.domain.EaseUser;
import com.talvevex.zskche.hx.DemoHelper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DemoDBManager {
    private static final String TABLE = "users";
    private static final DemoDBManager instance = new DemoDBManager();
    /**
     * Null until the first access and again after closeDB.
     */
    private DbOpenHelper helper;

    public static DemoDBManager getInstance() {
        return instance;
    }

    private SQLiteDatabase db() {
        if (helper == null) {
            String user = DemoHelper.getInstance().getCurrentUserName();
            // The file name is prefixed with the current user name, so user u1 gets u1_demo.db.
            // Without a user the file is plain demo.db.
            helper = new DbOpenHelper(DemoHelper.getInstance().getContext(), (user == null ? "" : user + "_") + "demo.db");
        }
        return helper.getWritableDatabase();
    }

    public synchronized Map<String, EaseUser> getContactList() {
        // A ConcurrentHashMap, because DemoHelper caches this map and it may be touched from the
        // pool thread. It rejects null keys, so a row with a null user name would throw.
        Map<String, EaseUser> users = new ConcurrentHashMap<>();
        Cursor cursor = db().query(TABLE, new String[]{"username", "nick", "avatar"}, null, null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                // Column indexes follow the projection above: 0 is username, 1 is nick and 2 is
                // avatar.
                EaseUser user = new EaseUser(cursor.getString(0));
                user.setNick(cursor.getString(1));
                user.setAvatar(cursor.getString(2));
                users.put(cursor.getString(0), user);
            }
        } finally {
            // The cursor is closed even when reading a row throws.
            cursor.close();
        }
        return users;
    }

    public synchronized void saveContact(EaseUser user) {
        ContentValues values = new ContentValues();
        values.put("username", user.getUsername());
        values.put("nick", user.getNick());
        values.put("avatar", user.getAvatar());
        // replace inserts the row, or overwrites an existing one that has the same username
        // primary key.
        db().replace(TABLE, null, values);
    }

    public synchronized void closeDB() {
        if (helper != null) {
            helper.close();
            helper = null;
        }
    }

    private static class DbOpenHelper extends SQLiteOpenHelper {
        DbOpenHelper(Context context, String name) {
            super(context, name, null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // username is the primary key, which is what lets saveContact overwrite a contact
            // rather than duplicate it.
            db.execSQL("CREATE TABLE " + TABLE + " (username TEXT PRIMARY KEY, nick TEXT, avatar TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Any version change drops every stored contact and recreates an empty table.
            db.execSQL("DROP TABLE IF EXISTS " + TABLE);
            onCreate(db);
        }
    }
}
