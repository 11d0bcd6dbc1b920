package com.umeng.message.entity;

import java.util.Map;

/** Stand-in for Umeng's push message: plain fields, so Gson can store and read it back. */
public class UMessage {
    public String msg_id;
    public String title;
    public String text;
    public Map<String, String> extra;
}
