// Replacement for the missing classes of the sticky item decoration library
// (com.ixtaro.stickyitemdecoration; its DecorationDrawer, SpanUtils and StickyListener are in the
// sources), not served by any registry here: a small working version written from its callers.
package com.ixtaro.stickyitemdecoration;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the header view shown over the top of a list. c(int) binds the header of the given adapter
 * position through the data callback, once per position; b() forgets it, so the next c(int) binds
 * again.
 */
public class StickyHeadContainer extends FrameLayout {

    private b_2 dataCallback;
    private int shownPosition = RecyclerView.NO_POSITION;

    public StickyHeadContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDataCallback(b_2 dataCallback) {
        this.dataCallback = dataCallback;
    }

    public void b() {
        shownPosition = RecyclerView.NO_POSITION;
    }

    public void c(int position) {
        if (position != shownPosition) {
            shownPosition = position;
            if (dataCallback != null) {
                dataCallback.updateHeader(position);
            }
        }
    }

    /**
     * Binds the header item at an adapter position into the container's views.
     */
    public interface b_2 {
        void updateHeader(int position);
    }
}
