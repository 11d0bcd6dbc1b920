/*
 * Reads and writes the game and mail tables behind SQLiteHelper, converting rows to and from the
 * generated Agentd objects. Each method opens its own connection through a new SQLiteHelper and
 * closes it before returning, so calls share no open handle. Rows are tagged with the user's uid
 * from the operator when written, and both list reads filter on it. Mail deletion and read-state
 * updates match only the mail id. Reading mail also purges expired entries, and saving mail
 * advances the highest mail id kept in the operator's attributes.
 */
package com.dorderex.sdk.android.code.data;

import agentd.nano.Agentd;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;

import com.dorderex.android.common.Log;
import com.dorderex.sdk.android.code.base.IOperator;
import com.dorderex.sdk.android.code.data.DataContract.GameContract;
import com.dorderex.sdk.android.code.data.DataContract.MessageContract;

import java.util.ArrayList;
import java.util.List;

class DataUtils {

    /**
     * Returns the current user's games marked as played; the selection "uid=? and played" keeps
     * only rows whose played column is nonzero, and gives an empty list when nothing matches.
     */
    public static List<Agentd.ACGameRefer> getGameList(IOperator operator) {
        SQLiteDatabase db = new SQLiteHelper(operator.getContext()).getReadableDatabase();

        String[] projection = {
                GameContract.GAME_ID,
                GameContract.ICON,
                GameContract.PLAYED,
                GameContract.RANKED,
                GameContract.NAME
        };
        List<Agentd.ACGameRefer> gameRefers = new ArrayList<>();
        String selection = GameContract.UID + "=? " + "and " + GameContract.PLAYED;
        String[] selectionArgs = {String.valueOf(operator.getUserInfo().uid)};
        Cursor c = db.query(GameContract.TABLE_NAME, projection, selection, selectionArgs, null, null, null);
        while (c.moveToNext()) {
            Agentd.ACGameRefer g = new Agentd.ACGameRefer();
            g.gameId = c.getInt(c.getColumnIndexOrThrow(GameContract.GAME_ID));
            g.name = c.getString(c.getColumnIndexOrThrow(GameContract.NAME));
            g.icon = c.getString(c.getColumnIndexOrThrow(GameContract.ICON));
            // Booleans come back as integers; only the value 1 maps to true.
            g.played = c.getInt(c.getColumnIndexOrThrow(GameContract.PLAYED)) == 1;
            g.ranked = c.getInt(c.getColumnIndexOrThrow(GameContract.RANKED)) == 1;
            gameRefers.add(g);
        }

        c.close();
        db.close();
        return gameRefers;
    }

    /**
     * Inserts one row per entry for the given uid. _ID autoincrements and gameId has no unique
     * constraint, so storing the same list twice keeps both copies. While iterating it also copies
     * the configured game's ranked flag into the operator's attributes.
     */
    public static void setGameList(IOperator operator, List<Agentd.ACGameRefer> gameReferlist, int uid) {
        SQLiteDatabase db = new SQLiteHelper(operator.getContext()).getWritableDatabase();

        for (Agentd.ACGameRefer g : gameReferlist) {
            ContentValues values = new ContentValues();
            values.put(GameContract.GAME_ID, g.gameId);
            values.put(GameContract.NAME, g.name);
            values.put(GameContract.ICON, g.icon);
            values.put(GameContract.PLAYED, g.played);
            values.put(GameContract.UID, uid);
            values.put(GameContract.RANKED, g.ranked);
            // Only the entry matching the configured game id updates the cached ranked state; the
            // rest are just stored.
            if (g.gameId == operator.getConfig().getGameId()) {
                Log.d("gameId==" + g.gameId + "，ranked==" + g.ranked);
                operator.getAttribute().setRanked(g.ranked);
            }

            db.insert(GameContract.TABLE_NAME, "", values);
        }

        db.close();
    }

