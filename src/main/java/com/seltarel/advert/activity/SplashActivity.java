/*
 * Runs a splash screen that either shows a splash ad or moves straight on, then hands over to the
 * subclass's jumpToMain. loadData calls beginSplash, then loadSplash, then showSplashAd, which
 * starts a countdown and either loads the ad into the container or jumps at once. Ad callbacks,
 * the end of the countdown and the skip and VIP views all lead to jumpToMain. The finishable flag
 * is set by markJumpReady and cleared in onPause, and it lets onResume move on when the user comes
 * back.
 */
package com.seltarel.advert.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.common.app.base.activity.BaseDataBindingActivity;
import com.common.framework.util.DeviceUtils;
import com.common.framework.util.LogUtils;
import com.common.framework.util.ResourceUtil;
import com.seltarel.advert.AdEventListener;
import com.seltarel.advert.R;
import com.seltarel.advert.databinding.ActivityWelcomeBinding;
import com.seltarel.advert.util.AdvertSdkManager;
import com.seltarel.advert.util.SplashAdUtil;

import ads.SplashAd;
import settings.AdSettings;

public abstract class SplashActivity extends BaseDataBindingActivity<ActivityWelcomeBinding> implements AdEventListener,View.OnClickListener{


    private ViewGroup splashContainer;
    public SplashAd adController;
    public boolean finishable = false;
    /**
     * The timer is built in the constructor from these values, so changing them later in a
     * subclass doesn't change its length.
     */
    protected int timeoutWithAd = 5000;
    protected int timeoutNoAd = 8000;
    protected boolean vipNoAd;

    //记录是否从广告回来了
    protected boolean returnedFromAd;


    protected ImageView splashHolder;

    private TextView skipView, vipNoAdView;
    protected CountDownTimer countDownTimer;

    /**
     * The format gives the click_to_skip text followed by the whole seconds left.
     */
    private static final String SKIP_TEXT_FORMAT = "%s %d";
    private static final String TAG = "SplashActivity";

    public SplashActivity(){
        // The length is timeoutWithAd when the device check holds and timeoutNoAd otherwise. It
        // ticks every 1000 ms into onADTick, and onFinish forces the jump even if the ad never
        // reports back.
        countDownTimer = new CountDownTimer(DeviceUtils.isXiaomi() ?timeoutWithAd:timeoutNoAd, 1000) {
            @Override
            public void onTick(long l) {

                onADTick(l);

            }

            @Override
            public void onFinish() {

                markJumpReady(true);
                jumpToMain();
            }
        };
    }

