package callback;

/**
 * Outcome of a banner or interstitial request. Each caller overrides only what it acts on.
 */
public class AdCallback {

    public void onAdShown() {
    }

    public void onAdFailed(int errorCode) {
    }

    public void onAdClicked() {
    }
}
