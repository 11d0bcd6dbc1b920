/*
 * Creates and upgrades the on-disk database that DataUtils opens, holding a game table and a
 * message table. The constructor fixes the file name and schema version. Android calls onCreate
 * when the file is new and onUpgrade when the stored version is lower than DATABASE_VERSION.
 */
package com.dorderex.sdk.android.code.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dorderex.android.common.Log;
import com.dorderex.sdk.android.code.data.DataContract.GameContract;
import com.dorderex.sdk.android.code.data.DataContract.MessageContract;

class SQLiteHelper extends SQLiteOpenHelper {

    /**
     * Also used by DataUtils.getDatabaseVersion to locate the file without this helper.
     */
    public static final String DATABASE_NAME = "DordeRex.db";
    /**
     * Version 3 adds the column `timestamp` to the table `message`.
     */
    private static final int DATABASE_VERSION = 3;

    /**
     * Each game row gets its own autoincrement _ID, so one gameId may appear in many rows; icon
     * and uid may not be null.
     */
    private static final String CREATE_TABLE_GAME = "create table " + GameContract.TABLE_NAME + "(" +
            GameContract._ID + " integer primary key autoincrement," +
            GameContract.GAME_ID + " integer null," +
            GameContract.NAME + " varchar null," +
            GameContract.ICON + " varchar not null," +
            GameContract.PLAYED + " boolean," +
            GameContract.RANKED + " boolean," +
            GameContract.UID + " integer not null)";

    /**
     * mailId is the primary key, so a mail id is stored once across all users; mailType and uid
     * may not be null.
     */
    private static final String CREATE_TABLE_MESSAGE = "create table " + MessageContract.TABLE_NAME + "(" +
            MessageContract.MAIL_ID + " integer primary key," +
            MessageContract.MAIL_TYPE + " integer not null," +
            MessageContract.TITLE + " varchar null," +
            MessageContract.CONTENT + " varchar null," +
            MessageContract.TIME + " integer null," +
            MessageContract.ICON + " varchar null," +
            MessageContract.HAS_ATTACHMENT + " boolean," +
            MessageContract.UID + " integer not null," +
            MessageContract.TIMESTAMP + " integer," +
            MessageContract.IS_READED + " boolean)";


    public SQLiteHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // Both tables are created in one transaction that commits only if both statements succeed;
        // otherwise it is rolled back when it ends.
        sqLiteDatabase.beginTransaction();
        try {
            sqLiteDatabase.execSQL(CREATE_TABLE_GAME);
            sqLiteDatabase.execSQL(CREATE_TABLE_MESSAGE);
            sqLiteDatabase.setTransactionSuccessful();
        } catch (Exception ignored) {
        } finally {
            sqLiteDatabase.endTransaction();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        Log.d("Upgrade Database, oldVersion = " + oldVersion + ", newVersion = " + newVersion);
        // Only an upgrade targeting version 3 changes anything: it adds the timestamp column and
        // then empties the message table, discarding every stored mail.
        if (newVersion == 3) {
            String sql = "alter table " + MessageContract.TABLE_NAME + " add " + MessageContract.TIMESTAMP + " integer";
            sqLiteDatabase.execSQL(sql);
            Log.d("delete mailList");
            sqLiteDatabase.delete(MessageContract.TABLE_NAME, null, null);
        }
    }
}
