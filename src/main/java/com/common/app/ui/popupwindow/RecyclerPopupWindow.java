/*
 * Plainest recycler popup: it supplies the basic recycler layout and relies on the base class for
 * list setup, tap handling and dismissal after a selection.
 */
package com.common.app.ui.popupwindow;

import android.content.Context;
import android.view.View;

import com.common.app.R;
import com.common.app.base.ListListeners;
import com.common.app.databinding.PopupWindowRecyclerViewBinding;
import com.common.app.ui.adapter.RAdapterFilter;

public class RecyclerPopupWindow extends BaseRecyclerPopupWindow<PopupWindowRecyclerViewBinding> {


    public RecyclerPopupWindow(Context context, RAdapterFilter adapter, ListListeners.OnItemEventListener listener) {
        super(context, adapter, listener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.popup_window_recycler_view;
    }

    @Override
    protected void initView(View contentView) {
        super.initView(contentView);
    }

}
