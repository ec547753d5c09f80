/*
 * Custom top bar view that inflates a layout with a left area, a centre title and two right-hand
 * text buttons, and styles its background from XML attributes. The shorter constructors hand on to
 * the three-argument one. It stores the context and reads the attributes before inflating, because
 * inflation ends by painting the background from the values just read. Clicks on the left area,
 * the left text and both right texts all go to one listener set with setClickListener, while the
 * left icon gets its own back handler from setLeftBack.
 */
package com.seltarel.timelogger.ui.bar;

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

public class ToolBarMulti extends LinearLayout implements View.OnClickListener {

    private Context context;

    private View inflatedView;

    private View topBarFrame;

    private LinearLayout leftLayout;

    private ImageView leftIcon;

    private TextView leftText;

    private TextView titleText;

    private LinearLayout rightLayout;

    private TextView rightText;

    private TextView rightText2;

    private int bgColor;

    private int bgResId;

    /**
     * Receives every forwarded click, and the view passed in tells the buttons apart; while it is
     * null, clicks do nothing.
     */
    private OnClickListener clickListener;

    public ToolBarMulti(Context context) {
        this(context, null);
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            clickListener.onClick(v);
        }
    }

    public ToolBarMulti(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToolBarMulti(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setContext(context);

        initAttributes(context, attrs);

        initViews();
    }

    private void setContext(Context context) {
        this.context = context;
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ToolBarTop);
        // Index 0 is the background colour; when it is unset the colour resource is used, so
        // bgColor is only zero if that value is itself fully transparent.
        bgColor = attributes.getColor(0, getResources().getColor(com.seltarel.timelogger.R.color.bg_color_topbar));
        // Attribute index 1 is a background resource. When it is unset, no resource is used and
        // the colour stays.
        bgResId = attributes.getResourceId(1, 0);
        attributes.recycle();
    }

    private void initViews() {
        // Passing this as root attaches the layout to the bar and returns the bar itself, so the
        // lookups below search this view's children.
        inflatedView = LayoutInflater.from(context).inflate(com.seltarel.timelogger.R.layout.topbar_multi, this);
        topBarFrame = inflatedView.findViewById(com.seltarel.timelogger.R.id.fl_topbar);
        leftLayout = (LinearLayout) inflatedView.findViewById(com.seltarel.timelogger.R.id.ll_left);
        leftIcon = (ImageView) inflatedView.findViewById(com.seltarel.timelogger.R.id.iv_left);
        leftText = (TextView) inflatedView.findViewById(com.seltarel.timelogger.R.id.tv_left);
        titleText = (TextView) inflatedView.findViewById(com.seltarel.timelogger.R.id.tv_title);
        rightLayout = (LinearLayout) inflatedView.findViewById(com.seltarel.timelogger.R.id.ll_right);
        rightText = (TextView) inflatedView.findViewById(com.seltarel.timelogger.R.id.tv_right);
        rightText2 = (TextView) inflatedView.findViewById(com.seltarel.timelogger.R.id.tv_right2);
        // The left icon is not wired here; it only reacts once setLeftBack gives it a listener.
        leftLayout.setOnClickListener(this);
        leftText.setOnClickListener(this);
        rightText.setOnClickListener(this);
        rightText2.setOnClickListener(this);
        applyBackground();
    }

    public void hideLeftLayout() {
        // INVISIBLE keeps the area's space in the layout, unlike GONE.
        leftLayout.setVisibility(INVISIBLE);
    }

    public void hideRightLayout() {
        rightLayout.setVisibility(INVISIBLE);
    }

    public void applyBackground() {
        // The colour is applied first and the resource second, so when both are set the resource
        // background replaces the colour; zero for either counts as unset.
        if (bgColor != 0) {
            topBarFrame.setBackgroundColor(bgColor);
        }

        if (bgResId != 0) {
            topBarFrame.setBackgroundResource(bgResId);
        }
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void setTitle(int resId) {
        titleText.setText(resId);
    }


    /**
     * Shows the left area as text with the drawable above it and hides the icon; both ints are
     * resource ids.
     */
    public void setLeftText(int text,int resId){
        leftLayout.setVisibility(View.VISIBLE);
        leftIcon.setVisibility(View.GONE);
        leftText.setVisibility(View.VISIBLE);
        leftText.setText(text);
        Drawable drawable=getResources().getDrawable(resId);
        // setCompoundDrawables draws with the bounds already on the drawable, so they are set to
        // its minimum size first; without this the bounds are empty and nothing shows.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        leftText.setCompoundDrawables(null, drawable, null, null);


    }

    public void setRightText(int text,int resId){
        rightLayout.setVisibility(View.VISIBLE);
        rightText.setVisibility(View.VISIBLE);
        rightText.setText(text);
        Drawable drawable=getResources().getDrawable(resId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        rightText.setCompoundDrawables(null, drawable, null, null);
    }
    /**
     * Works like setRightText for the second button; each call makes the shared right area visible
     * again, even after hideRightLayout.
     */
    public void setRightText2(int text,int resId){
        rightLayout.setVisibility(View.VISIBLE);
        rightText2.setVisibility(View.VISIBLE);
        rightText2.setText(text);
        Drawable drawable=getResources().getDrawable(resId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        rightText2.setCompoundDrawables(null, drawable, null, null);
    }

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setLeftBack(final Activity activity) {
        leftText.setVisibility(View.GONE);
        leftIcon.setVisibility(View.VISIBLE);
        // Shows the icon instead of the left text, and a tap runs the activity's back handling.
        leftIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
            }
        });
    }
}
