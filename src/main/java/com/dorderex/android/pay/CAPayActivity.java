/*
 * Hosts the payment web page in a rounded web view. onCreate reads the sku, language, game id,
 * channel and token from the launching intent and fetches the shared CAPayHandler for its config
 * and listener. It then sizes the content as a dialog and loads the pay URL with those values as
 * query parameters. Navigation is intercepted: scheme URLs go to an external activity, other pages
 * load in place, and the script bridge stays only on pages under the configured base URL. The page
 * drives the activity through the bridge, setPayResult sends the outcome to the handler's
 * listener, and finish returns mResultCode and mResultData to the caller.
 */
package com.dorderex.android.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dorderex.android.common.JsonUtils;
import com.dorderex.android.common.Log;
import com.dorderex.android.common.ScreenUtil;
import com.dorderex.android.common.Util;
import com.dorderex.android.common.widget.CornerWebView;
import com.dorderex.android.pay.base.JSInterface;
import com.dorderex.android.pay.http.HttpHelper;
import com.dorderex.android.pay.http.HttpTask;
import com.dorderex.android.pay.http.RequestEntity;
import com.dorderex.android.pay.model.PurchaseResult;
import com.dorderex.android.pay.util.Key;
import com.dorderex.android.pay.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * CAPayActivity 用来加载支付WEB页面
 */
public class CAPayActivity extends Activity implements View.OnClickListener, JSInterface {

    private static final String TAG = "CAPayHandler";
    /**
     * Name under which this activity is exposed to page script; setJsInterface adds and removes
     * the bridge under this same name.
     */
    private static final String JS_INTERFACE_NAME = "CAPay";
    /**
     * 支付失败
     */
    public static final int RESULT_FAILED = 0;
    /**
     * 支付成功
     */
    public static final int RESULT_SUCCESS = 1;
    /**
     * 取消支付
     */
    public static final int RESULT_CANCEL = 2;
    /**
     * 恢复购买
     */
    public static final int RESULT_RESTORE = 3;

    private ImageView ivClose;
    private CornerWebView mWebView;
    private String mSku;
    private int language;
    private int gameId;
    private String channel;
    private String token;

    /**
     * Records the layout mode last applied, so onConfigurationChanged knows whether to rebuild the
     * full-screen layout.
     */
    private boolean isFillScreen = false;
    /**
     * onCreate sets this to true. While it is false, shouldOverrideUrlLoading returns false and
     * the web view loads every URL itself.
     */
    private boolean isTaskTop = false;

