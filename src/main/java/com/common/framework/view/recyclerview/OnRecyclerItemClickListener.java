/*
 * Turns raw touches on a RecyclerView into item tap, item long-press and empty-area tap callbacks.
 * Each event goes to a GestureDetectorCompat whose listener finds the child under the touch point
 * and passes its ViewHolder and adapter position to the abstract methods. It works once added as
 * an item touch listener on the same RecyclerView given to the constructor.
 */
package com.common.framework.view.recyclerview;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 为RecyclerView提供点击相关事件
 */

public abstract class OnRecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
    private RecyclerView recyclerView;
    private GestureDetectorCompat gestureDetector;

    public OnRecyclerItemClickListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        gestureDetector = new GestureDetectorCompat(recyclerView.getContext(), new ItemGestureListener());
    }

    /**
     * 当item被点击时调用, 即onClickListener
     * @param vh        被点击的item
     * @param position  位置
     */
    public abstract void onItemClick(RecyclerView.ViewHolder vh, int position);

    /**
     * 当item被长按时调用, 即onItemLongClick
     */
    public abstract void onItemLongClick(RecyclerView.ViewHolder vh, int position);

    /**
     * 当点击空白处时调用
     */
    public void onEmptyAreaClick() {};

    /**
     * 拦截触摸事件, 交给手势检测处理
     */
    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureDetector.onTouchEvent(e);
        // Returning false never takes over the gesture, so scrolling and the children's own touch
        // handling go on while the detector only watches.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean b) {

    }

    private class ItemGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (childView != null) {
                RecyclerView.ViewHolder vh = recyclerView.getChildViewHolder(childView);
                // The position can be RecyclerView.NO_POSITION when the view no longer maps to an
                // adapter item, for example while it is being removed.
                onItemClick(vh, recyclerView.getChildAdapterPosition(childView));
            } else {
                onEmptyAreaClick();
            }
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
            // A long press on empty space triggers no callback.
            if (childView != null) {
                RecyclerView.ViewHolder vh = recyclerView.getChildViewHolder(childView);
                onItemLongClick(vh, recyclerView.getChildAdapterPosition(childView));
            }
        }
    }


}
