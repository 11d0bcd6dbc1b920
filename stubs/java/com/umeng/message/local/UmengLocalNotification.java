/*
 * Holds one local notification's text and schedule as plain fields, so Gson can store it; by
 * default it comes once, daily, under a new random id.
 */
package com.umeng.message.local;

import java.util.UUID;

/**
 * Stand-in for Umeng's local notification. It comes repeatingNum times in all, every
 * repeatingInterval of repeatingUnit (1 year, 2 month, 3 day, 4 hour, 5 minute, 6 second).
 */
public class UmengLocalNotification {
    private String id = UUID.randomUUID().toString();
    private String title;
    private String content;
    private String ticker;
    private String dateTime;
    private int repeatingNum = 1;
    private int repeatingUnit = 3;
    private int repeatingInterval = 1;

    public String getId() {
        return id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTicker(String ticker) {
        this.ticker = ticker;
    }

    /** @param dateTime the first time, "yyyy-MM-dd HH:mm:ss" */
    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setRepeatingNum(int repeatingNum) {
        this.repeatingNum = repeatingNum;
    }

    public int getRepeatingNum() {
        return repeatingNum;
    }

    public void setRepeatingUnit(int repeatingUnit) {
        this.repeatingUnit = repeatingUnit;
    }

    public int getRepeatingUnit() {
        return repeatingUnit;
    }

    public void setRepeatingInterval(int repeatingInterval) {
        this.repeatingInterval = repeatingInterval;
    }

    public int getRepeatingInterval() {
        return repeatingInterval;
    }
}
