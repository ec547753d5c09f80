/*
 * An emoji-filtering EditText that shows a clear icon in the right compound-drawable slot while it
 * is focused, enabled and non-empty. Tapping the icon empties the text. Focus, text and enable
 * changes all go through setClearIconVisible. That method keeps the other three drawables and
 * swaps the right one between the stored icon and null. The focused flag set on focus change gates
 * the text and enable paths.
 */
package com.common.framework.view.customview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnFocusChangeListener;

import com.common.app.R;

/**
 * 带清空功能的EditText事件
 */
public class ClearEditText extends FilterEmojiEditText implements View.OnFocusChangeListener,
        TextWatcher {

    private Drawable clearDrawable;
    /**
     * Index 2 is the right drawable in getCompoundDrawables' left, top, right, bottom order.
     */
    private final int clearDrawableIndex = 2;
    private boolean focused;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    @Override
    protected void init(AttributeSet attrs) {
        super.init(attrs);

        // A right drawable set in XML becomes the clear icon; only without one is selector_clear
        // loaded.
        clearDrawable = getCompoundDrawables()[clearDrawableIndex];

        if (clearDrawable == null) {
            clearDrawable = getResources().getDrawable(
                    R.drawable.selector_clear);
        }

        // Bounds must be set by hand, because setCompoundDrawables uses a drawable's bounds as
        // they are.
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable
                .getIntrinsicHeight());
        // The icon starts hidden. The view registers itself as its own focus listener, so a later
        // setOnFocusChangeListener call would replace this one.
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (getCompoundDrawables()[clearDrawableIndex] != null) {
                // getTotalPaddingRight includes the drawable and its padding. The tap therefore
                // counts only when x lies over the icon, not over the plain right padding.
                boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight()) && (event.getX() < ((getWidth() - getPaddingRight())));
                if (touchable) {
                    // Clearing triggers onTextChanged, which hides the icon. The event is still
                    // passed to the superclass.
                    this.setText("");
                }
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        this.focused = hasFocus;

        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    protected void setClearIconVisible(boolean visible) {

        // A disabled field never shows the icon, even when it has text.
        Drawable right = visible && isEnabled() ? clearDrawable : null;

        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1],
                right,
                getCompoundDrawables()[3]);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (focused) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Re-evaluation happens only while focused; without focus the icon is already hidden.
        if (focused) {
            setClearIconVisible(getText().length() > 0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
