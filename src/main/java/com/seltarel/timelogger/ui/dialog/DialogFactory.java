/*
 * Static helpers that build and show the app's dialog fragments through an Activity's android.app
 * fragment manager. Most methods follow one sequence: replace an empty tag with the shared
 * default, open a FragmentTransaction, create the fragment with its newInstance factory, pass in
 * the caller's data and listener, then call show, which adds the fragment and commits the
 * transaction. Every method configures the fragment before calling show. The class keeps no state
 * besides its tag constants. A few two-button helpers also skip a null or finishing activity and
 * return the fragment, or null, to the caller.
 */
package com.seltarel.timelogger.ui.dialog;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.FragmentTransaction;
import android.text.TextUtils;

import app.dialog.DialogListeners;
import com.common.app.base.dialog.BaseDataBindingDialogFragment;
import com.common.framework.util.ResourceUtil;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.bean.NoticeSoundBean;
import com.seltarel.timelogger.bean.StyleBean;
import com.seltarel.timelogger.model.CategoryModel;
import com.seltarel.timelogger.model.LabeledValueHolder;
import com.seltarel.timelogger.ui.factory.ThirdPartyLoginFactory;
import com.seltarel.timelogger.view.YearWeekView;

import java.util.List;

public class DialogFactory {
    /**
     * Used when a caller passes a null or empty tag, and as the fixed tag for methods without a
     * tag parameter. Many dialogs can end up under this same tag, so a tag lookup on the fragment
     * manager cannot tell them apart; callers that need to find a particular dialog should pass
     * their own tag.
     */
    private static final String DEFAULT_TAG = "DialogFactory";

    public static void showAddSubCategoryDialog(Activity activity, List<CategoryModel> upperCategoryList, List<CategoryModel> subCategoryList,
        DialogFragmentAddChildren.SelectionListener listener, String tag) {
        // TextUtils.isEmpty is true for both null and "", so either value falls back to the
        // default tag.
        if(TextUtils.isEmpty(tag)) {
            tag = DEFAULT_TAG;
        }

        // The transaction is handed straight to show, which adds the dialog and commits it, so it
        // must not be committed separately. There is no activity check here, so a null activity
        // throws a NullPointerException at getFragmentManager.
        FragmentTransaction ft = activity.getFragmentManager().beginTransaction();
        DialogFragmentAddChildren df = DialogFragmentAddChildren.newInstance();
        df.setup(
            activity.getString(R.string.add_sub_category), upperCategoryList, subCategoryList, listener);

        df.show(ft, tag);
    }

    public static void showSubCategorySelector(Activity activity, CategoryModel parent, DialogFragmentSubCategorySelector.CategorySelectListener listener,
        String tag) {
        if(TextUtils.isEmpty(tag)) {
            tag = DEFAULT_TAG;
        }

        FragmentTransaction ft = activity.getFragmentManager().beginTransaction();
        DialogFragmentSubCategorySelector df = DialogFragmentSubCategorySelector.newInstance();
        df.configure(parent, listener);

        df.show(ft, tag);
    }

    /**
     * Chooses the texts from isParent. For true, the title is delete_group and the content
     * delete_group_desc; for false, they are sure_delete and delete_category. The first button is
     * always _no and the second _yes. Delegating to showTwoButtonTitleDialog brings in its tag
     * fallback and its null or finishing activity check, but the returned fragment is dropped.
     */
    public static void showDeleteConfirmDialog(boolean isParent, Activity activity, DialogListeners.DialogActionCallback listener, String tag) {
        showTwoButtonTitleDialog(
            activity,
            isParent ? R.string.delete_group : R.string.sure_delete,
            isParent ? R.string.delete_group_desc : R.string.delete_category,
            R.string._no,
            R.string._yes,
            listener,
            tag);
    }

    public static void showColorSelector(Activity activity, int titleResId, List<String> items, DialogListeners.ViewHolderClickCallback callback,
        String tag) {
        if(TextUtils.isEmpty(tag)) {
            tag = DEFAULT_TAG;
        }

        // The title resource is resolved to a String here, so the fragment receives text rather
        // than a resource id.
        String title = ResourceUtil.getString(activity, titleResId);

        FragmentTransaction ft = activity.getFragmentManager().beginTransaction();
        AlertDialogFragmentColorSelector df = AlertDialogFragmentColorSelector.newInstance();
        df.setup(title, items, callback);

        df.show(ft, tag);
    }

    /**
     * title and content go to the fragment as they are, with no check for null or empty strings.
     */
    public static void showTipsDialog(Activity activity, String title, String content, String tag) {
        if(TextUtils.isEmpty(tag)) {
            tag = DEFAULT_TAG;
        }

        FragmentTransaction ft = activity.getFragmentManager().beginTransaction();
        DialogFragmentTipsContent df = DialogFragmentTipsContent.newInstance();
        df.setContent(title, content);

        df.show(ft, tag);
    }

