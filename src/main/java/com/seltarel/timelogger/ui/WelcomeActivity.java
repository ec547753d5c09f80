/*
 * Runs the splash screen, gating startup on privacy consent and then routing to the guide or the
 * main screen. initData picks a random seed and sets up StrictMode. loadData either runs the
 * inherited load at once, or first shows the privacy dialog and continues into beginSplash after
 * the user accepts. beginSplash fetches the device ID on a worker thread, starts the inherited
 * splash, uploads device info and requests client settings. jumpToMain depends on the inherited
 * finishable flag: it navigates only when that flag is true and otherwise just marks the jump as
 * ready.
 */
package com.seltarel.timelogger.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;

import com.common.framework.network.ApiResponse;
import com.common.framework.task.BackgroundTask;
import com.common.framework.task.TaskRunner;
import com.common.framework.util.DensityUtil;
import com.seltarel.advert.activity.SplashActivity;
import com.seltarel.timelogger.MyApplication;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.bean.network.ClientSettingBean;
import com.seltarel.timelogger.bean.network.ClientSettingResponse;
import com.seltarel.timelogger.data.network.BaseApi;
import com.seltarel.timelogger.data.network.DeviceApi;
import com.seltarel.timelogger.data.network.vivo.VivoAdReporter;
import com.seltarel.timelogger.ui.dialog.DialogFactory;
import com.seltarel.timelogger.ui.guide.GuideActivity;
import com.seltarel.timelogger.util.ConsentGate;

import app.network.ResultCallback;
import settings.AdSettings;
import config.AppConfig;
import config.AppConfig2;
import app.dialog.DialogListeners;

public class WelcomeActivity extends SplashActivity {
	private static String TAG5 = "WelcomeActivity";
	private Handler handler;
	
	private String randomSeed;//随机数
	
	/**生成随机数*/
	private int randomInt() {
		// Math.random() returns a value in [0, 1), so the product truncates to 0..999; for example
		// 0.4567 becomes 456.
		return (int) (Math.random() * 1000);
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		super.initData(savedInstanceState);
		randomSeed = String.valueOf(randomInt());
		// jumpToMain passes vipNoAd to MainActivity as the gotoCharge extra, so it starts false.
		vipNoAd = false;
		
		//调试包开启严苛模式
		setupStrictMode();
	}
	
	/**
	 * Slides in from the right and finishes this activity, so Back does not return to the splash
	 * screen.
	 */
	private void openGuide() {
		Intent i = new Intent(this, GuideActivity.class);
		startActivity(i);
		overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
		finish();
	}
	
	/**
	 * Message codes for messageHandler; its switch has cases only for MSG_AGREED and MSG_NEXT.
	 */
	private static final int MSG_INIT = 1000;
	private static final int MSG_AGREED = 1001;
	private static final int MSG_NEXT = 1002;
	
	/**
	 * The no-argument Handler binds to the looper of the thread that creates the activity, so
	 * handleMessage runs there.
	 */
	private Handler messageHandler = new Handler() {
    	@Override
        public void handleMessage(Message msg) {
    		switch (msg.what) {
    		case MSG_AGREED:
    			vipNoAd = false;
				// Marks the jump ready before trying it; if finishable is still false, jumpToMain
				// records readiness again rather than navigating.
				markJumpReady(true);
				jumpToMain();
    			break;
    		case MSG_NEXT:
    			jumpToMain();
    			break;
    			
    		}
    	}
    };
    
