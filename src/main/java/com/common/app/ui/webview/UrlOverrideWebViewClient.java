/*
 * Decides how a WebView handles each navigation: web and file URLs load in the same view, URLs
 * starting with the listed app scheme prefixes go to other apps through a VIEW intent, and any
 * other non-null URL is consumed without loading.
 */
package com.common.app.ui.webview;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class UrlOverrideWebViewClient extends WebViewClient {

    protected String planetScheme = "planet://";
    protected String tencentScheme = "tencent";
    protected String weixinScheme = "weixin://";
    protected String qqScheme = "qq://";

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // A null URL is the only case that returns false, which leaves the load to the WebView
        // itself.
        if (url == null) {
            super.shouldOverrideUrlLoading(view, url);
            return false;
        }

        if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("file://")) {
            view.loadUrl(url);
            return true;
        } else if (url.startsWith(planetScheme) ||
                url.startsWith(tencentScheme) || url.startsWith(weixinScheme) || url.startsWith(qqScheme)) {
            // 交给外部应用处理自定义协议
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            // If no installed app handles the scheme, the exception is dropped and the URL still
            // counts as handled.
            try {
                view.getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // 没有可处理该协议的应用
            }
        }

        return true;
    }

}