    public static void showDatetimeSelector(Activity activity, boolean isDateTime, String selectedValue, String title, DialogListeners.StringCallback cb,
        String tag) {
        if(TextUtils.isEmpty(tag)) {
            tag = DEFAULT_TAG;
        }

        FragmentTransaction ft = activity.getFragmentManager().beginTransaction();
        DialogFragmentDatetimeSelector df = DialogFragmentDatetimeSelector.newInstance();
        // isDateTime, the preselected value, the title and the callback are passed through
        // unchanged; parsing selectedValue is left to the fragment.
        df.configure(isDateTime, selectedValue, title, cb);

        df.show(ft, tag);
    }

    public static void showIconSelector(Activity activity, int titleResId, List<LabeledValueHolder> items, DialogListeners.ViewHolderClickCallback callback,
        String tag) {
        if(TextUtils.isEmpty(tag)) {
            tag = DEFAULT_TAG;
        }

        String title = ResourceUtil.getString(activity, titleResId);

        FragmentTransaction ft = activity.getFragmentManager().beginTransaction();
        IconSelectorStickyDialogFragment df = IconSelectorStickyDialogFragment.newInstance();
        df.configure(title, items, callback);

        df.show(ft, tag);
    }

    public static void showLoginAuthDialog(Activity activity, AlertDialogFragmentLoginAuth.LoginAuthListener loginAuthListener, String tag) {
        if(TextUtils.isEmpty(tag)) {
            tag = DEFAULT_TAG;
        }

        FragmentTransaction ft = activity.getFragmentManager().beginTransaction();
        AlertDialogFragmentLoginAuth df = AlertDialogFragmentLoginAuth.newInstance();
        df.setListener(loginAuthListener);

        df.show(ft, tag);
    }

    public static void showMobileLoginDialog(Activity activity, ThirdPartyLoginFactory.LoginCallback callback, String tag) {
        if(TextUtils.isEmpty(tag)) {
            tag = DEFAULT_TAG;
        }

        FragmentTransaction ft = activity.getFragmentManager().beginTransaction();
        AlertDialogFragmentMobileLogin df = AlertDialogFragmentMobileLogin.newInstance();
        df.setCallback(callback);

        df.show(ft, tag);
    }

    public static void showNoticeSoundList(Activity activity, int titleResourceId, List<NoticeSoundBean> items, DialogFragmentNoticeSoundList.SoundSelectListener listener,
        String tag) {
        if(TextUtils.isEmpty(tag)) {
            tag = DEFAULT_TAG;
        }

        FragmentTransaction ft = activity.getFragmentManager().beginTransaction();

        DialogFragmentNoticeSoundList df = DialogFragmentNoticeSoundList.newInstance();
        // The title id is resolved inline, in the same way showColorSelector resolves its title.
        df.configure(ResourceUtil.getString(activity, titleResourceId), items, listener);
        df.show(ft, tag);
    }

    /**
     * The tag fallback runs before the activity check, but a null or finishing activity makes the
     * method return without showing anything. In that case the confirm action is never attached
     * and so can never run.
     */
    public static void showNotificationPermissionCheck(Activity activity, String tag, Runnable action) {
        if(TextUtils.isEmpty(tag)) {
            tag = DEFAULT_TAG;
        }

        // Calling isFinishing before beginTransaction keeps a dialog from being shown on an
        // activity that is going away. Methods without this check do not get that guard.
        if(activity == null || activity.isFinishing()) {
            return;
        }

        FragmentTransaction ft = activity.getFragmentManager().beginTransaction();

        DialogFragmentNotificationPermissionCheck df = DialogFragmentNotificationPermissionCheck.newInstance();
        df.setConfirmAction(action);

        df.show(ft, tag);
    }

    /**
     * Always uses the default tag and has no activity check. The fragment is returned as
     * BaseDataBindingDialogFragment, so the caller gets the shown instance back.
     */
    public static BaseDataBindingDialogFragment showPermissionDescription(Activity activity, List<String> permissions) {
        FragmentTransaction ft = activity.getFragmentManager().beginTransaction();
        DialogFragmentPermissionDescription df = DialogFragmentPermissionDescription.newInstance();
        df.setPermissions(permissions);
        df.show(ft, DEFAULT_TAG);
        return df;
    }

