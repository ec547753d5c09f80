/*
 * Activity showing a WebView under a toolbar whose left icon goes back. initData reads the url and
 * userId extras from the launching intent, and initViews turns on JavaScript, zoom and
 * wide-viewport settings. setElementValue fills a form field on the loaded page by running a
 * script.
 */
package com.seltarel.timelogger.ui.base;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.common.app.base.activity.BaseDataBindingActivity;
import com.common.app.databinding.ViewToolbarBinding;
import com.common.app.ui.bar.ToolBarTop;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.databinding.ActivityBaseWebViewBinding;

public class BaseWebViewActivity extends BaseDataBindingActivity<ActivityBaseWebViewBinding> {

    private String url;
    private String userId;
    private WebView webView;
    ToolBarTop toolbar;

    WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_web_view;
    }

    @Override
    protected int getExtraLayoutId() {
        return R.layout.view_toolbar;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        url = getIntent().getStringExtra("url");
        userId = getIntent().getStringExtra("userId");
    }

    @Override
    protected void initViews() {
        toolbar = ((ViewToolbarBinding) getExtraBinding()).toolbarTop;
        toolbar.setLeftBack(this);

        webView = getBinding().webView;
        WebSettings setting = webView.getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setSupportZoom(true);
        setting.setBuiltInZoomControls(true);
        setting.setUseWideViewPort(true);
        setting.setLoadWithOverviewMode(true);
        setting.setUseWideViewPort(true);
        webView.setWebViewClient(webViewClient);
    }

    @Override
    protected void loadData() {

    }

    public void setElementValue(String elementId, String value) {
        final String script = String.format("javascript:document.getElementById('%s').value='%s';",
                escapeJs(elementId), escapeJs(value));
        // loadUrl must run on the view's thread; posting lets this method be called from any
        // thread, and the script runs against whatever page is loaded when the post executes.
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(script);
            }
        });
    }

    // 转义 JS 单引号字符串中的特殊字符
    private static String escapeJs(String text) {
        if (text == null) {
            return null;
        }
        // Backslashes are doubled first so that the ones added for quotes and line breaks are not
        // doubled again; for example O'Neil becomes O\'Neil and stays inside the script's single
        // quotes.
        return text.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }
}
