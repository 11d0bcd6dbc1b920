package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.umeng.common.message.Log;
import com.umeng.message.local.UmengLocalNotification;
import com.umeng.message.local.UmengLocalNotificationHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/** Stand-in for Umeng's push agent: device token, aliases and local notifications kept on this device. */
public class PushAgent {
    /** Calendar fields of the repeating units 1..6. */
    private static final int[] UNIT_FIELDS = {0, Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR, Calendar.MINUTE, Calendar.SECOND};

    private static PushAgent instance;

    private final SharedPreferences prefs;
    private final SharedPreferences localNotifications;
    private final Gson gson = new Gson();
    private UmengMessageHandler messageHandler;
    private UmengNotificationClickHandler notificationClickHandler;
    private int displayNotificationNumber;
    private int notificationsShown;

    private PushAgent(Context context) {
        prefs = context.getSharedPreferences(UmengRegistrar.PREFS, Context.MODE_PRIVATE);
        localNotifications = context.getSharedPreferences("umeng_local_notification", Context.MODE_PRIVATE);
    }

    public static PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context.getApplicationContext());
        }
        return instance;
    }

    /** Sound, lights and vibration follow the notification channel. */
    public void setNotificationPlaySound(int mode) {
    }

    public void setNotificationPlayLights(int mode) {
    }

    public void setNotificationPlayVibrate(int mode) {
    }

    /** No statistics are sent. */
    public void onAppStart() {
    }

    /** Local notifications are only stored, never shown here, so none need spacing. */
    public void setLocalNotificationIntervalLimit(boolean limit) {
    }

    /** At most this many push notifications are shown at once; the newest replaces the oldest. */
    public void setDisplayNotificationNumber(int number) {
        displayNotificationNumber = number;
    }

    int nextNotificationId() {
        int id = notificationsShown++;
        return displayNotificationNumber > 0 ? id % displayNotificationNumber : id;
    }

    /** The message handler decides itself whether to show a notification in the foreground. */
    public void setNotificaitonOnForeground(boolean show) {
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    /** The handler an arrived message is given to. */
    public UmengMessageHandler getMessageHandler() {
        return messageHandler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        notificationClickHandler = handler;
    }

    /** The handler a tapped notification's message is given to. */
    public UmengNotificationClickHandler getNotificationClickHandler() {
        return notificationClickHandler;
    }

    public void setDebugMode(boolean debug) {
        Log.LOG = debug;
    }

    /**
     * Registers this device: the token is made once and kept, and the callback gets it later on
     * the main thread.
     */
    public void enable(final IUmengRegisterCallback callback) {
        if (!prefs.contains(UmengRegistrar.KEY_TOKEN)) {
            prefs.edit().putString(UmengRegistrar.KEY_TOKEN, UUID.randomUUID().toString().replace("-", "")).apply();
        }
        final String token = prefs.getString(UmengRegistrar.KEY_TOKEN, "");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onRegistered(token);
            }
        });
    }

    public boolean setAlias(String alias, String type) {
        Set<String> aliases = new HashSet<>(prefs.getStringSet("alias_" + type, new HashSet<String>()));
        aliases.add(alias);
        prefs.edit().putStringSet("alias_" + type, aliases).apply();
        return true;
    }

    public boolean deleteAlias(String alias, String type) {
        Set<String> aliases = new HashSet<>(prefs.getStringSet("alias_" + type, new HashSet<String>()));
        boolean bound = aliases.remove(alias);
        prefs.edit().putStringSet("alias_" + type, aliases).apply();
        return bound;
    }

    /** Stores the notification; false when its time can't be read or no time of it is still to come. */
    public boolean addLocalNotification(UmengLocalNotification notification) {
        String json = gson.toJson(notification);
        try {
            if (next(gson.fromJson(json, UmengLocalNotification.class)).getRepeatingNum() == 0) {
                return false;
            }
        } catch (ParseException e) {
            return false;
        }
        // The notification is only stored; Umeng's agent also schedules it to be shown.
        localNotifications.edit().putString(notification.getId(), json).apply();
        return true;
    }

    /**
     * The stored notification as it stands now: its dateTime the next time after now, its
     * repeatingNum the times left (0 when all have passed). Null when none has this id.
     */
    public UmengLocalNotification findLocalNotification(String id) {
        String json = id == null ? null : localNotifications.getString(id, null);
        if (json == null) {
            return null;
        }
        try {
            return next(gson.fromJson(json, UmengLocalNotification.class));
        } catch (ParseException e) {
            return null;
        }
    }

    public List<UmengLocalNotification> findAllLocalNotifications() {
        List<UmengLocalNotification> all = new ArrayList<>();
        for (Object json : localNotifications.getAll().values()) {
            all.add(gson.fromJson((String) json, UmengLocalNotification.class));
        }
        return all;
    }

    public void clearLocalNotifications() {
        localNotifications.edit().clear().apply();
    }

    public boolean deleteLocalNotification(String id) {
        if (id == null || !localNotifications.contains(id)) {
            return false;
        }
        localNotifications.edit().remove(id).apply();
        return true;
    }

    private UmengLocalNotification next(UmengLocalNotification n) throws ParseException {
        Calendar first = Calendar.getInstance();
        first.setTimeInMillis(UmengLocalNotificationHelper.getTimeFromDate(n.getDateTime()));
        Calendar at = (Calendar) first.clone();
        int passed = 0;
        while (passed < n.getRepeatingNum() && at.getTimeInMillis() <= System.currentTimeMillis()) {
            passed++;
            at = (Calendar) first.clone();
            at.add(UNIT_FIELDS[n.getRepeatingUnit()], passed * n.getRepeatingInterval());
        }
        n.setDateTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(at.getTime()));
        n.setRepeatingNum(n.getRepeatingNum() - passed);
        return n;
    }
}
