/*
 * Shows a category icon either as a font glyph in a TextView or as a drawable in an ImageView,
 * both 35dp square and hidden at first. setModel chooses between them: a non-empty icon code wins
 * and is rendered as HTML text in the category's color and typeface; otherwise a positive drawable
 * resource id is shown. The ActivityModel overload resolves the category from the application's
 * category map and, when it is missing, reports the problem instead of drawing.
 */
package com.seltarel.timelogger.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.common.framework.util.DensityUtil;
import com.seltarel.timelogger.MyApplication;
import com.seltarel.timelogger.model.ActivityModel;
import com.seltarel.timelogger.model.CategoryModel;
import com.seltarel.timelogger.util.ErrorReporter;

public class IconfontView extends LinearLayout {

    private ImageView iconImage;
    private TextView iconText;

    private Context context;

    public IconfontView(Context context) {
        this(context, null);
    }

    public IconfontView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconfontView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    @TargetApi(21)
    public IconfontView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initViews();
    }

    private void initViews() {
        // One pixel size derived from 35dp is used for both children, so switching between glyph
        // and drawable keeps the view's footprint.
        int size = DensityUtil.dpToPx(context, 35);

        iconImage = new ImageView(context);
        iconImage.setLayoutParams(new ViewGroup.LayoutParams(size, size));

        iconText = new TextView(context);
        iconText.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        iconText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 30);
        iconText.setGravity(Gravity.CENTER);

        // Both start GONE; a model with neither an icon code nor a positive resource id leaves the
        // view empty.
        iconImage.setVisibility(GONE);
        iconText.setVisibility(GONE);

        addView(iconImage);
        addView(iconText);
    }

    /**
     * Returns only when text and color are both null; the text goes through Html.fromHtml so
     * entity-style icon codes render as glyphs, an empty color keeps the current text color, and a
     * null typeface keeps the current one.
     */
    private void setIconText(String text, String color, Typeface typeface) {
        if (text == null && color == null) {
            return;
        }
        iconImage.setVisibility(GONE);
        iconText.setVisibility(VISIBLE);
        iconText.setText(Html.fromHtml(text));
        if (!TextUtils.isEmpty(color)) {
            iconText.setTextColor(Color.parseColor(color));
        }
        if (typeface != null) {
            iconText.setTypeface(typeface);
        }
    }

    /**
     * Non-positive ids change nothing, not even visibility.
     */
    private void setImageViewDrawable(int iconResId) {
        if (iconResId > 0) {
            iconImage.setVisibility(VISIBLE);
            iconText.setVisibility(GONE);
            iconImage.setImageResource(iconResId);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * The item must be non-null; its typeface comes from the application instance for this
     * category.
     */
    public void setModel(CategoryModel item) {

        long id = item.categoryId;
        String color = item.color;
        String code = item.iconCode;

        int iconResId = item.getIconResId();
        if (!TextUtils.isEmpty(code)) {
            setIconText(code, color, MyApplication.getInstance2().getTypeface(item));
        } else if (iconResId > 0) {
            setImageViewDrawable(iconResId);
        }
    }

    /**
     * A null activity is ignored; for an unknown categoryId the view keeps whatever it showed
     * before.
     */
    public void setModel(ActivityModel activityModel) {
        if (null == activityModel) {
            return;
        }
        long categoryId = activityModel.categoryId;
        CategoryModel categoryModel = MyApplication.getCategoryMap().get(categoryId);
        if (null == categoryModel) {
            // The missing category is sent to CrashReporter both as a Throwable and as an event;
            // any exception from reporting is caught so drawing the list does not fail.
            try {
                String errorMsg = "NullPointException can not find categoryId:" + activityModel.categoryId;
                crash.CrashReporter.report(new Throwable(errorMsg));
                crash.CrashReporter.reportEvent(ErrorReporter.REPORT_LIMIT, "NullPointException", errorMsg, "", null);
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
            return;
        }
        setModel(categoryModel);
    }

}
