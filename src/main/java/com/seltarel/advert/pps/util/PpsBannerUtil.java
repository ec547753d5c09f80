package com.seltarel.advert.pps.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;
import com.huawei.hms.ads.banner.BannerView;

import com.common.framework.util.LogUtils;

import callback.AdCallback;

/**
 * 华为cpc banner借口
 */
public class PpsBannerUtil {
    private static final String TAG = "PpsBannerADUtil";
    /**
     * Value handed to setBannerRefresh for automatic banner rotation.
     */
    private static final int BANNER_REFRESH_INTERVAL = 60;

    private static BannerView createBannerView(Context context) {
        BannerView bannerView = new BannerView(context);
        //宽度MATCH_PARENT，高度WRAP_CONTENT
        ViewGroup.LayoutParams lParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bannerView.setLayoutParams(lParams);
        return bannerView;
    }

    /**
     * Each call adds a new banner without clearing the container, so repeated calls stack banners.
     * The returned view is the one added.
     */
    public static BannerView loadBanner(Activity context, FrameLayout container, final AdCallback callback, String adId){
        // banner广告
        BannerView bannerView = createBannerView(context);
        //设置AdId
        bannerView.setAdId(adId);

        //使用smart自适应宽高
        bannerView.setBannerAdSize(BannerAdSize.BANNER_SIZE_SMART);
        //设置背景色透明
        bannerView.setBackgroundColor(Color.TRANSPARENT);
        bannerView.setBannerRefresh(BANNER_REFRESH_INTERVAL);
        //设置广告事件回调监听，不需要监听的事件，回调实现可忽略
        bannerView.setAdListener(new AdListener() {

            /**
             * 表示用户点击了广告。
             */
            public void onAdClicked() {
                // Called when a user clicks.
            }

            /**
             * 广告关闭时触发本方法。
             */
            public void onAdClosed() {
                // Called when an ad is closed.
            }

            /**
             * 表示广告加载失败，参数 errorCode 为错误码。
             */
            public void onAdFailed(int errorCode) {
                // Called when an ad fails to be loaded.
                LogUtils.info(TAG, "获取广告失败 code:" + errorCode);
                // A null callback is allowed; the failure is still logged.
                if(callback != null){
                    callback.onAdFailed(errorCode);
                }
            }

            /**
             * 用户离开时触发本方法。
             */
            public void onAdLeave() {
                // Called when a user leaves
            }

            /**
             * 广告加载成功时触发本方法。
             */
            public void onAdLoaded() {
                // Called when an ad is loaded.
                LogUtils.info(TAG, "获取广告成功");
                // Load success is reported as onAdShown, so that event fires on load, not on
                // display.
                if(callback != null){
                    callback.onAdShown();
                }
            }

            /**
             * 广告被打开时触发本方法。
             */
            public void onAdOpened() {
                // Called when an ad opens an overlay that covers the screen.
            }
        });

        // The view joins the layout before loadAd, so it sits there at wrap-content height until
        // content arrives.
        container.addView(bannerView);
        // 发起广告加载请求
        AdParam adParam = new AdParam.Builder().build();
        bannerView.loadAd(adParam);
        return bannerView;
    }
}