    /**
     * Starts at RESULT_FAILED, so closing before any hand-off returns 0. gotoPay sets -1, the
     * value of Activity.RESULT_OK, once an external app was launched.
     */
    private int mResultCode = RESULT_FAILED;
    /**
     * Stays null unless the page calls setPayResult, in which case finish returns that intent.
     */
    private Intent mResultData = null;
    /**
     * The CAPayHandler instance most recently constructed; it supplies the config, the purchasing
     * activity and the finished listener.
     */
    private CAPayHandler handler;
    /**
     * URL reported by the page through onClickPayPlatform; gotoPay loads it after launching a URL
     * that starts with "weixin".
     */
    private String clickParam;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ca_pay_activity_pay_web);
        isTaskTop = true;
        // Must be fetched before initWeb, because loadUrl and setJsInterface build URLs from
        // handler.config.
        handler = CAPayHandler.getHandler();
        initData();
        ivClose = findViewById(R.id.iv_close);
        ivClose.setOnClickListener(this);
        mWebView = findViewById(R.id.webView);
        // Already on the UI thread, so runOnUiThread runs this at once; mWebView must be assigned
        // first. The page starts in dialog size.
        wrapContent();
        initWeb();
    }

    /**
     * Missing extras fall back to language 1 and game id 0, while sku, channel and token are null.
     */
    private void initData() {
        Intent intent = getIntent();
        //支付的商品
        mSku = intent.getStringExtra("sku");
        //语言
        language = intent.getIntExtra("language", 1);
        //游戏ID
        gameId = intent.getIntExtra("game_id", 0);
        //渠道号
        channel = intent.getStringExtra("channel");
        //用户标识
        token = intent.getStringExtra("token");
    }

    @SuppressLint("JavascriptInterface")
    private void initWeb() {

        // The bridge is added before the first load, so the initial pay page can call into the
        // activity before any navigation has run setJsInterface.
        mWebView.addJavascriptInterface(this, JS_INTERFACE_NAME);
        //设置WebChromeClient
        mWebView.setWebChromeClient(new WebChromeClient());
        //设置WebViewClient覆写方法，控制跳转URL，不转入系统浏览器
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                boolean result = false;
                Log.d(TAG, "url==" + url);

                if (isTaskTop){
                    // The checks run in this order, so a URL that matches an "alipay" prefix never
                    // reaches the "wx.tenpay" or "weixin:" tests.
                    if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                        result = alipay(url);
                    }
                    else if (url.contains("wx.tenpay")) {
                        // The bridge is decided for this URL first; returning false then lets the
                        // web view perform the load.
                        setJsInterface(url);
                        result = false;
                    }
                    else if (url.startsWith("weixin:")) {
                        result = wechatPay(url);
                    }
                    else {
                        setJsInterface(url);
                        view.loadUrl(url);
                        result = true;
                    }
                }

                return result;
            }

        });
        loadUrl();
    }

    /**
     * JS接口只提供给支付模块自己的页面，其他网站的页面不能调用
     */
    private void setJsInterface(String url) {
        // Prefix test: a URL beginning with the configured base URL keeps the bridge, and any
        // other URL has it removed before loading.
        if (url.startsWith(UrlContainer.getBaseUrl(getConfig()))) {
            mWebView.addJavascriptInterface(this, JS_INTERFACE_NAME);
        } else {
            mWebView.removeJavascriptInterface(JS_INTERFACE_NAME);
        }
    }

    private void loadUrl() {
        // Uses the same getters the page can call, so the query and the bridge report the same
        // game id, channel, language and device id.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("lg", getLanguageCode());
        params.put("sku", mSku);
        params.put("gid", getGameId());
        params.put("cnl", getChannel());
        params.put("imei", getDeviceId_2());
        // Produces "<pay url>?<encoded params>", where the params are the five keys put above.
        String url = String.format("%s?%s", UrlContainer.getPayUrl(getConfig()), HttpHelper.toUrlEncodedFormParams(params));
        Log.d(TAG, "url==" + url);
        mWebView.loadUrl(url);
    }

    private boolean alipay(String url) {
        // Switches to full screen before leaving for the external app, so the page shown on return
        // fills the window.
        fillScreen();
        return gotoPay(url, "支付宝", "https://d.alipay.com");
    }

    private boolean wechatPay(String url) {
        return gotoPay(url, "微信", "http://weixin.qq.com/d");
    }

    /**
     * The launch is attempted through ACTION_VIEW on the scheme URL. If starting it throws, for
     * example because nothing handles the scheme, a download prompt naming the platform is shown
     * instead. The method returns true either way, so the web view never tries to load the scheme
     * URL itself.
     */
    private boolean gotoPay(String url, String platformName, String downloadUrl) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
            // Reached only when startActivity returned without throwing.
            mResultCode = -1;
            if (url.startsWith("weixin")) {
                fillScreen();
                // 有平台点击参数时带上跳转地址加载，否则加载错误页面
                if (!TextUtils.isEmpty(clickParam)){
                    setJsInterface(clickParam);
                    // The appended "&jump=" parameter assumes clickParam already carries a query
                    // string. The scheme URL is encoded so it survives as a single parameter
                    // value.
                    mWebView.loadUrl(clickParam + "&jump=" + Uri.encode(url));
                }else {
                    setJsInterface(getPayErrorUrl());
                    mWebView.loadUrl(getPayErrorUrl());
                }
            }
        } catch (Exception e) {
            Util.gotoDownload(this, String.format("未检测到%s客户端，请安装后重试。", platformName),
                    downloadUrl);
        }
        return true;
    }

    private String getPayErrorUrl() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("gid", getGameId());
        params.put("imei", Util.getDeviceId(this));
        // The encoded params are appended directly, and no separator is added here, so the
        // configured error URL must already end where parameters can follow.
        return UrlContainer.getErrorUrl(getConfig()) + HttpHelper.toUrlEncodedFormParams(params);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Closing by the button goes through finish, so the caller still receives the current
        // mResultCode.
        if (id == R.id.iv_close) {
            finish();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (isFillScreen){
            fillScreen();
        }
    }

    @Override
    public void finish() {
        setResult(mResultCode, mResultData);
        super.finish();
    }

    private DorderexPayConfig getConfig() {
        // Reads the handler's field directly, which requires a CAPayHandler to be constructed and
        // configured before this activity starts.
        return handler.config;
    }

    @JavascriptInterface
    public void close() {
        Log.d(TAG, "onClose...");
        finish();
    }

    @JavascriptInterface
    public void showToast(int resultCode, String msg) {
        // The page's resultCode doubles as the toast kind passed to ToastUtil.
        ToastUtil.showCustomToast(this, resultCode, msg);
    }

    @JavascriptInterface
    public void fillScreen() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                isFillScreen = true;
                RelativeLayout bodyLayout = findViewById(R.id.layout_content);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT);
                bodyLayout.setLayoutParams(params);
                mWebView.setLayoutParams(params);
                int width = ScreenUtil.getDeviceWidth(CAPayActivity.this);
                int height = ScreenUtil.getDeviceHeight(CAPayActivity.this);
                mWebView.setRadius(width, height, 0f);
            }
        });
    }

    @JavascriptInterface
    public void wrapContent() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                isFillScreen = false;
                int[] sizes = ScreenUtil.getDefaultDialogSize(CAPayActivity.this);
                int width = sizes[0];
                int height = sizes[1];
                RelativeLayout bodyLayout = findViewById(R.id.layout_content);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width,
                        height);
                params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
                bodyLayout.setLayoutParams(params);
                mWebView.setRadius(width, height, getResources().getDimensionPixelOffset(R.dimen.ca_pay_toast_radius));
            }
        });
    }

    @JavascriptInterface
    public int getGameId() {
        return gameId;
    }

    @JavascriptInterface
    public int getLanguageCode() {
        return language;
    }

    @JavascriptInterface
    public String getAccessToken() {
        return token;
    }

    @JavascriptInterface
    public String getChannel() {
        return channel;
    }

    @JavascriptInterface
    public String getDeviceId_2() {
        // The same value that loadUrl sends as "imei".
        return Util.getDeviceId(this);
    }

    @JavascriptInterface
    public int getOS() {
        return Key.OS_ANDROID;
    }

    @JavascriptInterface
    public void setPayResult(final int resultCode, final String orderId, final String resultParams) {
        Log.d(TAG, "setPayResult,resultCode=" + resultCode + ",orderId=" + orderId + ",resultParams=" + resultParams);
        //通知App支付结果
        mResultData = new Intent(this, handler.mActivity.getClass());
        mResultData.putExtra("code", resultCode);
        mResultData.putExtra("order", orderId);
        mResultData.putExtra("param", resultParams);

        switch (resultCode) {
            case RESULT_SUCCESS:
            case RESULT_RESTORE:
                getArchived(resultCode, orderId, resultParams);
                break;
            case RESULT_FAILED:
                ToastUtil.showCustomToast(this, resultCode, getString(R.string.ca_pay_failed_pay));
                setFinished(false, resultParams);
                break;
            case RESULT_CANCEL:
                ToastUtil.showCustomToast(this, resultCode, getString(R.string.ca_pay_cancel_pay));
                setFinished(false, resultParams);
                break;
            default:
                setFinished(false, resultParams);
                break;
        }
    }

    /**
     * Sends the order check request with the default params plus "order". On success it reports
     * resultParams, which came from the page, as a PurchaseResult whose status is replaced by
     * resultCode. On failure it reports false with an empty string.
     */
    private void getArchived(final int resultCode, String orderId, final String resultParams) {
        Map<String, Object> params = RequestEntity.getDefaultParams(this, getGameId(), getChannel(), getLanguageCode());
        params.put("order", orderId);
        RequestEntity entity = new RequestEntity(UrlContainer.getCheckUrl(getConfig()), params);
        new HttpTask(this).setFinishedListener(new DorderexPay.OnRequestFinishedListener() {
            @Override
            public void onFinished(boolean isSuccess, String result) {
                if (isSuccess) {
                    ToastUtil.showCustomToast(CAPayActivity.this, RESULT_SUCCESS, getString(R.string.ca_pay_success_pay));
                    // The server response is used only for its success flag; the purchase details
                    // come from the page's resultParams.
                    PurchaseResult pResult = (PurchaseResult) JsonUtils.fromJson(resultParams, PurchaseResult.class);
                    pResult.status = resultCode;
                    setFinished(isSuccess, JsonUtils.toJson(pResult));
                } else {
                    ToastUtil.showCustomToast(CAPayActivity.this, RESULT_FAILED, getString(R.string.ca_pay_failed_pay));
                    setFinished(false, "");
                }
            }
        }).execute(entity);
    }

    private void setFinished(boolean isSuccess, String result) {
        // Does nothing when no handler exists or purchase has not yet stored a listener.
        if(handler!=null && handler.getFinishedListener()!=null) {
            handler.getFinishedListener().onFinished(isSuccess, result);
        }
    }

    @JavascriptInterface
    public void onClickPayPlatform(String param) {
        Log.d(TAG, "param==" + param);
        // Each call overwrites the previous value, so gotoPay uses the last platform the page
        // reported.
        clickParam = param;
    }

}
