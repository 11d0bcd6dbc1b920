/*
 * Plain data holder for an error: a numeric code and four text fields.
 */
package com.dorderex.sdk.android.code.model;

public class ErrorMessage {
    public int code;
    public String id;
    public String status;
    public String cause;
    public String detail;
}
