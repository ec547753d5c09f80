/*
 * Category variant of the filter popup: a four-column grid where items of view type 2 take a whole
 * row. Confirming reports the selected categories rather than selected positions.
 */
package com.seltarel.timelogger.ui.popupwindow;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.app.base.ListListeners;
import com.common.app.ui.adapter.RMultiAdapterFilter;
import com.common.framework.view.recyclerview.decoration.RecyclerViewSpaceDivider;
import com.seltarel.timelogger.ui.adapter.RAdapterFilterExpandCategoryItem;
import com.seltarel.timelogger.view.FilterPropertyView;

public class ExpandCategoryPopupWindow extends FilterPropertyPopupWindow {
    public ExpandCategoryPopupWindow(Context context, RMultiAdapterFilter adapter, ListListeners.OnItemEventListener itemEventListener, FilterPropertyView.FilterSelectListener filterListener) {
        super(context, adapter, itemEventListener, filterListener);
    }

    @Override
    protected void configureRecyclerView(RecyclerView recyclerView) {
        recyclerView.addItemDecoration(new RecyclerViewSpaceDivider(context, true, 0, 5));
    }

    @Override
    protected void setupLayoutManager(RecyclerView recyclerView) {
        GridLayoutManager manager = new GridLayoutManager(context, 4);

        // View type 2 spans all four columns; every other type takes one cell.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int view_type = adapter.getItemViewType(position);
                return view_type != 2 ? 1 : 4;
            }
        });
        recyclerView.setLayoutManager(manager);
    }

    @Override
    protected void applyFilter() {
        if (filterListener != null) {
            if (adapter instanceof RMultiAdapterFilter) {
                // The adapter is cast to RAdapterFilterExpandCategoryItem to read its selected
                // categories, so this popup must be given an adapter of that type.
                filterListener.onCategoriesChanged(((RAdapterFilterExpandCategoryItem) adapter).getSelectedCategories());
            }
        }
    }
}