    /**
     * Finds the first entry whose gameId equals the configured game id, copies its ranked flag
     * into the attributes and stops. With no match or an empty list, the attributes stay
     * unchanged.
     */
    public static void setGameList(IOperator operator, List<Agentd.ACGameRefer> gameReferlist) {
        for (Agentd.ACGameRefer g : gameReferlist) {
            if (g.gameId == operator.getConfig().getGameId()) {
                Log.d("gameId==" + g.gameId + "，ranked==" + g.ranked);
                operator.getAttribute().setRanked(g.ranked);
                break;
            }
        }
    }

    /**
     * Deletes every game row of the given uid; other users' rows remain.
     */
    public static void deleteGameList(Context context, int uid) {
        SQLiteDatabase db = new SQLiteHelper(context).getWritableDatabase();

        // Define 'where' part of query.
        String selection = GameContract.UID + "=?";
        // Specify arguments in placeholder order.
        String[] selectionArgs = {String.valueOf(uid)};
        // Issue SQL statement.
        db.delete(GameContract.TABLE_NAME, selection, selectionArgs);

        db.close();
    }


    /**
     * Returns the current user's stored mails, deleting the expired ones instead of returning
     * them. A row is expired only when its stored expiry is nonzero, deadline is positive and the
     * expiry is at or before deadline. A deadline of 0 or less therefore keeps every row.
     */
    public static List<Agentd.ACMailBrief> getMailList(IOperator operator, long deadline) {
        SQLiteDatabase db = new SQLiteHelper(operator.getContext()).getReadableDatabase();

        String[] projection = {
                MessageContract.MAIL_ID,
                MessageContract.MAIL_TYPE,
                MessageContract.TITLE,
                MessageContract.CONTENT,
                MessageContract.TIME,
                MessageContract.ICON,
                MessageContract.HAS_ATTACHMENT,
                MessageContract.IS_READED,
                MessageContract.TIMESTAMP
        };
        List<Agentd.ACMailBrief> acMailBriefs = new ArrayList<>();
        String selection = MessageContract.UID + "=?";
        String[] selectionArgs = {String.valueOf(operator.getUserInfo().uid)};
        Cursor c = db.query(MessageContract.TABLE_NAME, projection, selection, selectionArgs, null, null, null);
        while (c.moveToNext()) {
            long timestamp = c.getLong(c.getColumnIndexOrThrow(MessageContract.TIMESTAMP));
            int mailId = c.getInt(c.getColumnIndexOrThrow(MessageContract.MAIL_ID));
            // Example: expiry 1500 with deadline 2000 is deleted by mail id and left out of the
            // result; expiry 0 or deadline 0 keeps the mail.
            if (timestamp != 0 && deadline > 0 && timestamp <= deadline) {
                // The delete goes through deleteMail's own connection while this cursor is still
                // being read.
                deleteMail(operator.getContext(), mailId);
            } else {
                Agentd.ACMailBrief m = new Agentd.ACMailBrief();
                m.mailId = mailId;
                m.mailType = c.getInt(c.getColumnIndexOrThrow(MessageContract.MAIL_TYPE));
                m.title = c.getString(c.getColumnIndexOrThrow(MessageContract.TITLE));
                m.content = c.getString(c.getColumnIndexOrThrow(MessageContract.CONTENT));
                m.time = c.getLong(c.getColumnIndexOrThrow(MessageContract.TIME));
                m.icon = c.getString(c.getColumnIndexOrThrow(MessageContract.ICON));
                m.attachment = c.getInt(c.getColumnIndexOrThrow(MessageContract.HAS_ATTACHMENT)) == 1;
                m.readed = c.getInt(c.getColumnIndexOrThrow(MessageContract.IS_READED)) == 1;
                acMailBriefs.add(m);
            }
        }

        c.close();
        db.close();
        return acMailBriefs;
    }

