/*
 * Shows the children of one category in a three-column grid, with the parent's name as the title.
 * configure stores the parent, uses its child list as items and stores the listener. initView sets
 * the title and makes a click on the root view dismiss the dialog. A tap on a cell dismisses and
 * reports that child through onCategorySelected. A long press keeps the dialog open and passes the
 * cell view and the child to onCategoryLongPressed.
 */
package com.seltarel.timelogger.ui.dialog;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.app.base.dialog.BaseRecyclerViewDialogFragment;
import com.common.framework.util.BlurUtil;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.databinding.DialogSubCategoryBinding;
import com.seltarel.timelogger.model.CategoryModel;
import com.seltarel.timelogger.ui.adapter.RAdapterGridViewCategoryItem;

import java.util.List;

public class DialogFragmentSubCategorySelector extends BaseRecyclerViewDialogFragment<CategoryModel, DialogSubCategoryBinding> implements View.OnClickListener {
    public static DialogFragmentSubCategorySelector newInstance() {
        return new DialogFragmentSubCategorySelector();
    }

    protected CategorySelectListener listener;
    private CategoryModel parentCategory;
    private TextView titleView;
    private RelativeLayout backgroundLayout;

    public interface CategorySelectListener {
        void onCategorySelected(Dialog dialog, CategoryModel category);
        void onCategoryLongPressed(Dialog dialog, View view, CategoryModel category);
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<CategoryModel> items) {
        return new RAdapterGridViewCategoryItem(activity, items);
    }

    /**
     * Adds no decoration, so the cells have no separators.
     */
    @Override
    protected void addItemDivider() {
    }

    @Override
    protected void initLayoutManager() {
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
        recyclerView.setLayoutManager(layoutManager);
    }

    public void configure(CategoryModel category, CategorySelectListener listener) {
        this.parentCategory = category;
        if (this.parentCategory != null) {
            // With a null category, items keeps the base class's value and initView sets no title.
            this.items = this.parentCategory.getChildrenList();
        }
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_sub_category;
    }

    @Override
    public ViewGroup.LayoutParams createLayoutParams() {
        // Leaves the sizing to the base class.
        return super.createLayoutParams();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default: {
                dismiss();
            }
        }
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // Clicks that reach the root view, meaning they are not consumed by a child such as a grid
        // cell, close the dialog.
        rootView.setOnClickListener(this);
        backgroundLayout = getBinding().rootLayout;
        titleView = getBinding().title;
        if (parentCategory != null) {
            titleView.setText(parentCategory.categoryName);
        }
    }

    /**
     * Decodes the frosted-glass drawable, blurs a mutable copy with radius 25 and sets the result
     * as the root layout's background. Any exception is printed and the background is left
     * unchanged.
     */
    private void applyBlurBackground() {
        try {
            Bitmap blurBitmap = null;
            Bitmap originBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bg_frosted_glass_70);
            Bitmap bmp = originBitmap.copy(originBitmap.getConfig(), true);
            blurBitmap = BlurUtil.blur(bmp, 25, true);
            backgroundLayout.setBackground(new BitmapDrawable(getResources(), blurBitmap));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return getBinding().recyclerView;
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder view, int position) {
        dialog.dismiss();
        if (listener != null) {
            // The position indexes items, which configure took from the parent's child list.
            CategoryModel category = this.items.get(position);
            listener.onCategorySelected(dialog, category);
        }
    }

    @Override
    public void onItemLongClick(RecyclerView.ViewHolder view, int position) {
        if (listener != null) {
            CategoryModel category = this.items.get(position);
            // Passes the cell's itemView along with the child and does not dismiss the dialog.
            listener.onCategoryLongPressed(dialog, view.itemView, category);
        }
    }
}