    /**
     * Uses the fixed default tag. The result listener is attached before show, in the same way as
     * the other methods.
     */
    public static void showPermissionSetting(Activity activity, DialogFragmentPermissionSetting.PermissionResultListener listener) {
        FragmentTransaction ft = activity.getFragmentManager().beginTransaction();
        DialogFragmentPermissionSetting df = DialogFragmentPermissionSetting.newInstance();
        df.setResultListener(listener);
        df.show(ft, DEFAULT_TAG);
    }

    public static void showPrivacyPolicy(Activity activity, DialogListeners.DialogActionCallback callback) {
        FragmentTransaction ft = activity.getFragmentManager().beginTransaction();
        DialogFragmentPrivatePolicy df = DialogFragmentPrivatePolicy.newInstance();
        df.setListener(callback);
        // Uses its own literal tag instead of the default, so this dialog can be told apart from
        // those filed under DEFAULT_TAG.
        df.show(ft, "privatePolicy");
    }

    /**
     * All seven configuration values are forwarded unchanged; dateTimes is not copied or checked
     * here.
     */
    public static void showRemindTimeSetting(Activity activity, boolean remindEnabled, int selectedType, List<Long> dateTimes, String title, boolean showType,
        DialogFragmentRemindTimeSetting.TimeSelectListener listener) {
        FragmentTransaction ft = activity.getFragmentManager().beginTransaction();
        DialogFragmentRemindTimeSetting df = DialogFragmentRemindTimeSetting.newInstance();
        df.configure(remindEnabled, selectedType, dateTimes, title, showType, listener);
        df.show(ft, DEFAULT_TAG);
    }

    /**
     * There is no tag parameter, so every string list dialog is shown under the default tag.
     */
    public static void showStringList(Activity activity, boolean showTitle, int itemHeight, List<String> items, String title,
        boolean enableHighlight, DialogListeners.ViewHolderClickCallback callback) {
        FragmentTransaction ft = activity.getFragmentManager().beginTransaction();
        DialogFragmentStringList df = DialogFragmentStringList.newInstance();
        df.configure(showTitle, itemHeight, items, title, enableHighlight, callback);
        df.show(ft, DEFAULT_TAG);
    }

    public static void showStyleSelector(Activity activity, int titleResId, List<StyleBean> styleBeans, DialogListeners.ViewHolderClickCallback callback,
        String tag) {
        if(TextUtils.isEmpty(tag)) {
            tag = DEFAULT_TAG;
        }

        String title = ResourceUtil.getString(activity, titleResId);

        FragmentTransaction ft = activity.getFragmentManager().beginTransaction();
        DialogFragmentStyleSelector df = DialogFragmentStyleSelector.newInstance();
        df.configure(title, styleBeans, callback);

        df.show(ft, tag);
    }

    public static void showTimeRangeSelector(Activity activity, boolean isDateTime, String title, String titleTip, String desc,
        boolean startEnabled, boolean endEnabled, DialogListeners.TextInputCallback callback, String tag) {
        if(TextUtils.isEmpty(tag)) {
            tag = DEFAULT_TAG;
        }

        FragmentTransaction ft = activity.getFragmentManager().beginTransaction();
        DialogFragmentTimeRangeSelector df = DialogFragmentTimeRangeSelector.newInstance();
        // Passes literal 0 for the two int arguments after titleTip and for the int before the
        // callback. The label variant below puts labelId in that last position.
        df.configure(isDateTime, title, titleTip, 0, 0, desc, startEnabled, endEnabled, 0, callback);

        df.show(ft, tag);
    }

    public static void showTimeRangeSelectorWithLabel(Activity activity, boolean isDateTime, String labelName, String titleTip, int labelId,
        DialogListeners.TextInputCallback callback, String tag) {
        if(TextUtils.isEmpty(tag)) {
            tag = DEFAULT_TAG;
        }

        FragmentTransaction ft = activity.getFragmentManager().beginTransaction();
        DialogFragmentTimeRangeSelector df = DialogFragmentTimeRangeSelector.newInstance();
        // Reuses the same fragment with the arguments in different places. labelName goes in the
        // title position and titleTip in the position that desc takes above. An empty string fills
        // the titleTip slot, both ends are enabled, and labelId replaces the trailing 0.
        df.configure(isDateTime, labelName, "", 0, 0, titleTip, true, true, labelId, callback);

        df.show(ft, tag);
    }

    public static void showTipsContentColor(Activity activity, int titleTvColorResId, int titleResId, int contentResId,
        DialogListeners.DialogStringCallback dialogStringCallback, String tag) {
        if(TextUtils.isEmpty(tag)) {
            tag = DEFAULT_TAG;
        }

        FragmentTransaction ft = activity.getFragmentManager().beginTransaction();
        DialogFragmentTipsContentColor df = DialogFragmentTipsContentColor.newInstance();
        // The color resource, the title and content ids and the callback are passed together in
        // one call.
        df.setContent(titleTvColorResId, titleResId, contentResId, dialogStringCallback);

        df.show(ft, tag);
    }

