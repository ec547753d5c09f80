/*
 * Custom top bar that inflates a fixed layout into itself, with left, middle and right slots that
 * each hold an icon and a text. Construction reads the background attributes first and then
 * inflates the views and applies the background, so every slot view is ready once the constructor
 * returns. The left and right setters show a slot and choose icon or text by toggling visibility,
 * and the title setters write the middle text. The remaining helpers adjust visibility, padding
 * and background.
 */
package com.common.app.ui.bar;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.common.app.R;

public class ToolBarTop extends LinearLayout {

    /**
     * Holds the result of inflating into this view, which is the bar itself because the layout is
     * attached to it.
     */
    private View rootView;
    private View toolbar;

    private Context context;


    private LinearLayout leftLayout;
    private ImageView leftIcon;
    private TextView leftText;

    private LinearLayout middleLayout;
    private ImageView middleIcon;
    private TextView titleText;

    private LinearLayout rightLayout;
    private ImageView rightIcon;
    private TextView rightText;

    private int backgroundColor;
    private int backgroundResId;

    public ToolBarTop(Context context) {
        this(context, null);
    }

    private void setContext(Context context) {
        this.context = context;
    }


    /**
     * Must run before initViews, because applyBackground reads the two fields set here.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ToolBarTop);
        // Defaults apply when the attribute is absent. The resource id defaults to none, so only a
        // configured resource replaces the colour.
        backgroundColor = a.getColor(R.styleable.ToolBarTop_toolBarBackgroundColor, getResources().getColor(R.color.bg_color_topbar));
        backgroundResId = a.getResourceId(R.styleable.ToolBarTop_toolBarBackgroundId, 0);
        a.recycle();
    }

    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this as the parent attaches the layout's views to the bar, so the lookups below
        // search inside it.
        rootView = inflater.inflate(R.layout.toolbar_top, this);
        toolbar = rootView.findViewById(R.id.toolbar);
        leftLayout = rootView.findViewById(R.id.ll_left);
        leftIcon = rootView.findViewById(R.id.iv_left);
        leftText = rootView.findViewById(R.id.tv_left);
        middleLayout = rootView.findViewById(R.id.ll_middle);
        middleIcon = rootView.findViewById(R.id.iv_middle);
        titleText = rootView.findViewById(R.id.tv_middle);
        rightLayout = rootView.findViewById(R.id.ll_right);
        rightIcon = rootView.findViewById(R.id.iv_right);
        rightText = rootView.findViewById(R.id.tv_right);
        applyBackground();
    }

    /**
     * Makes a tap on the left icon act as the activity's back press, replacing any listener set on
     * that icon before.
     */
    public void setLeftBack(final Activity activity) {
        leftIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.onBackPressed();
            }
        });
    }

    /**
     * INVISIBLE keeps the slot's space in the layout, unlike GONE.
     */
    public void hideLeftLayout(){
        leftLayout.setVisibility(View.INVISIBLE);
    }

    public void hideRightLayout(){
        rightLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * The colour is applied first and the resource second, so a configured resource wins when both
     * are set. A colour of 0 (transparent) and a resource id of 0 are both skipped.
     */
    public void applyBackground() {
        if (backgroundColor != 0) {
            toolbar.setBackgroundColor(backgroundColor);
        }
        if (backgroundResId != 0) {
            toolbar.setBackgroundResource(backgroundResId);
        }
    }

    /**
     * Sets the left icon's image and listener but leaves both icon and text gone, so nothing shows
     * in the slot until the icon is made visible.
     */
    public void setLeftIconHidden(int leftIconId, OnClickListener leftOnClickListener) {
        leftLayout.setVisibility(View.VISIBLE);
        leftIcon.setVisibility(View.GONE);
        leftText.setVisibility(View.GONE);
        leftIcon.setImageResource(leftIconId);
        leftIcon.setOnClickListener(leftOnClickListener);
    }

    /**
     * Delegates to View, so it returns the top of the window's view hierarchy, not the inflated
     * rootView field.
     */
    public View getRootView(){
        return super.getRootView();
    }
    public View getTitleView(){
        return titleText;
    }

    /**
     * Shows the icon and hides the text of the left slot. The listener is set even when null,
     * which clears an earlier one.
     */
    public void setLeftIcon(int leftIconId, OnClickListener leftOnClickListener) {
        leftLayout.setVisibility(View.VISIBLE);
        leftIcon.setVisibility(View.VISIBLE);
        leftText.setVisibility(View.GONE);
        leftIcon.setImageResource(leftIconId);
        leftIcon.setOnClickListener(leftOnClickListener);
    }

    /**
     * Bounds are set to the drawable's minimum size because setCompoundDrawables draws with the
     * bounds it is given; the icon sits above the text. A null listener leaves any earlier text
     * listener in place.
     */
    public void setLeftTextWithIcon(int leftTextId, int leftIconId, OnClickListener leftTextOnClickListener) {
        leftLayout.setVisibility(View.VISIBLE);
        leftIcon.setVisibility(View.GONE);
        leftText.setVisibility(View.VISIBLE);
        leftText.setText(leftTextId);
        Drawable iconDrawable = getResources().getDrawable(leftIconId);
        iconDrawable.setBounds(0, 0, iconDrawable.getMinimumWidth(), iconDrawable.getMinimumHeight());
        leftText.setCompoundDrawables(null, iconDrawable, null, null);
        if(leftTextOnClickListener!=null)
            leftText.setOnClickListener(leftTextOnClickListener);
    }

    /**
     * As in the other text setters, a null listener keeps the previous one rather than clearing
     * it.
     */
    public void setLeftTextRes(int leftTextId, OnClickListener leftTextOnClickListener) {
        leftLayout.setVisibility(View.VISIBLE);
        leftIcon.setVisibility(View.GONE);
        leftText.setVisibility(View.VISIBLE);
        leftText.setText(leftTextId);
        if(leftTextOnClickListener!=null)
            leftText.setOnClickListener(leftTextOnClickListener);
    }

    public void setLeftTextValue(String leftTextValue, OnClickListener leftTextOnClickListener) {
        leftLayout.setVisibility(View.VISIBLE);
        leftIcon.setVisibility(View.GONE);
        leftText.setVisibility(View.VISIBLE);
        leftText.setText(leftTextValue);
        if(leftTextOnClickListener!=null)
            leftText.setOnClickListener(leftTextOnClickListener);
    }

    public void setMiddlePadding(int paddingLeft,int paddingTop, int paddingRight, int paddingBottom) {
        middleLayout.setPadding(paddingLeft,paddingTop,paddingRight,paddingBottom);
    }

    /**
     * Right-slot counterpart of setLeftIcon: the icon is shown, the text is hidden and the
     * listener is always replaced.
     */
    public void setRightIcon(int rightIconId, OnClickListener rightOnClickListener) {
        rightLayout.setVisibility(View.VISIBLE);
        rightIcon.setVisibility(View.VISIBLE);
        rightText.setVisibility(View.GONE);
        rightIcon.setImageResource(rightIconId);
        rightIcon.setOnClickListener(rightOnClickListener);
    }

    public void setRightTextRes(int rightTextId, OnClickListener rightTextOnClickListener) {
        rightLayout.setVisibility(View.VISIBLE);
        rightIcon.setVisibility(View.GONE);
        rightText.setVisibility(View.VISIBLE);
        rightText.setText(rightTextId);
        if(rightTextOnClickListener!=null)
            rightText.setOnClickListener(rightTextOnClickListener);
    }

    public void setRightTextValue(String rightTextValue, OnClickListener rightTextOnClickListener) {
        rightLayout.setVisibility(View.VISIBLE);
        rightIcon.setVisibility(View.GONE);
        rightText.setVisibility(View.VISIBLE);
        rightText.setText(rightTextValue);
        if(rightTextOnClickListener!=null)
            rightText.setOnClickListener(rightTextOnClickListener);
    }

    /**
     * Works like setRightTextRes but leaves the text's click listener untouched.
     */
    public void setRightText(int rightTextId) {
        rightLayout.setVisibility(View.VISIBLE);
        rightIcon.setVisibility(View.GONE);
        rightText.setVisibility(View.VISIBLE);
        rightText.setText(rightTextId);
    }

    public void setRightTextBackground(int rightTextBg) {
        rightText.setBackgroundResource(rightTextBg);
    }

    public void setTitle(int titleId) {
        titleText.setText(titleId);
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    /**
     * Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the size is in scaled pixels.
     */
    public void setTitleSize(int titleSize) {
        titleText.setTextSize(2, titleSize);
    }

    public ToolBarTop(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here. The steps must run in the order context, attributes, views,
     * because initViews uses the context field and the attribute values.
     */
    public ToolBarTop(Context context, @Nullable AttributeSet attrs,  int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setContext(context);
        initAttributes(context, attrs);
        initViews();
    }

}
