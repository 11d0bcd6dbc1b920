/*
 * Collects stateless helpers for the SDK. They cover app and device info (partly delegated to the
 * common Util), hashing, finding the resumed Activity by reflection, share-client install checks
 * built on isAppInstalled, and input validation. Time helpers take timestamps in seconds and
 * multiply by 1000 before using them. validateIdCard is the only method that uses the two ID-card
 * constants, and it uses them together.
 */
package com.dorderex.sdk.android.code.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.text.format.DateUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dorderex.android.common.Log;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * SDK通用工具
 */
public class Util {

    /**
     * 身份证前17位的加权因子
     */
    private static final int[] ID_CARD_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};

    /**
     * 身份证校验码，下标为加权和除以11的余数
     */
    private static final String ID_CARD_CHECK_CODES = "10X98765432";

    /**
     * 当前在前台（未暂停）的Activity，从ActivityThread的记录中查找，找不到时返回null
     */
    public static Activity getCurrentActivity() {
        // Reads ActivityThread's internal mActivities map by reflection and returns the activity
        // of the first record whose paused flag is false. If several are unpaused, map iteration
        // order decides which one. Any reflection failure is logged and the method returns null.
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Map<?, ?> activities = (Map<?, ?>) activitiesField.get(activityThread);
            for (Object record : activities.values()) {
                Field pausedField = record.getClass().getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(record)) {
                    Field activityField = record.getClass().getDeclaredField("activity");
                    activityField.setAccessible(true);
                    return (Activity) activityField.get(record);
                }
            }
        } catch (Exception e) {
            Log.e("getCurrentActivity failed: " + e);
        }
        return null;
    }

    public static String getDeviceId(Context context) {
        return com.dorderex.android.common.Util.getDeviceId(context);
    }

    public static boolean isOnline(Context context) {
        return com.dorderex.android.common.Util.isOnline(context);
    }

    public static String getLanguage() {
        return com.dorderex.android.common.Util.getLanguage();
    }

    /**
     * 32位小写的MD5，失败时返回""
     */
    public static String getMD5(String str) {
        try {
            // The 16-byte digest becomes 32 hex characters. UTF-8 fixes the input bytes no matter
            // what the platform default charset is.
            return toHex(MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }

    /**
     * 保存到本地的密码：随机盐的PBKDF2，"盐:哈希"（十六进制），失败时返回""
     */
    public static String getPasswordHash(String password) {
        try {
            // A fresh 16-byte salt on each call means the same password hashes to a different
            // string every time. Checking a password therefore needs the salt parsed back from the
            // part before the colon.
            byte[] salt = new byte[16];
            new SecureRandom().nextBytes(salt);
            // 10000 iterations and a 256-bit key give a 32-byte hash, so the full result is 32 + 1
            // + 64 = 97 characters.
            byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                    .generateSecret(new PBEKeySpec(password.toCharArray(), salt, 10000, 256)).getEncoded();
            return toHex(salt) + ":" + toHex(hash);
        } catch (Exception e) {
            return "";
        }
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // Masking with 0xff maps negative bytes to 0..255, so each byte prints as exactly two
            // digits; for example, -1 becomes ff.
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    public static String getTimeZone() {
        return TimeZone.getDefault().getID();
    }

    /**
     * 与UTC相差的小时数
     */
    public static int getUTCTimeZone() {
        // The raw offset ignores daylight saving, and integer division truncates partial hours:
        // +5:30 (19800000 ms) gives 5, and -3:30 gives -3.
        return TimeZone.getDefault().getRawOffset() / 3600000;
    }

    /**
     * 应用的versionName，没有时返回""
     */
    public static String getVersionName(Context context) {
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // versionName can be null in the manifest data, so it is normalized to "" like the
            // not-found case.
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static int getVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static String getAppName(Context context) {
        return context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString();
    }

    public static Drawable getAppIcon(Context context) {
        return context.getPackageManager().getApplicationIcon(context.getApplicationInfo());
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 启动应用，没有可启动的界面时抛出异常
     */
    public static void startAPP(Context context, String packageName) {
        // getLaunchIntentForPackage returns null for a package without a launcher entry, so the
        // next line then throws. NEW_TASK lets a non-Activity Context start the app.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 分享平台的客户端是否已安装
     */
    public static boolean isInstalled(Context context, SHARE_MEDIA media) {
        String packageName;
        // Maps each supported share platform to its client's package. Platforms served by the same
        // client map to one package, and any other platform counts as not installed.
        switch (media) {
            case WEIXIN:
            case WEIXIN_CIRCLE:
                packageName = "com.tencent.mm";
                break;
            case SINA:
                packageName = "com.sina.weibo";
                break;
            case QQ:
            case QZONE:
                packageName = "com.tencent.mobileqq";
                break;
            case TWITTER:
                packageName = "com.twitter.android";
                break;
            case FACEBOOK:
                packageName = "com.facebook.katana";
                break;
            default:
                return false;
        }
        return isAppInstalled(context, packageName);
    }

    /**
     * 应用的进程是否在前台
     */
    public static boolean isRunningForeground(Context context) {
        // Only a process whose name equals the package name counts. A null list or no match gives
        // false.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.processName.equals(context.getPackageName())) {
                    return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
        }
        return false;
    }

    /**
     * 打开定位设置；从Activity打开时结果在Constant.LOCATION_REQUEST_CODE中返回
     */
    public static void gotoSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Only an Activity can receive a result. Other Contexts open the settings screen in a new
        // task and get no result back.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, Constant.LOCATION_REQUEST_CODE);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public static void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 账号、密码只能由字母、数字和下划线组成（长度另行检查）
     */
    public static boolean checkInput(String input) {
        // The * quantifier accepts the empty string, so the length must be checked elsewhere.
        return input.matches("[A-Za-z0-9_]*");
    }

    /**
     * 不含表情等符号时返回true
     */
    public static boolean checkEmoji(String text) {
        // Walks the text by code point, so a surrogate pair is classified as one character. It
        // rejects OTHER_SYMBOL, lone surrogates, private-use characters, the zero-width joiner
        // 0x200D and the variation selectors 0xFE00–0xFE0F.
        for (int i = 0; i < text.length(); ) {
            int codePoint = text.codePointAt(i);
            int type = Character.getType(codePoint);
            if (type == Character.OTHER_SYMBOL || type == Character.SURROGATE
                    || type == Character.PRIVATE_USE || codePoint == 0x200D
                    || (codePoint >= 0xFE00 && codePoint <= 0xFE0F)) {
                return false;
            }
            i += Character.charCount(codePoint);
        }
        return true;
    }

    /**
     * 身份证号：15位数字，或17位数字加校验码（数字或X）
     */
    public static boolean validateIdCard(String idCard) {
        // A 15-digit number has no check character, so only its format is tested.
        if (idCard.matches("\\d{15}")) {
            return true;
        }
        if (!idCard.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        // The weighted sum of the first 17 digits, taken mod 11, indexes ID_CARD_CHECK_CODES. A
        // remainder of 2 requires X, and a lowercase x is accepted through toUpperCase.
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * ID_CARD_WEIGHTS[i];
        }
        return Character.toUpperCase(idCard.charAt(17)) == ID_CARD_CHECK_CODES.charAt(sum % 11);
    }

    /**
     * 真实姓名：2到15个汉字或字母（可含间隔号·）
     */
    public static boolean validateName(String name) {
        return name.matches("[\\u4e00-\\u9fa5A-Za-z·]{2,15}");
    }

    /**
     * 秒数转为"HH:MM:SS"
     */
    public static String secToTime(long seconds) {
        // Hours do not wrap at 24: 90061 s gives "25:01:01".
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /**
     * 从现在到时间戳（秒）的剩余时间，格式同secToTime，已过时为"00:00:00"
     */
    public static String compareTimestamp(long timestamp) {
        // The current time is converted to seconds to match the timestamp. A past timestamp gives
        // a negative difference, which is clamped to 0.
        return secToTime(Math.max(0, timestamp - System.currentTimeMillis() / 1000));
    }

    public static int getHourByTimestamp(long timestamp) {
        return getCalendar(timestamp).get(Calendar.HOUR_OF_DAY);
    }

    public static int getMinuteByTimestamp(long timestamp) {
        return getCalendar(timestamp).get(Calendar.MINUTE);
    }

    /**
     * 星期几，0为星期日到6为星期六
     */
    public static int getWeekByTimestamp(long timestamp) {
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 gives 0..6.
        return getCalendar(timestamp).get(Calendar.DAY_OF_WEEK) - 1;
    }

    private static Calendar getCalendar(long timestamp) {
        // Uses the default time zone and locale, so hour, minute and weekday follow the device
        // settings.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp * 1000);
        return calendar;
    }

    /**
     * 时间戳（秒）的"HH:mm"
     */
    public static String timestampFormatHourAndMinute(long timestamp) {
        // A new formatter is built per call, so no SimpleDateFormat instance is shared between
        // threads. The pattern is fixed at 24-hour "HH:mm".
        return new SimpleDateFormat("HH:mm", Locale.US).format(new Date(timestamp * 1000));
    }

    /**
     * 时间戳（秒）相对现在的说法，如"5分钟前"、"昨天"，更早的为日期
     */
    public static String getStandardDate(Context context, long timestamp) {
        // The seconds timestamp is compared with now at minute resolution; the wording and
        // language come from the platform.
        return DateUtils.getRelativeTimeSpanString(timestamp * 1000, System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS).toString();
    }

    public static boolean isEmptyList(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isEmptyMap(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isEmptyArray(Object[] array) {
        return array == null || array.length == 0;
    }

    public static <K, V> boolean mapContainsKey(Map<K, V> map, K key) {
        // A null map counts as not containing the key instead of throwing.
        return map != null && map.containsKey(key);
    }
}
