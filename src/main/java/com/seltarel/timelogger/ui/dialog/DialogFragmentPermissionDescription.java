/*
 * Lists, in a full-width dialog, an explanation row for each requested permission not yet granted.
 * Each row shows an icon, title and message taken from PermissionUtils.permissionInfos.
 * setPermissions must be called before the view is built, because initView fills the container
 * once from that list.
 */
package com.seltarel.timelogger.ui.dialog;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.common.app.base.dialog.BaseDataBindingDialogFragment;
import com.common.framework.util.CollectionUtils;
import com.common.framework.util.DensityUtil;
import com.common.framework.util.PermissionUtils;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.databinding.DialogPermissionDescriptionBinding;

import java.util.List;

public class DialogFragmentPermissionDescription extends BaseDataBindingDialogFragment<DialogPermissionDescriptionBinding> {

    // 列表项数据
    protected List<String> permissions;

    protected LinearLayout itemContainer;

    public DialogFragmentPermissionDescription() {

    }

    /**
     * Granted permissions are skipped, and so are those createItemView returns null for; a list
     * where all are granted leaves the container empty.
     */
    private void addMissingItems() {
        // Returns before touching the container when CollectionUtils reports the list empty.
        if (CollectionUtils.isEmpty(permissions)) {
            return;
        }

        View view;
        for (String perm : permissions) {
            if (PermissionUtils.hasPermission(activity, perm)) {
                continue;
            }
            view = createItemView(perm);
            if (view != null) {
                itemContainer.addView(view);
            }
        }
    }

    public static DialogFragmentPermissionDescription newInstance() {
        return new DialogFragmentPermissionDescription();
    }

    private View createItemView(String permission) {
        View v = LayoutInflater.from(activity).inflate(R.layout.dialog_permission_description_item, null);
        TextView titleView = v.findViewById(R.id.tv_title);
        TextView descView = v.findViewById(R.id.tv_desc);

        // Looked up by the permission string; a permission with no entry gives no row.
        PermissionUtils.PermissionInfo info = PermissionUtils.permissionInfos.get(permission);
        if (info != null) {
            Drawable d = ResourcesCompat.getDrawable(activity.getResources(), info.iconRes, activity.getTheme());
            if (d != null) {
                // Bounds are set by hand because setCompoundDrawables uses them as given; 24 dp
                // becomes 72 px at a density of 3.
                d.setBounds(0, 0, DensityUtil.dp2px(activity, 24.0F), DensityUtil.dp2px(activity, 24.0F));
                titleView.setCompoundDrawables(d, null, null, null);
            }
            titleView.setText(info.title);
            descView.setText(info.message);
            return v;
        }

        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_permission_description;
    }

    @Override
    public ViewGroup.LayoutParams createLayoutParams() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected int getContentLayoutId() {
        return 0;
    }

    @Override
    protected void initView(View view) {
        itemContainer = getBinding().itemContainer;
        // Rows are added only here, so later changes to the list or to granted permissions do not
        // update the dialog.
        addMissingItems();
    }

    @Override
    protected void onCloseAction() {

    }

    public void setPermissions(List<String> permissions) {
        this.permissions = permissions;
    }
}
