/*
 * Base for feature modules that act through one IOperator, taking its Context at construction.
 * Subclasses report failures through the helpers, which forward the error to an
 * OnConnectDefaultListener and also show it on screen when the operator's config enables toasts.
 * The OnConnectListener callbacks are empty here and do nothing unless overridden.
 */
package com.dorderex.sdk.android.code;

import android.content.Context;

import com.dorderex.sdk.android.code.base.IConnectListener;
import com.dorderex.sdk.android.code.base.IOperator;
import com.dorderex.sdk.android.code.network.ErrorOperator;
import com.google.protobuf.nano.MessageNano;

/**
 * 模块基类
 */
abstract class AbsImpl implements IConnectListener.OnConnectListener{

    /**
     * 操作实现的引用
     */
    protected IOperator iOperator;

    protected Context mContext;

    public AbsImpl(IOperator iOperator) {
        this.iOperator = iOperator;
        mContext = iOperator.getContext();
    }

    /**
     * Passes code 10010 and the resource text to ErrorOperator.returnErrorListener with the
     * listener and returns its result; unlike setErrorListener, it shows no toast.
     */
    protected String returnUnLoggedListener(IConnectListener.OnConnectDefaultListener listener) {
        String message = getOperator().getRes().getString("dorderex_sdk_not_logged");
        return ErrorOperator.returnErrorListener(10010, message, listener);
    }

    protected void setDefaultErrorListener(String error, IConnectListener.OnConnectDefaultListener listener) {
        listener.onError(error);
        showError(error);
    }

    protected void setErrorListener(int code, String errorDesc, IConnectListener.OnConnectDefaultListener listener) {
        String error = ErrorOperator.returnErrorListener(code, errorDesc, listener);
        showError(error);
    }

    protected void showError(String error) {
        if(getOperator().getConfig().isShowToast()) {
            getOperator().showToast(error);
        }
    }


    @Override
    public void onSuccess(Object object) {
    }
    /**
     * 请求处理错误
     */
    @Override
    public void onError(String error) {

    }

    protected <T extends MessageNano> T getMessageNano(byte[] bytes, Class cls, IConnectListener.OnConnectDefaultListener listener) {
        return RequestManager.getMessageNano(bytes, cls, listener);
    }

    /**
     * 获取操作类
     */
    public IOperator getOperator() {
        return iOperator;
    }
}
