/*
 * Keeps the signed-in user's profile, tokens, language and credit in one preferences file named by
 * USER_INFO, through CachePreferences' editor, reader and generic get/put/clear. Server messages
 * are copied field by field into an editor and committed. getUserInfo reads them back into a fresh
 * UserInfo, with a default for each missing key. Credit goes through putCredit, which stores it
 * and broadcasts an update action only when the value changes, so every credit write here passes
 * through that check.
 */
package com.dorderex.sdk.android.code;

import agentd.nano.Agentd;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorderex.sdk.android.code.data.CachePreferences;
import com.dorderex.sdk.android.code.model.UserInfo;
import com.dorderex.sdk.android.code.util.ResBox;
import com.dorderex.sdk.android.code.util.Util;

import gated.nano.Gated;

import java.util.HashMap;
import java.util.Map;

class UserPreferences extends CachePreferences {

    /**
     * Preferences file name shared by every method in this class.
     */
    private static final String USER_INFO = "user_info";

    public static final String KEY_UID = "uid";
    public static final String KEY_GUEST = "is_guest";
    public static final String KEY_NAME = "name";
    public static final String KEY_ACCESS_TOKEN = "access_token";
    public static final String KEY_ACCOUNT = "account";
    public static final String KEY_LOGIN_PLATFORM = "login_platform";
    public static final String KEY_REFRESH_TOKEN = "refresh_token";
    public static final String KEY_PASSWORD = "password";
    public static final String KEY_DEADLINE = "deadline";
    public static final String KEY_GENDER = "gender";
    public static final String KEY_TIME = "time";
    public static final String KEY_AVATAR = "avatar";
    public static final String KEY_CREDIT = "credit";
    public static final String KEY_WON = "won";
    public static final String KEY_LANGUAGE = "language";
    public static final String KEY_ACHIEVEMENT = "achievement";
    public static final String KEY_RANKED = "ranked";
    public static final String KEY_HAS_RANK_REWARD = "has_rank_reward";
    public static final String KEY_SETTED_LANGUAGE = "is_setted_language";
    public static final String KEY_IDENTITY_ID = "identity_id";
    public static final String KEY_IDENTITY_NAME = "identity_name";
    public static final String KEY_HAS_CHALLENGE_MSG = "has_challenge_msg";
    public static final String KEY_SIGN = "signature";
    public static final String KEY_MAX_CHALLENGE_ID = "max_challenge_id";
    public static final String KEY_MAX_MAIL_ID = "max_mail_id";


    /**
     * A null userInfo writes nothing. Profile fields are committed first; credit then goes through
     * putCredit so a change also broadcasts.
     */
    public static void saveUserInfo(Context context, Agentd.ACUserBase userInfo) {
        if (userInfo != null) {
            SharedPreferences.Editor editor = getEditor(context, USER_INFO);
            editor.putInt(UserPreferences.KEY_UID, userInfo.uid);
            editor.putString(UserPreferences.KEY_NAME, userInfo.name);
            editor.putString(UserPreferences.KEY_AVATAR, userInfo.avatar);
            editor.putInt(UserPreferences.KEY_ACHIEVEMENT, userInfo.achievement);
            editor.putInt(UserPreferences.KEY_WON, userInfo.won);
            editor.putInt(UserPreferences.KEY_GENDER, userInfo.gender);
            editor.putBoolean(UserPreferences.KEY_HAS_RANK_REWARD, userInfo.hasRankReward);
            editor.putBoolean(UserPreferences.KEY_HAS_CHALLENGE_MSG, userInfo.hasChallengeMsg);
            editor.putString(UserPreferences.KEY_SIGN, userInfo.signature);
            // commit writes synchronously and blocks the calling thread until the file is saved.
            editor.commit();
            putCredit(context, userInfo.credit);
        }
    }

    /**
     * Writes only guest flag, uid, tokens, time and deadline; stored profile fields are left as
     * they were.
     */
    public static void saveUserAccount(Context context, Gated.AccountResponse userInfo) {
        if (userInfo != null) {
            SharedPreferences.Editor editor = getEditor(context, USER_INFO);
            editor.putBoolean(UserPreferences.KEY_GUEST, userInfo.guest);
            editor.putInt(UserPreferences.KEY_UID, userInfo.uid);
            editor.putString(UserPreferences.KEY_ACCESS_TOKEN, userInfo.accessToken);
            editor.putString(UserPreferences.KEY_REFRESH_TOKEN, userInfo.refreshToken);
            editor.putLong(UserPreferences.KEY_TIME, userInfo.time);
            editor.putLong(UserPreferences.KEY_DEADLINE, userInfo.deadline);
            editor.commit();
        }
    }

