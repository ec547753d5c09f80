package com.common.app.base;

/**
 * 对view界面行为的抽象
 */
public interface ViewCallback {
    /**
     * Shows the network error view and hides the empty view; showEmptyView does the reverse.
     */
    void showNetworkError();

    void showEmptyView();

    //消息展示
    void showMessage(String resStr);

    void showLoading();

    void hideLoading();
}
