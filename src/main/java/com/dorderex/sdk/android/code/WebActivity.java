/*
 * Shows the provision page inside a dialog-style activity. onCreate wires the close button and
 * title from the layout into fields declared outside this class. It then sets up a WebView with
 * JavaScript and app cache enabled and loads the URL from UriParam.getProvisionUrl, which chooses
 * the host and language flag.
 */
package com.dorderex.sdk.android.code;

import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class WebActivity extends DialogActivity {


    private WebView mWebView;

    @Override
    protected void onCreate() {
        setContentView(R.layout.dorderex_sdk_activity_webview);

        bodyLayout = (RelativeLayout) findViewById(R.id.layout_dialog_body);

        btnClose = (RelativeLayout) findViewById(R.id.ibtn_close);
        btnClose.setOnClickListener(this);

        String title = getResources().getString(R.string.dorderex_sdk_dorderex_provision);
        int lang = getAttribute().getLanguageCode();
        // For language code 1 the first and last characters are removed, so a seven-character
        // title keeps its middle five.
        if (lang == 1) title = title.substring(1, title.length() - 1);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText(title);

        mWebView = (WebView) findViewById(R.id.webView);
        initWeb();

        mWebView.loadUrl(UriParam.getProvisionUrl(this));
    }


    private void initWeb() {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAppCacheEnabled(true);
        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads every clicked link in this same WebView; returning true tells the WebView
                // the app has taken over the navigation.
                view.loadUrl(url);
                //如果不需要其他对点击链接事件的处理返回true，否则返回false
                return true;
            }
        });
    }

    @Override
    protected String getPageName() {
        // The page name is the simple class name, "WebActivity".
        return getClass().getSimpleName();
    }

}
