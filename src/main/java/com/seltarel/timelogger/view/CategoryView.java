/*
 * Shows one category as an icon plus its name, inflated from a fixed item layout. setData pushes a
 * CategoryModel into both views and does nothing for null.
 */
package com.seltarel.timelogger.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.seltarel.timelogger.R;
import com.seltarel.timelogger.model.CategoryModel;

public class CategoryView extends LinearLayout {

    private Context context;

    private View rootView;
    private IconfontView iconView;
    private TextView nameView;

    public CategoryView(Context context) {
        this(context, null);
    }

    public CategoryView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CategoryView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        initViews();
    }

    private void initViews(){
        // Attaches the item layout to this view, so rootView is this layout and the lookups below
        // find its children.
        rootView = LayoutInflater.from(context).inflate(R.layout.view_category_item, this);
        iconView = rootView.findViewById(R.id.iv_category);
        nameView = rootView.findViewById(R.id.tv_category_name);
    }

    /**
     * The icon gets the whole model and the label gets categoryName. A null model leaves whatever
     * was shown before.
     */
    public void setData(CategoryModel model){
        if(model == null){
            return;
        }
        iconView.setModel(model);
        nameView.setText(model.categoryName);
    }

}
