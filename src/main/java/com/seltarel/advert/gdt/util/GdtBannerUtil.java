/*
 * Creates GDT unified banner views and places them in a caller's container. getBanner builds the
 * view with a listener that logs events and clears the container when the ad closes. It then adds
 * the view at full width and a height of one 6.4th of the screen width, and sets the refresh
 * interval. loadBanner calls getBanner and then starts the ad request.
 */
package com.seltarel.advert.gdt.util;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.common.framework.util.LogUtils;
import com.common.framework.util.ScreenUtil;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.listeners.NegativeFeedbackListener;
import com.qq.e.comm.util.AdError;

public class GdtBannerUtil {

    public static UnifiedBannerView getBanner(Activity activity, ViewGroup container, String posId) {
        // bt is always null here, so the non-bidding constructor below is always the one used.
        String bt = null;
        LogUtils.debug("GDT", "getBanner: BiddingToken " + bt);
        UnifiedBannerView bannerView;
        UnifiedBannerADListener adListener = new UnifiedBannerADListener() {
            @Override
            public void onNoAD(AdError adError) {
                LogUtils.debug("GDT", "onNoAD：" + adError.getErrorCode() + " msg: " + adError.getErrorMsg());
            }
            @Override
            public void onADReceive() {
                LogUtils.debug("GDT", "onADReceive");
            }
            @Override
            public void onADExposure() {
                LogUtils.debug("GDT", "onADExposure");
            }

            @Override
            public void onADClosed() {
                LogUtils.debug("GDT", "onADClosed");
                // When the user closes the ad, emptying the container removes the banner view from
                // the layout.
                container.removeAllViews();
            }

            @Override
            public void onADLeftApplication() {
                LogUtils.debug("GDT", "onADLeftApplication");
            }

            @Override
            public void onADClicked() {
                LogUtils.debug("GDT", "onADClicked");
            }
        };
        if (!TextUtils.isEmpty(bt)) { // bt不为空，走Bidding流程
            bannerView =
                    new UnifiedBannerView(activity, posId, adListener, null, bt);
        } else { // 走非Bidding流程
            bannerView =
                    new UnifiedBannerView(activity, posId, adListener);
        }
        // Clears earlier children so only this banner occupies the container.
        container.removeAllViews();
        container.addView(bannerView, getUnifiedBannerLayoutParams(activity));


        // Passes 15 to the SDK as the banner's rotation interval.
        bannerView.setRefresh(15);
        bannerView.setNegativeFeedbackListener(new NegativeFeedbackListener() {
            @Override
            public void onComplainSuccess() {

            }
        });
        return bannerView;
    }

    private static FrameLayout.LayoutParams getUnifiedBannerLayoutParams(Activity activity) {
        int screenWidth = ScreenUtil.getScreenWidth(activity);
        int width = screenWidth;
        // 如果想要wrap_content的效果，那么height参数输入UnifiedBannerView.getCurrentHeight()；
        // 如果想要自定义宽高，需要输入转换过的height值（height * device_density）。
        int height = Math.round(width / 6.4f);
        return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height);
    }

    public static UnifiedBannerView loadBanner(Activity activity, ViewGroup container, String posId) {
        UnifiedBannerView bv = getBanner(activity, container, posId);
        // getBanner only builds and attaches the view, and loadAD is what starts the request.
        bv.loadAD();
        return bv;
    }

    protected void destroyBanner(UnifiedBannerView bannerView) {
        // Accepts null and does nothing in that case.
        if (bannerView != null) {
            bannerView.destroy();
        }
    }
}
