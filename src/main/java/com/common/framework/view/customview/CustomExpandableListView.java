/*
 * An ExpandableListView whose height spec is replaced by a large AT_MOST bound in every measure
 * pass. It also implements the scroll-listener interface; its scroll callback reads the first
 * child's height and checks whether the first visible position is 0.
 */
package com.common.framework.view.customview;

import android.content.Context;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;

/**
 * listview显示
 */
public class CustomExpandableListView extends ExpandableListView implements AbsListView.OnScrollListener {

    private static final int SCROLL_MESSAGE_WHAT = 0;

    public CustomExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomExpandableListView(Context context) {
        super(context);
    }

    /**
     * 以AT_MOST和最大尺寸测量高度，使列表按全部内容的高度显示
     */
    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size that fits a MeasureSpec's 30-bit size field,
        // leaving the two mode bits free for AT_MOST.
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int
            totalItemCount) {
        int scrollY = view.getScrollY();
        int height = view.getHeight();
        int measuredHeight = getChildAt(0).getMeasuredHeight();
        // measuredHeight - measuredHeight is always 0, so this tests whether the first visible
        // position is 0.
        if ((getFirstVisiblePosition() == measuredHeight - measuredHeight)) {
            Message message = new Message();
            message.what = SCROLL_MESSAGE_WHAT;
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }
}