    /**
     * true shows only the skip view and leaves the VIP view as it was; false hides both.
     */
    private void setSkipVisible(boolean visible){
        if (visible){
            skipView.setVisibility(View.VISIBLE);
        } else {
            skipView.setVisibility(View.GONE);
            vipNoAdView.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected int getExtraLayoutId() {
        return 0;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initViews() {
        splashContainer = findViewById(R.id.splash_container);
        skipView = findViewById(R.id.skip_view);
        splashHolder = findViewById(R.id.splash_holder);
        vipNoAdView = findViewById(R.id.tv_vip_no_ad);

        // Both views go to onClick, which tells them apart by id.
        skipView.setOnClickListener(this);
        vipNoAdView.setOnClickListener(this);
    }

    @Override
    protected void loadData() {
        beginSplash();
    }


    public boolean isGoogleChannel(){
        return TextUtils.equals("yingyongbao","google");
    }

    protected void beginSplash(){
        loadSplash();
    }

    protected int getAppNameRes(){
        return R.string.app_name;
    }

    protected void showSplashAd(){
        // The countdown starts before the ad decision, so it also runs on the path with no ad. The
        // skip view and the logo layout go to the loader, with this activity as the listener.
        startCountDown();

        if (AdvertSdkManager.canShowSplashAdvert()){
            setSkipVisible(true);
            View ppsLogoLayout = findViewById(R.id.pps_logo);
            adController = SplashAdUtil.loadSplashAd(this,splashContainer,skipView,ppsLogoLayout,R.drawable.logo,getAppNameRes(),this);
        } else {
            //隐藏skip按钮
            setSkipVisible(false);
            //直接进入主页面
            markJumpReady(true);
            jumpToMain();
        }
    }

    //加载开屏页
    protected void loadSplash(){
        showSplashAd();
    }

    protected void markJumpReady(boolean ready){
        // finishable can become true only when AdSettings reports enabled; otherwise it is forced
        // false, so onResume never jumps by itself.
        if (AdSettings.getInstance().isEnabled()) {
            this.finishable = ready;
        } else {
            this.finishable = false;
        }
    }

    /**
     * Called from the countdown, from the ad callbacks that end the splash, from both clickable
     * views and from onResume. This class keeps no flag against repeat calls.
     */
    public abstract void jumpToMain();

    @Override
    public void onAdFailed(int errorCode) {
        LogUtils.log("AD_DEMO", "LoadSplashADFail, onNoAD errorCode=" + errorCode);

        markJumpReady(true);
        jumpToMain();
    }


    protected void startCountDown(){
        countDownTimer.start();
    }

    @Override
    public void onAdPresent(String channel) {
        LogUtils.log("AD_DEMO", "SplashADPresent");
        splashHolder.setVisibility(View.INVISIBLE);

        // One channel value hides the skip view, with INVISIBLE keeping its layout space; every
        // other channel shows it.
        if (TextUtils.equals(channel,"pps")){
            skipView.setVisibility(View.INVISIBLE);
        } else {
            skipView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onADClicked() {
        LogUtils.log("AD_DEMO", "SplashADClicked");
    }

    @Override
    public void onADDismissed() {
        LogUtils.log("AD_DEMO", "SplashADDismissed");
        markJumpReady(true);
        jumpToMain();
    }

    @Override
    public void onADTick(long millisUntilFinished) {
        LogUtils.log("AD_DEMO", "SplashADTick " + millisUntilFinished + "ms");

        // Seconds are rounded, not truncated: 4520 ms shows 5, and 400 ms shows 0.
        skipView.setText(String.format(SKIP_TEXT_FORMAT, ResourceUtil.getString(this, R.string.click_to_skip),Math.round(millisUntilFinished / 1000f)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The flag is reset on every result and set only for request code 205, and onRestart reads
        // it.
        returnedFromAd = false;
        if (requestCode == 205){
            returnedFromAd = true;
        }
    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.skip_view){
            markJumpReady(true);
            jumpToMain();
        } else if (v.getId() == R.id.tv_vip_no_ad){
            // vipNoAd is set before jumpToMain, so the subclass can read it there.
            vipNoAd = true;
            markJumpReady(true);
            jumpToMain();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adController!=null) {
            adController.destroy();
        }
        // Cancelling stops a pending onFinish from calling jumpToMain after destruction.
        countDownTimer.cancel();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and home key codes are consumed, so back can't leave the splash; all other keys go
        // to the base class.
        if ((keyCode == KeyEvent.KEYCODE_BACK) || (keyCode == KeyEvent.KEYCODE_HOME)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen clears finishable, so a jump waits until onRestart or the end of
        // onResume sets it again.
        finishable = false;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back from anything but the request 205 result re-arms the jump for the next
        // onResume.
        if (!returnedFromAd){
            markJumpReady(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // This is checked before the markJumpReady call below, so the first resume never jumps. A
        // resume after onRestart has re-armed the flag does jump.
        if (finishable){
            jumpToMain();
        }

        markJumpReady(true);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onAdRenderFailed(int errorCode) {

        LogUtils.log("AD_DEMO", "LoadSplashADFail, onAdRenderFailed errorCode=" + errorCode);
        // The placeholder image is shown again, since onAdPresent may have hidden it.
        splashHolder.setVisibility(View.VISIBLE);

        markJumpReady(true);
        jumpToMain();
    }
}
