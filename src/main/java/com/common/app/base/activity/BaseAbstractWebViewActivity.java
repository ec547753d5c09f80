/*
 * Web page screen built on the common web-view layout. initData reads "title" and "url" from the
 * Intent, and initViews enables JavaScript, installs a client that logs page events, calls the
 * subclass hooks and turns main-frame load errors into the network error view, then loads the
 * normalized URL. A file-chooser flow shares the filePathCallback and pendingAcceptType state: a
 * chrome-client callback stores the page's callback and calls chooseFile; chooseFile asks for
 * storage permission where needed; launchFileChooser starts a picker with request code 201; and
 * onActivityResult answers the stored callback and clears it. The back key walks back through the
 * web history before closing the activity.
 */
package com.common.app.base.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.common.app.R;
import com.common.app.databinding.CommonWebviewBinding;
import com.common.app.ui.webview.UrlOverrideWebViewClient;
import com.common.framework.proxy.PermissionRequester;
import com.common.framework.util.DarkModeUtils;
import com.common.framework.util.LogUtils;
import com.common.framework.util.PermissionUtils;
import com.common.framework.util.ToastUtil;
import com.common.framework.util.ValidatorUtil;
import com.common.framework.view.customview.ProgressWebView;

public abstract class BaseAbstractWebViewActivity<VDB extends ViewDataBinding> extends BaseDataBindingActivity<CommonWebviewBinding> {

    private static final String TAG = "BaseAbstractWebViewActivity";
    protected ProgressWebView webView;
    /**
     * Holds either a single-Uri or a Uri-array callback, so it is left raw. Whoever answers it
     * must pass the matching type: onActivityResult answers with a Uri array, as the web view asks
     * through onShowFileChooser from API 21, the app's lowest.
     */
    protected ValueCallback filePathCallback;
    protected String title, url;
    /**
     * Becomes true once a main-frame load error has been reported.
     */
    protected boolean loadError = false;
    protected String scheme = "planet://";
    protected String source = "tencent";
    /**
     * Kept so that a permission result arriving later can relaunch the chooser with the same MIME
     * type.
     */
    protected String pendingAcceptType;

    @Override
    protected int getLayoutId() {
        return R.layout.common_webview;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // chooseFile checks permissions against this activity field, so it has to be set before
        // any chooser can open.
        this.activity = this;
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        url = intent.getStringExtra("url");
    }

    @Override
    protected void initViews() {
        // The binding is always the common web-view binding, whatever VDB a subclass declares.
        webView = ((CommonWebviewBinding) getBinding()).webView;
        setupWebView();
        loadInitialUrl();
    }

    protected void onPageFinishedHook() {
        // hook for subclass to override
    }

    protected void onPageStartedHook(String url) {
        // hook for subclass to override
    }

