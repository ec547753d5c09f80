/*
 * A covering panel inflated from a layout, showing an optional icon, a text and a confirm button,
 * styled from XML attributes and reporting taps to one listener. The constructor parses attributes
 * into fields first, and then initViews reads those fields to style the inflated children, so the
 * two must run in that order. Taps on the icon, text and button all go to onClick, which forwards
 * each one by view id to the registered OnMaskClickListener.
 */
package com.common.app.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.common.app.R;

public class AppMaskView extends LinearLayout implements View.OnClickListener{

    public void setMaskClickListener(OnMaskClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Callback set for mask taps: onIconClick must be implemented, while content and confirm
     * clicks do nothing by default, so callers override only what they need.
     */
    public abstract static class OnMaskClickListener{
        public abstract void onIconClick(View v);

        public void onContentClick(View v){}
        public void onConfirmClick(View v){}
    }

    protected Context context;

    private int maskIconRes;
    private CharSequence maskContent;
    private int maskTextColor;
    private int iconVisibility;

    private View rootView;

    private RelativeLayout rootLayout;
    private ImageView iconView;
    private TextView contentView;
    private Button confirmButton;

    /**
     * Can stay null because onClick checks it, so taps made before setMaskClickListener are
     * dropped.
     */
    private OnMaskClickListener clickListener;

    public AppMaskView(Context context) {
        this(context,null);
    }

    public AppMaskView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public AppMaskView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        parseAttributes(context, attrs);
        initViews();
    }

    private void parseAttributes(Context context, AttributeSet attrs){
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaskView);
        int count = typedArray.getIndexCount();
        // Only attributes written in the XML are visited, so absent ones leave these fields at 0
        // or null, which initViews treats as unset.
        for (int i = 0; i < count; i++) {
            int index = typedArray.getIndex(i);
            if (index == R.styleable.MaskView_maskIcon){
                maskIconRes = typedArray.getResourceId(index, R.drawable.icon_lock);
            }else if (index == R.styleable.MaskView_maskContent){
                maskContent = typedArray.getString(index);
            }else if (index == R.styleable.MaskView_maskTextColor){
                maskTextColor = typedArray.getColor(index, getResources().getColor(R.color.text_color_main));
            }else if (index == R.styleable.MaskView_maskIconVisibility){
                iconVisibility = typedArray.getInt(index,View.VISIBLE);
            }
        }
        typedArray.recycle();
    }

    public void initViews(){
        // With this view as root, the children attach to it and inflate returns this view itself,
        // so rootView is the mask.
        rootView = LayoutInflater.from(context).inflate(R.layout.view_mask, this);
        rootLayout = (RelativeLayout) rootView.findViewById(R.id.ll_root);
        iconView = (ImageView) rootView.findViewById(R.id.iv_icon);
        contentView = (TextView) rootView.findViewById(R.id.tv_content);
        confirmButton = (Button) rootView.findViewById(R.id.btn_confirm);
        // The icon image and its visibility are applied only when a maskIcon resource was set;
        // otherwise the icon keeps the layout's own image and visibility.
        if (maskIconRes > 0){
            iconView.setImageResource(maskIconRes);
            iconView.setVisibility(iconVisibility);
        }
        if (!TextUtils.isEmpty(maskContent)){
            contentView.setText(maskContent);
        }
        // Opaque colors are negative ints, so only an unset (0) color is skipped
        if (maskTextColor != 0){
            contentView.setTextColor(maskTextColor);
        }
        iconView.setOnClickListener(this);
        contentView.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        // Registering the root makes it clickable, so taps on its empty area are consumed here;
        // onClick has no branch for its id, so they reach no callback.
        rootLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatch goes by view id, so these ids must match the ones in view_mask.
        int id = v.getId();
        if (id == R.id.iv_icon){
            if (clickListener != null){
                clickListener.onIconClick(v);
            }
        }else if (id == R.id.tv_content){
            if (clickListener != null){
                clickListener.onContentClick(v);
            }
        }else if (id == R.id.btn_confirm){
            if (clickListener != null){
                clickListener.onConfirmClick(v);
            }
        }
    }
}
