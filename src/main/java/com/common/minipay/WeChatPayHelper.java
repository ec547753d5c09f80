/*
 * Draws the QR layout into a PNG and stores it in the shared image collection through MediaStore.
 * It then launches WeChat by package name so the user can pick the image there.
 */
package com.common.minipay;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.LinearLayout;

import com.common.app.R;
import com.common.framework.util.ToastUtil;

import java.io.OutputStream;

/**
 * WeChat tip: saves the shown QR code to the gallery, then opens WeChat to scan it from there.
 */
public class WeChatPayHelper {

    public static void startWeChatPay(PayRewardActivity activity, LinearLayout qrLayout) {
        // The size is kept at least 1x1 because createBitmap throws on a zero width or height, as
        // happens with a layout not yet laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(qrLayout.getWidth(), 1), Math.max(qrLayout.getHeight(), 1), Bitmap.Config.ARGB_8888);
        qrLayout.draw(new Canvas(bitmap));
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "reward_qr_" + System.currentTimeMillis() + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // insert may return null, in which case nothing is written and saved stays false.
        Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        OutputStream out = null;
        boolean saved = false;
        try {
            if (uri != null) {
                out = activity.getContentResolver().openOutputStream(uri);
                // saved is true only when compress reports the PNG was written; an exception
                // leaves it false.
                saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            PayRewardLauncher.closeQuietly(out);
        }
        // A failed save only shows a warning; WeChat is still opened.
        if (!saved) {
            ToastUtil.show(R.string.save_fail);
        }
        // null means the package is not installed or has no launch activity.
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        if (intent == null) {
            ToastUtil.show(R.string.not_install_wechat);
            return;
        }
        activity.startActivity(intent);
    }
}
