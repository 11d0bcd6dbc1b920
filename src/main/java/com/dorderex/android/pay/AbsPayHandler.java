package com.dorderex.android.pay;

import com.dorderex.android.pay.base.PayHandler;
import com.dorderex.android.pay.util.ToastUtil;

/**
 * AbsPayHandler 支付处理类
 */
public abstract class AbsPayHandler implements PayHandler {

    protected DorderexPayConfig config;

    @Override
    public void setConfig(DorderexPayConfig config) {
        this.config = config;
    }

    protected void showErrorToast(String errorMsg){
        ToastUtil.showCustomToast(config.getContext(), 0, errorMsg);
    }

    protected void showSuccessToast(String successMsg){
        ToastUtil.showCustomToast(config.getContext(), 1, successMsg);
    }

    protected void showWarningToast(String tips){
        ToastUtil.showCustomToast(config.getContext(), 2, tips);
    }

    protected void setResult(boolean isSuccess, String result, DorderexPay.OnRequestFinishedListener listener){
        if (!isSuccess){
            showErrorToast(result);
        }
        if (listener != null){
            listener.onFinished(isSuccess, result);
        }
    }
}
