/*
 * Base activity that wraps each screen in the base_view layout. onCreate runs beforeCreate,
 * creates the permission requester, and inflates the subclass layout into the container, plus an
 * optional extra layout into the title area. It then calls initData, initEmptyView, initViews,
 * showLoading and loadData in that fixed order. The show methods switch between the content
 * container, the empty view and the network-error layout, and dismiss the loading dialog. Tapping
 * the network-error layout calls onRetry, which reloads by default, and permission and activity
 * results are forwarded to the requester.
 */
package com.common.app.base.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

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

import java.util.List;

public abstract class BaseDataBindingActivity<DBinding extends ViewDataBinding> extends BaseActivity implements ViewCallback {
    /**
     * This is assigned in onCreate after beforeCreate, so it is still null inside beforeCreate.
     */
    protected Activity activity;

    private BaseViewBinding baseBinding;

    private DBinding binding;

    protected NetworkErrorPopupWindow popupWindow;

    private ViewDataBinding extraBinding;

    protected PermissionRequester proxy;

    /**
     * If this is still empty when initEmptyView runs, it is replaced by R.string.no_data; set it
     * in initData to use other text.
     */
    protected String emptyText;

    /**
     * initLayout reads this, so it must be changed before initLayout runs, for example in
     * beforeCreate.
     */
    protected boolean extraEnabled = true;

    /**
     * The requester is created in onCreate; before that, this call does nothing.
     */
    public void checkPermissions(List<String> paths, int requiredSize, PermissionRequester.PermissionCallback callback) {
        if (null != proxy) {
            proxy.requestPermissions(this, paths, requiredSize, callback);
        }
    }

    protected abstract int getLayoutId();

    protected abstract int getExtraLayoutId();

    protected abstract void initData(Bundle savedInstanceState);

    protected abstract void initViews();

    protected abstract void loadData();

    protected View getContentView() {
        return baseBinding.rlContainer;
    }

    public DBinding getBinding() {
        return binding;
    }

    public View getEmptyView() {
        return baseBinding.emptyContent;
    }


    public BaseViewBinding getBaseBinding() {
        return baseBinding;
    }

    public ViewDataBinding getExtraBinding() {
        return extraBinding;
    }

    /**
     * popupWindow stays null until this is called, and until then setPopupVisible does nothing.
     */
    protected void initPopupWindow(View parent) {
        popupWindow = new NetworkErrorPopupWindow(this, parent);
    }


    protected void beforeCreate() {

    }


    public void setPopupVisible(boolean shown) {
        if (null != popupWindow) {
            popupWindow.setShown(shown);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null != proxy) {
            proxy.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This hook runs after super.onCreate but before the requester and layouts exist.
        beforeCreate();
        activity = this;
        proxy = new PermissionRequester();

        initLayout();
        // initData runs before initEmptyView so that emptyText set there takes effect, and the
        // layouts are inflated first because initEmptyView and initViews use the bindings.
        initData(savedInstanceState);
        initEmptyView();
        initViews();
        // The content is shown and the empty and error layouts are hidden before loadData issues
        // its request.
        showLoading();
        loadData();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (null != proxy) {
            proxy.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public void requestPermission(int requestCode, PermissionRequester.PermissionCallback callback) {
        if (null != proxy) {
            proxy.requestStoragePermissions(this, null, requestCode, callback);
        }
    }

    /**
     * This is triggered by tapping the network-error layout; it reloads without changing which
     * layouts are visible.
     */
    protected void onRetry() {
        loadData();
    }

    protected void initLayout() {
        baseBinding = DataBindingUtil.setContentView(this, R.layout.base_view);
        // Attaching to rlContainer makes getBinding non-null from here on.
        binding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), baseBinding.rlContainer, true);
        // The extra layout is only inflated when the id is greater than 0 and extraEnabled is
        // true; otherwise getExtraBinding stays null.
        if (getExtraLayoutId() > 0 && extraEnabled) {
            extraBinding = DataBindingUtil.inflate(getLayoutInflater(), getExtraLayoutId(), baseBinding.flTitle, true);
        }

        //网络异常布局
        baseBinding.networkError.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRetry();
            }
        });
    }

    protected void initEmptyView() {
        if (TextUtils.isEmpty(emptyText)) {
            emptyText = getResources().getString(R.string.no_data);
        }
        // The same text feeds both the base title variable and the empty-content view.
        baseBinding.setTitle(emptyText);
        baseBinding.emptyContent.setEmptyContent(emptyText);
    }


    @Override
    public void showLoading() {
        // Despite its name, this shows no dialog; it dismisses it through hideLoading, which
        // subclasses may override, and reveals the content.
        hideLoading();
        getEmptyView().setVisibility(View.GONE);
        baseBinding.networkError.rootLayout.setVisibility(View.GONE);
        baseBinding.rlContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtil.dismiss();
    }

    public void showLoadingDialog() {
        LoadingDialogUtil.showMessageRes(this, R.string.loading);
    }

    public void showLoadingText(int textResId) {
        LoadingDialogUtil.showMessageRes(this, textResId);
    }

    @Override
    public void showNetworkError() {
        hideLoading();
        // The visibility of rlContainer is left unchanged here.
        getEmptyView().setVisibility(View.GONE);
        baseBinding.networkError.rootLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyView() {
        // The content container keeps its current visibility while the empty view is shown.
        hideLoading();
        getEmptyView().setVisibility(View.VISIBLE);
        baseBinding.networkError.rootLayout.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String msg) {
        LoadingDialogUtil.showMessage(this, msg);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
