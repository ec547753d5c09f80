/*
 * Recycler popup that adds a vertical divider between rows, coloured from the white colour
 * resource. The divider is added through the configureRecyclerView hook, which the base initView
 * calls before it attaches the adapter. Everything else comes from the base wiring unchanged.
 */
package com.common.app.ui.popupwindow;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.common.app.R;
import com.common.app.base.ListListeners;
import com.common.app.databinding.PopupWindowRecyclerViewMatchParentBinding;
import com.common.app.ui.adapter.RAdapterFilter;
import com.common.framework.view.recyclerview.decoration.RecyclerViewDivider;

public abstract class DividedRecyclerPopupWindow extends BaseRecyclerPopupWindow<PopupWindowRecyclerViewMatchParentBinding> {


    public DividedRecyclerPopupWindow(Context context, RAdapterFilter adapter, ListListeners.OnItemEventListener listener) {
        super(context, adapter, listener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_window_recycler_view;
    }

    @Override
    protected void initView(View contentView) {
        // Only delegates; all list setup comes from the base class.
        super.initView(contentView);
    }


    @Override
    protected void configureRecyclerView(RecyclerView recyclerView) {
        recyclerView.addItemDecoration(new RecyclerViewDivider(context,
                LinearLayout.VERTICAL, R.color.bg_color_white));
    }
}
