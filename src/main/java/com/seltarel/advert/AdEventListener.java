package com.seltarel.advert;

/**
 * Callbacks an ad source reports: loading, failures with codes, presentation, clicks, dismissal
 * and countdown ticks.
 */
public interface AdEventListener {
    void onAdLoaded();
    void onAdRenderFailed(int errorCode);
    void onAdFailed(int errorCode);
    void onAdPresent(String source);

    void onADClicked();
    void onADDismissed();
    void onADTick(long millisUntilFinished);

}
