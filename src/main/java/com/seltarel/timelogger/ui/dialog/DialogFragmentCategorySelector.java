/*
 * Shows a titled dialog with a four-column grid of categories drawn by
 * RAdapterGridViewCategoryItem. setup must run before the dialog's views are built, since it
 * supplies the title, the categories and the click callback. Taps are passed on with the dialog,
 * holder and position, and the dialog stays open, so closing it is left to the callback or to the
 * toolbar's back icon.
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
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.model.CategoryModel;
import com.seltarel.timelogger.ui.adapter.RAdapterGridViewCategoryItem;

import java.util.List;

public class DialogFragmentCategorySelector extends BaseBindingRecyclerViewDialogFragment<CategoryModel, CommonRecyclerviewBinding> {

    public static DialogFragmentCategorySelector newInstance() {
        return new DialogFragmentCategorySelector();
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<CategoryModel> itemList) {
        // The adapter is built over the items field set in setup.
        return new RAdapterGridViewCategoryItem(activity, items,true);
    }

    /**
     * Adds no item decoration between the grid cells.
     */
    @Override
    protected void addItemDivider() {

    }

    @Override
    protected void initLayoutManager() {
        GridLayoutManager layoutManager = new GridLayoutManager(activity,4);
        recyclerView.setLayoutManager(layoutManager);
        // getDimensionPixelSize returns whole pixels; the same value pads the left and right
        // sides, while the existing top and bottom padding are kept.
        int spaceDp=activity.getResources().getDimensionPixelSize(R.dimen.category_grid_item_padding);
        recyclerView.setPadding(spaceDp,recyclerView.getPaddingTop(),spaceDp,recyclerView.getPaddingBottom());
    }

    protected DialogListeners.ViewHolderClickCallback itemClickListener;

    public void setup(String title, List<CategoryModel> datas, DialogListeners.ViewHolderClickCallback itemClickListener) {
        this.title = title;
        this.items = datas;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ViewGroup.LayoutParams createLayoutParams() {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // A 1080 × 1920 display gives 900 × 1536 pixels.
        return new ViewGroup.LayoutParams(dm.widthPixels * 5 / 6
                , dm.heightPixels * 4 / 5);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.view_toolbar;
    }

    @Override
    protected void initView(View contentView) {
        super.initView(contentView);
        // The cast relies on getContentLayoutId returning view_toolbar.
        ToolBarTop toolbarTop = ((ViewToolbarBinding) getContentBinding()).toolbarTop;
        toolbarTop.setLeftIcon(R.drawable.selector_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        toolbarTop.setTitle(title);
        toolbarTop.hideRightLayout();
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, int position) {
        // Without a callback a tap does nothing, and the dialog stays open either way.
        if (null != itemClickListener) {
            itemClickListener.onViewHolderClick(dialog, holder, position);
        }
    }

    @Override
    public void onItemLongClick(RecyclerView.ViewHolder holder, int position) {

    }
}