    protected void setupWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new UrlOverrideWebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                LogUtils.log(TAG, "onPageFinished...");
                // super runs before the hook, so a subclass hook sees the page only after the base
                // client has finished with it.
                super.onPageFinished(view, url);
                onPageFinishedHook();
            }

            // API 23+ variant. It forwards main-frame errors to the older overload, so both paths log,
            // show the error and set loadError.
            @TargetApi(23)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Failures of sub-resources such as images or scripts are ignored, so a broken
                // image does not replace the page with the error view.
                if (request.isForMainFrame()) {
                    onReceivedError(view, error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                LogUtils.log(TAG, "onPageStarted:" + url);
                super.onPageStarted(view, url, favicon);
                onPageStartedHook(url);
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                LogUtils.log(TAG, String.format("onReceivedError... + errorCode:%d, description:%s, failingUrl:%s ", errorCode, description, failingUrl));
                super.onReceivedError(webView, errorCode, description, failingUrl);
                // Qualified so that the activity's showNetworkError is the one called from inside
                // the anonymous client.
                BaseAbstractWebViewActivity.this.showNetworkError();
                loadError = true;
            }
        });
    }

    protected void loadInitialUrl() {
        // A missing or empty URL shows the error view and loads nothing.
        if (!TextUtils.isEmpty(url)) {
            // 规范化链接后加载
            url = ValidatorUtil.normalizeUrl(url);
            webView.loadUrl(url);
        } else {
            showNetworkError();
        }
    }


    private void chooseFile(String acceptType) {
        pendingAcceptType = acceptType;
        // Storage permission is granted at install time below API 23, so those versions open the
        // picker directly.
        if (Build.VERSION.SDK_INT >= 23) {
            if (!PermissionUtils.hasStoragePermissions(activity)) {
                // Request code 200. The callback below handles the result; onRequestPermissionsResult
                // leaves this code to it.
                requestPermission(200, new PermissionRequester.PermissionCallback() {
                    @Override
                    public void onDenied() {
                        ToastUtil.show(R.string._forbidden);
                    }

                    @Override
                    public void onGranted() {
                        // Uses the acceptType captured when the request began, not
                        // pendingAcceptType as it stands now.
                        launchFileChooser(acceptType);
                    }
                });
                return;
            }
        }
        launchFileChooser(acceptType);
    }

    private void launchFileChooser(String acceptType) {
        if (TextUtils.isEmpty(acceptType)) {
            acceptType = "*/*";
        }
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType(acceptType);
        // 201 is the request code that onActivityResult matches.
        startActivityForResult(Intent.createChooser(i, "File Chooser"), 201);
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @SuppressLint("NewApi")
    public class FileChooserChromeClient extends WebChromeClient {

        public void openFileChooser(ValueCallback<Uri> uploadMsgs) {
            LogUtils.log("UPFILE", "in openFile Uri Callback");
            // Any earlier callback still waiting is answered with null before it is replaced, so
            // the previous request does not hang unanswered.
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
            }
            filePathCallback = uploadMsgs;
            chooseFile("*/*");
        }

        public void openFileChooserWithType(ValueCallback uploadMsgs, String mimeType) {
            LogUtils.log("UPFILE", "in openFile Uri Callback has accept Type" + mimeType);
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
            }
            filePathCallback = uploadMsgs;
            chooseFile(mimeType);
        }

        public void openFileChooserWithCapture(ValueCallback<Uri> uploadMsgs, String mimeType, String capture) {
            LogUtils.log("UPFILE", "in openFile Uri Callback has accept Type" + mimeType + "has capture" + capture);
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
            }
            filePathCallback = uploadMsgs;
            chooseFile(mimeType);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> fallback, FileChooserParams fileChooserParams) {
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
            }
            LogUtils.log("UPFILE", "file chooser params：" + fileChooserParams.toString());
            filePathCallback = fallback;
            String accept = "*/*";
            if (fileChooserParams.getAcceptTypes() != null && fileChooserParams.getAcceptTypes().length > 0) {
                accept = fileChooserParams.getAcceptTypes()[0];
            }
            chooseFile(accept);
            // Returning true tells the web view the app owns this request and will answer the
            // callback.
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 200) {
            return;
        }
        // Codes other than 200 reach this point; when all are granted, the chooser reopens with
        // the type saved in pendingAcceptType.
        if (PermissionUtils.isAllGranted(requestCode, permissions, grantResults)) {
            chooseFile(pendingAcceptType);
        } else {
            ToastUtil.show(R.string._forbidden);
        }
    }

    /**
     * Hands the chooser's pick (request code 201) to the waiting page, or null when nothing was
     * picked, so the web view can open another chooser.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 201 && filePathCallback != null) {
            Uri picked = resultCode == RESULT_OK && data != null ? data.getData() : null;
            filePathCallback.onReceiveValue(picked == null ? null : new Uri[]{picked});
            // Cleared after answering, so a later result or a new chooser request never answers
            // the same callback twice.
            filePathCallback = null;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so the web view's force-dark setting follows the current dark-mode
        // state after returning from the background.
        DarkModeUtils.setWebViewForceDark(webView);
    }
}
