/*
 * A settings-style row with a title, a tips text and a question icon, configured from XML
 * attributes at construction and adjustable through setters later. The constructor reads the
 * attributes into fields, inflates the layout and then applies those fields, so the attribute
 * values only take effect because they are read before initViews. Taps on the question icon are
 * passed to a TipsClickListener when one is set.
 */
package com.seltarel.timelogger.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;

import com.common.framework.util.ResourceUtil;
import com.seltarel.timelogger.R;

public class TipsItemLayout extends RelativeLayout implements View.OnClickListener {
    // ========IN_COMING PARAMS==================
    private String title;
    private String tips;
    /**
     * Visibility modes read from XML: 0 or any unknown value shows the item, 1 makes it invisible,
     * and 2 makes it gone; for the arrow, both 1 and 2 remove it.
     */
    private int arrowMode;
    private int questionMode;
    private int lineMode;

    private Context context;
    private View rootView;
    private TextView nameView;
    private TextView tipsView;
    private ImageView questionIcon;
    private View topLine;

    private TipsClickListener listener;

    public TipsItemLayout(Context context) {
        this(context, null);
    }

    public TipsItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TipsItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        readStyleAttributes(context, attrs);
        initViews();
    }

    private void readStyleAttributes(Context context, AttributeSet attrs) {
        // The attribute indices are read by position from the TipsItemLayout styleable array.
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.TipsItemLayout);
        try {
            title = t.getString(2);
            tips = t.getString(3);
            questionMode = t.getInt(1, 0);
            arrowMode = t.getInt(0, 0);
            lineMode = t.getInt(4, 0);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The TypedArray is recycled on every path, including after a failure.
            t.recycle();
        }
    }

    private void initViews() {
        rootView = LayoutInflater.from(context).inflate(R.layout.view_tips_item, this);
        nameView = rootView.findViewById(R.id.tv_name);
        tipsView = rootView.findViewById(R.id.tv_tips);
        questionIcon = rootView.findViewById(R.id.iv_question_colon);
        topLine = rootView.findViewById(R.id.line_top);
        questionIcon.setOnClickListener(this);
        applyAttributes();
    }

    /**
     * Must run after the views are looked up, because it writes into them.
     */
    private void applyAttributes() {
        nameView.setText(title);
        tipsView.setText(tips);
        switch (questionMode) {
            case 0:
            default:
                questionIcon.setVisibility(VISIBLE);
                break;
            case 1:
                questionIcon.setVisibility(INVISIBLE);
                break;
            case 2:
                questionIcon.setVisibility(GONE);
                break;
        }

        switch (arrowMode) {
            case 0:
            default:
                // setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds
                // are set to its minimum size first.
                Drawable drawableRight = getResources().getDrawable(R.drawable.icon_arrow_right);
                drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
                tipsView.setCompoundDrawables(null, null, drawableRight, null);
                break;
            case 1:
            case 2:
                tipsView.setCompoundDrawables(null, null, null, null);
                break;
        }

        switch (lineMode) {
            case 0:
            default:
                topLine.setVisibility(VISIBLE);
                break;
            case 1:
                topLine.setVisibility(INVISIBLE);
                break;
            case 2:
                topLine.setVisibility(GONE);
                break;
        }
    }

    /**
     * Only the question icon has this listener; a tap is ignored when no TipsClickListener is set.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.iv_question_colon:
                if (listener != null) {
                    listener.onIconClick(v);
                }
                break;
            default:
        }
    }

    /**
     * Same drawable setup as arrow mode 0, so switching the arrow back on at runtime looks like
     * the XML default.
     */
    public void setArrowVisibility(boolean show) {
        if (show) {
            Drawable drawableRight = getResources().getDrawable(R.drawable.icon_arrow_right);
            drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
            tipsView.setCompoundDrawables(null, null, drawableRight, null);
        } else {
            tipsView.setCompoundDrawables(null, null, null, null);
        }
    }

    public void setListener(TipsClickListener listener) {
        this.listener = listener;
    }

    public void setName(int resId) {
        nameView.setText(resId);
    }

    /**
     * Changes only the title color; the tips text color is set separately with setTipsTextColor.
     */
    public void setTextColor(@ColorRes int resId) {
        int color;
        color = context.getResources().getColor(resId);
        nameView.setTextColor(color);
    }

    public void setTips(int resId) {
        this.tipsView.setText(resId);
    }

    public void setTips(String tips) {
        tipsView.setText(tips);
    }

    public void setTipsTextColor(@ColorRes int resId) {
        int color = ResourceUtil.getColor(context, resId);
        this.tipsView.setTextColor(color);
    }

    public interface TipsClickListener {
        void onIconClick(View v);
    }
}
