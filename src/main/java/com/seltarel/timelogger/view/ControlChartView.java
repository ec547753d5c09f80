/*
 * Provides a pair of previous/next arrow buttons for paging a chart and forwards their taps to one
 * OnChartControlListener. Both buttons share clickHandler, which picks the callback by the tapped
 * view's id.
 */
package com.seltarel.timelogger.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.seltarel.timelogger.R;

public class ControlChartView extends LinearLayout {

    private Context context;
    private View rootView;

    private ImageView lastButton;
    private ImageView nextButton;

    private OnChartControlListener listener;

    public ControlChartView(Context context) {
        this(context, null);
    }

    public ControlChartView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ControlChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews(){
        rootView = LayoutInflater.from(context).inflate(R.layout.view_contronl_chart, this);
        lastButton = rootView.findViewById(R.id.iv_last);
        nextButton = rootView.findViewById(R.id.iv_next);
        lastButton.setOnClickListener(clickHandler);
        nextButton.setOnClickListener(clickHandler);
    }

    /**
     * Field initialisers run after the super constructor but before the rest of the constructor
     * body, so this handler already exists when initViews attaches it.
     */
    View.OnClickListener clickHandler = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            // Uses each button's id from the layout. A view with any other id reaching this
            // handler falls to the default branch and is ignored.
            switch (id){
                case R.id.iv_last:
                    if(listener != null){
                        listener.onLastClick(v);
                    }
                    break;
                case R.id.iv_next:
                    if(listener != null){
                        listener.onNextClick(v);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Can be set or replaced at any time. Taps before a listener is set are dropped.
     */
    public void setClickListener(OnChartControlListener clickListener){
        this.listener = clickListener;
    }

    /**
     * onLastClick corresponds to iv_last and onNextClick to iv_next.
     */
    public static interface OnChartControlListener{
        void onNextClick(View v);
        void onLastClick(View v);
    }

}
