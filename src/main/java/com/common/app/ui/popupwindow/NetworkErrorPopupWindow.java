/*
 * Drop-down banner for a network error. Tapping its error layout opens the overlay-permission
 * settings, and setShown shows or hides the banner against a stored anchor view.
 */
package com.common.app.ui.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.common.app.R;
import com.common.app.base.BasePopup;
import com.common.app.databinding.PopupWindowNetworkErrorBinding;
import com.common.framework.util.OverlayPermission;

public class NetworkErrorPopupWindow extends BasePopup<PopupWindowNetworkErrorBinding> implements View.OnClickListener {

    private View anchorView2;

    public NetworkErrorPopupWindow(Context context, View anchorView2) {
        super(context, null, false);
        this.anchorView2 = anchorView2;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_window_network_error;
    }

    @Override
    protected void initView(View contentView) {
        this.getBinding().errorLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        OverlayPermission.openSettings(context);
    }

    /**
     * Passing true dismisses the banner and passing false shows it. It is shown only for an
     * Activity context that is not finishing, because a window cannot be added for a finishing
     * activity. Any exception from showing is printed and swallowed.
     */
    public void setShown(boolean isShown) {
        if (isShown) {
            dismiss();
        } else {
            try {
                // 判断是否为 ACTIVITY 活动后弹出
                if (context instanceof Activity && ! ((Activity) context).isFinishing()) {
                    showAsDropDown(anchorView2);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