    /**
     * Stores each mail for the current user and raises the cached highest mail id. A null or empty
     * list returns without opening the database or touching the attribute.
     */
    public static void saveMailList(IOperator operator, List<Agentd.ACMailBrief> maillist) {
        if (maillist != null && maillist.size() > 0) {
            SQLiteDatabase db = new SQLiteHelper(operator.getContext()).getWritableDatabase();

            // Starts from the cached value, so the stored maximum only grows: cached 40 with
            // incoming ids 35 and 42 ends at 42.
            int maxId = operator.getAttribute().getMaxMailId();
            for (Agentd.ACMailBrief m : maillist) {
                ContentValues values = new ContentValues();
                if (m.mailId > maxId) {
                    maxId = m.mailId;
                }
                values.put(MessageContract.MAIL_ID, m.mailId);
                values.put(MessageContract.MAIL_TYPE, m.mailType);
                values.put(MessageContract.TITLE, m.title);
                values.put(MessageContract.CONTENT, m.content);
                values.put(MessageContract.TIME, m.time);
                values.put(MessageContract.ICON, m.icon);
                values.put(MessageContract.HAS_ATTACHMENT, m.attachment);
                values.put(MessageContract.IS_READED, m.readed);
                values.put(MessageContract.UID, operator.getUserInfo().uid);
                long timestamp = 0;
                // The mail's deadline is kept as its expiry only when remainTime is positive;
                // otherwise 0 is stored, which getMailList treats as never expiring.
                if (m.remainTime > 0) {
                    timestamp = m.deadline;
                    Log.d("remainTime==" + m.remainTime + " timestamp==" + timestamp);
                }
                values.put(MessageContract.TIMESTAMP, timestamp);
                // Because mailId is the primary key, a mail already stored is not replaced, so its
                // existing read state is kept.
                try {
                    db.insert(MessageContract.TABLE_NAME, "", values);
                } catch (SQLiteConstraintException e) {
                    // in case mail has already be received
                }
            }
            // The new maximum is saved even when some inserts were rejected as duplicates.
            operator.getAttribute().setMaxMailId(maxId);
            db.close();
        }
    }

    /**
     * Marks a mail as read by mail id alone; since that column is the primary key at most one row
     * changes, and an unknown id changes none.
     */
    public static void updateMailReadState(Context context, int mailId) {
        SQLiteDatabase db = new SQLiteHelper(context).getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(MessageContract.IS_READED, true);
        // Define 'where' part of query.
        String selection = MessageContract.MAIL_ID + "=?";
        // Specify arguments in placeholder order.
        String[] selectionArgs = {String.valueOf(mailId)};
        // Issue SQL statement.
        db.update(MessageContract.TABLE_NAME, values, selection, selectionArgs);

        db.close();
    }

    /**
     * Deletes every mail row for all users, not just the current one.
     */
    public static void cleanMailList(Context context) {
        SQLiteDatabase db = new SQLiteHelper(context).getWritableDatabase();
        db.delete(MessageContract.TABLE_NAME, null, null);

        db.close();
    }

    /**
     * Removes the row with this mail id regardless of uid; an unknown id deletes nothing.
     */
    public static void deleteMail(Context context, int mailId) {
        SQLiteDatabase db = new SQLiteHelper(context).getWritableDatabase();
        String selection = MessageContract.MAIL_ID + "=?";
        String[] selectionArgs = {String.valueOf(mailId)};
        db.delete(MessageContract.TABLE_NAME, selection, selectionArgs);
        db.close();
    }

    /**
     * Opens the file directly in read-only mode instead of through SQLiteHelper, so it never
     * creates the file or runs onCreate or onUpgrade. Any failure to open, for example before the
     * file exists, returns 0.
     */
    public static int getDatabaseVersion(Context context) {
        int version = 0;
        try {
            SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath(SQLiteHelper.DATABASE_NAME).getPath(), null, SQLiteDatabase.OPEN_READONLY, null);
            version = db.getVersion();
            db.close();
        } catch (Exception ignored) {
            // in case the appDB isn't built.
        }
        return version;
    }
}
