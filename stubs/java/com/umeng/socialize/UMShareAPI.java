package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/** Stand-in for Umeng's sign-in: an identity made for this device and platform; no account is reached. */
public class UMShareAPI {
    private static UMShareAPI instance;

    private final SharedPreferences prefs;

    private UMShareAPI(Context context) {
        prefs = context.getSharedPreferences("umeng_socialize", Context.MODE_PRIVATE);
    }

    public static UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI(context.getApplicationContext());
        }
        return instance;
    }

    /** Signs in as this device's uid for the platform (kept in the app's preferences) with a fresh token. */
    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        Map<String, String> auth = new HashMap<>();
        auth.put("uid", uid(platform));
        auth.put("access_token", UUID.randomUUID().toString().replace("-", ""));
        // Always reports success; onError and onCancel never fire, unlike Umeng, which waits on
        // the platform's answer.
        complete(platform, 0, auth, listener);
    }

    /** The profile of the identity: a name made from platform and uid, no picture, no gender. */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        String name = platform.toString().toLowerCase(Locale.ROOT) + "_" + uid(platform).substring(0, 6);
        Map<String, String> info = new HashMap<>();
        info.put("name", name);
        if (platform == SHARE_MEDIA.SINA) {
            JsonObject result = new JsonObject();
            result.addProperty("name", name);
            result.addProperty("avatar_large", "");
            result.addProperty("gender", "n");
            info.put("result", result.toString());
        } else if (platform == SHARE_MEDIA.FACEBOOK) {
            info.put("profilePictureUri", "");
        }
        complete(platform, 2, info, listener);
    }

    /** No platform app answers, so there is no result to take. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private String uid(SHARE_MEDIA platform) {
        String key = "uid_" + platform;
        if (!prefs.contains(key)) {
            prefs.edit().putString(key, UUID.randomUUID().toString().replace("-", "")).apply();
        }
        return prefs.getString(key, "");
    }

    private void complete(final SHARE_MEDIA platform, final int action, final Map<String, String> data, final UMAuthListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(platform, action, data);
            }
        });
    }
}
