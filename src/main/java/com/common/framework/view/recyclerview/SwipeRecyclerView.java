/*
 * Exposes the library's swipe-enabled RecyclerView under this package's name, passing each of its
 * three constructors' arguments unchanged to the superclass.
 */
package com.common.framework.view.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

public class SwipeRecyclerView extends com.yanzhenjie.recyclerview.SwipeRecyclerView {
    public SwipeRecyclerView(Context context) {
        super(context);
    }

    public SwipeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
