/*
 * Adds an ad slot to a multi-fragment activity. During initViews the subclass supplies the
 * container, and then a banner is either shown at once or an interstitial is loaded first. If the
 * interstitial load fails, the banner is shown instead. The ad handle and the loader are released
 * in onDestroy.
 */
package com.seltarel.advert.activity;

import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.common.app.base.activity.BaseMultiFragmentActivity;
import com.seltarel.advert.util.BannerAdUtil;
import com.seltarel.advert.util.InterstitialAdUtil;

import callback.AdCallback;
import ads.AdHandle;
import ads.AdLoader;

public abstract class ADMultiFragmentActivity<VDB extends ViewDataBinding> extends BaseMultiFragmentActivity<VDB> {

    protected FrameLayout adContainer;
    protected AdHandle adHandle;
    protected AdLoader adLoader;
    //是否应该挂载广告
    protected boolean shouldAttachAd = false;

    @Override
    protected void initViews() {
        super.initViews();

        adContainer = createAdContainer();
        // shouldAttachAd is read only here, so it must be set before initViews runs to choose the
        // path.
        if (shouldAttachAd){
            showAd();
        } else {
            startAdLoader();
        }
    }

    public abstract FrameLayout createAdContainer();

    /**
     * This ad type is passed to BannerAdUtil.showBannerAt; subclasses may override the default of
     * 0.
     */
    protected int getAdType(){
        return 0;
    }

    protected void startAdLoader(){
        // Only onAdFailed is overridden: a failed interstitial falls back to a banner. showAd
        // touches views, so it is posted to the UI thread.
        adLoader = new InterstitialAdUtil().loadInterstitialAd(activity, new AdCallback(){

            @Override
            public void onAdFailed(int errorCode) {
                try {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showAd();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
    }

    protected void showAd(){
        // If createAdContainer returned null, no banner is ever attached.
        if (adContainer!=null) {
            adHandle = BannerAdUtil.showBannerAt(activity, adContainer, getAdType());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Either object can be null if its path was never taken, so both are checked before
        // release.
        if (adHandle!=null){
            adHandle.destroy();
        }

        if (adLoader!=null){
            adLoader.destroy();
            adLoader = null;
        }
    }
}
