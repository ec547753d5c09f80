package com.seltarel.timelogger.ui.base;

import androidx.databinding.ViewDataBinding;

import com.common.app.base.dialog.BaseDataBindingDialogFragment;

/**
 * DialogFragment 基类
 */
public abstract class BaseDialogFragment<VDB extends ViewDataBinding> extends BaseDataBindingDialogFragment<VDB> {
}