    /**
     * Always returns a new object; with an empty file it reports a guest with uid 0, empty tokens
     * and the resource default nickname.
     */
    public static UserInfo getUserInfo(Context context) {
        SharedPreferences sp = getPreferences(context, USER_INFO);
        UserInfo userInfo = new UserInfo();
        userInfo.guest = sp.getBoolean(UserPreferences.KEY_GUEST, true);
        userInfo.uid = sp.getInt(UserPreferences.KEY_UID, 0);
        userInfo.accountName = sp.getString(UserPreferences.KEY_ACCOUNT, "");
        userInfo.accessToken = sp.getString(UserPreferences.KEY_ACCESS_TOKEN, "");
        userInfo.refreshToken = sp.getString(UserPreferences.KEY_REFRESH_TOKEN, "");
        userInfo.time = sp.getLong(UserPreferences.KEY_TIME, 0);
        userInfo.deadline = sp.getLong(UserPreferences.KEY_DEADLINE, 0);
        // The default name is looked up in resources on every call, even when a name is stored,
        // since the argument is evaluated first.
        userInfo.nickname = sp.getString(UserPreferences.KEY_NAME, ResBox.get(context).getString("dorderex_sdk_default_name"));
        userInfo.avatar = sp.getString(UserPreferences.KEY_AVATAR, "");
        userInfo.credit = sp.getInt(UserPreferences.KEY_CREDIT, 0);
        userInfo.achievement = sp.getInt(UserPreferences.KEY_ACHIEVEMENT, 0);
        userInfo.won = sp.getInt(UserPreferences.KEY_WON, 0);
        userInfo.ranked = sp.getBoolean(UserPreferences.KEY_RANKED, false);
        userInfo.gender = sp.getInt(UserPreferences.KEY_GENDER, 0);
        userInfo.hasRankReward = sp.getBoolean(UserPreferences.KEY_HAS_RANK_REWARD, false);
        userInfo.signature = sp.getString(UserPreferences.KEY_SIGN, "");
        return userInfo;
    }

    /**
     * Replaces only the token pair and its time and deadline; guest flag and uid keep their stored
     * values.
     */
    public static void refreshToken(Context context, Gated.TokenRefreshResponse response) {
        if (response != null) {
            SharedPreferences.Editor editor = getEditor(context, USER_INFO);
            editor.putString(UserPreferences.KEY_ACCESS_TOKEN, response.accessToken);
            editor.putString(UserPreferences.KEY_REFRESH_TOKEN, response.refreshToken);
            editor.putLong(UserPreferences.KEY_TIME, response.time);
            editor.putLong(UserPreferences.KEY_DEADLINE, response.deadline);
            editor.commit();
        }
    }

    /**
     * Writes the same six fields as saveUserAccount, taken from an account message; null is
     * ignored.
     */
    public static void refreshAccount(Context context, Gated.MSGAccount msgAccount) {
        if (msgAccount != null) {
            SharedPreferences.Editor editor = getEditor(context, USER_INFO);
            editor.putBoolean(UserPreferences.KEY_GUEST, msgAccount.guest);
            editor.putInt(UserPreferences.KEY_UID, msgAccount.uid);
            editor.putString(UserPreferences.KEY_ACCESS_TOKEN, msgAccount.accessToken);
            editor.putString(UserPreferences.KEY_REFRESH_TOKEN, msgAccount.refreshToken);
            editor.putLong(UserPreferences.KEY_TIME, msgAccount.time);
            editor.putLong(UserPreferences.KEY_DEADLINE, msgAccount.deadline);
            editor.commit();
        }
    }

    public static String getLanguage(Context context) {
        // When no language has been saved, returns Util.getLanguage() without storing it.
        return (String) get(context, USER_INFO, KEY_LANGUAGE, Util.getLanguage());
    }

    public static void putLanguage(Context context, String languageCode) {
        put(context, USER_INFO, KEY_LANGUAGE, languageCode);
    }

    public static int getLang(Context context) {
        // Maps any code starting with "zh" to 1 and everything else to 0: "zh-CN" gives 1, "en"
        // gives 0.
        return getLanguage(context).startsWith("zh") ? 1 : 0;
    }

    /**
     * Writes and broadcasts only on change: stored 100 with new 120 saves 120 and sends
     * credit=120, while new 100 does nothing. With nothing stored, a credit of 0 matches the
     * default 0 and is not written.
     */
    public static void putCredit(Context context, int credit) {
        int old = getCredit(context);
        if (old != credit) {
            put(context, USER_INFO, UserPreferences.KEY_CREDIT, credit);
            DordeRexAction.CAMessage msg = new DordeRexAction.CAMessage();
            Map<String, Object> extras = new HashMap<String, Object>();
            extras.put("credit", credit);
            msg.action = DordeRexAction.ACTION_UPDATE_CREDIT;
            msg.extras = extras;
            DordeRexAction.sendMessage(context, msg);
        }
    }

    public static int getCredit(Context context) {
        // Missing credit reads as 0; the result is cast to Integer and unboxed.
        return (Integer) get(context, USER_INFO, UserPreferences.KEY_CREDIT, 0);
    }

    /**
     * The overloads at this line and below bind the generic put, get and clear to the USER_INFO
     * file.
     */
    public static void put(Context context, String key, Object value) {
        put(context, USER_INFO, key, value);
    }

    public static <T> T get(Context context, String key, Object defaultValue) {
        return get(context, USER_INFO, key, defaultValue);
    }

    /**
     * Removes every stored key in USER_INFO, tokens and language included.
     */
    public static void clear(Context context) {
        clear(context, USER_INFO);
    }
}
