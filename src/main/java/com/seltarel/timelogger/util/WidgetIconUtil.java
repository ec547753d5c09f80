/*
 * Sets a category icon on an app widget's RemoteViews. A category with an iconCode gets that text
 * drawn into a bitmap in the category's typeface, and one without it falls back to a drawable
 * resource.
 */
package com.seltarel.timelogger.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.common.framework.util.DensityUtil;
import com.common.framework.util.TextBitmapUtil;
import com.seltarel.timelogger.MyApplication;
import com.seltarel.timelogger.model.ActivityModel;
import com.seltarel.timelogger.model.CategoryModel;

public class WidgetIconUtil {

    /**
     * Draws onto a 40dp square bitmap; size is the text size in dp, converted to pixels like the
     * canvas.
     */
    public static Bitmap createIconBitmap(Context context, CharSequence text, int color, float size, CategoryModel iconEntity) {
        int width = DensityUtil.dp2px(context, 40);
        int height = width;
        int wh = DensityUtil.dp2px(context, size);
        return TextBitmapUtil.drawTextToBitmap(MyApplication.getInstance2().getTypeface(iconEntity), text, color, wh, width, height);
    }

    public static void updateWidgetIcon(Context context, RemoteViews remoteViews, int iconId, ActivityModel model) {
        if (remoteViews == null || model == null) {
            return;
        }

        long categoryId = model.categoryId;
        // A category id missing from MyApplication.getCategoryMap gives null, which
        // setCategoryIcon ignores.
        setCategoryIcon(context, remoteViews, iconId, MyApplication.getCategoryMap().get(categoryId));
    }

    public static void setCategoryIcon(Context context, RemoteViews remoteViews, int iconId, CategoryModel categoryModel) {
        if (remoteViews == null || categoryModel == null) {
            return;
        }

        String iconColor = categoryModel.color;
        String iconCode = categoryModel.iconCode;
        int iconResId = categoryModel.getIconResId();
        // The view is made visible before the source is chosen, so with no iconCode and no
        // positive resource id it keeps whatever image it held.
        remoteViews.setViewVisibility(iconId, View.VISIBLE);
        if (!TextUtils.isEmpty(iconCode)) {
            // Html.fromHtml turns entities in iconCode into characters; Color.parseColor throws
            // IllegalArgumentException for a color string it cannot parse.
            remoteViews.setImageViewBitmap(iconId, createIconBitmap(context, Html.fromHtml(iconCode), Color.parseColor(iconColor), 28, categoryModel));
        } else {
            if (iconResId > 0) {
                remoteViews.setImageViewResource(iconId, iconResId);
            }
        }
    }

}
