package com.common.app.base;

/**
 * 对view界面行为的抽象
 */
public interface ViewCallback {
    /**
     * Paired with onDetach below.
     */
    void onAttach2();

    void onDetach2();

    //消息展示
    void showMessage(String resStr);

    void showLoading();

    void hideLoading();
}
