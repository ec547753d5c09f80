/*
 * Adds a horizontal ProgressBar as a child of the WebView and drives it from the page load
 * progress. The constructor installs a ProgressChromeClient with no delegate, and
 * setWebChromeClient replaces it with a new wrapper around the caller's client, so the bar keeps
 * updating whatever client is set. onScrollChanged moves the bar with the scroll offset so it
 * stays at the visible top.
 */
package com.common.framework.view.customview;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

/**
 * WebView with a thin progress bar along its top edge, shown while a page loads.
 */
public class ProgressWebView extends WebView {

    /**
     * Created in the constructor and owned by this view; the chrome client and onScrollChanged
     * both update it.
     */
    private final ProgressBar progressBar;

    public ProgressWebView(Context context) {
        this(context, null);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // 3dp in pixels: density 2.0 gives 6px, and density 1.5 gives 4.5, which the int cast cuts
        // to 4.
        int height = (int) (3 * context.getResources().getDisplayMetrics().density);
        // AbsoluteLayout.LayoutParams place the bar at an x,y position inside the WebView; 0,0
        // puts it on the top edge.
        addView(progressBar, new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, 0, 0));
        progressBar.setVisibility(GONE);
        // Gives the bar a client before any caller sets one, so progress shows even if
        // setWebChromeClient is never called.
        super.setWebChromeClient(new ProgressChromeClient(null));
    }

    /**
     * The given client is wrapped so the bar keeps following the load progress.
     */
    @Override
    public void setWebChromeClient(WebChromeClient client) {
        // Passing null leaves a wrapper with no delegate, so only the bar reacts to progress.
        super.setWebChromeClient(new ProgressChromeClient(client));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Children of a WebView scroll with the page; this keeps the bar at the visible top.
        AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) progressBar.getLayoutParams();
        // A scroll to 0,500 puts the bar at y 500, the top of the visible area in content
        // coordinates.
        params.x = l;
        params.y = t;
        // setLayoutParams requests a new layout, which is what moves the bar.
        progressBar.setLayoutParams(params);
        super.onScrollChanged(l, t, oldl, oldt);
    }

    /**
     * Updates the bar, then hands progress, file-chooser, title, script dialog, console and
     * custom view callbacks on to the caller's client.
     */
    private class ProgressChromeClient extends WebChromeClient {

        /**
         * Null when no caller client is set; every forward checks it first.
         */
        private final WebChromeClient client;

        ProgressChromeClient(WebChromeClient client) {
            this.client = client;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            progressBar.setProgress(newProgress);
            // At 100 the load is done and the bar is hidden; the next load's first lower value
            // shows it again.
            progressBar.setVisibility(newProgress < 100 ? VISIBLE : GONE);
            if (client != null) {
                client.onProgressChanged(view, newProgress);
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            // With no client, false tells WebView the chooser was not handled; a client that
            // returns true takes on filePathCallback and must call it.
            return client != null && client.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (client != null) {
                client.onReceivedTitle(view, title);
            }
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // With no client, false lets WebView fall back to its own handling of the script
            // dialog.
            return client != null && client.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return client != null && client.onJsConfirm(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue,
                                  JsPromptResult result) {
            return client != null && client.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return client != null && client.onConsoleMessage(consoleMessage);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            if (client != null) {
                client.onShowCustomView(view, callback);
            }
        }

        @Override
        public void onHideCustomView() {
            if (client != null) {
                client.onHideCustomView();
            }
        }
    }
}
