/*
 * Covers VIP-only content with a mask whose visibility follows the global AppForeground VIP check.
 * Tapping the mask's icon or content opens ChargeActivity for a result if the user is logged in,
 * or shows a login hint toast otherwise.
 */
package com.seltarel.timelogger.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.common.app.ui.view.AppMaskView;
import com.common.framework.util.ToastUtil;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.ui.activity.pay.ChargeActivity;
import com.seltarel.timelogger.util.UserUtil;

import vip.AppForeground;

public class VipMaskView extends AppMaskView {

    public VipMaskView(Context context) {
        this(context, null);
    }

    public VipMaskView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VipMaskView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Starts ChargeActivity only when the context is an Activity, because startActivityForResult
     * needs one; otherwise the tap does nothing. The hosting activity receives request code 202
     * back in onActivityResult.
     */
    private void openChargeOrLogin() {
        if (UserUtil.isLoggedIn()) {
            if (context instanceof Activity) {
                ((Activity)context).startActivityForResult(new Intent(context, ChargeActivity.class), 202);
            }
        } else {
            ToastUtil.show(R.string.no_login_tips);
        }
    }

    @Override
    public void initViews() {
        // The parent's views are initialised before the click listener and visibility are applied.
        super.initViews();
        setMaskClickListener(new OnMaskClickListener() {
            @Override
            public void onIconClick(View view) {
                openChargeOrLogin();
            }

            @Override
            public void onContentClick(View view) {
                openChargeOrLogin();
            }
        });
        refreshVisibility();
    }

    /**
     * Reads the VIP state fresh on every call. Nothing updates the mask on its own, so it has to
     * be called again whenever that state may have changed.
     */
    public void refreshVisibility() {
        if (AppForeground.isVipValid()) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
        }
    }
}
