/*
 * A FrameLayout that scrolls its first child both horizontally and vertically, by touch drag and
 * by fling. Children are measured without size limits, so the child can be larger than the
 * container. scrollTo and computeScroll clamp every offset through clampScroll to the child's size
 * minus the padded viewport. onInterceptTouchEvent takes a gesture from the children once the
 * finger moves past the touch slop. onTouchEvent then scrolls by each move's delta, and on release
 * a fast enough velocity from the shared VelocityTracker starts an OverScroller fling, which
 * computeScroll steps frame by frame. Events with exactly two pointers are left to FrameLayout's
 * default handling.
 */
package com.seltarel.timelogger.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.OverScroller;

/**
 * 自定义可同时横向和纵向滚动的容器
 */
public class MultiScrollView extends FrameLayout {
    // VelocityTracker，它的作用是记录滑动的速度
    private VelocityTracker velocityTracker;
    // OverScroller辅助Scrollview实现平滑滚动 和 Fling的效果
    private OverScroller scroller;
    // 判定为滑动的临界值
    private int touchSlop;
    // 滑动事件触发的最大速度
    private int maxFlingVelocity;
    // 滑动事件触发的最小速度
    private int minFlingVelocity;
    // 是否处于拖动状态
    private boolean isDragging;
    // 上一触摸点Y的坐标和X的坐标
    private float lastTouchX, lastTouchY;
    
    public MultiScrollView(Context context) {
        super(context);
        isDragging = false;
        init(context);
    }
    
