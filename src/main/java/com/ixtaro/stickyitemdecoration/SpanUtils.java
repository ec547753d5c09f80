/*
 * Makes items of one adapter view type take a whole row in grid layouts. applyFullSpanToType wraps
 * a GridLayoutManager's span lookup, and applyFullSpanToHolder sets the full-span flag on a
 * holder's StaggeredGridLayoutManager params.
 */
package com.ixtaro.stickyitemdecoration;

import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class SpanUtils {

    /**
     * This acts only when the RecyclerView already has a GridLayoutManager; otherwise nothing
     * changes. The previous lookup is kept and asked about other types, so a second call chains
     * another wrapper.
     */
    public static void applyFullSpanToType(RecyclerView recyclerView, final RecyclerView.Adapter adapter, final int viewType) {
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            final GridLayoutManager.SpanSizeLookup originalLookup = gridLayoutManager.getSpanSizeLookup();
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Example: with span count 3, a position of the given type takes 3 spans.
                    // Other positions use the old lookup's size, or 1 if there was none.
                    if (adapter.getItemViewType(position) == viewType) {
                        return gridLayoutManager.getSpanCount();
                    }
                    return originalLookup != null ? originalLookup.getSpanSize(position) : 1;
                }
            });
        }
    }

    /**
     * The type is read at the holder's layout position. Full span is set true for a match and
     * false otherwise, and other layouts are left alone.
     */
    public static void applyFullSpanToHolder(RecyclerView.ViewHolder holder, final RecyclerView.Adapter adapter, int viewType) {
        final ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
            p.setFullSpan(adapter.getItemViewType(holder.getLayoutPosition()) == viewType);
        }
    }

}
