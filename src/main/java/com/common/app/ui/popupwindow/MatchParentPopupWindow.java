/*
 * Recycler popup that uses the match-parent layout and spans the full available width, with its
 * height wrapping the rows.
 */
package com.common.app.ui.popupwindow;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.common.app.R;
import com.common.app.base.ListListeners;
import com.common.app.databinding.PopupWindowRecyclerViewMatchParentBinding;
import com.common.app.ui.adapter.RAdapterFilter;

public class MatchParentPopupWindow extends BaseRecyclerPopupWindow<PopupWindowRecyclerViewMatchParentBinding> {

    public MatchParentPopupWindow(Context context, RAdapterFilter adapter, ListListeners.OnItemEventListener listener) {
        super(context, adapter, listener);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.popup_window_recycler_view_match_parent;
    }

    @Override
    protected void initView(View contentView) {
        super.initView(contentView);
    }
    @Override
    public void setSize(int w, int h) {
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

}
