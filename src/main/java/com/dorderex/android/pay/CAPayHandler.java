/*
 * Implements the pay handler on top of a bound remote service. Each of queryInventory, purchase
 * and repurchase goes through setServiceBoundListener. That method runs the work at once when
 * CAService is bound, and otherwise binds and runs either the work or the failure path from the
 * connection callback. Once bound, queryInventory and repurchase send HTTP requests built from the
 * service's game id, channel and language. purchase instead starts CAPayActivity with those values
 * and the access token. The instance last constructed is kept in a static field so CAPayActivity
 * can read its config, the purchasing activity and the listener stored by purchase.
 */
package com.dorderex.android.pay;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.text.TextUtils;

import com.dorderex.android.common.JsonUtils;
import com.dorderex.android.common.Log;
import com.dorderex.android.common.Util;
import com.dorderex.android.pay.http.HttpTask;
import com.dorderex.android.pay.http.RequestEntity;
import com.dorderex.android.pay.model.PurchaseResult;
import com.dorderex.android.pay.model.SkuResult;
import com.dorderex.android.pay.util.ToastUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

class CAPayHandler extends AbsPayHandler {

    /**
     * Created by setConfig or lazily by setServiceBoundListener; dispose unbinds it and sets it to
     * null.
     */
    private CAService dorderexService;
    /**
     * Stored only when a purchase's bound callback runs; CAPayActivity reports results through it.
     */
    private DorderexPay.OnRequestFinishedListener finishedListener;
    /**
     * Static, so each new instance replaces the one CAPayActivity will find through getHandler.
     */
    private static CAPayHandler handler;
    /**
     * CAPayActivity uses this activity's class as the target of its result intent.
     */
    public Activity mActivity;

    public CAPayHandler() {
        // Every construction overwrites the shared instance, even before setConfig has run on it.
        handler = this;
    }

    @Override
    public void setConfig(DorderexPayConfig config) {
        super.setConfig(config);
        // The service is created only once, so a later config with another context or package name
        // keeps the existing service.
        if (dorderexService == null) {
            dorderexService = new CAService(config.getContext(), config.getPackageName());
        }
    }

    /**
     * 获取商品信息
     */
    @Override
    public void queryInventory(final List<String> skus, final DorderexPay.OnRequestFinishedListener listener) {

        // For each requested sku, the response is looked up under that sku as a key, and name,
        // price, priceStr and description are read from it. Skus with no value are dropped. For
        // example, if skus is [a, b] and the response has only a, the list holds one SkuResult.
        // isSuccess is passed through even when the list is empty.
        setServiceBoundListener(new OnServiceBoundListener() {
            @Override
            public void onBound() {
                Map<String, Object> params = RequestEntity.getDefaultParams(config.getContext(), dorderexService.getGameId(),
                dorderexService.getChannelId(), dorderexService.getLanguageCode());
                // Sent as one comma-separated value; see joinSkus.
                params.put("sku", joinSkus(skus));
                RequestEntity entity = new RequestEntity(UrlContainer.getDetailsUrl(config), params);
                new HttpTask(config.getContext()).setFinishedListener(new DorderexPay.OnRequestFinishedListener() {
                    @Override
                    public void onFinished(boolean isSuccess, String result) {

                        List<SkuResult> skuResults = new ArrayList<SkuResult>();
                        for (String sku : skus) {
                            String skuJsonStr = JsonUtils.getJsonValueByKey(result, sku);
                            if (!TextUtils.isEmpty(skuJsonStr)) {
                                String name = JsonUtils.getJsonValueByKey(skuJsonStr, "name");
                                String price = JsonUtils.getJsonValueByKey(skuJsonStr, "price");
                                String priceStr = JsonUtils.getJsonValueByKey(skuJsonStr, "priceStr");
                                String description = JsonUtils.getJsonValueByKey(skuJsonStr, "description");
                                SkuResult skuResult = new SkuResult(sku, name, price, priceStr, description);
                                skuResults.add(skuResult);
                            }
                        }
                        if (listener != null) {
                           listener.onFinished(isSuccess, JsonUtils.toJson(skuResults));
                        }
                    }
                }).execute(entity);
            }

            @Override
            public void onFailed() {
                if (listener != null) {
                    listener.onFinished(false, "");
                }
            }
        });
    }

    /**
     * Puts commas only between items. For example, [a, b, c] gives "a,b,c", [a] gives "a", and an
     * empty list gives an empty string.
     */
    private static String joinSkus(List<String> skus) {
        StringBuffer strBuffer = new StringBuffer();
        Iterator<String> iterator = skus.iterator();
        while (iterator.hasNext()) {
            String sku = iterator.next();
            strBuffer.append(sku);
            if (iterator.hasNext()) {
                strBuffer.append(",");
            }
        }
        return strBuffer.toString();
    }