    /**
     * Returns null when the activity is null or finishing, and otherwise returns the shown
     * fragment, so callers must check the result for null. Unlike the compact variant, it passes a
     * title id through setResourceContentWithColor.
     */
    public static DialogFragment showTwoButtonDialog(Activity activity, int title, int content, int buttonText1, int buttonText2,
        DialogListeners.DialogActionCallback callback, String tag) {
        if(TextUtils.isEmpty(tag)) {
            tag = DEFAULT_TAG;
        }

        if(activity == null || activity.isFinishing()) {
            return null;
        }

        FragmentTransaction ft = activity.getFragmentManager().beginTransaction();
        DialogFragmentTwoButton df = DialogFragmentTwoButton.newInstance();
        df.setResourceContentWithColor(title, content, buttonText1, buttonText2, callback);

        df.show(ft, tag);

        return df;
    }

    /**
     * Shows the same DialogFragmentTwoButton class as showTwoButtonDialog, but through
     * setResourceContent with no title argument. It keeps the same null-on-skip return.
     */
    public static DialogFragment showTwoButtonDialogCompact(Activity activity, int content, int buttonText1, int buttonText2,
        DialogListeners.DialogActionCallback callback, String tag) {
        if(TextUtils.isEmpty(tag)) {
            tag = DEFAULT_TAG;
        }

        if(activity == null || activity.isFinishing()) {
            return null;
        }

        FragmentTransaction ft = activity.getFragmentManager().beginTransaction();
        DialogFragmentTwoButton df = DialogFragmentTwoButton.newInstance();
        df.setResourceContent(content, buttonText1, buttonText2, callback);

        df.show(ft, tag);

        return df;
    }

    /**
     * Uses DialogFragmentTwoButtonTitle instead of DialogFragmentTwoButton.
     * showDeleteConfirmDialog calls this method.
     */
    public static DialogFragment showTwoButtonTitleDialog(Activity activity, int title, int content, int buttonText1, int buttonText2,
        DialogListeners.DialogActionCallback callback, String tag) {
        if(TextUtils.isEmpty(tag)) {
            tag = DEFAULT_TAG;
        }

        if(activity == null || activity.isFinishing()) {
            return null;
        }

        FragmentTransaction ft = activity.getFragmentManager().beginTransaction();
        DialogFragmentTwoButtonTitle df = DialogFragmentTwoButtonTitle.newInstance();
        df.setContent(title, content, buttonText1, buttonText2, callback);

        df.show(ft, tag);

        return df;
    }

    /**
     * Takes the message as a CharSequence rather than a resource id, so styled or runtime text can
     * be shown. The button labels are still resource ids.
     */
    public static DialogFragment showTwoButtonMessageDialog(Activity activity, CharSequence message, int buttonText1, int buttonText2,
        DialogListeners.DialogActionCallback callback, String tag) {
        if(TextUtils.isEmpty(tag)) {
            tag = DEFAULT_TAG;
        }

        if(activity == null || activity.isFinishing()) {
            return null;
        }

        FragmentTransaction ft = activity.getFragmentManager().beginTransaction();
        DialogFragmentTwoButton df = DialogFragmentTwoButton.newInstance();
        df.setMessageContent(message, buttonText1, buttonText2, callback);

        df.show(ft, tag);

        return df;
    }

    /**
     * minYear and maxYear are forwarded without checking that minYear is not greater than maxYear.
     */
    public static void showYearWeekSelector(Activity activity, boolean showWeek, int minYear, int maxYear, YearWeekView.OnWeekSelectedListener listener,
        String tag) {
        if(TextUtils.isEmpty(tag)) {
            tag = DEFAULT_TAG;
        }

        FragmentTransaction ft = activity.getFragmentManager().beginTransaction();
        DialogFragmentYearWeekSelector df = DialogFragmentYearWeekSelector.newInstance();
        df.configure(showWeek, minYear, maxYear, listener);

        df.show(ft, tag);
    }

    /**
     * selectedPeriod is passed through as it is; its valid range is set by the fragment, not here.
     */
    public static void showRepeatPeriodSelector(Activity activity, String title, int selectedPeriod,
        DialogFragmentRepeatPeriod.RepeatPeriodSelectListener listener, String tag) {
        if(TextUtils.isEmpty(tag)) {
            tag = DEFAULT_TAG;
        }

        FragmentTransaction ft = activity.getFragmentManager().beginTransaction();
        DialogFragmentRepeatPeriod df = DialogFragmentRepeatPeriod.newInstance();
        df.configure(title, selectedPeriod, listener);

        df.show(ft, tag);
    }

}
