/*
 * Pairs an error code with a message; the constants are predefined codes from 10000 upward, and
 * the constructor accepts any int.
 */
package com.dorderex.sdk.android.code.model;

public class NetworkError {

    public static final int CODE_NETWORK_ERROR = 10000;
    public static final int CODE_NETWORK_TIMEOUT_ERROR = 10001;
    public static final int CODE_NOT_LOGGED_ERROR = 10010;
    public static final int CODE_USER_IDENTITY_ERROR = 10011;
    public static final int CODE_ILLEGAL_ARGUMENT = 10020;
    // other error
    public static final int CODE_OTHER_ERROR = 10086;

    public int code;
    public String message;

    public NetworkError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
