package com.common.app.ui.tablayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * TabLayout 子View
 */
public abstract class VipTabView<T> extends LinearLayout implements Checkable {

    public VipTabView(Context context) {
        this(context, null);
    }

    /**
     * This delegates to the three-argument constructor, so setClipChildren(false) runs here
     * as well; the one-argument form ends up here too.
     */
    public VipTabView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VipTabView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClipChildren(false);
    }

    /**
     * Called when need bind adapter data.
     *
     * @param position the tab position
     */
    public abstract void bindItem(int position, T item);

    /**
     * Does nothing by default, so subclasses that do not override it ignore these calls.
     */
    public void setSelectedProgress(boolean fromClick, float progress) {

    }
}
