// Stand-in for daimajia AndroidSwipeLayout (com.daimajia.swipe), not served by any registry here.
// Only a type for app.swipe.SwipeItemManager, which nothing implements; it does no swiping.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
