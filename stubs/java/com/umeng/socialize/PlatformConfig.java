package com.umeng.socialize;

/** Stand-in for Umeng's platform key registry; no platform is reached, so the keys are not kept. */
public class PlatformConfig {
    public static void setWeixin(String id, String secret) {
    }

    public static void setSinaWeibo(String key, String secret) {
    }

    public static void setQQZone(String id, String key) {
    }

    public static void setTwitter(String key, String secret) {
    }
}
