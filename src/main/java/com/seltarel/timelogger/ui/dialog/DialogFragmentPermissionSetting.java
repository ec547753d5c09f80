/*
 * Shows notification and overlay permission rows with checkboxes that mirror whether each is
 * enabled, and opens the matching system settings screen for a tapped row. Settings are launched
 * for a result on this fragment, so onActivityResult fires on return and refreshStates updates the
 * checkboxes. The lock-screen row is shown with its checkbox hidden and ignores clicks, and
 * confirm only closes the dialog.
 */
package com.seltarel.timelogger.ui.dialog;

import android.content.Intent;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.common.app.base.dialog.BaseDataBindingDialogFragment;
import com.common.framework.util.DensityUtil;
import com.common.framework.util.OverlayPermission;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.databinding.DialogPermissionSettingBinding;

public class DialogFragmentPermissionSetting extends BaseDataBindingDialogFragment<DialogPermissionSettingBinding> implements View.OnClickListener {
    /**
     * Request codes for the two settings launches; onActivityResult refreshes both states
     * whichever code comes back.
     */
    private static final int REQUEST_NOTIFICATION = 0;
    private static final int REQUEST_OVERLAY = 1;

    protected int rowTitleResId;

    protected int rowDescResId;

    protected int rowIconResId;

    protected TextView titleView;

    protected ViewGroup notificationRow;

    protected ViewGroup overlayRow;

    protected ViewGroup lockScreenRow;

    protected CheckBox notificationCheck;

    protected CheckBox overlayCheck;

    protected CheckBox lockScreenCheck;

    private PermissionResultListener resultListener;

    public DialogFragmentPermissionSetting() {

    }

    public static DialogFragmentPermissionSetting newInstance() {
        DialogFragmentPermissionSetting dialogFragment = new DialogFragmentPermissionSetting();
        return dialogFragment;
    }

    /**
     * Queries both states again on each call instead of caching them.
     */
    private void refreshStates() {
        boolean notifyOn = DensityUtil.isNotificationEnabled(activity);
        boolean overlayOn = OverlayPermission.canDrawOverlays(activity);

        notificationCheck.setChecked(notifyOn);
        overlayCheck.setChecked(overlayOn);
        // INVISIBLE rather than GONE keeps the checkbox's space in the row.
        lockScreenCheck.setVisibility(View.INVISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_permission_setting;
    }

    @Override
    public ViewGroup.LayoutParams createLayoutParams() {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(dm.widthPixels * 3 / 4, ViewGroup.LayoutParams.WRAP_CONTENT);
        return lp;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any request code and result code lead to the same refresh, since the states are read
        // straight from the system.
        super.onActivityResult(requestCode, resultCode, data);

        refreshStates();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_notification) {
            // 跳至系统通知权限设置
            OverlayPermission.openNotificationSettingsForResult(DialogFragmentPermissionSetting.this, REQUEST_NOTIFICATION);
        } else if (id == R.id.rl_overlay) {
            // Overlay settings open only on API 23 and up; on older versions a tap does nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // 跳至系统悬浮窗权限设置
                OverlayPermission.openOverlaySettingsForResult(DialogFragmentPermissionSetting.this, REQUEST_OVERLAY);
            }
        } else if (id == R.id.rl_lock_screen) {
            // 锁屏项点击不做处理
        } else if (id == R.id.tv_confirm) {
            dismiss();
        }
    }

    @Override
    protected int getContentLayoutId() {
        return 0;
    }

    @Override
    protected void initView(View view) {
        notificationRow = getBinding().notificationRow;
        overlayRow = getBinding().overlayRow;
        lockScreenRow = getBinding().lockScreenRow;
        notificationCheck = getBinding().notificationCheck;
        overlayCheck = getBinding().overlayCheck;
        lockScreenCheck = getBinding().lockScreenCheck;
        notificationRow.setOnClickListener(this);
        overlayRow.setOnClickListener(this);
        lockScreenRow.setOnClickListener(this);
        titleView = getBinding().confirmView;
        titleView.setOnClickListener(this);

        // Sets the initial states once the checkboxes are bound.
        refreshStates();
    }

    @Override
    protected void onCloseAction() {

    }

    public void setResultListener(PermissionResultListener resultListener) {
        this.resultListener = resultListener;
    }

    /**
     * Package-private, so only code in this package can implement it.
     */
    interface PermissionResultListener {
        void onResult(boolean anySet);
    }
}
