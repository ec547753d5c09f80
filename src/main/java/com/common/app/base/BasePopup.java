/*
 * Base for pop-ups whose content is a data-binding layout shown in a PopupWindow. The constructor
 * inflates getLayoutId(), builds the window around the binding root and then calls initView, so
 * subclasses must not rely on their own fields inside getLayoutId or initView, because those run
 * before the subclass constructor body. show and showForceResize both go through showPopup: from
 * API 24 it places the window below the anchor, centred horizontally, and from API 25 it also caps
 * its height to the space below. The static updatePopupPosition repeats that geometry for a window
 * that is already showing, such as after the anchor has moved.
 */
package com.common.app.base;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.core.widget.PopupWindowCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.app.R;
import com.common.framework.util.ScreenUtil;

public abstract class BasePopup<VDB extends ViewDataBinding> implements Popup {

    protected VDB binding;
    protected Context context;

    protected PopupWindow.OnDismissListener dismissListener;

    protected PopupWindow popupWindow;
    protected View anchorView;
    /**
     * One flag drives two settings: whether the window takes focus and whether a touch outside it
     * dismisses it.
     */
    protected boolean focusable = true;

    /**
     * With this constructor popupWindow and binding stay null; show and dismiss then do nothing
     * because of their null checks.
     */
    public BasePopup() {
    }

    public BasePopup(Context context,
                     PopupWindow.OnDismissListener dismissListener,
                     boolean focusable) {
        this.context = context;
        this.focusable = focusable;
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), null, false);
        this.dismissListener = dismissListener;
        createPopupWindow();
        initView(binding.getRoot());
    }

    protected abstract int getLayoutId();

    protected abstract void initView(View rootView);

    @Override
    public BaseRecyclerAdapter getAdapter() {
        return null;
    }

    @Override
    public void show(View anchorView) {
        showPopup(context, popupWindow, anchorView, false);
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public void showWithDimmedActivity(Activity activity, View anchorView) {
        // Dims the whole activity window to 70% opacity. Nothing here undoes this on dismiss, so
        // the caller must pair it with restoreActivityAlpha.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.7f;
        activity.getWindow().setAttributes(lp);
        show(anchorView);
    }

    public void restoreActivityAlpha(Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1f;
        activity.getWindow().setAttributes(lp);
        dismiss();
    }

    public VDB getBinding() {
        return binding;
    }

    public View getRoot() {
        return binding.getRoot();
    }

    protected void createPopupWindow() {
        popupWindow = new PopupWindow(
                binding.getRoot(),
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, focusable
        );
        // 设置动画
        popupWindow.setAnimationStyle(R.style.YsPopupWindowAnim);
        // 设置可触摸
        popupWindow.setTouchable(true);
        // 设置点击popupwindow外屏幕其它地方消失
        popupWindow.setOutsideTouchable(focusable);
        // 设置背景
        popupWindow.setBackgroundDrawable(context.getResources().getDrawable(R.color.transparent));
        setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (dismissListener != null) {
            popupWindow.setOnDismissListener(dismissListener);
        }
    }

    public void setSize(int width, int height) {
        popupWindow.setWidth(width);
        popupWindow.setHeight(height);
    }


    public void showAsDropDown(View anchor) {
        // Aligns the pop-up's top-left corner with the anchor's bottom-left corner, with no
        // offset.
        PopupWindowCompat.showAsDropDown(this.popupWindow, anchor, 0, 0, Gravity.TOP | Gravity.LEFT);
    }

    public void showForceResize(View anchorView) {
        showPopup(context, popupWindow, anchorView, true);
    }

    public void showPopup(Context context, PopupWindow popupWindow,
                          View anchorView, boolean forceResize) {
        if (popupWindow == null) {
            return;
        }

        // Before API 24 the system's own showAsDropDown places the window; from 24 the position is
        // computed by hand from the anchor's screen location.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            int[] location = new int[2];
            anchorView.getLocationOnScreen(location);
            int x = location[0];
            int y = location[1];
            int anchorHeight = anchorView.getHeight();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                // Example: screen height 2000, anchor top 300, anchor height 100 gives 1600; if
                // getMaxAvailableHeight returns 1500, height becomes 1500.
                int defaultHeight = ScreenUtil.getScreenHeight(context) - y - anchorHeight;
                int windowHeight = popupWindow.getHeight();
                int maxHeight = popupWindow.getMaxAvailableHeight(anchorView);
                // Takes the smaller figure, so the height never exceeds the space below the anchor.
                int height = Math.min(maxHeight, defaultHeight);
                // WRAP_CONTENT (-2) is never greater than height and is not MATCH_PARENT, so a
                // wrap-content window is only resized when forceResize is true; MATCH_PARENT (-1)
                // is always replaced by the computed height.
                if (windowHeight > height || windowHeight == ViewGroup.LayoutParams.MATCH_PARENT || forceResize) {
                    popupWindow.setHeight(height);
                }
            }
            popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY,
                           calculateX(x, anchorView, popupWindow), y + anchorHeight);
        } else {
            popupWindow.showAsDropDown(anchorView);
        }
    }

    private int calculateX(int anchorLocationX, View anchorView, PopupWindow popupWindow) {
        int anchorWidth = anchorView.getWidth();
        // measure(0, 0) passes UNSPECIFIED specs, so the content's natural width is used for
        // centring.
        popupWindow.getContentView().measure(0, 0);
        int popupWidth = popupWindow.getContentView().getMeasuredWidth();
        // Centres the pop-up on the anchor. Example: anchor x 100, width 200, pop-up width 300
        // gives 100 + 100 - 150 = 50; a pop-up width of 500 gives -50, which is clamped to 0 so it
        // never starts off the left edge.
        int x = anchorLocationX + anchorWidth / 2 - popupWidth / 2;
        return x >= 0 ? x : 0;
    }

    public static void updatePopupPosition(PopupWindow popupWindow, View anchorView, Context context) {
        // Only a window that is currently showing is moved; for any other window the call has no
        // effect.
        if (popupWindow != null && popupWindow.isShowing()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                int[] location = new int[2];
                anchorView.getLocationOnScreen(location);
                int y = location[1];
                int anchorHeight = anchorView.getHeight();
                int defaultHeight = ScreenUtil.getScreenHeight(context) - y - anchorHeight;
                int maxHeight = popupWindow.getMaxAvailableHeight(anchorView);
                int height = Math.min(maxHeight, defaultHeight);
                // Unlike showPopup, this always applies the capped height, whatever the window's
                // current height is.
                popupWindow.setHeight(height);
                popupWindow.getContentView().measure(0, 0);
                int x = location[0] + anchorView.getWidth() / 2
                        - popupWindow.getContentView().getMeasuredWidth() / 2;
                // The -1 width and height tell update to keep the current size and change only the
                // position.
                popupWindow.update(Math.max(x, 0), y + anchorHeight, -1, -1);
            } else {
                popupWindow.update();
            }
        }
    }
}
