package com.common.framework.view.recyclerview.decoration;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * Line between list items: the theme's listDivider, or a 1 px line in the given colour. The
 * orientation is the list's (VERTICAL by default).
 */
public class RecyclerViewDivider extends DividerItemDecoration {

    public RecyclerViewDivider(Context context) {
        this(context, VERTICAL);
    }

    public RecyclerViewDivider(Context context, int orientation) {
        super(context, orientation);
    }

    public RecyclerViewDivider(Context context, int orientation, int colorRes) {
        super(context, orientation);
        GradientDrawable line = new GradientDrawable();
        line.setColor(ContextCompat.getColor(context, colorRes));
        line.setSize(1, 1);
        setDrawable(line);
    }
}
