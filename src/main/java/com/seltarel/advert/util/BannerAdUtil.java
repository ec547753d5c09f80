package com.seltarel.advert.util;

import android.app.Activity;
import android.widget.FrameLayout;

import com.huawei.hms.ads.banner.BannerView;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.seltarel.advert.gdt.util.GdtAdIds;
import com.seltarel.advert.gdt.util.GdtBannerUtil;
import com.seltarel.advert.gromore.BannerAdHelper;
import com.seltarel.advert.gromore.MediationConstants;
import com.seltarel.advert.gromore.TtSdkInitializer;
import com.seltarel.advert.pps.util.PpsBannerUtil;
import com.seltarel.advert.pps.util.PpsConstants;

import ads.AdHandle;

/**
 * Places a banner in the container, from the same SDK the splash would use. Returns null, and
 * leaves the container alone, while AdUtil.isAdEnabled is false.
 */
public class BannerAdUtil {

    public static AdHandle showBanner(Activity activity, FrameLayout container) {
        return showBannerAt(activity, container, 0);
    }

    /**
     * type 0 is the default slot; any other type takes the second banner slot of the SDKs that
     * have one.
     */
    public static AdHandle showBannerAt(Activity activity, FrameLayout container, int type) {
        if (!AdUtil.isAdEnabled()) {
            return null;
        }
        AdvertSdkManager.start(activity);
        if (AdUtil.usePps()) {
            BannerView bannerView = PpsBannerUtil.loadBanner(activity, container, null,
                    type == 0 ? PpsConstants.AD_ID_2 : PpsConstants.AD_ID_4);
            return new AdHandle(() -> container.removeView(bannerView));
        }
        if (TtSdkInitializer.isEnabled()) {
            BannerAdHelper helper = new BannerAdHelper();
            helper.loadBanner(activity, container, type == 0 ? MediationConstants.SLOT_ID_2 : MediationConstants.SLOT_ID_4);
            return new AdHandle(helper::onDestroy);
        }
        UnifiedBannerView bannerView = GdtBannerUtil.loadBanner(activity, container, GdtAdIds.getBannerPosId());
        return new AdHandle(bannerView::destroy);
    }
}
