/*
 * Shows a list of strings in a dialog headed by a toolbar, with the current value marked. A tap is
 * reported by passing the dialog, the tapped ViewHolder and its position to a
 * ViewHolderClickCallback. configure must run before the dialog is shown; it supplies the title,
 * the list, the current value, the back-arrow and compact flags, and the listener. initView builds
 * the toolbar from those flags, and a row tap dismisses the dialog before calling back.
 */
package com.seltarel.timelogger.ui.dialog;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.common.app.base.dialog.BaseBindingRecyclerViewDialogFragment;
import com.common.app.databinding.CommonRecyclerviewBinding;
import com.common.app.databinding.ViewToolbarBinding;
import com.common.app.ui.bar.ToolBarTop;
import com.common.framework.util.DensityUtil;
import com.common.framework.view.recyclerview.decoration.RecyclerViewDivider;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.ui.adapter.RAdapterCheckedSimpleListItem;

import java.util.List;

import app.dialog.DialogListeners;

/**
 * 列表数据对话框。目前内容为文字列表
 */
public class DialogFragmentStringList extends BaseBindingRecyclerViewDialogFragment<String, CommonRecyclerviewBinding> {
    public static DialogFragmentStringList newInstance() {
        return new DialogFragmentStringList();
    }

    protected boolean showBack = true;
    protected boolean compact = false;
    private int titleRes;
    private String selectedValue;
    /**
     * Receives the position rather than the string, so the caller maps it back to its own list.
     */
    protected DialogListeners.ViewHolderClickCallback listener;


    @Override
    protected RecyclerView.Adapter createAdapter(List<String> items) {
        return new RAdapterCheckedSimpleListItem(activity, items, selectedValue);
    }

    @Override
    protected void addItemDivider() {
        recyclerView.addItemDecoration(new RecyclerViewDivider(activity));
    }

    public void configure(boolean back, int title, List<String> items, String selectedValue, boolean compact, DialogListeners.ViewHolderClickCallback listener) {
        this.showBack = back;
        this.titleRes = title;
        // The caller's list object becomes items directly, so later changes the caller makes to it
        // reach the dialog.
        this.items = items;
        this.selectedValue = selectedValue;
        this.compact = compact;
        this.listener = listener;
    }

    @Override
    public ViewGroup.LayoutParams createLayoutParams() {
        // Compact mode uses a third of the screen height, otherwise three quarters. The width is
        // four fifths in both cases, for example 864 px on a 1080 px wide display.
        if (compact) {
            DisplayMetrics mDisplayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(mDisplayMetrics);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(mDisplayMetrics.widthPixels * 4 / 5, mDisplayMetrics.heightPixels * 1 / 3);
            return layoutParams;
        }
        DisplayMetrics mDisplayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(mDisplayMetrics);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(mDisplayMetrics.widthPixels * 4 / 5, mDisplayMetrics.heightPixels * 3 / 4);
        return layoutParams;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.view_toolbar;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        ToolBarTop toolBar = ((ViewToolbarBinding) getContentBinding()).toolbarTop;
        // The back arrow is either hidden or set to dismiss only; the listener is not told about a
        // back tap.
        if (!showBack) {
            toolBar.hideLeftLayout();
        } else {
            toolBar.setLeftIcon(R.drawable.selector_back, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
        toolBar.setTitle(titleRes);
        toolBar.hideRightLayout();
        // 20 dp is converted to pixels for the current density and pads the title on both sides.
        int toolbarPadding = DensityUtil.dp2px(activity, 20.0F);
        toolBar.setMiddlePadding(toolbarPadding, 0, toolbarPadding, 0);
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder view, int position) {
        // Dismisses first, so the callback receives a dialog that is already dismissed.
        dialog.dismiss();
        if (listener != null) {
            listener.onViewHolderClick(dialog, view, position);
        }
    }

    @Override
    public void onItemLongClick(RecyclerView.ViewHolder view, int position) {

    }
}
