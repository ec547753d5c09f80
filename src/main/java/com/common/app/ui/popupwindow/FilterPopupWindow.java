/*
 * Recycler popup for filter choices that uses one of two layouts, picked by a left-layout flag. It
 * repeats the base constructor's sequence itself so that the flag is assigned before the layout is
 * inflated. The no-argument base constructor keeps dismissOnSelect at true, so the popup closes
 * after each tap.
 */
package com.common.app.ui.popupwindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.common.app.R;
import com.common.app.base.BaseRecyclerAdapter;
import com.common.app.base.ListListeners;
import com.common.app.ui.adapter.RAdapterFilter;

public class FilterPopupWindow extends BaseRecyclerPopupWindow {

    public static final String FILTER_TAG = "PopupWindowFilter";

    @Override
    public BaseRecyclerAdapter getAdapter() {
        return adapter;
    }

    private boolean leftLayout;//是否是左边布局，正常为右边布局

    public FilterPopupWindow(Context context, RAdapterFilter adapter, ListListeners.OnItemEventListener listener) {
        this(context, adapter, listener, false);
    }

    public FilterPopupWindow(Context context, final RAdapterFilter adapter, final ListListeners.OnItemEventListener listener, boolean leftLayout) {
        // Calling the base full constructor would run getLayoutId before leftLayout is set, which
        // would always yield the right-hand layout.
        super();
        this.adapter = adapter;
        this.listener = listener;
        this.leftLayout = leftLayout;
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), null, false);
        dismissListener = new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ListListeners.OnItemEventListener listener = FilterPopupWindow.this.listener;
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        };
        createPopupWindow();
        initView(binding.getRoot());
    }

    protected int getLayoutId() {
        if (leftLayout) {
            return R.layout.popup_window_choice_left;
        } else {
            return R.layout.popup_window_choice;
        }
    }

}
