/*
 * A placeholder panel for empty or failed content, inflated from a layout and styled from XML
 * attributes for icon, tip text, text color, text size and icon visibility. The constructor parses
 * attributes into fields, and then initViews applies any that were set to the inflated children;
 * fields left at 0 or null keep the layout's defaults. At run time setEmptyContent replaces the
 * tip and shows the inner panel, and setVisiable shows or hides that panel without changing this
 * view's own visibility.
 */
package com.common.app.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.common.app.R;

public class BaseEmptyView extends LinearLayout {

    private Context context;

    private View rootView;

    private LinearLayout llEmpty;
    private ImageView iconView;
    private TextView tipView;
    private Button retryButton;

    private int emptyIcon;
    private CharSequence emptyContent;
    private int emptyTextColor;
    private float emptyTextSize;

    private int iconVisibility;

    public BaseEmptyView(Context context) {
        this(context,null);
    }

    public BaseEmptyView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public BaseEmptyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        parseAttributes(context, attrs);

        initViews();
    }

    private void parseAttributes(Context context, AttributeSet attrs){
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EmptyView);
        int count = typedArray.getIndexCount();
        // Only attributes present in the XML are visited; an absent one leaves its field at 0 or
        // null.
        for (int i = 0; i < count; i++) {
            int index = typedArray.getIndex(i);
            if (index == R.styleable.EmptyView_emptyIcon){
                emptyIcon = typedArray.getResourceId(index, R.drawable.icon_network_error);
            }else if (index == R.styleable.EmptyView_emptyContent){
                emptyContent = typedArray.getString(index);
            }else if (index == R.styleable.EmptyView_emptyTextColor){
                emptyTextColor = typedArray.getColor(index, getResources().getColor(R.color.text_color_main));
            }else if (index == R.styleable.EmptyView_iconVisibility){
                iconVisibility = typedArray.getInt(R.styleable.EmptyView_iconVisibility,View.INVISIBLE);
            }else if (index == R.styleable.EmptyView_emptyTextSize){
                // getDimension converts the value to pixels, which is why initViews sets the size
                // with COMPLEX_UNIT_PX.
                emptyTextSize = typedArray.getDimension(R.styleable.EmptyView_emptyTextSize, 14);
            }
        }
        typedArray.recycle();
    }

    public void initViews(){
        rootView = LayoutInflater.from(context).inflate(R.layout.binding_view_empty_content, this);
        llEmpty = (LinearLayout) rootView.findViewById(R.id.ll_empty);
        iconView = (ImageView) rootView.findViewById(R.id.iv_empty);
        tipView = (TextView) rootView.findViewById(R.id.tv_empty_tip);
        retryButton = (Button) rootView.findViewById(R.id.btn_retry);

        // iconVisibility is applied only together with an icon attribute; without one, the image
        // view keeps the layout's settings.
        if (emptyIcon > 0){
            iconView.setImageResource(emptyIcon);
            iconView.setVisibility(iconVisibility);
        }
        if (!TextUtils.isEmpty(emptyContent)){
            tipView.setText(emptyContent);
        }
        if (emptyTextColor != 0){
            tipView.setTextColor(emptyTextColor);
        }
        if (emptyTextSize > 0){
            tipView.setTextSize(TypedValue.COMPLEX_UNIT_PX, emptyTextSize);
        }
    }

    /**
     * Takes a string resource id and resolves it. The panel is made visible first, so a hidden
     * panel reappears with the new text.
     */
    public void setEmptyContent(int content){
        setVisiable(VISIBLE);
        emptyContent = getResources().getString(content);
        tipView.setText(emptyContent);
    }

    public void setEmptyContent(String content){
        setVisiable(VISIBLE);
        emptyContent = content;
        tipView.setText(emptyContent);
    }

    /**
     * Affects only the inner ll_empty panel, not this view's own visibility.
     */
    public void setVisiable(int visiable){
        llEmpty.setVisibility(visiable);
    }
}
