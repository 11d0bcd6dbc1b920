/*
 * A connection listener that ErrorOperator routes failures to through onRetry rather than onError.
 * It keeps the last error string and forwards it to an optional retry callback.
 */
package com.dorderex.sdk.android.code.network;

import com.dorderex.sdk.android.code.base.IConnectListener.OnConnectDefaultListener;

public abstract class OnRetryConnectDefaultListener implements OnConnectDefaultListener {
    private OnRetryListener mListener;

    private String errorMsg;

    public OnRetryConnectDefaultListener setRetryListener(OnRetryListener listener) {
        mListener = listener;
        return this;
    }
    /**
     * Also stores the error, so getErrorMsg reflects the latest failure even without a retry
     * listener.
     */
    public void onRetry(String errorStr) {
        errorMsg = errorStr;
        if (mListener != null) {
            mListener.onRetry(errorStr);
        }
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public interface OnRetryListener {
        void onRetry(String errorMsg);
    }
}
