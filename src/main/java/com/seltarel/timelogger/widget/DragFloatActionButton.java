/*
 * A floating action button that the user can drag around inside its parent and that slides to the
 * nearer side edge on release, while a touch that never moves still counts as a click.
 * onTouchEvent records the raw screen position and the parent size on ACTION_DOWN. Each
 * ACTION_MOVE shifts the view by the raw delta, clamped inside the parent. ACTION_UP either calls
 * the click listener or animates x toward the left or right edge. The isDrag flag carries the
 * click-or-drag decision from the moves to the release, and setCanDrag(false) hands every event to
 * the base button instead.
 */
package com.seltarel.timelogger.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import com.common.framework.util.LogUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class DragFloatActionButton extends FloatingActionButton {
    private static final String TAG = "DragFloatActionButton";
    //可以拖动View 如果想写成打开和关闭功能的按钮，在Activity中动态改变该值
    private boolean canDrag = true;

    /**
     * Raw screen coordinates, in whole pixels, used as the origin for the next move's offset; they
     * advance only when the view actually moves.
     */
    private int lastRawX;
    private int lastRawY;
    //在拖动状态  不响应点击事件
    private boolean isDrag;
    /**
     * Parent size captured at ACTION_DOWN; while either value is 0, ACTION_MOVE has no bounds and
     * keeps the gesture a click.
     */
    private int parentHeight;
    private int parentWidth;

    public DragFloatActionButton(Context context) {
        this(context, null);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
    }

    /**
     * Returns the drag flag and logs it with the current x and the largest x that keeps the view
     * inside the parent.
     */
    private boolean isDragging() {
        LogUtils.debug(TAG, "====iisDrag:" + isDrag + " getX(): " + getX() + " (parentWidth - getWidth()):" + (parentWidth - getWidth()));
        return isDrag;
    }

    /**
     * Reports whether the gesture still counts as a click, meaning no drag was recorded, and logs
     * the same position values.
     */
    private boolean isClickGesture() {
        boolean r;
        r = !isDrag;
        LogUtils.info(TAG, "====r:" + r + " isDrag:" + isDrag + " getX(): " + getX() + " (parentWidth - getWidth()):" + (parentWidth - getWidth()));
        return r;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With dragging off, the button behaves exactly like a plain FloatingActionButton.
        if (!canDrag) {
            return super.onTouchEvent(event);
        }
        // Raw coordinates are screen-based, so the delta between two events does not shift when
        // the view itself moves, unlike the view-local getX() of the event.
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();
        LogUtils.debug(TAG, "=====ACTION " + event.getAction());
        // Masking strips the pointer-index bits, so secondary-pointer actions land in the default
        // case.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                setPressed(true);
                // Asks ancestors such as scroll containers not to intercept, so they cannot take
                // the gesture over once the finger moves.
                getParent().requestDisallowInterceptTouchEvent(true);
                isDrag = false;
                lastRawX = rawX;
                lastRawY = rawY;
                if (getParent() != null) {
                    ViewGroup viewGroup = (ViewGroup) getParent();
                    parentHeight = viewGroup.getHeight();
                    parentWidth = viewGroup.getWidth();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                LogUtils.debug(TAG, "ACTION_MOVE isDrag=" + isDrag + "parentHeight=" + parentHeight + ";getY=" + getY() + ";parentWidth=" + parentWidth);
                if (parentHeight > 0 && parentWidth != 0) {
                    boolean wasDrag = isDrag;
                    isDrag = true;
                    // 移动中动态设置位置
                    int offsetX = rawX - lastRawX;
                    int offsetY = rawY - lastRawY;

                    // Euclidean length truncated to int: offsets (3, 4) give 5. Any nonzero
                    // whole-pixel offset gives at least 1, so only an unchanged raw position gives
                    // 0.
                    int distance = (int) Math.sqrt(offsetX * offsetX + offsetY * offsetY);
                    // Any move of one whole pixel or more marks a drag, since there is no touch
                    // slop here. A move that rounds to the same raw position keeps the gesture as
                    // it was: a click stays a click, a drag stays a drag.
                    if (distance == 0) {
                        isDrag = wasDrag;//为点击状态,防止点击事件无法响应
                    } else {
                        // The view is kept fully inside the parent: with parentWidth 1080 and
                        // width 168, x may range from 0 to 912, so a target of 950 becomes 912.
                        float x = getX() + offsetX;
                        float y = getY() + offsetY;
                        //父布局内移动
                        if (x < 0) {
                            x = 0;
                        } else if (x > parentWidth - getWidth()) {
                            x = parentWidth - getWidth();
                        }
                        if (y < 0) {
                            y = 0;
                        } else if (y > parentHeight - getHeight()) {
                            y = parentHeight - getHeight();
                        }
                        setX(x);
                        setY(y);

                        // The origin moves only after a real move; when distance was 0 the raw
                        // position had not changed anyway.
                        lastRawX = rawX;
                        lastRawY = rawY;
                        LogUtils.debug(TAG, "ACTION_MOVE isDrag=" + isDrag + "getX=" + getX() + ";getY=" + getY() + " x="+x+ " y="+y + ";parentWidth=" + parentWidth);
                    }
                } else {
                    isDrag = false;//为点击状态
                }
                break;
            case MotionEvent.ACTION_UP:
                // The base button saw the press, so its long-press check ends here too.
                cancelLongPress();
                setPressed(false);
                if (!isDragging()) {
                    // A press with no recorded move fires the click listener by hand, because this
                    // branch returns before the base class sees ACTION_UP.
                    callOnClick();
                } else {
                    // The release side decides the edge: with parentWidth 1080, rawX 600 animates
                    // to x = 1080 - width - 10, and rawX 400 animates to x = 10.
                    if (rawX >= parentWidth / 2) {//靠右吸附
                        ObjectAnimator oa = ObjectAnimator.ofFloat(this, "x", this.getX(), parentWidth - this.getWidth() - 10);
                        oa.setInterpolator(new DecelerateInterpolator());
                        oa.setDuration(500);
                        oa.start();
                    } else {//靠左吸附
                        ObjectAnimator oa = ObjectAnimator.ofFloat(this, "x", this.getX(), 10);
                        oa.setInterpolator(new DecelerateInterpolator());
                        oa.setDuration(500);
                        oa.start();
                    }
                }
                // Returning false here means the base onTouchEvent never processes this ACTION_UP.
                return false;
            default:
                break;
        }
        // For DOWN events and for moves that are not yet a drag, the base button still runs. Once
        // dragging, the base class is skipped by short-circuit and the event is consumed.
        if (!isDragging() && !super.onTouchEvent(event)) {
            return false;
        }

        return true;
    }

    /**
     * Read at the start of each event, so a change made mid-gesture applies from the next event
     * on.
     */
    public void setCanDrag(boolean canDrag) {
        this.canDrag = canDrag;
    }
}