    /**
     * 购买商品
     */
    @Override
    public void purchase(final Activity activity, final String sku, final DorderexPay.OnRequestFinishedListener listener) {
        // The network check comes first: when offline, no dialog is shown, no service call is
        // made, and the listener gets false with an empty string.
        if (!Util.isOnline(activity)) {
            ToastUtil.showCustomToast(activity, ToastUtil.ERROR, activity.getString(R.string.ca_pay_network_error));
            if (listener != null) {
                listener.onFinished(false, "");
            }
            return;
        }

        // The dialog cannot be cancelled and is dismissed in both the bound and the failed
        // callbacks.
        final ProgressDialog dialog = new ProgressDialog(activity, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
        dialog.setCancelable(false);
        dialog.setIndeterminate(false);
        dialog.show();
        setServiceBoundListener(new OnServiceBoundListener() {
            @Override
            public void onBound() {
                // Saved only after binding succeeds, replacing any listener and activity from an
                // earlier purchase.
                finishedListener = listener;
                mActivity = activity;
                Intent intent = new Intent(activity, CAPayActivity.class);
                //商品ID
                intent.putExtra("sku", sku);
                //语言包
                intent.putExtra("language", dorderexService.getLanguageCode());
                //游戏ID
                intent.putExtra("game_id", dorderexService.getGameId());
                //渠道号
                intent.putExtra("channel", dorderexService.getChannelId());
                //用户TOKEN
                intent.putExtra("token", dorderexService.getAccessToken());

                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                // handleActivityResult only logs, so purchase outcomes reach the caller through
                // finishedListener rather than this request code.
                activity.startActivityForResult(intent, 10086);
                dialog.dismiss();
            }

            @Override
            public void onFailed() {
                dialog.dismiss();
                if (listener != null) {
                    listener.onFinished(false, "");
                }
            }
        });
    }

    @Override
    public void repurchase(List<String> moreSkus, final DorderexPay.OnRequestFinishedListener listener) {

        // Sends the restore request with the access token as "tk". On success it toasts the raw
        // response, and in every case it forwards the response to the listener; moreSkus is not
        // used.
        setServiceBoundListener(new OnServiceBoundListener() {
            @Override
            public void onBound() {
                Map<String, Object> params = RequestEntity.getDefaultParams(config.getContext(), dorderexService.getGameId(),
                        dorderexService.getChannelId(), dorderexService.getLanguageCode());
                params.put("tk", dorderexService.getAccessToken());
                RequestEntity entity = new RequestEntity(UrlContainer.getRestoreUrl(config), params);
                new HttpTask(config.getContext()).setFinishedListener(new DorderexPay.OnRequestFinishedListener() {
                    @Override
                    public void onFinished(boolean isSuccess, String result) {
                        if (isSuccess) {
                            ToastUtil.showCustomToast(config.getContext(), 1, result + " ");
                        }
                        if (listener != null) {
                            listener.onFinished(isSuccess, result);
                        }
                    }
                }).execute(entity);
            }

            @Override
            public void onFailed() {
                if (listener != null) {
                    listener.onFinished(false, "");
                }
            }
        });

    }

    @Override
    public void dispose() {
        dorderexService.unbind();
        dorderexService = null;
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d("handleActivityResult....");
    }

    /**
     * Sends the order check and toasts the outcome. When a listener is stored, it parses the
     * server's response into a PurchaseResult, replaces its status with resultCode and reports its
     * JSON.
     */
    private void getArchived(final int resultCode, String orderId) {
        Map<String, Object> params = RequestEntity.getDefaultParams(config.getContext(), dorderexService.getGameId(),
                dorderexService.getChannelId(), dorderexService.getLanguageCode());
        params.put("order", orderId);
        RequestEntity entity = new RequestEntity(UrlContainer.getCheckUrl(config), params);
        new HttpTask(config.getContext()).setFinishedListener(new DorderexPay.OnRequestFinishedListener() {
            @Override
            public void onFinished(boolean isSuccess, String result) {
                if (isSuccess) {
                    ToastUtil.showCustomToast(config.getContext(), 1, config.getContext().getString(R.string.ca_pay_success_pay));
                } else {
                    ToastUtil.showCustomToast(config.getContext(), 0, config.getContext().getString(R.string.ca_pay_failed_pay));
                }
                if (finishedListener != null) {
                    PurchaseResult pResult = (PurchaseResult) JsonUtils.fromJson(result, PurchaseResult.class);
                    pResult.status = resultCode;
                    finishedListener.onFinished(isSuccess, JsonUtils.toJson(pResult));
                }
            }
        }).execute(entity);
    }

    protected static CAPayHandler getHandler() {
        // Returns null until the first CAPayHandler is constructed.
        return handler;
    }

    protected DorderexPay.OnRequestFinishedListener getFinishedListener(){
        return finishedListener;
    }

    /**
     * Runs listener.onBound synchronously when the service is already bound. Otherwise the outcome
     * arrives later through the service's connection listener, as onBound on success and onFailed
     * on failure.
     */
    private void setServiceBoundListener(final OnServiceBoundListener listener) {

        if (dorderexService == null) {
            // Recreates the service after dispose, using the current config.
            dorderexService = new CAService(config.getContext(), config.getPackageName());
        }

        if (dorderexService.isBind()) {
            if (listener != null) {
                listener.onBound();
            }
        } else {
            Log.d("Service is unbind, waiting...");
            // The service holds a single listener, so this replaces one set by an earlier call
            // that is still waiting for the connection.
            dorderexService.setServiceConnectedListener(new CAService.OnServiceConnectedListener() {
                @Override
                public void onServiceConnected(boolean isSuccess) {
                    Log.d("Service bind " + isSuccess);
                    if (isSuccess && listener != null) {
                        listener.onBound();
                    } else if (listener != null) {
                        listener.onFailed();
                    }
                }
            });
            // Bound only after the listener is set, so a failure reported during bind itself still
            // reaches it.
            dorderexService.bind();
        }

    }

    /**
     * Callback pair used by setServiceBoundListener: onBound once the remote service is usable,
     * onFailed when binding fails.
     */
    interface OnServiceBoundListener {
        public void onBound();

        public void onFailed();
    }
}
