/*
 * Shows a titled dialog holding a three-column grid of string items drawn by RAdapterColorItem,
 * sized relative to the screen. Callers create it with newInstance and then call setup to hand
 * over the title, the item list and a click callback before it is shown. The base class builds the
 * list from the content layout and routes taps to onItemClick, which closes the dialog and then
 * reports the tapped holder and position.
 */
package com.seltarel.timelogger.ui.dialog;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.DialogListeners;

import com.common.app.base.dialog.BaseBindingRecyclerViewDialogFragment;
import com.common.app.databinding.CommonRecyclerviewBinding;
import com.common.app.databinding.ViewToolbarBinding;
import com.common.app.ui.bar.ToolBarTop;
import com.common.framework.view.recyclerview.decoration.RecyclerViewSpaceDivider;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.ui.adapter.RAdapterColorItem;

import java.util.List;

public class AlertDialogFragmentColorSelector extends BaseBindingRecyclerViewDialogFragment<String, CommonRecyclerviewBinding> {

    public static AlertDialogFragmentColorSelector newInstance() {
        return new AlertDialogFragmentColorSelector();
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<String> itemList) {
        // Builds the adapter over the list the base class passes in, so each string becomes one
        // grid cell.
        return new RAdapterColorItem(activity, itemList);
    }

    @Override
    protected void addItemDivider() {
        recyclerView.addItemDecoration(new RecyclerViewSpaceDivider(activity, true, 5, 0));
    }

    @Override
    protected void initLayoutManager() {
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Optional: when it is null, a tap still closes the dialog but reports nothing.
     */
    protected DialogListeners.ViewHolderClickCallback itemClickListener;

    /**
     * Stores values that are read later; initView applies the title, so this must run before the
     * dialog's views are built.
     */
    public void setup(String title, List<String> datas, DialogListeners.ViewHolderClickCallback itemClickListener) {
        this.title = title;
        this.items = datas;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ViewGroup.LayoutParams createLayoutParams() {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Multiplies before dividing so integer division loses little: a 1080 × 1920 display gives
        // 864 × 1440 pixels.
        return new ViewGroup.LayoutParams(dm.widthPixels * 4 / 5, dm.heightPixels * 3 / 4);
    }

    @Override
    protected int getContentLayoutId() {
        // initView casts the content binding to ViewToolbarBinding, which holds only while this
        // layout is returned.
        return R.layout.view_toolbar;
    }

    @Override
    protected void initView(View contentView) {
        super.initView(contentView);
        ToolBarTop toolbarTop = ((ViewToolbarBinding) getContentBinding()).toolbarTop;
        toolbarTop.hideLeftLayout();
        toolbarTop.setTitle(title);
        toolbarTop.hideRightLayout();
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, int position) {
        // Dismisses first, so the callback receives a dialog that is already closing and need not
        // close it itself.
        dialog.dismiss();
        if (null != itemClickListener) {
            itemClickListener.onViewHolderClick(dialog, holder, position);
        }
    }

    @Override
    public void onItemLongClick(RecyclerView.ViewHolder holder, int position) {

    }
}
