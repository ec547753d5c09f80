/*
 * Shows one category as an icon, a name and a child count stacked in a single view. setData copies
 * the model's fields into the views inflated at construction and shows the count only for group
 * categories.
 */
package com.seltarel.timelogger.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.seltarel.timelogger.R;
import com.seltarel.timelogger.model.CategoryModel;

/**
 * 竖式分类视图
 */
public class VerticalCategoryView extends RelativeLayout {
    private Context context;
    private View rootView;
    private com.seltarel.timelogger.view.IconfontView iconView;
    private TextView nameView;
    private TextView numView;


    public VerticalCategoryView(Context context) {
        this(context, null);
    }

    public VerticalCategoryView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalCategoryView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews() {
        rootView = LayoutInflater.from(context).inflate(R.layout.view_vertical_category, this);
        iconView = rootView.findViewById(R.id.iv_category);
        nameView = rootView.findViewById(R.id.tv_category_name);
        numView = rootView.findViewById(R.id.tv_num);
    }

    /**
     * A null model returns early and leaves whatever was shown before.
     */
    public void setData(CategoryModel data) {
        if (data == null) {
            return;
        }
        iconView.setModel(data);
        nameView.setText(data.categoryName);
        // String concatenation turns the count into text before it is displayed.
        numView.setText("" + data.childNum);
        // Only group categories show the count; for others it is gone, so it takes no space.
        if (data.isGroup()) {
            numView.setVisibility(VISIBLE);
        } else {
            numView.setVisibility(GONE);
        }
    }
}
