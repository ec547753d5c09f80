/*
 * Provides image helpers. findValue scans a list of string maps for a key. loadImage and
 * loadImageSized log the URL, then pass it to the application-wide Volley ImageLoader, whose
 * listener sets the fetched bitmap on the ImageView.
 */
package com.common.framework.util;

import android.text.TextUtils;
import android.widget.ImageView;

import com.android.volley.toolbox.ImageLoader;
import com.common.app.base.BaseApplication;

import java.util.List;
import java.util.Map;

public class ImageUtil {

    private static final String TAG = "ImageUtil";

    /**
     * 根据json的key来读取值
     *
     * @param arrayList json数组列表
     * @param key       对应key的值
     */
    public static String findValue(List<Map<String, String>> arrayList, String key) {
        // The first map that holds the key wins over later maps that also hold it. A null or empty
        // list, or a key found in no map, falls through to an empty string.
        if (arrayList != null && arrayList.size() > 0) {
            for (Map<String, String> map : arrayList) {
                if (map.containsKey(key)) {
                    return map.get(key);
                }
            }
        }
        return "";
    }

    /**
     * 加载图片
     */
    public static void loadImage(ImageView imageView, String imageUrl) {
        // Passing 0 for both resource ids sets neither a placeholder nor an error image.
        loadImageSized(imageView, imageUrl, 0, 0);
    }

    /**
     * 加载图片，可指定默认图和加载失败时的图
     */
    public static void loadImageSized(ImageView imageView, String imageUrl, int defaultImageResId, int errorImageResId) {
        LogUtils.log(TAG, "json imageUrl:" + imageUrl);
        // A null or empty URL is skipped, so the ImageView keeps whatever it showed before.
        if (!TextUtils.isEmpty(imageUrl)) {
            BaseApplication.getInstance().getImageLoader().get(imageUrl, ImageLoader.getImageListener(imageView, defaultImageResId, errorImageResId));
        }
    }
}
