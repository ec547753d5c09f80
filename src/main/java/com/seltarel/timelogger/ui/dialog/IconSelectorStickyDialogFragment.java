/*
 * Sticky-header grid dialog that lists LabeledValueHolder items in four columns under a toolbar
 * showing dialogTitle. configure supplies the title, items and click listener before the dialog is
 * shown. createAdapter and setupLayoutManager provide the adapter and the grid. Tapping an item
 * dismisses the dialog and then reports the holder and position to the listener, while long clicks
 * and dividers do nothing.
 */
package com.seltarel.timelogger.ui.dialog;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.DialogListeners;

import com.common.app.databinding.ViewToolbarBinding;
import com.common.app.ui.bar.ToolBarTop;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.model.LabeledValueHolder;
import com.seltarel.timelogger.ui.adapter.StickyRecyclerViewAdapter;
import com.seltarel.timelogger.ui.base.BaseBindingStickyRecyclerViewDialogFragment;

import java.util.List;

public class IconSelectorStickyDialogFragment extends BaseBindingStickyRecyclerViewDialogFragment<LabeledValueHolder> {
    protected DialogListeners.ViewHolderClickCallback itemClickListener;

    public static IconSelectorStickyDialogFragment newInstance() {
        return new IconSelectorStickyDialogFragment();
    }

    @Override
    public void onItemLongClick(RecyclerView.ViewHolder viewHolder, int position) {

    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<LabeledValueHolder> items) {
        return new StickyRecyclerViewAdapter(activity, items, 0, 0);
    }

    @Override
    protected void addDivider() {

    }


    @Override
    protected void setupLayoutManager() {
        // Four items per row.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 4);
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * updateHeader reads items by position, so this list must hold the same entries the adapter
     * shows.
     */
    public void configure(String title, List<LabeledValueHolder> items, DialogListeners.ViewHolderClickCallback listener) {
        this.dialogTitle = title;
        this.items = items;
        this.itemClickListener = listener;
    }

    /**
     * Sets the sticky header text to the label of the item at position; the position must lie
     * inside items.
     */
    @Override
    public void updateHeader(int position) {
        stockNameView.setText(items.get(position).getLabel());
    }

    /**
     * Four fifths of the screen width and three quarters of its height, e.g. a 1080 by 1920 screen
     * gives 864 by 1440.
     */
    @Override
    public ViewGroup.LayoutParams createLayoutParams() {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return new ViewGroup.LayoutParams(dm.widthPixels * 4 / 5, dm.heightPixels * 3 / 4);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.view_toolbar;
    }

    /**
     * Runs the base setup first, then reads the toolbar from the view_toolbar content binding,
     * hides both side areas and shows dialogTitle.
     */
    @Override
    protected void initView(View contentView) {
        super.initView(contentView);
        ToolBarTop toolBar = ((ViewToolbarBinding) getContentBinding()).toolbarTop;
        toolBar.hideLeftLayout();
        toolBar.setTitle(dialogTitle);
        toolBar.hideRightLayout();
    }

    /**
     * Dismisses before notifying, so the listener receives this.dialog after it has closed; with a
     * null listener a tap only closes the dialog.
     */
    @Override
    public void onItemClick(RecyclerView.ViewHolder clickedViewHolder, int clickedPosition) {
        dialog.dismiss();
        if (itemClickListener!=null) {
            itemClickListener.onViewHolderClick(this.dialog, clickedViewHolder, clickedPosition);
        }
    }

}
