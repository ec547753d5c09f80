/*
 * Abstract hook that builds the dialog shown for the permissions about to be requested.
 */
package com.common.framework.proxy;

import android.app.Activity;

import com.common.app.base.dialog.BaseDataBindingDialogFragment;

import java.util.List;

public abstract class PermissionDialogFactory {
    public abstract BaseDataBindingDialogFragment createDialog(Activity activity, List<String> permissions);
}
