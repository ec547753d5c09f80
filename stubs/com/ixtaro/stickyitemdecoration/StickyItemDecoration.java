// Replacement for the missing classes of the sticky item decoration library
// (com.ixtaro.stickyitemdecoration; its DecorationDrawer, SpanUtils and StickyListener are in the
// sources), not served by any registry here: a small working version written from its callers.
package com.ixtaro.stickyitemdecoration;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Finds the section the top of the list is in, a section starting at an item of the header view
 * type. While that header item is scrolled partly or wholly out of sight the listener gets its
 * position; otherwise onStickyUpdate. The next header pushes the container up as it arrives.
 */
public class StickyItemDecoration extends RecyclerView.ItemDecoration {

    private final StickyHeadContainer container;
    private final int headerViewType;
    private StickyListener listener;

    public StickyItemDecoration(StickyHeadContainer container, int headerViewType) {
        this.container = container;
        this.headerViewType = headerViewType;
    }

    public void k(StickyListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter == null || parent.getChildCount() == 0) {
            return;
        }
        View first = parent.getChildAt(0);
        int position = parent.getChildAdapterPosition(first);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int header = position;
        while (header >= 0 && adapter.getItemViewType(header) != headerViewType) {
            header--;
        }

        float offset = 0;
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int childPosition = parent.getChildAdapterPosition(child);
            if (childPosition != RecyclerView.NO_POSITION && adapter.getItemViewType(childPosition) == headerViewType) {
                offset = Math.min(0, child.getTop() - container.getHeight());
                break;
            }
        }
        container.setTranslationY(offset);

        if (listener == null) {
            return;
        }
        if (header < 0 || (header == position && first.getTop() >= 0)) {
            listener.onStickyUpdate();
        } else {
            listener.onStickyPositionChanged(header);
        }
    }
}
