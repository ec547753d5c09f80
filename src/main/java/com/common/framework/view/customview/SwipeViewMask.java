package com.common.framework.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Transparent cover laid over a list while one of its MySwipeLayout rows is open. Touches on the
 * open row pass through; any other touch closes the row and is used up.
 */
public class SwipeViewMask extends View {

    private MySwipeLayout openLayout;

    public SwipeViewMask(Context context) {
        this(context, null);
    }

    public SwipeViewMask(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    void show(MySwipeLayout layout) {
        openLayout = layout;
        setVisibility(VISIBLE);
    }

    void hide(MySwipeLayout layout) {
        if (openLayout == layout) {
            openLayout = null;
            setVisibility(GONE);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (openLayout == null) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            int[] location = new int[2];
            openLayout.getLocationOnScreen(location);
            float x = event.getRawX() - location[0];
            float y = event.getRawY() - location[1];
            if (x >= 0 && x < openLayout.getWidth() && y >= 0 && y < openLayout.getHeight()) {
                return false;
            }
            openLayout.close();
        }
        return true;
    }
}
