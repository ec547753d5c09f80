/*
 * Builds a labelled switch row with a help icon beside it, taking its title and optional on/off
 * description from XML attributes. readAttributes fills the text fields before initViews inflates
 * the layout. refreshText then redraws the title and, when needDesc is set, the description
 * matching the switch's checked state. Each check change first refreshes the text and then
 * forwards to the one OnSwitchListener, which also receives help icon taps.
 */
package com.seltarel.timelogger.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.seltarel.timelogger.R;

public class AppSwitcherView extends LinearLayout implements View.OnClickListener {
    private Context context;

    private View rootView;
    private TextView titleView;
    private TextView descView;
    private View divider;
    private SwitchCompat switchView;
    private ImageView helpIcon;

    private String titleKey;
    private CharSequence titleText;
    private CharSequence descOn;
    private CharSequence descOff;
    private boolean needDesc = false;

    private OnSwitchListener listener;

    public AppSwitcherView(Context context) {
        this(context, null);
    }

    public AppSwitcherView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads the attributes before inflating, because initViews ends with refreshText, which needs
     * titleText, descOn, descOff and needDesc already set.
     */
    public AppSwitcherView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        readAttributes(context, attrs);
        initViews();
    }

    /**
     * Reads entries by their index in the AppSwitcherView styleable array, not by attribute name,
     * so reordering that array changes which text lands in which field.
     */
    private void readAttributes(Context context, AttributeSet attrs){
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AppSwitcherView);
        try{
            titleKey = a.getString(2);
            titleText = a.getText(2);
            descOn = a.getText(1);
            descOff = a.getText(0);
            // The description row shows only when both texts are non-empty. One empty or missing
            // text hides it for both states.
            if(!TextUtils.isEmpty(descOn) && !TextUtils.isEmpty(descOff)){
                needDesc = true;
            }

        }catch (Exception e){
            e.printStackTrace();
        }finally {
            // Recycling in finally returns the typed array even when a read throws.
            a.recycle();
        }
    }

    private void initViews(){
        rootView = LayoutInflater.from(context).inflate(R.layout.view_switcher, this);

        switchView = rootView.findViewById(R.id.switcher);
        // With no id, the framework does not save or restore this switch's checked state through
        // the view hierarchy, so the state shown comes from setChecked rather than restored
        // instance state.
        switchView.setId(-1);
        titleView = rootView.findViewById(R.id.tv_switch);
        descView = rootView.findViewById(R.id.tv_switch_desc);
        divider = rootView.findViewById(R.id.line);
        helpIcon = rootView.findViewById(R.id.iv_question_colon);
        helpIcon.setOnClickListener(this);
        // The text is refreshed before the listener runs, so a listener reading the views sees the
        // description for the new state.
        switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                refreshText();
                if(listener != null){
                    listener.onCheckedChanged(buttonView, isChecked);
                }
            }
        });
        refreshText();
    }

    /**
     * A null titleText clears the title. The description is picked from the current checked state
     * on every call, so callers never set it directly.
     */
    private void refreshText(){
        titleView.setText(titleText);
        if(needDesc){
            divider.setVisibility(VISIBLE);
            descView.setVisibility(VISIBLE);
            if(switchView.isChecked()){
                descView.setText(descOff);
            }else{
                descView.setText(descOn);
            }
        }else{
            divider.setVisibility(GONE);
            descView.setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.iv_question_colon){
             if(listener != null){
                 listener.onHelpClick(v);
             }
        }
    }

    /**
     * Fires the check listener, and through it the external onCheckedChanged, only when the value
     * actually changes.
     */
    public void setChecked(boolean checked){
        switchView.setChecked(checked);
    }

    /**
     * Only stores the flag. The row is not redrawn until the next refreshText, which runs on the
     * next check change.
     */
    public void setNeedDesc(boolean needDesc){
        this.needDesc = needDesc;
    }

    public void setOnCheckedChangeListener(OnSwitchListener listener){
        this.listener = listener;
    }

    public interface OnSwitchListener{
        void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
        void onHelpClick(View v);
    }
}
