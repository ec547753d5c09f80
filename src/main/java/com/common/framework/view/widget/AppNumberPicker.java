package com.common.framework.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * NumberPicker used by the date and week selectors; callers set range, values and listener
 * through the NumberPicker API.
 */
public class AppNumberPicker extends NumberPicker {

    public AppNumberPicker(Context context) {
        super(context);
    }

    public AppNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
