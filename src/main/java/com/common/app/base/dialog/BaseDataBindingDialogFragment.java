/*
 * Base for dialogs built from data-binding layouts: createDialog wraps the subclass layout in a
 * shared base_view frame, optionally adds a content layout in its title slot, and shows the result
 * in a full-width Dialog. Subclasses supply getLayoutId, initView and onCloseAction, and tapping
 * the network-error area reaches onCloseAction through onCloseClick. Loading and message feedback
 * go through LoadingDialogUtil, while the empty, network-error and loading hooks do nothing here.
 */
package com.common.app.base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.app.R;
import com.common.app.base.ViewCallback;
import com.common.app.databinding.BaseViewBinding;
import com.common.app.ui.util.LoadingDialogUtil;

public abstract class BaseDataBindingDialogFragment<VDB extends ViewDataBinding> extends DialogFragment
        implements ViewCallback {
    
    protected Activity activity;
    
    /**
     * Read only in createDialog, so it must be set before the dialog is created; the same holds
     * for cancelable and emptyText.
     */
    protected boolean useContentLayout = true;
    
    protected Dialog dialog;
    
    protected boolean cancelable = true;
    
    protected String emptyText;
    
    private VDB binding;
    
    private BaseViewBinding viewBinding;
    
    private ViewDataBinding contentBinding;
    
    public Dialog createDialog(Bundle savedInstanceState) {
        // Assigned first because createLayoutParams reads it to measure the screen.
        activity = getActivity();
        LayoutInflater inflater = activity.getLayoutInflater();
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.base_view, null, false);
        // The subclass layout is attached inside rlContainer; the content layout goes into flTitle
        // only when getContentLayoutId returns a positive id and useContentLayout is true,
        // otherwise getContentBinding stays null.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), viewBinding.rlContainer, true);
        if (getContentLayoutId() > 0 && useContentLayout) {
            contentBinding = DataBindingUtil.inflate(inflater, getContentLayoutId(), viewBinding.flTitle, true);
        }
        View view = viewBinding.getRoot();
        dialog = new Dialog(activity, R.style.AppDialogTheme);
        dialog.setContentView(view, createLayoutParams());
        viewBinding.networkError.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCloseClick();
            }
        });
        initEmptyView();
        // initView receives the base_view root, not the subclass layout root that getRootView
        // returns.
        initView(view);
        // One flag controls both outside-touch and back-key cancelling.
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.setCancelable(cancelable);
        dialog.show();
        return dialog;
    }
    
    public void dismissDialog() {
        dismissAllowingStateLoss();
    }
    
    public VDB getBinding() {
        return binding;
    }
    
    protected int getContentLayoutId() {
        return 0;
    }
    
    protected abstract int getLayoutId();
    
    public ViewGroup.LayoutParams createLayoutParams() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager()
                .getDefaultDisplay()
                .getMetrics(displayMetrics);
        // Width equals the display width in pixels, so the dialog spans the screen horizontally
        // while its height follows the content.
        return new ViewGroup.LayoutParams(displayMetrics.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void showNetworkError() {

    }

    public View getRootView() {
        return binding.getRoot();
    }
    
    protected void onCloseClick() {
        onCloseAction();
    }
    
    protected abstract void onCloseAction();
    
    @Override
    public void showMessage(String message) {
        LoadingDialogUtil.showMessage(activity, message);
    }
    
    public ViewDataBinding getContentBinding() {
        return contentBinding;
    }
    
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return createDialog(savedInstanceState);
    }

    @Override
    public void showLoading() {

    }

    protected void initEmptyView() {
        if (TextUtils.isEmpty(emptyText)) {
            emptyText = getResources().getString(R.string.no_data);
        }
        viewBinding.setTitle(emptyText);
    }
    
    public void showToast(int resId) {
        LoadingDialogUtil.showMessageRes(activity, resId);
    }
    
    protected abstract void initView(View view);

    @Override
    public void hideLoading() {
        LoadingDialogUtil.dismiss();
    }
}