    private void setupStrictMode() {
    	
		// Strict checks are installed only for debuggable builds, and violations are logged rather
		// than crashing the app.
		boolean strictModeEnabled = DensityUtil.isDebuggable(this);
		if (strictModeEnabled) {
			StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
	         .detectDiskReads()  // Or .detectAll() for all detectable problems
	         .detectCustomSlowCalls()
	         .detectDiskWrites()
	         .detectNetwork()  
	         .penaltyLog()
	         .build());
				
			StrictMode.VmPolicy.Builder builder =new StrictMode.VmPolicy.Builder();  
	        int sdkVersion = Build.VERSION.SDK_INT;  
	        builder.detectFileUriExposure();
	        builder.detectLeakedClosableObjects();
	        builder.detectLeakedRegistrationObjects();
	        // detectUnsafeIntentLaunch exists only from API 31, so older devices skip it.
	        if (sdkVersion >= 31) {
	            builder.detectUnsafeIntentLaunch();
	        }
	        StrictMode.setVmPolicy(builder.penaltyLog().build());
		}
		else if (Build.VERSION.SDK_INT >= 24) {
			// For non-debuggable builds on API 24+, this replaces the default VM policy with an
			// empty one, so no VM violations are detected.
			StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
		         .build());

		}
    }
	
	@Override
	public void jumpToMain() {
    	// The first-launch check matters only when finishable; a first launch goes to the guide
    	// instead of MainActivity.
    	if (finishable && AppConfig.getInstance().isFirstLaunch()) {
			openGuide();
		}
		else if (finishable) {
			Intent i = new Intent(WelcomeActivity.this, MainActivity.class);
			i.putExtra("gotoCharge", vipNoAd);
			startActivity(i);
			finish();
		}
		else {
			 // Not finishable yet, so only record that the jump is ready instead of starting
			 // another screen.
			 markJumpReady(true);
		}
        
    }

	
	@Override
	protected void initViews() {
		super.initViews();
	}
	
	@Override
	protected void beforeCreate() {
		super.beforeCreate();
		// Turns off the inherited status bar tint for the splash screen.
		statusBarTint = false;
	}

	@Override
	protected void loadData() {
		// Without stored consent, the inherited load is skipped. Accepting stores the agreement in
		// AdSettings, notifies ConsentGate and calls beginSplash directly. Declining finishes the
		// activity.
		boolean privacyPolicyRead = ConsentGate.hasConsent();

		if (privacyPolicyRead) {
			super.loadData();
		} else {
			DialogFactory.showPrivacyPolicy(this, new DialogListeners.DialogActionCallback() {
				@Override
				public void onPositive(Dialog dialog) {
					AdSettings.getInstance().setPrivacyAgreed(true);
					dialog.dismiss();
					ConsentGate.dispatchConsent(true);
					beginSplash();
				}

				@Override
				public void onNegative(Dialog dialog) {
					finish();
				}
			});


		}
		
        
	}

	@Override
	protected void beginSplash() {
		// 提前获取设备ID
		TaskRunner.execute(new BackgroundTask<Void>() {
			@Override
			public Void compute() {
				BaseApi.getDeviceId();

				return null;
			}

			@Override
			public void onResult(Void result) {
			}
		});

		// The inherited splash starts right after the worker task is queued, so the two can run at
		// the same time.
		super.beginSplash();
		// The device info upload's outcome is not used: success only casts the response, and
		// failure does nothing.
		DeviceApi.getInstance().uploadDeviceInfo(activity, 0, new ResultCallback() {

			@Override
			public void onSuccess(int whatTag, Object data, Object... otherData) {
				ApiResponse<Void> resp = (ApiResponse<Void>) data;
			}

			@Override
			public void onFailure(int whatTag, Exception e, Object... errData) {

			}

			@Override
			public Object provideResult(int whatTag, Object... args) {
				return null;
			}
		}, AppConfig2.getInstance().getDeviceInfoParams());
		DeviceApi.getInstance().getClientSetting(activity, 0, new ResultCallback() {
			@Override
			public void onSuccess(int whatTag, Object data, Object... otherData) {
				ApiResponse<ClientSettingResponse> resp = (ApiResponse<ClientSettingResponse>) data;
				// Both the response and its data are checked, but config itself is passed on as
				// is, even if null.
				if (null != resp && null != resp.data) {
					ClientSettingBean setting = resp.data.config;
					MyApplication.getInstance2().applyClientSetting(setting);

					// 上报激活
					if (AdSettings.getInstance().isFirstActivation()) {
						AdSettings.getInstance().setFirstActivation(false);
						VivoAdReporter.getInstance().reportEvent("ACTIVATION");
					}
				}
			}

			@Override
			public void onFailure(int whatTag, Exception e, Object... errData) {
			}

			@Override
			public Object provideResult(int whatTag, Object... args) {
				return null;
			}
		}, AppConfig2.getInstance().getClientSettingParams() );
	}
}
