package com.common.framework.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.Scroller;

/**
 * List row that slides left to reveal a menu. The first child is the row content; the second, the
 * menu (e.g. a delete button), is laid out just right of it and shown by the slide.
 */
public class MySwipeLayout extends FrameLayout {

    private final Scroller scroller;
    private final int touchSlop;
    private float downX, downY, lastX;
    private boolean dragging;
    private boolean menuTouched;
    private OnSwipeListener swipeListener;

    public MySwipeLayout(Context context) {
        this(context, null);
    }

    public MySwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnSwipeListener(OnSwipeListener swipeListener) {
        this.swipeListener = swipeListener;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getChildCount() > 1) {
            View menu = getChildAt(1);
            menu.layout(getWidth(), menu.getTop(), getWidth() + menu.getMeasuredWidth(), menu.getBottom());
        }
    }

    private int menuWidth() {
        return getChildCount() > 1 ? getChildAt(1).getWidth() : 0;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            menuTouched = getScrollX() > 0 && ev.getX() >= getWidth() - getScrollX();
        }
        boolean handled = super.dispatchTouchEvent(ev);
        // A tap on the menu closes the row at once, so a row rebound into this view after a
        // delete shows closed.
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && menuTouched && !dragging) {
            scroller.abortAnimation();
            scrollTo(0, 0);
            if (swipeListener != null) {
                swipeListener.onClose(this);
            }
        }
        return handled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(ev);
                // A tap on the content of an open row closes it instead of clicking the content.
                return getScrollX() > 0 && ev.getX() < getWidth() - getScrollX();
            case MotionEvent.ACTION_MOVE:
                return startDrag(ev);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (menuWidth() == 0) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                if (startDrag(ev)) {
                    int x = (int) (getScrollX() + lastX - ev.getX());
                    scrollTo(Math.max(0, Math.min(menuWidth(), x)), 0);
                }
                lastX = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging && getScrollX() > menuWidth() / 2) {
                    open();
                } else {
                    close();
                }
                break;
        }
        return true;
    }

    private void startTouch(MotionEvent ev) {
        downX = lastX = ev.getX();
        downY = ev.getY();
        dragging = false;
        scroller.abortAnimation();
    }

    /**
     * A drag starts once the finger has moved past the touch slop, more across than down.
     */
    private boolean startDrag(MotionEvent ev) {
        float dx = ev.getX() - downX;
        if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
            dragging = true;
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }

    public void open() {
        smoothScrollTo(menuWidth());
        if (swipeListener != null) {
            swipeListener.onOpen(this);
        }
    }

    public void close() {
        smoothScrollTo(0);
        if (swipeListener != null) {
            swipeListener.onClose(this);
        }
    }

    private void smoothScrollTo(int x) {
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }

    public interface OnSwipeListener {
        void onOpen(MySwipeLayout layout);

        void onClose(MySwipeLayout layout);
    }

    /**
     * Shows the mask while a row is open, so a touch anywhere else closes that row first.
     */
    public static class SwipeListener implements OnSwipeListener {

        private final SwipeViewMask mask;

        public SwipeListener(SwipeViewMask mask) {
            this.mask = mask;
        }

        @Override
        public void onOpen(MySwipeLayout layout) {
            mask.show(layout);
        }

        @Override
        public void onClose(MySwipeLayout layout) {
            mask.hide(layout);
        }
    }
}
