/*
 * A settings row showing a permission's title, optional description, divider and on/off status.
 * The constructor reads title, content and divider flag from XML attributes before inflating, so
 * initView can apply them at once. The status starts as off and is later changed by callers
 * through setPermissionStatus or setUnknownStatus.
 */
package com.seltarel.timelogger.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.seltarel.timelogger.R;

public class PermissionSettingItemView extends FrameLayout {

    private TextView titleView;
    private TextView contentView;
    private TextView statusView;

    private View dividerView;
    private View forwardIcon;

    private String title;
    private String content;
    private boolean showDivider;

    /**
     * Last value passed to setPermissionStatus, false until then; setUnknownStatus leaves it
     * unchanged.
     */
    private boolean opened = false;

    private Context context;

    public PermissionSettingItemView(@NonNull Context context) {
        this(context, null);
    }

    public PermissionSettingItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PermissionSettingItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // styleable indices: 2 = title, 0 = content, 1 = divider visibility
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.PermissionSettingItemView);
        title = typedArray.getString(2);
        content = typedArray.getString(0);
        // The divider is shown when the attribute is absent.
        showDivider = typedArray.getBoolean(1, true);
        typedArray.recycle();

        initView(context);
    }

    private void initView(Context context) {
        this.context = context;

        View view = inflate(context, R.layout.permission_setting_item_view, this);

        titleView = (TextView) view.findViewById(R.id.permission_title);
        contentView = (TextView) view.findViewById(R.id.permission_content);
        statusView = (TextView) view.findViewById(R.id.permission_status);
        forwardIcon = view.findViewById(R.id.icon_forward_grey);
        dividerView = view.findViewById(R.id.setting_item_divider);

        // A missing or empty title or content hides that TextView so it takes no space.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
            titleView.setVisibility(VISIBLE);
        } else {
            titleView.setVisibility(GONE);
        }

        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
            contentView.setVisibility(VISIBLE);
        } else {
            contentView.setVisibility(GONE);
        }

        dividerView.setVisibility(showDivider == true ? VISIBLE : GONE);
        // Applies the initial off state: prompt text, blue color and hidden forward icon.
        setPermissionStatus(opened);
    }

    /**
     * Changes only the status text and color; the forward icon keeps its last visibility.
     */
    public void setUnknownStatus() {
        statusView.setText(R.string.unknown);
        statusView.setTextColor(ContextCompat.getColor(context, R.color.text_color_blue));
    }

    /**
     * Enabled shows grey "opened" text with the forward icon; disabled shows a blue go-to-settings
     * prompt and makes the icon INVISIBLE, which keeps its layout space.
     */
    public void setPermissionStatus(boolean enabled) {

        this.opened = enabled;

        if (enabled) {
            statusView.setText(R.string.opened);
            statusView.setTextColor(ContextCompat.getColor(context, R.color.text_color_grey));
            forwardIcon.setVisibility(VISIBLE);
        } else {
            statusView.setText(R.string.go_to_setting);
            statusView.setTextColor(ContextCompat.getColor(context, R.color.text_color_blue));
            forwardIcon.setVisibility(INVISIBLE);
        }
    }

}
