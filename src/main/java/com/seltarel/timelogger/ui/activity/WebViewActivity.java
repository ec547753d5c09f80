/*
 * Shows a web page under the shared toolbar. initViews sets up the back button, the title and the
 * hidden right side, then enables a UTF-8 default encoding, JavaScript and DOM storage on the
 * inherited webView. loadData opens the inherited url. A retry shows the loading state first.
 * setupWebView adds a chrome client for file choosing.
 */
package com.seltarel.timelogger.ui.activity;

import com.common.app.base.activity.BaseAbstractWebViewActivity;
import com.common.app.databinding.CommonWebviewBinding;
import com.common.app.databinding.ViewToolbarBinding;
import com.common.app.ui.bar.ToolBarTop;
import com.seltarel.timelogger.R;

public class WebViewActivity extends BaseAbstractWebViewActivity<CommonWebviewBinding> {

    private ToolBarTop toolBar;

    @Override
    protected int getExtraLayoutId() {
        return R.layout.view_toolbar;
    }

    @Override
    protected void initViews() {
        super.initViews();
        toolBar = ((ViewToolbarBinding) getExtraBinding()).toolbarTop;
        // The back button uses the inherited activity reference rather than this.
        toolBar.setLeftBack(activity);
        toolBar.setTitle(title);
        toolBar.hideRightLayout();
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
    }

    @Override
    protected void loadData() {
        // 加载网页
        webView.loadUrl(url);
    }

    @Override
    protected void onRetry() {
        // The loading state is shown before the inherited retry starts reloading.
        showLoading();
        super.onRetry();
    }



    @Override
    protected void setupWebView() {
        super.setupWebView();
        // This chrome client replaces any chrome client that super.setupWebView set.
        webView.setWebChromeClient(new FileChooserChromeClient());
    }
}
