/*
 * A FragmentTabHost that acts like the library one, except that an IllegalStateException thrown
 * while attaching to the window is caught and printed instead of crashing the app.
 */
package com.common.framework.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.FragmentTabHost;

/**
 * 忽略 onAttachedToWindow 时抛出的 IllegalStateException 的 FragmentTabHost
 */
public class MyFragmentTabHost extends FragmentTabHost {
    public MyFragmentTabHost(Context context) {
        super(context);
    }

    public MyFragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        try {
            super.onAttachedToWindow();
        } catch (IllegalStateException e) {
            // The exception is swallowed, so any work super had not finished before throwing is
            // left undone.
            e.printStackTrace();
        }
    }
}
