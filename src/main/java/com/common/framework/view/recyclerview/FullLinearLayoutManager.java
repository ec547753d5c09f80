/*
 * Measures a RecyclerView to the combined size of every adapter item rather than the space its
 * parent offers. onMeasure runs measureChildAt for each position, which writes the
 * margin-inclusive size into the reused measuredSize buffer and gives the view back to the
 * Recycler. Sizes add up along the orientation, the cross size comes from item 0, and an EXACTLY
 * spec overrides either dimension.
 */
package com.common.framework.view.recyclerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FullLinearLayoutManager extends LinearLayoutManager {
    private boolean measured;
    private int[] measuredSize;
    private int maxSize;

    public FullLinearLayoutManager(Context context) {
        super(context);
        measuredSize = new int[2];
        maxSize = DEFAULT_SIZE;
    }

    public FullLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        measuredSize = new int[2];
        maxSize = DEFAULT_SIZE;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);


        int width = 0;
        int height = 0;

        for (int i = 0; i < getItemCount(); i++) {
            // Every item gets an unbounded height spec, so each reports its natural height
            // whatever the parent allows.
            int itemHeightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            try {
                // On IndexOutOfBoundsException, the item is skipped and adds nothing to the size.
                measureChildAt(recycler, i, widthSpec, itemHeightSpec, measuredSize);
            }catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
                continue;
            }
            // The cross size is taken from the first item only, not the largest, and padding is
            // added to neither total.
            if (getOrientation() == ORIENTATION_HORIZONTAL) {
                width += measuredSize[0];
                if (i == 0) {
                    height = measuredSize[1];
                }
            } else {
                height += measuredSize[1];
                if (i == 0) {
                    width = measuredSize[0];
                }
            }
        }
        if (heightMode == View.MeasureSpec.EXACTLY) {
            setMeasuredDimension(widthMode == View.MeasureSpec.EXACTLY ? widthSize : width, heightSize);
        } else {
            setMeasuredDimension(widthMode == View.MeasureSpec.EXACTLY ? widthSize : width, height);
        }
    }

    private void measureChildAt(RecyclerView.Recycler recycler, int position, int widthSpec,
                                int heightSpec, int[] dimension) {
        View view = recycler.getViewForPosition(position);
        if (view != null) {
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            int childWidthSpec = widthSpec;
            // Under an UNSPECIFIED parent spec a fixed lp.height becomes EXACTLY, while
            // match_parent and wrap_content leave the child unbounded; the width spec is used as
            // given.
            int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                    getPaddingTop() + getPaddingBottom(), lp.height);
            view.measure(childWidthSpec, childHeightSpec);

            dimension[0] = view.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            dimension[1] = view.getMeasuredHeight() + lp.bottomMargin + lp.topMargin;
            // Hands the view back to the Recycler so later layout can reuse it.
            recycler.recycleView(view);
        }
    }

    private static final int ORIENTATION_HORIZONTAL = 0;
    private static final int ORIENTATION_VERTICAL = 1;
    private static final int DEFAULT_SIZE = 100;
    private final int[] cachedSize = new int[2];
}
