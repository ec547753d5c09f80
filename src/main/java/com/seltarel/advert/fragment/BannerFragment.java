/*
 * Provides a fragment base that shows a banner ad in a container supplied by the subclass.
 * initView finds the container and loads the banner through BannerAdUtil. scheduleBannerLoad
 * instead asks for an interstitial and loads the banner only if that request fails. addCloseButton
 * overlays a button that clears the container and destroys the banner. onDestroyView releases both
 * the banner handle and the interstitial loader.
 */
package com.seltarel.advert.fragment;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.common.app.base.fragment.BaseDataBindingFragment;
import com.common.framework.util.DensityUtil;
import com.seltarel.advert.util.BannerAdUtil;
import com.seltarel.advert.util.InterstitialAdUtil;

import callback.AdCallback;
import ads.AdHandle;
import ads.AdLoader;

public abstract class BannerFragment<ViewBinding extends ViewDataBinding> extends BaseDataBindingFragment<ViewBinding> {

    protected FrameLayout container;
    /**
     * Both the close button and onDestroyView destroy this handle and then null it, so whichever
     * runs second skips the destroy.
     */
    protected AdHandle bannerAd;
    protected boolean bannerEnabled = false;
    /**
     * Holds the AdLoader returned by the interstitial request so onDestroyView can destroy it.
     */
    protected AdLoader refreshTimer;

    protected void addCloseButton(boolean top) {
        // A button is added only over a banner already in the container, so call this after
        // loadBanner has put a view there.
        if (container == null || container.getChildCount() == 0) {
            return;
        }
        // The 4 dp value serves as both the icon padding and the margin from the container edge.
        int padding = DensityUtil.dpToPx(activity, 4);

        ImageView closeButton = new ImageView(activity);
        closeButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        closeButton.setPadding(padding, padding, padding, padding);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the banner and this close button together, since both are children of
                // the container.
                container.removeAllViews();
                if (bannerAd != null) {
                    bannerAd.destroy();
                    bannerAd = null;
                }
            }
        });

        // Builds a 25 dp square touch target.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                DensityUtil.dpToPx(activity, 25),
                DensityUtil.dpToPx(activity, 25));
        // When top is true the button sits in the top-right corner, otherwise in the bottom-right
        // corner, with a 4 dp inset in each case.
        if (top) {
            layoutParams.gravity = Gravity.TOP | Gravity.RIGHT;
            layoutParams.rightMargin = padding;
            layoutParams.topMargin = padding;
        } else {
            layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            layoutParams.rightMargin = padding;
            layoutParams.bottomMargin = padding;
        }
        closeButton.setLayoutParams(layoutParams);
        container.addView(closeButton);

    }

    /**
     * 加载插屏广告，失败时改为加载横幅广告
     */
    protected void scheduleBannerLoad() {
        refreshTimer = new InterstitialAdUtil().loadInterstitialAd(activity, new AdCallback() {
            @Override
            public void onAdFailed(int errorCode) {
                // Exceptions from loading the banner are caught and printed, so they do not escape
                // from the ad callback.
                try {
                    loadBanner();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    protected void loadBanner() {
        // The subclass may return a null container, in which case no banner is requested.
        if (container != null) {
            bannerAd = BannerAdUtil.showBanner(activity, container);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }

        // Copies the field to a local before checking and destroying it. The field is then nulled
        // so a later call finds nothing.
        AdLoader timer = refreshTimer;
        if (timer != null) {
            timer.destroy();
            refreshTimer = null;
        }
    }

    /**
     * Returns the view inside the inflated layout that should host the banner. Returning null
     * disables loadBanner and addCloseButton.
     */
    public abstract FrameLayout findBannerContainer(View view);

    @Override
    protected void initView(View v) {
        // The container must be assigned before loadBanner, which reads it.
        container = findBannerContainer(v);
        loadBanner();
    }

}
