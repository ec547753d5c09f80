/*
 * Shows the available styles in a three-column grid under a toolbar that carries only a title, and
 * reports a tap with the dialog, the ViewHolder and the position. configure supplies the title,
 * the style list and the listener. It also reads the saved style color from TimeLoggerSettings and
 * hands it to the adapter as the current choice. A tap dismisses the dialog before the callback
 * runs.
 */
package com.seltarel.timelogger.ui.dialog;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.app.base.dialog.BaseBindingRecyclerViewDialogFragment;
import com.common.app.databinding.CommonRecyclerviewBinding;
import com.common.app.databinding.ViewToolbarBinding;
import com.common.app.ui.bar.ToolBarTop;
import com.common.framework.view.recyclerview.decoration.RecyclerViewSpaceDivider;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.bean.StyleBean;
import com.seltarel.timelogger.ui.adapter.RAdapterStyleItem;

import java.util.List;

import app.dialog.DialogListeners;
import settings.TimeLoggerSettings;

public class DialogFragmentStyleSelector extends BaseBindingRecyclerViewDialogFragment<StyleBean, CommonRecyclerviewBinding> {
    public static DialogFragmentStyleSelector newInstance() {
        return new DialogFragmentStyleSelector();
    }

    /**
     * The saved style color as read in configure; a later change to the settings is not seen until
     * configure runs again.
     */
    private String selectedStyle;
    protected DialogListeners.ViewHolderClickCallback listener;

    @Override
    protected RecyclerView.Adapter createAdapter(List<StyleBean> items) {
        return new RAdapterStyleItem(activity, items, selectedStyle);
    }

    @Override
    protected void addItemDivider() {
        recyclerView.addItemDecoration(new RecyclerViewSpaceDivider(activity, true, 5, 0));
    }

    @Override
    protected void initLayoutManager() {
        // Three columns, so nine styles fill three rows.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
        recyclerView.setLayoutManager(layoutManager);
    }

    public void configure(String title, List<StyleBean> items, DialogListeners.ViewHolderClickCallback listener) {
        this.title = title;
        this.items = items;
        this.listener = listener;
        this.selectedStyle = TimeLoggerSettings.getInstance().getStyleColor();
    }

    @Override
    public ViewGroup.LayoutParams createLayoutParams() {
        DisplayMetrics mDisplayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(mDisplayMetrics);
        // 2/4 is half the height: a 1080 x 1920 display gives 864 x 960.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(mDisplayMetrics.widthPixels * 4 / 5, mDisplayMetrics.heightPixels * 2 / 4);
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
        // Both side areas of the toolbar are hidden, so the dialog has no back arrow.
        toolBar.hideLeftLayout();
        toolBar.setTitle(title);
        toolBar.hideRightLayout();
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder view, int position) {
        // Dismisses first. The callback gets only the position and must look up the style in its
        // own list.
        dialog.dismiss();
        if (listener != null) {
            listener.onViewHolderClick(dialog, view, position);
        }
    }

    @Override
    public void onItemLongClick(RecyclerView.ViewHolder view, int position) {

    }
}