    public MultiScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        isDragging = false;
        init(context);
    }
    
    public MultiScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        isDragging = false;
        init(context);
    }
    
    /**
     * Limits an offset to 0..contentSize - parentSize, and returns 0 whenever the content fits.
     * With parentSize 400 and contentSize 1000, -20 gives 0, 700 gives 600, and 300 stays 300.
     */
    private int clampScroll(int scroll, int parentSize, int contentSize) {
        if (parentSize >= contentSize || scroll < 0) {
            return 0;
        }
        if (scroll + parentSize > contentSize) {
            return contentSize - parentSize;
        }
        return scroll;
    }
    
    /**
     * Starts a fling from the current offset, bounded to 0..(child size minus padded viewport) and
     * floored at 0, so content smaller than the view does not move. invalidate leads to the first
     * computeScroll. Does nothing without a child.
     */
    public void fling(int velocityX, int velocityY) {
        if (getChildCount() > 0) {
            int height = getHeight() - getPaddingTop() - getPaddingBottom();
            int width = getWidth() - getPaddingLeft() - getPaddingRight();
            // The child's measured size is used as the content extent; its margins are not added.
            int bottom = getChildAt(0).getHeight();
            int right = getChildAt(0).getWidth();
            scroller.fling(getScrollX(), getScrollY(), velocityX, velocityY, 0,
                    Math.max(0, right - width), 0, Math
                            .max(0, bottom - height));
            invalidate();
        }
    }
    
    /**
     * Runs from every constructor. Reading the slop and fling limits from ViewConfiguration gives
     * values scaled for the screen density.
     */
    public void init(Context context) {
        scroller = new OverScroller(context);
        velocityTracker = VelocityTracker.obtain();
        // 判定滑动的临界值
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // 获取最大速度，大于这个速度不再生效
        maxFlingVelocity = ViewConfiguration.get(context).getScaledMaximumFlingVelocity();
        // 获取设定的最小速度
        minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
    }
    
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The tracker is recycled on detach, so a view attached again needs a fresh one.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
    }
    
    @Override
    protected void onDetachedFromWindow() {
        // Returns the tracker to the system pool; onAttachedToWindow obtains a new one.
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
        super.onDetachedFromWindow();
    }
    
    @Override
    public void computeScroll() {
        // Called during drawing. While the scroller runs, the view moves to its current position,
        // clamped in case the child changed size, and postInvalidate requests the next frame.
        if (scroller.computeScrollOffset()) {
            int dx = getScrollX();
            int dy = getScrollY();
            int nx = scroller.getCurrX();
            int ny = scroller.getCurrY();
            if (getChildCount() > 0) {
                View child = getChildAt(0);
                nx = clampScroll(nx, getWidth() - getPaddingLeft() - getPaddingRight(), child.getWidth ());
                ny = clampScroll(ny, getHeight() - getPaddingTop() - getPaddingBottom(), child
                        .getHeight());
                if (nx != dx || ny != dy) {
                    scrollTo(nx, ny);
                }
            }
            postInvalidate();
        }
    }
    
    @Override
    protected void measureChild(View child, int parentWidthMeasureSpec, int parentHeightMeasureSpec) {
        // UNSPECIFIED in both directions lets each child take its full natural size, and that size
        // becomes the scroll range.
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        child.measure(unspecified, unspecified);
    }
    
    @Override
    protected void measureChildWithMargins(View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        // Both specs are UNSPECIFIED, so the child is free to take its natural size; the margin
        // sums only fill the spec's size field.
        int hSpec = MeasureSpec.makeMeasureSpec(lp.leftMargin + lp.rightMargin, MeasureSpec.UNSPECIFIED);
        int vSpec = MeasureSpec.makeMeasureSpec(lp.topMargin + lp.bottomMargin, MeasureSpec.UNSPECIFIED);
        child.measure(hSpec, vSpec);
    }
    
    // 拦截判断
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The raw action is used without masking, so pointer-down and pointer-up actions of
        // another finger match no case.
        final int actionMasked = ev.getAction();
        // Events with exactly two pointers go to ViewGroup's default interception.
        if (ev.getPointerCount() == 2) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (actionMasked) {
            case MotionEvent.ACTION_MOVE:
                float curX = ev.getX();
                float curY = ev.getY();
                // Measured from the ACTION_DOWN point, because lastTouch is not updated here. The
                // first scroll in onTouchEvent therefore covers the whole distance from the press,
                // not just the part beyond the slop.
                int xDiff = (int) Math.abs(curX - lastTouchX);
                int yDiff = (int) Math.abs(curY - lastTouchY);
                //手指移动超过临界值，触发滑动事件
                if (xDiff > touchSlop || yDiff > touchSlop) {
                    isDragging = true;
                    velocityTracker.addMovement(ev);
                    return true;
                }
                break;
            case MotionEvent.ACTION_DOWN:
                // A touch during a fling stops it where it is.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                // Restarting the tracker at each press means the release velocity reflects only
                // this gesture.
                velocityTracker.clear();
                velocityTracker.addMovement(ev);
                lastTouchX = ev.getX();
                lastTouchY = ev.getY();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                isDragging = false;
                velocityTracker.clear();
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
    
    // 手指滑动时，滑动的操作
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Every event, DOWN and UP included, is added before the switch, so the velocity computed
        // on UP covers the whole drag.
        velocityTracker.addMovement(ev);
        if (ev.getPointerCount() == 2) {
            return super.onTouchEvent(ev);
        }
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Claiming DOWN lets this view receive the rest of the gesture when no child
                // consumed it.
                return true;
            case MotionEvent.ACTION_MOVE:
                // 获取滑动的触点坐标
                float curX = ev.getX();
                float curY = ev.getY();
                
                // The delta is last minus current, so moving the finger up gives a positive diffY
                // and scrolls the content up with it.
                float diffX =  lastTouchX - curX;
                float diffY =  lastTouchY - curY;
                // 若判定为滑动事件，则在此刷新Scrollview的位置
                if (Math.abs(diffX) > touchSlop || Math.abs(diffY) > touchSlop) {
                    // Covers gestures that reach here without interception, for example when no
                    // child took the press.
                    if (!isDragging) {
                        isDragging = true;
                    }
                }
                if (isDragging) {
                    // The cast truncates toward zero, so a delta of 2.7 scrolls 2 pixels. The lost
                    // fraction is not carried over, because lastTouch jumps to the current point.
                    scrollBy((int) diffX, (int) diffY);
                    lastTouchX = curX;
                    lastTouchY = curY;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                isDragging = false;
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                break;
            // 手指抬起时，判定是否是Fling，如果是则启动Scroller
            case MotionEvent.ACTION_UP:
                isDragging = false;
                // Pixels per second, capped at the system maximum. Both axes are negated because
                // content travels opposite to the finger's offset direction used by scrolling.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int initialVelocityX = (int) velocityTracker.getXVelocity();
                int initialVelocityY = (int) velocityTracker.getYVelocity();
                // One axis over the minimum is enough to fling both: a release at (50, 3000) px/s
                // with a minimum of 150 flings almost straight vertically.
                if ((Math.abs(initialVelocityX) > minFlingVelocity) || Math.abs(initialVelocityY) > minFlingVelocity) {
                    fling(-initialVelocityX, -initialVelocityY);
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }
    
    @Override
    public void scrollTo(int x, int y) {
        // With no child nothing scrolls at all. Otherwise both axes are clamped, and since
        // scrollBy from dragging ends up here, drags also stop at the edges.
        if (getChildCount() > 0) {
            View child = getChildAt(0);
            x = clampScroll(x, getWidth() - getPaddingLeft() - getPaddingRight(), child
                    .getWidth());
            y = clampScroll(y, getHeight() - getPaddingTop() - getPaddingBottom(), child
                    .getHeight());
            if (x != getScrollX() || y != getScrollY()) {
                super.scrollTo(x, y);
            }
        }
    }
}
