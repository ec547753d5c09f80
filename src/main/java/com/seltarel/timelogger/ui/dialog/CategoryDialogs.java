/*
 * Static helpers that build a category picker dialog fragment, give it the shared choose-category
 * title, the items and a callback, and show it through a new fragment transaction of the given
 * activity.
 */
package com.seltarel.timelogger.ui.dialog;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.text.TextUtils;

import app.dialog.DialogListeners;

import com.seltarel.timelogger.R;
import com.seltarel.timelogger.model.CategoryModel;

import java.util.List;

public class CategoryDialogs {
    private static final String DEFAULT_TAG = "DialogCategorySelector";

    /**
     * A null or empty tag falls back to the default tag. Both helpers share that default, so two
     * pickers shown without a tag carry the same fragment tag. The items and callback reach the
     * fragment before show, which commits the transaction.
     */
    public static void showCategorySelector(Activity activity, List<CategoryModel> items, DialogListeners.ViewHolderClickCallback callback, String tag) {
        if (TextUtils.isEmpty(tag)) {
            tag = DEFAULT_TAG;
        }
        FragmentTransaction transaction = activity.getFragmentManager().beginTransaction();
        DialogFragmentCategorySelector selectorStickyDialogFragment = DialogFragmentCategorySelector.newInstance();
        selectorStickyDialogFragment.setup(activity.getString(R.string.choose_category), items, callback);
        selectorStickyDialogFragment.show(transaction, tag);
    }

    /**
     * Follows the same flow as showCategorySelector, but builds the expandable selector, which
     * takes its listener through configure.
     */
    public static void showExpandCategorySelector(Activity activity, List<CategoryModel> items, DialogFragmentExpandCategorySelector.CategorySelectListener listener, String tag) {
        if (TextUtils.isEmpty(tag)) {
            tag = DEFAULT_TAG;
        }
        FragmentTransaction transaction = activity.getFragmentManager().beginTransaction();
        DialogFragmentExpandCategorySelector dialogFragmentExpandCategorySelector = DialogFragmentExpandCategorySelector.newInstance();
        dialogFragmentExpandCategorySelector.configure(activity.getString(R.string.choose_category), items, listener);
        dialogFragmentExpandCategorySelector.show(transaction, tag);
    }
}
