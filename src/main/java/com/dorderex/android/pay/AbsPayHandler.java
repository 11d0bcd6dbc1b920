/*
 * Base pay handler that keeps the config given to setConfig and uses its context to show error,
 * success and warning toasts. setResult turns a failure into an error toast and then passes the
 * outcome to an optional listener.
 */
package com.dorderex.android.pay;

import com.dorderex.android.pay.base.PayHandler;
import com.dorderex.android.pay.util.ToastUtil;

/**
 * AbsPayHandler 支付处理类
 */
public abstract class AbsPayHandler implements PayHandler {

    /**
     * Only setConfig assigns this, and every toast helper reads its context, so setConfig must run
     * before any of them.
     */
    protected DorderexPayConfig config;

    @Override
    public void setConfig(DorderexPayConfig config) {
        this.config = config;
    }

    protected void showErrorToast(String errorMsg){
        ToastUtil.showCustomToast(config.getContext(), ToastUtil.ERROR, errorMsg);
    }

    protected void showSuccessToast(String successMsg){
        ToastUtil.showCustomToast(config.getContext(), ToastUtil.SUCCESS, successMsg);
    }

    protected void showWarningToast(String tips){
        ToastUtil.showCustomToast(config.getContext(), ToastUtil.WARNING, tips);
    }

    /**
     * On failure the result string is also the toast text. A null listener only skips the
     * callback.
     */
    protected void setResult(boolean isSuccess, String result, DorderexPay.OnRequestFinishedListener listener){
        if (!isSuccess){
            showErrorToast(result);
        }
        if (listener != null){
            listener.onFinished(isSuccess, result);
        }
    }
}
