/*
 * Measures a RecyclerView so it wraps its items, optionally only the first maxItemCount of them,
 * instead of leaving sizing to LinearLayoutManager. onMeasure asks measureItem for each counted
 * position; measureItem takes the view from the Recycler, sizes it through measureItemView and
 * adds item decoration insets and margins. Sizes are summed along the orientation and maximised
 * across it, padding is added, EXACTLY specs win, and overflow in the orientation's direction is
 * either kept, clamped or handed to super.onMeasure.
 */
package com.common.framework.view.recyclerview;

import android.content.Context;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 改良LinearLayoutManager, 支持展开子item
 */

public class ExpandedLinearLayoutManager extends LinearLayoutManager {
    /**
     * Negative means no limit; set through setMaxItemCount before the next measure pass.
     */
    private int maxItemCount = -1;          //展开时默认展示数量

    public ExpandedLinearLayoutManager(Context context) {
        super(context);
    }

    /**
     * 从view中获取子item的大小, 本质是从列表中拿viewHolder, 再从viewholder中获取view
     */
    private int[] measureItem(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec) {
        // Returns {width, height} including decoration insets and both margins, or null when any
        // step throws, for example for a position outside the adapter.
        try {
            int[] measuredDimension = new int[2];
            View view = recycler.getViewForPosition(position);
            RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
            Rect decorInsets = new Rect();

            //测量子项
            measureItemView(view, widthSpec, heightSpec);

            //计算左右margin和decorInsets
            calculateItemDecorationsForChild(view, decorInsets);
            //将测绘宽度和外间距设置给数组
            measuredDimension[0] = view.getMeasuredWidth() + decorInsets.left + decorInsets.right +
                    p.leftMargin + p.rightMargin;
            //将测绘高度和外间距设置给数组
            measuredDimension[1] = view.getMeasuredHeight() + decorInsets.top + decorInsets.bottom +
                    p.bottomMargin + p.topMargin;
            return measuredDimension;
        } catch (Exception e) {
            Log.d("LayoutManager", e.toString());
            return null;
        }
    }

    /**
     * 测量子项, 根据当前方向滚动, 调用对应测量方法和getWidthMeasureSpec
     */
    public void measureItemView(View child, int widthSpec, int heightSpec) {
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int widthUsed = 0;
        int heightUsed = 0;
        //获取子项布局参数
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        //根据父容器类型计算是否可滚动
        final boolean canScrollVertically = getOrientation() == 1;
        final boolean canScrollHorizontally = !canScrollVertically;
        //计算子view的Width和Hight(精确模式, 包裹内容模式), 从而导出子item的对widthSpec
        int childWidthSpec = getChildMeasureSpec(widthSize, widthMode, getPaddingLeft() + getPaddingRight() +
                widthUsed, lp.width, canScrollHorizontally);
        int childHeightSpec = getChildMeasureSpec(heightSize, heightMode, getPaddingBottom() + getPaddingTop() +
                heightUsed, lp.height, canScrollVertically);
        //设置子view的宽高测绘格式
        if (getOrientation() == RecyclerView.VERTICAL) {
            child.measure(childWidthSpec, 0);
        } else {
            child.measure(0, childHeightSpec);
        }
    }

    public void setMaxItemCount(int maxItemCount) {
        this.maxItemCount = maxItemCount;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler,
                          RecyclerView.State state, int widthSpec, int heightSpec) {
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);
        int width = 0;
        int height = 0;
        int count;
        //获取展示item数量
        if (maxItemCount >= 0 && getItemCount() >= maxItemCount) count = maxItemCount;
        else count = getItemCount();
        // count is maxItemCount when set and not above the item count, otherwise every item; e.g.
        // 10 items with maxItemCount 3 measures positions 0 to 2, and maxItemCount 0 measures
        // none, leaving only padding.
        for (int i = 0; i < count; i++) {
            //获取item大小
            int[] dimensions = measureItem(recycler, i, widthSpec, heightSpec);
            // A failed item ends onMeasure at once, before any setMeasuredDimension call here.
            if (dimensions == null || dimensions.length != 2) {
                return;
            }
            //记录每个item宽高sum, 并记录最大值
            if (getOrientation() == HORIZONTAL) {
                width += dimensions[0];
                height = Math.max(height, dimensions[1]);
            } else {
                height += dimensions[1];
                width = Math.max(width, dimensions[0]);
            }
        }
        //宽高数值加上recyclerView的padding值
        height += getPaddingTop() + getPaddingBottom();
        width += getPaddingLeft() + getPaddingRight();
        //如果设置固定尺寸, 使用固定尺寸设置宽高
        if (heightMode == View.MeasureSpec.EXACTLY) {
            height = heightSize;
        }
        if (widthMode == View.MeasureSpec.EXACTLY) {
            width = widthSize;
        }
        //对于可滚动方向内容超出可用尺寸的情况, 需要额外处理
        if (getOrientation() == HORIZONTAL && width > widthSize) {
            // Horizontal overflow is only possible for AT_MOST or UNSPECIFIED widths, since
            // EXACTLY already set width to widthSize; an unbounded width keeps the full content
            // width, otherwise LinearLayoutManager's own measuring decides.
            if (widthMode == View.MeasureSpec.UNSPECIFIED) {
                setMeasuredDimension(width, height);
            } else {
                super.onMeasure(recycler, state, widthSpec, heightSpec);
            }
        } else if (getOrientation() == VERTICAL && height > heightSize) {
            // A bounded height clamps the result, e.g. AT_MOST 600 with 900 px of items measures
            // 600, while UNSPECIFIED keeps 900.
            if (heightMode == View.MeasureSpec.UNSPECIFIED) {
                setMeasuredDimension(width, height);
            } else {
                setMeasuredDimension(width, heightSize);
            }
        } else {
            //宽高小于expandilerview, 直接赋值, 这个结果只是warp content
            setMeasuredDimension(width, height);
        }
    }
}
