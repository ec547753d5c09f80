/*
 * Shows a checklist of four permissions: notification, overlay, exact alarm and ignoring battery
 * optimization. Each has a checkbox that mirrors its current state, and tapping a missing one's
 * row opens the matching system settings screen. refreshPermissionStates reads all four states
 * into fields and checkboxes. It runs when the view is built, on every resume so returning from
 * settings updates the list, and again on confirm. Confirm runs the action from setConfirmAction
 * only when all four are granted, then always closes the dialog.
 */
package com.seltarel.timelogger.ui.dialog;

import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.common.app.base.dialog.BaseDataBindingDialogFragment;
import com.common.framework.util.DensityUtil;
import com.common.framework.util.OverlayPermission;
import com.common.framework.util.PermissionUtils;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.databinding.DialogNotificationPermissionCheckBinding;

public class DialogFragmentNotificationPermissionCheck extends BaseDataBindingDialogFragment<DialogNotificationPermissionCheckBinding> implements View.OnClickListener {
    /**
     * Request codes handed to the settings openers for the notification, overlay and exact-alarm
     * screens; the battery screen takes none.
     */
    private static final int REQUEST_NOTIFICATION = 7101;
    private static final int REQUEST_OVERLAY = 7102;
    private static final int REQUEST_EXACT_ALARM = 7103;

    private TextView titleView;

    private CheckBox notificationCheck;

    private CheckBox overlayCheck;

    private CheckBox exactAlarmCheck;

    private CheckBox batteryCheck;

    /**
     * Cached results of the last refresh; row clicks read these instead of querying again.
     */
    private boolean notificationGranted;

    private boolean overlayGranted;

    private boolean exactAlarmGranted;

    private boolean batteryGranted;

    private Runnable confirmAction;

    public DialogFragmentNotificationPermissionCheck() {

    }

    public static DialogFragmentNotificationPermissionCheck newInstance() {
        return new DialogFragmentNotificationPermissionCheck();
    }

    /**
     * Must run after initView has bound the checkboxes, since it sets each one.
     */
    private void refreshPermissionStates() {
        notificationGranted = DensityUtil.isNotificationEnabled(activity);
        overlayGranted = OverlayPermission.canDrawOverlays(activity);
        exactAlarmGranted = PermissionUtils.canScheduleExactAlarm(activity);
        batteryGranted = PermissionUtils.isBatteryOptimizationIgnored(activity);

        notificationCheck.setChecked(notificationGranted);
        overlayCheck.setChecked(overlayGranted);
        exactAlarmCheck.setChecked(exactAlarmGranted);
        batteryCheck.setChecked(batteryGranted);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_notification_permission_check;
    }

    @Override
    public ViewGroup.LayoutParams createLayoutParams() {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return new ViewGroup.LayoutParams(dm.widthPixels * 3 / 4, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_confirm) {
            // States are read again first, so a permission granted or revoked while the dialog was
            // open is counted.
            refreshPermissionStates();
            if (notificationGranted && overlayGranted && exactAlarmGranted && batteryGranted && confirmAction != null) {
                confirmAction.run();
            }
            // Runs even when the action is skipped, so a missing permission closes the dialog
            // without running it.
            dismiss();
        } else if (id == R.id.rl_notification) {
            if (!notificationGranted) {
                OverlayPermission.openNotificationSettings(activity, REQUEST_NOTIFICATION);
            }
        } else if (id == R.id.rl_overlay) {
            // Overlay and battery screens open only on API 23 and up, and exact alarm only on API
            // 31 and up; notification settings have no version check.
            if (!overlayGranted && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                OverlayPermission.openOverlaySettings(activity, REQUEST_OVERLAY);
            }
        } else if (id == R.id.rl_exact_alarm) {
            if (!exactAlarmGranted && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                OverlayPermission.openExactAlarmSettings(activity, REQUEST_EXACT_ALARM);
            }
        } else if (id == R.id.rl_battery) {
            if (!batteryGranted && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PermissionUtils.openBatterySettings(activity);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Picks up changes made in the system settings screens when the user comes back.
        refreshPermissionStates();
    }

    @Override
    protected int getContentLayoutId() {
        return 0;
    }

    @Override
    protected void initView(View view) {
        notificationCheck = getBinding().notificationCheck;
        overlayCheck = getBinding().overlayCheck;
        exactAlarmCheck = getBinding().exactAlarmCheck;
        batteryCheck = getBinding().batteryCheck;
        // The confirm view is kept in titleView and acts as the confirm button.
        titleView = getBinding().confirmView;
        getBinding().notificationRow.setOnClickListener(this);
        getBinding().overlayRow.setOnClickListener(this);
        getBinding().exactAlarmRow.setOnClickListener(this);
        getBinding().batteryRow.setOnClickListener(this);
        titleView.setOnClickListener(this);
        refreshPermissionStates();
    }

    @Override
    protected void onCloseAction() {

    }

    public void setConfirmAction(Runnable confirmAction) {
        this.confirmAction = confirmAction;
    }
}
