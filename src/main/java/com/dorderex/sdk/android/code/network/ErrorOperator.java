/*
 * Turns failures into JSON error strings and delivers them to connection listeners.
 * getNetworkError classifies an exception from a request as a timeout, an unknown method, or a
 * server error whose JSON body is extracted from the exception text. returnErrorListener
 * serializes code and message into a NetworkError JSON, and getNetworkErrorByMsg parses that JSON
 * back.
 */
package com.dorderex.sdk.android.code.network;

import android.content.Context;
import android.text.TextUtils;

import com.dorderex.android.common.JsonUtils;
import com.dorderex.android.common.Log;
import com.dorderex.sdk.android.code.base.IConnectListener.OnConnectDefaultListener;
import com.dorderex.sdk.android.code.model.ErrorMessage;
import com.dorderex.sdk.android.code.model.NetworkError;
import com.dorderex.sdk.android.code.util.ResBox;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ErrorOperator {
	/**
	 * Retry listeners get the error stored and onRetry called instead of onError, so exactly one
	 * path fires per listener type. The JSON is returned even when the callback is null.
	 */
	public static String returnErrorListener(int code, String message, OnConnectDefaultListener callback) {
		String errorStr = getErrorJson(code, message);
		if (callback != null) {
			if (callback instanceof OnRetryConnectDefaultListener) {
				((OnRetryConnectDefaultListener) callback).setErrorMsg(errorStr);
				((OnRetryConnectDefaultListener) callback).onRetry(errorStr);
			} else {
				callback.onError(errorStr);
			}
		}
		return errorStr;
	}
	/**
	 * detail is preferred, and cause is used only when detail is empty.
	 */
	public static String returnErrorListener(ErrorMessage errorMessage, OnConnectDefaultListener callback) {
		String error = errorMessage.detail;
		if (TextUtils.isEmpty(errorMessage.detail)) {
			error = errorMessage.cause;
		}
		return returnErrorListener(errorMessage.code, error, callback);
	}
	private static String getErrorJson(int code, String msg) {
		NetworkError error = new NetworkError(code, msg);
		return JsonUtils.toJson(error);
	}
	/**
	 * Takes the text from the first "{" to the first "}", so a nested object is cut short. Without
	 * a "{", indexOf gives -1, substring throws, and the whole message becomes detail and cause
	 * with the network error code.
	 */
	public static ErrorMessage getServerError(String message) {
		ErrorMessage error;
		try {
			error = JsonUtils.fromJson(message.substring(
					message.indexOf("{"),
					message.indexOf("}") + 1), ErrorMessage.class);
		} catch (Exception e) {
			error = new ErrorMessage();
			error.code = NetworkError.CODE_NETWORK_ERROR;
			error.detail = message;
			error.cause = message;
		}
		return error;
	}

	/**
	 * Returns the flag unchanged so callers can stop early; the not-supported error is sent to the
	 * listener only when it is false.
	 */
	public static boolean checkSupportChallenge(Context context, boolean isSupport, OnConnectDefaultListener listener) {
		if (!isSupport) {
			returnErrorListener(NetworkError.CODE_OTHER_ERROR,
					ResBox.get(context).getString("dorderex_sdk_not_supported_challenge"),
					listener);
		}
		return isSupport;
	}

	/**
	 * A null exception is read as a timeout. An exception with an empty message falls back to the
	 * first "Caused by:" line of its stack trace. If that line is also empty, an
	 * InvocationTargetException is reported as an unknown method and keeps its code. Every other
	 * case is parsed by getError with the generic gRPC message as fallback.
	 */
	public static NetworkError getNetworkError(Context context, String methodName, NetworkError networkError, Exception e) {
		if (networkError == null) {
			networkError = new NetworkError(NetworkError.CODE_NETWORK_ERROR, "Unknown Error");
		}
		if (e == null) {
			networkError = getTimeoutError(context, networkError);
		} else {
			StringWriter sw = printError(e);
			if (TextUtils.isEmpty(e.getMessage())) {
				String errorMsg = getCausedBy(sw.toString());
				if (TextUtils.isEmpty(errorMsg) &&
						e instanceof InvocationTargetException) {
					networkError.message = "Unknown Method: " + methodName;
				} else {
					networkError = getError(context, errorMsg, ResBox.get(context).getString("dorderex_sdk_grpc_error"), networkError);
				}
			} else {
				networkError = getError(context, e.getMessage(), ResBox.get(context).getString("dorderex_sdk_grpc_error"), networkError);
			}
		}
		return networkError;
	}

	private static StringWriter printError(Exception e) {
		StringWriter sw = new StringWriter();
		e.printStackTrace(new PrintWriter(sw));
		Log.e("NetworkError", "Failed... : " + e.getMessage() + "\n" + sw.toString());
		return sw;
	}

	private static String getCausedBy(String exceptionStr) {
		String regEx = "Caused by:(.*)";
		Pattern pat = Pattern.compile(regEx);
		Matcher mat = pat.matcher(exceptionStr);
		// Returns the rest of the first matching line only, since "." does not cross line breaks.
		return mat.find()? mat.group(1) : "";
	}

	/**
	 * Unlike getServerError, this spans the first "{" to the last "}". For example, "INTERNAL:
	 * {\"code\":5,\"detail\":\"x\"}" gives code 5 and message "x". Among the message fields,
	 * status wins over detail, and detail over cause. The parsed code is kept even when the
	 * message falls back to defaultMsg.
	 */
	private static NetworkError getError(Context context, String errorMsg, String defaultMsg, NetworkError networkError) {
		if (errorMsg.contains("DEADLINE_EXCEEDED")) {
			networkError = getTimeoutError(context, networkError);
		} else if(errorMsg.contains("{") && errorMsg.contains("}")) {
			String json = errorMsg.substring(errorMsg.indexOf("{")
					, errorMsg.lastIndexOf("}") + 1);
			try {
				ErrorMessage message = JsonUtils.fromJson(json, ErrorMessage.class);
				networkError.code = message.code;
				if (!TextUtils.isEmpty(message.status)) {
					networkError.message = message.status;
				} else if (!TextUtils.isEmpty(message.detail)) {
					networkError.message = message.detail;
				} else if (!TextUtils.isEmpty(message.cause)) {
					networkError.message = message.cause;
				} else {
					String exceptionStatus = errorMsg.substring(0, errorMsg.indexOf("{") - 1);
					if (exceptionStatus.endsWith(":")) {
						exceptionStatus = exceptionStatus.substring(0, exceptionStatus.length() - 1);
					}
					networkError.message = defaultMsg;
				}
			} catch (Exception e) {
				networkError.message = defaultMsg;
			}
		} else {
			networkError.message = defaultMsg;
		}
		return networkError;
	}

	/**
	 * Mutates and returns the same instance, overwriting both code and message.
	 */
	private static NetworkError getTimeoutError(Context context, NetworkError networkError) {
		networkError.message = ResBox.get(context).getString("dorderex_sdk_connection_timed_out");
		networkError.code = NetworkError.CODE_NETWORK_TIMEOUT_ERROR;
		return networkError;
	}

	/**
	 * Reverses getErrorJson; unparsable input yields null rather than an exception.
	 */
	public static NetworkError getNetworkErrorByMsg(String errorMsg) {
		try {
			return JsonUtils.fromJson(errorMsg, NetworkError.class);
		} catch (Exception e) {
			return null;
		}
	}
}
