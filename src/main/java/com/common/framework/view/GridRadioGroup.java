/*
 * Arranges RadioGroup children in a fixed-column grid. The column count and both spacings are read
 * from XML in the constructor. onMeasure forces each child to the column width and derives the
 * group height from the row count. onLayout places children left to right and wraps after every
 * numColumns children. Both passes use the same column-width formula and assume all children share
 * one height.
 */
package com.common.framework.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

import com.common.app.R;

/**
 * 按网格排列子项的RadioGroup
 */
public class GridRadioGroup extends RadioGroup {

    /**
     * These are dp values. They are converted with the display density only when the matching XML
     * attribute is absent.
     */
    private static final int DEFAULT_HORIZONTAL_SPACING_DP = 10;
    private static final int DEFAULT_VERTICAL_SPACING_DP = 15;

    /**
     * The two-argument constructor, which both constructors reach, always overwrites these initial
     * values.
     */
    private float verticalSpacing = 20;
    private float horizontalSpacing = 12;

    /**
     * This is the divisor in both passes. It stays 3 when the attribute is not set.
     */
    private int numColumns = 3;

    public GridRadioGroup(Context context) {
        this(context, null);
    }

    public GridRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArrayGridLayout = context.obtainStyledAttributes(attrs, R.styleable.GridRadioGroup);
        // num
        numColumns = typedArrayGridLayout.getInt(R.styleable.GridRadioGroup_numColumns, numColumns);
        // default value
        int defVerticalSpacingValue = (int) (context.getResources().getDisplayMetrics().density * DEFAULT_VERTICAL_SPACING_DP);
        // The result is truncated to whole pixels. At density 2.0, for example, the defaults
        // become 30 px vertical and 20 px horizontal.
        int defHorizontalSpacingValue = (int) (context.getResources().getDisplayMetrics().density * DEFAULT_HORIZONTAL_SPACING_DP);
        // xml value
        horizontalSpacing = typedArrayGridLayout.getDimension(R.styleable.GridRadioGroup_horizontalSpacing, defHorizontalSpacingValue);
        verticalSpacing = typedArrayGridLayout.getDimension(R.styleable.GridRadioGroup_verticalSpacing, defVerticalSpacingValue);
        // 资源回收
        typedArrayGridLayout.recycle();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        int childCount = getChildCount();

        float useableWidth = r - l - getPaddingRight() - getPaddingLeft();
        // Usable width minus numColumns-1 gaps, divided into columns with integer division. For
        // example, 300 px usable, 3 columns and a 20 px gap give (300-40)/3 = 86.
        int singleWidth = (int) (useableWidth - ((numColumns - 1) * horizontalSpacing)) / numColumns;

        int preX = getPaddingLeft();
        int row = 0;
        for (int ii = 0; ii < childCount; ii++) {

            View child = getChildAt(ii);
            int childHeight = child.getMeasuredHeight();
            int childRight = preX + singleWidth;
            // Indices that are multiples of numColumns start a new row at the left padding. row
            // becomes 1 for the first child.
            if (ii % numColumns == 0) {
                // First colum
                childRight = singleWidth + getPaddingLeft();
                // row++
                row++;
            }

            // This value is the row's bottom edge, and the layout call below shifts it up by one
            // height. For example, row 2 with height 50, spacing 30 and top padding 10 gives 140,
            // so the child spans 90 to 140.
            int childTop = row * childHeight + (row - 1) * (int) (verticalSpacing) + getPaddingTop();
            int childBottom = childTop + childHeight;
            int childLeft = childRight - singleWidth;

            child.layout(childLeft, childTop - childHeight, childRight, childBottom - childHeight);
            // The next column starts one horizontal gap after this child's right edge.
            preX = (int) (childRight + horizontalSpacing);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int childCount = getChildCount();

        int width = MeasureSpec.getSize(widthMeasureSpec);
        float useableWidth = width - getPaddingRight() - getPaddingLeft();
        int singleWidth = (int) (useableWidth - ((numColumns - 1) * horizontalSpacing)) / numColumns;

        int row = 0;
        int height = 0;

        for (int ii = 0; ii < childCount; ii++) {
            View child = getChildAt(ii);
            // Every child is forced to exactly the column width, so all columns line up.
            child.measure(MeasureSpec.makeMeasureSpec(singleWidth, MeasureSpec.EXACTLY), (MeasureSpec.AT_MOST << 30) >> 2);

            int childHeight = child.getMeasuredHeight();

            if (ii % numColumns == 0) {
                // New row
                row++;
            }

            // This is recomputed for each child, so the final height uses the last child's height.
            // Five children in 3 columns give 2 rows: 2h + spacing + vertical padding. With no
            // children it stays 0.
            height = row * childHeight + (row - 1) * (int) (verticalSpacing) + getPaddingTop() + getPaddingBottom();
        }

        // The width is the spec size whatever the spec's mode.
        setMeasuredDimension(width, height);


    }
}
