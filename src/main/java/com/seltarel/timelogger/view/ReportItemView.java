/*
 * A two-line statistic cell with a value above a description. The description can be set in XML
 * and is shown when the view inflates; setValues later replaces both texts.
 */
package com.seltarel.timelogger.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seltarel.timelogger.R;

public class ReportItemView extends LinearLayout {

    private TextView valueText;
    private TextView descText;

    private String descHint;

    private Context context;

    public ReportItemView(@NonNull Context context) {
        this(context, null);
    }

    public ReportItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReportItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read before initView so descHint is known when the layout is inflated.
        readAttributes(attrs);

        initView(context);
    }

    private void readAttributes(@Nullable AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ReportItemView);
        if (typedArray != null) {
            // styleable index 0 holds the description text
            descHint = typedArray.getString(0);
            typedArray.recycle();
        }
    }

    private void initView(Context context) {
        this.context = context;
        View.inflate(context, R.layout.view_report_item, this);

        valueText = (TextView) findViewById(R.id.tv_value);
        descText = (TextView) findViewById(R.id.tv_desc);

        // Without the attribute the description keeps the layout's own text.
        if (descHint != null) {
            descText.setText(descHint);
        }
    }

    /**
     * Overwrites the XML description as well as the value.
     */
    public void setValues(String value, String desc) {
        valueText.setText(value);
        descText.setText(desc);
    }
}
