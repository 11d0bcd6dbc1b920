/*
 * Names the SQLite tables and columns for stored mail and game entries. Both contracts inherit the
 * _ID and _COUNT names from BaseColumns, though only the game table declares an _ID column.
 */
package com.dorderex.sdk.android.code.data;

import android.provider.BaseColumns;

class DataContract {

    public class MessageContract implements BaseColumns {
        public static final String TABLE_NAME = "message";
        /**
         * Primary key of the message table, so each mail id can be stored once.
         */
        public static final String MAIL_ID = "mailId";
        public static final String MAIL_TYPE = "mailType";
        public static final String TITLE = "title";
        public static final String CONTENT = "content";
        public static final String TIME = "time";
        public static final String ICON = "icon";
        public static final String HAS_ATTACHMENT = "attachment";
        // expiry time of the mail, 0 if it never expires
        public static final String TIMESTAMP = "timestamp";
        public static final String UID = "uid";
        /**
         * Stored as a boolean column and read back as true only when it holds 1.
         */
        public static final String IS_READED = "readed";
    }


    public class GameContract implements BaseColumns {
        public static final String TABLE_NAME = "game";
        public static final String GAME_ID = "gameId";
        public static final String NAME = "name";
        public static final String ICON = "icon";
        /**
         * getGameList returns only rows where this column is nonzero.
         */
        public static final String PLAYED = "played";
        public static final String RANKED = "ranked";
        public static final String UID = "uid";
    }
}
