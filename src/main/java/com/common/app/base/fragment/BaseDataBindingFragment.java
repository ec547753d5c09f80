/*
 * Base fragment that wraps each subclass layout in a shared base_view frame holding the content
 * container, an empty view and a network-error view, and switches between them through the
 * ViewCallback methods. onAttach captures the activity and a permission helper, onCreateView reads
 * arguments and inflates the layouts, and onActivityCreated runs initView and then the first data
 * load. With isLazyLoad set, loading waits until the fragment is visible and happens once, until a
 * network error clears lazyLoaded. Permission and activity results are forwarded to the
 * PermissionRequester.
 */
package com.common.app.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.app.R;
import com.common.app.base.ViewCallback;
import com.common.app.databinding.BaseViewBinding;
import com.common.app.ui.popupwindow.NetworkErrorPopupWindow;
import com.common.app.ui.util.LoadingDialogUtil;
import com.common.framework.proxy.PermissionRequester;
import com.common.framework.util.StatusBarUtil;

import java.util.List;

import app.bus.EventPoster;

/**
 * 基础 Fragment
 */
public abstract class BaseDataBindingFragment<DBinding extends ViewDataBinding> extends BaseFragment
        implements ViewCallback {
    
    protected Activity activity;
    
    /**
     * Last value passed to setUserVisibleHint; it starts false, so a lazy fragment loads only
     * after it is marked visible.
     */
    protected boolean userVisibleHint;
    
    protected NetworkErrorPopupWindow popupWindow;
    
    protected String emptyText;
    
    /**
     * Must be set before onActivityCreated, where the first load is decided.
     */
    protected boolean isLazyLoad;
    
    protected boolean viewCreated;
    
    /**
     * Read in onCreateView; when false the content layout is not inflated and getContentBinding
     * returns null.
     */
    protected boolean contentEnabled = true;
    
    protected boolean lazyLoaded;
    
    protected PermissionRequester proxy;
    
    private BaseViewBinding viewBinding;
    
    private DBinding binding;
    
    private View rootView;
    
    private ViewDataBinding contentBinding;
    
    /**
     * 延迟加载时仅在可见且未加载过时载入数据，否则直接载入数据.
     */
    private void updateLazyState() {
        if (isLazyLoad) {
            loadOnVisible();
        } else {
            loadData();
        }
    }
    
    private void loadOnVisible() {
        if (!lazyLoaded && userVisibleHint) {
            // loadData runs before the flag is set. showNetworkError clears lazyLoaded again, so a
            // network error allows another load.
            loadData();
            lazyLoaded = true;
        }
    }
    
    /**
     * Does nothing until initPopupWindow has created the popup.
     */
    public void updatePopupState(boolean state) {
        if (popupWindow != null) {
            popupWindow.setShown(state);
        }
    }
    
    /**
     * stopEventTracking undoes both steps, including unregistering this fragment from EventPoster.
     */
    protected void startEventTracking() {
        StatusBarUtil.with(activity).start();
        EventPoster.getInstance().register(this);
    }
    
    protected void onEmptyClick() {
        // Wired in onCreateView as the click action of the network-error layout, so tapping it
        // retries the load.
        loadData();
    }
    
    protected void initEmptyView() {
        if (TextUtils.isEmpty(emptyText)) {
            emptyText = getResources().getString(R.string.no_data);
        }
        viewBinding.setTitle(emptyText);
        viewBinding.emptyContent.setEmptyContent(emptyText);
    }
    
    /**
     * 显示网络提示
     *
     * @param resId 字符资源ID
     */
    public void showToast(int resId) {
        LoadingDialogUtil.showMessageRes(activity, resId);
    }
    
    protected void stopEventTracking() {
        StatusBarUtil.with(activity).stop();
        // 取消订阅
        EventPoster.getInstance().unregister(this);
    }
    
    @Override
    public void showNetworkError() {
        // 显示网络错误异常提示界面
        // 取消加载弹窗
        hideLoading();
        // 重置延迟加载状态
        lazyLoaded = false;
        // 设置界面显示状态
        getEmptyView().setVisibility(View.GONE);
        viewBinding.networkError.rootLayout.setVisibility(View.VISIBLE);
    }
    
    /**
     * 申请权限，用于Fragment中使用
     *
     * @param permissions 所申请的权限
     * @param requestCode 请求码
     * @param callback 回调
     */
    public void requestPermission(List<String> permissions, int requestCode,
            PermissionRequester.PermissionCallback callback) {
        // proxy is created in onAttach, so before attachment the request is dropped and the
        // callback is never called.
        if (proxy != null) {
            proxy.requestPermissionsByFragment(this, permissions, requestCode, callback);
        }
    }
    
    /**
     * 隐藏弹窗
     */
    public void dismissLoading() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
    
    @Override
    public void showEmptyView() {
        // 显示空数据界面
        // 取消加载弹窗
        hideLoading();
        // 设置界面显示状态
        getEmptyView().setVisibility(View.VISIBLE);
        viewBinding.networkError.rootLayout.setVisibility(View.GONE);
    }
    
    /**
     * 显示网络提示
     *
     * @param message 文字信息
     */
    @Override
    public void showMessage(String message) {
        LoadingDialogUtil.showMessage(activity, message);
    }
    
    /**
     * 获取 DataBinding
     *
     * @return DataBinding extends {@code ViewDataBinding}
     */
    public DBinding getBinding() {
        return binding;
    }
    
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView runs before the first load so loadData can use the views it sets up; rootView
        // comes from onCreateView.
        initView(rootView);
        updateLazyState();
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (proxy != null) {
            proxy.onActivityResult(requestCode, resultCode, data);
        }
    }
    
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
        proxy = new PermissionRequester();
    }
    
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // initArgs runs before any inflation, so fields it sets are in place when the layouts and
        // initEmptyView use them below.
        initArgs(savedInstanceState);
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.base_view, container, false);
        // The subclass layout is attached into rlContainer; the content layout goes into flTitle
        // only for a positive id with contentEnabled true.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), viewBinding.rlContainer, true);
        if (getContentLayoutId() > 0 && contentEnabled) {
            contentBinding = DataBindingUtil.inflate(inflater, getContentLayoutId(), viewBinding.flTitle, true);
        }
        viewBinding.networkError.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEmptyClick();
            }
        });
        rootView = viewBinding.getRoot();
        viewCreated = true;
        initEmptyView();
        return rootView;
    }
    
    @Override
    public void onPause() {
        super.onPause();
    }
    
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (proxy != null) {
            proxy.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
    
    @Override
    public void onResume() {
        super.onResume();
    }
    
    public View getEmptyView() {
        // The emptyContent view inside base_view, whose visibility showEmptyView, showNetworkError
        // and showLoading set.
        return viewBinding.emptyContent;
    }
    
    public View getRootView() {
        // Returns the base_view root that wraps the subclass layout, not the subclass layout's own
        // root.
        return rootView;
    }
    
    public BaseViewBinding getBaseBinding() {
        return viewBinding;
    }
    
    public ViewDataBinding getContentBinding() {
        return contentBinding;
    }
    
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisibleHint = isVisibleToUser;
        if (isVisibleToUser) {
            // A pager may call this before onCreateView; binding is null then and the load is left
            // to onActivityCreated. Example: a lazy page loads once when it first becomes visible,
            // while a non-lazy page runs loadData again every time it becomes visible after its
            // view exists.
            if (binding != null) {
                updateLazyState();
            }
        }
    }
    
    /**
     * Used as the show-content state: it dismisses the loading dialog, hides the empty and error
     * views and makes rlContainer visible.
     */
    @Override
    public void showLoading() {
        // 取消加载弹窗
        hideLoading();
        // 设置界面显示状态
        getEmptyView().setVisibility(View.GONE);
        viewBinding.networkError.rootLayout.setVisibility(View.GONE);
        viewBinding.rlContainer.setVisibility(View.VISIBLE);
    }
    
    /**
     * updatePopupState and dismissLoading have no effect until this has run.
     */
    protected void initPopupWindow(View targetView) {
        popupWindow = new NetworkErrorPopupWindow(activity, targetView);
    }
    
    @Override
    public void hideLoading() {
        LoadingDialogUtil.dismiss();
    }
    
    protected abstract void initArgs(Bundle bundle);
    
    protected abstract int getContentLayoutId();
    
    protected abstract int getLayoutId();
    
    protected abstract void initView(View contentView);
    
    protected abstract void loadData();
}
