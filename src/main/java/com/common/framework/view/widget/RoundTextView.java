/*
 * A TextView whose background is a GradientDrawable built from XML attributes for fill color,
 * corner radius and an optional border, with the text color also taken from XML. The
 * three-argument constructor does all the styling. setBackgroungColor later recolors that same
 * drawable.
 */
package com.common.framework.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatTextView;

import com.common.app.R;

public class RoundTextView extends AppCompatTextView {

    public RoundTextView(Context context) {
        this(context, null);
    }

    /**
     * Requires the current background to be a GradientDrawable, such as the one the constructor
     * installs. If the background is replaced with another drawable type, this cast throws
     * ClassCastException.
     */
    public void setBackgroungColor(@ColorInt int color){
        GradientDrawable gradientDrawable = (GradientDrawable) getBackground();
        gradientDrawable.setColor(color);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        //1.获得属性的数组
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.RoundTextView,defStyle,0);
        if(array!=null){
            //2.读取各项属性
            int strokeWidth = array.getDimensionPixelSize(R.styleable.RoundTextView_rtvBorderWidth,0);
            int strokeColor = array.getColor(R.styleable.RoundTextView_rtvBorderColor, Color.BLACK);
            float corners = array.getDimension(R.styleable.RoundTextView_rtvRadius,0);
            int bgcolor = array.getColor(R.styleable.RoundTextView_rtvBgColor,Color.WHITE);
            int textColor = array.getColor(R.styleable.RoundTextView_rtvTextColor,Color.BLACK);

            //3.回收资源数组
            array.recycle();

            GradientDrawable bgDrawable = new GradientDrawable();
            bgDrawable.setColor(bgcolor);
            bgDrawable.setCornerRadius(corners);
            // A border is added only for a positive width. With the default width of 0 the
            // drawable has no stroke, whatever rtvBorderColor says.
            if(strokeWidth > 0){
                bgDrawable.setStroke(strokeWidth,strokeColor);
            }
            //4.设置属性
            setTextColor(textColor);
            setBackground(bgDrawable);

        }
    }

}
