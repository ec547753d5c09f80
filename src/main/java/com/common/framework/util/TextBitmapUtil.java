package com.common.framework.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * Renders text (e.g. an icon-font glyph) into a bitmap.
 */
public class TextBitmapUtil {

    /**
     * Draws text centred in a transparent width x height bitmap.
     *
     * @param textSize in pixels
     */
    public static Bitmap drawTextToBitmap(Typeface typeface, CharSequence text, int color, int textSize, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(typeface);
        paint.setColor(color);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baseline = height / 2f - (fm.ascent + fm.descent) / 2f;
        new Canvas(bitmap).drawText(text, 0, text.length(), width / 2f, baseline, paint);
        return bitmap;
    }
}
