/*
 * Shows the app's settings screen. Each toggle writes its new value to TimeLoggerSettings as soon
 * as it changes, and rows open reminder-time, sound, style and web-page screens. A header helper
 * handles login, upload sync and the purchase screen, and the banner area shows either a
 * server-configured image or the inherited banner. initArgs runs first and caches the user bean
 * and single-task flag that initView and refreshSettings read. initView attaches every listener
 * before refreshSettings fills in the stored values, then registers for bus events, which
 * onDestroyView unregisters. Login, logout and token events clear or rebuild the shared userInfo
 * field.
 */
package com.seltarel.timelogger.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.common.app.ui.bar.ToolBarTop;
import com.common.framework.eventbus.event.UserTokenEvent;
import com.common.framework.network.ApiResponse;
import com.common.framework.util.DensityUtil;
import com.common.framework.util.ImageUtil;
import com.common.framework.util.OverlayPermission;
import com.common.framework.util.PermissionUtils;
import com.common.framework.util.ResourceUtil;
import com.common.framework.util.StatusBarUtil;
import com.common.framework.util.ToastUtil;
import com.seltarel.advert.fragment.BannerFragment;
import com.seltarel.advert.util.AdUtil;
import com.seltarel.timelogger.MyApplication;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.bean.NoticeSoundBean;
import com.seltarel.timelogger.bean.SettingConfigBean;
import com.seltarel.timelogger.bean.StyleBean;
import com.seltarel.timelogger.bean.network.AdInfo;
import com.seltarel.timelogger.bean.network.UserInfoBean;
import com.seltarel.timelogger.bean.network.UserInfoResponse;
import com.seltarel.timelogger.data.NoticeSoundList;
import com.seltarel.timelogger.data.network.UserApi;
import com.seltarel.timelogger.databinding.FragmentUserSettingBinding;
import com.seltarel.timelogger.eventbus.LoginEvent;
import com.seltarel.timelogger.global.ConstParams;
import com.seltarel.timelogger.open.umeng.UmengShare;
import com.seltarel.timelogger.ui.activity.WebViewActivity;
import com.seltarel.timelogger.ui.activity.more.ClearDataActivity;
import com.seltarel.timelogger.ui.activity.more.ExportActivity;
import com.seltarel.timelogger.ui.activity.more.IntroductActivity;
import com.seltarel.timelogger.ui.activity.more.PayWayActivity;
import com.seltarel.timelogger.ui.activity.more.UserInfoActivity;
import com.seltarel.timelogger.ui.activity.pay.ChargeActivity;
import com.seltarel.timelogger.ui.dialog.DialogFactory;
import com.seltarel.timelogger.ui.dialog.DialogFragmentNoticeSoundList;
import com.seltarel.timelogger.ui.dialog.DialogFragmentRemindTimeSetting;
import com.seltarel.timelogger.ui.factory.ThirdPartyLoginFactory;
import com.seltarel.timelogger.util.ChannelUtil;
import com.seltarel.timelogger.util.SyncUtil;
import com.seltarel.timelogger.util.UserUtil;
import com.seltarel.timelogger.view.AppSwitcherView;
import com.seltarel.timelogger.view.TipsItemLayout;
import com.seltarel.timelogger.view.UserHeaderHelper;

import app.bus.EventPoster;
import app.dialog.DialogListeners;
import app.network.BaseResultCallback;
import app.network.ResultCallback;
import foreground.AppForeground;
import style.StyleManager;
import settings.TimeLoggerSettings;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserSettingFragment extends BannerFragment<FragmentUserSettingBinding> implements View.OnClickListener {

    private static final String TAG = "UserSettingFragment";

    private TipsItemLayout noticeItem;
    private TipsItemLayout tomatoModeItem;
    private TipsItemLayout noticeSoundItem;
    protected RelativeLayout oftenQaItem;
    protected SwitchCompat statNoUsedTimeSwitch;
    protected SwitchCompat activityTimeFormatterSwitch;
    protected SwitchCompat historyTimeFormatterSwitch;
    protected TextView notificationText;
    protected TextView taskModeDescText;
    protected AppSwitcherView taskModeSwitcher;
    protected AppSwitcherView confirmActivityEndSwitcher;
    protected AppSwitcherView remarkSwitcher;
    protected AppSwitcherView showAllRemarkSwitcher;
    protected AppSwitcherView pieColorSwitcher;
    protected AppSwitcherView gridFiveNumSwitcher;
    protected LinearLayout horizontalLayout;
    protected View divider;
    protected UserHeaderHelper userInfoView;
    protected HorizontalScrollView horizontalScroll;
    protected TextView unusedText;
    /**
     * Null means no one is logged in; the header click handlers, loadData and clearUserInfo all
     * branch on this.
     */
    protected UserInfoBean userInfo;
    /**
     * Local copy of the stored single-task flag. It is set in initArgs and updated by the
     * task-mode switch, and showTomatoModeDialog and updateNoticeTips read it instead of asking
     * the settings store again.
     */
    private boolean singleTaskMode;

    protected TextView rewardText;
    protected TextView helpText;
    protected TextView shareText;
    protected ToolBarTop toolBar;
    protected RelativeLayout notificationItem;
    protected RelativeLayout exportItem;
    protected RelativeLayout clearDataItem;
    protected RelativeLayout aboutUsItem;
    protected RelativeLayout styleItem;

    private boolean initialized = false;

    private static final int DEFAULT_TYPE = 0;
    private static final int ALTERNATE_TYPE = 1;


    /**
     * File key of the chosen notice sound, loaded by refreshSettings and replaced when the user
     * picks a sound. It is passed back to the sound list so the current choice comes up checked.
     */
    private String noticeSoundKey;

    /**
     * Runs before initView, so userInfo and singleTaskMode are already set when refreshSettings
     * binds them to the views.
     */
    @Override
    protected void initArgs(Bundle savedInstanceState) {
        StatusBarUtil.setActivityStatusBarColorAndIcon(activity, R.color.bg_color_white, false);
        userInfo = UserUtil.buildUserInfo();
        singleTaskMode = TimeLoggerSettings.getInstance().isSingleTaskMode();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_setting;
    }

    @Override
    protected int getContentLayoutId() {
        return 0;
    }

    @Override
    protected void initView(View view) {
        // The super call comes first so the inherited banner setup runs before this fragment looks
        // up its own views.
        super.initView(view);
        initUserInfoView(view);
        statNoUsedTimeSwitch = (SwitchCompat) view.findViewById(R.id.switch_stat_no_used_time);
        notificationItem = (RelativeLayout) view.findViewById(R.id.rl_notification);
        notificationText = (TextView) view.findViewById(R.id.tv_notification);

        taskModeSwitcher = (AppSwitcherView) view.findViewById(R.id.switcher_task_mode);
        confirmActivityEndSwitcher = (AppSwitcherView) view.findViewById(R.id.switcher_confirm_activity_end);
        remarkSwitcher = (AppSwitcherView) view.findViewById(R.id.switcher_remark);
        showAllRemarkSwitcher = (AppSwitcherView) view.findViewById(R.id.switcher_show_all_remark);
        gridFiveNumSwitcher = (AppSwitcherView) view.findViewById(R.id.switcher_grid_five_num);
        taskModeDescText = (TextView) view.findViewById(R.id.tv_task_mode_desc);
        exportItem = (RelativeLayout) view.findViewById(R.id.rl_export);
        clearDataItem = (RelativeLayout) view.findViewById(R.id.rl_clear_data);
        tomatoModeItem = (TipsItemLayout) view.findViewById(R.id.rl_tomato_mode);
        noticeItem = (TipsItemLayout) view.findViewById(R.id.rl_notice);

        noticeSoundItem = (TipsItemLayout) view.findViewById(R.id.rl_notice_sound);
        activityTimeFormatterSwitch = (SwitchCompat) view.findViewById(R.id.switch_activity_time_formatter);
        historyTimeFormatterSwitch = (SwitchCompat) view.findViewById(R.id.switch_history_time_formatter);


        rewardText = (TextView) view.findViewById(R.id.tv_reward);
        helpText = (TextView) view.findViewById(R.id.tv_help);
        shareText = (TextView) view.findViewById(R.id.tv_share);
        styleItem = (RelativeLayout) view.findViewById(R.id.rl_style);
        oftenQaItem = (RelativeLayout) view.findViewById(R.id.rl_often_qa);
        aboutUsItem = (RelativeLayout) view.findViewById(R.id.rl_about_us);
        horizontalLayout = (LinearLayout) view.findViewById(R.id.ll_horizontal_1);
        divider = view.findViewById(R.id.line1);
        pieColorSwitcher = (AppSwitcherView) view.findViewById(R.id.switch_pie_color);


        rewardText.setOnClickListener(this);
        helpText.setOnClickListener(this);
        oftenQaItem.setOnClickListener(this);
        aboutUsItem.setOnClickListener(this);
        shareText.setOnClickListener(this);
        styleItem.setOnClickListener(this);
        notificationItem.setOnClickListener(this);
        noticeItem.setOnClickListener(this);
        exportItem.setOnClickListener(this);
        clearDataItem.setOnClickListener(this);
        tomatoModeItem.setOnClickListener(this);
        noticeSoundItem.setOnClickListener(this);

        // A CompoundButton listener also fires for programmatic setChecked calls that change the
        // state, so refreshSettings may re-save the value it just read; that write is harmless
        // because it is the same value.
        statNoUsedTimeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                TimeLoggerSettings.getInstance().saveStatNoUsedTime(isChecked);
            }
        });
        taskModeSwitcher.setOnCheckedChangeListener(new AppSwitcherView.OnSwitchListener() {
            @Override
            public void onHelpClick(View v) {
                DialogFactory.showTipsDialog(activity, getString(R.string.single_task_mode), getString(R.string.single_task_mode_desc), "");
            }

            // The single-task flag and the tomato-mode flag are saved together with the same
            // value. The field is updated before updateNoticeTips so the tomato row's tip reflects
            // the new mode. For example, turning the switch off sets the row to "no notice" even
            // if a tomato time is stored.
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    taskModeDescText.setText(R.string.single_task_mode_desc);
                } else {
                    taskModeDescText.setText(R.string.multi_task_mode_desc);
                }
                TimeLoggerSettings.getInstance().saveTomatoMode(isChecked);
                singleTaskMode = isChecked;
                updateNoticeTips(singleTaskMode);
                TimeLoggerSettings.getInstance().saveSingleTaskMode(isChecked);
            }
        });
        confirmActivityEndSwitcher.setOnCheckedChangeListener(new AppSwitcherView.OnSwitchListener() {
            @Override
            public void onHelpClick(View v) {
                DialogFactory.showTipsDialog(activity, getString(R.string.activity_end_title), getString(R.string.activity_end_desc), "");
            }

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                TimeLoggerSettings.getInstance().saveConfirmActivityEnd(isChecked);
            }
        });
        // The remark, show-all-remark and grid switches have no help dialog, so their help
        // callbacks are empty.
        remarkSwitcher.setOnCheckedChangeListener(new AppSwitcherView.OnSwitchListener() {
            @Override
            public void onHelpClick(View v) {

            }

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                TimeLoggerSettings.getInstance().saveDisplayRemark(isChecked);
            }
        });
        showAllRemarkSwitcher.setOnCheckedChangeListener(new AppSwitcherView.OnSwitchListener() {
            @Override
            public void onHelpClick(View v) {

            }

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                TimeLoggerSettings.getInstance().saveDisplayAllRemark(isChecked);
            }
        });
        gridFiveNumSwitcher.setOnCheckedChangeListener(new AppSwitcherView.OnSwitchListener() {
            @Override
            public void onHelpClick(View v) {

            }

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                TimeLoggerSettings.getInstance().saveDisplayGridFiveNum(isChecked);
            }
        });
        activityTimeFormatterSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                TimeLoggerSettings.getInstance().saveActivityTimeFormatterShowDay(isChecked);
            }
        });
        historyTimeFormatterSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                TimeLoggerSettings.getInstance().saveHistoryShowSecond(isChecked);
            }
        });

        pieColorSwitcher.setOnCheckedChangeListener(new AppSwitcherView.OnSwitchListener() {
            @Override
            public void onHelpClick(View v) {
                DialogFactory.showTipsDialog(activity, getString(R.string.pie_color), getString(R.string.pie_color_mode_desc), "");
            }

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                TimeLoggerSettings.getInstance().savePieColorFollowIcon(isChecked);
            }
        });
        tomatoModeItem.setListener(new TipsItemLayout.TipsClickListener() {
            @Override
            public void onIconClick(View v) {
                DialogFactory.showTipsDialog(activity, getString(R.string.tomato_mode), getString(R.string.tomato_mode_desc), "");
            }
        });
        noticeItem.setListener(new TipsItemLayout.TipsClickListener() {
            @Override
            public void onIconClick(View v) {
                DialogFactory.showTipsDialog(activity, getString(R.string.set_notice), getString(R.string.normal_mode_desc), "");
            }
        });
        // Called only after every listener above is attached. It needs all the views looked up,
        // and it would throw if it ran before them.
        refreshSettings();
        // Paired with the unregister in onDestroyView, so the LoginEvent and UserTokenEvent
        // handlers only run while this view exists.
        EventPoster.getInstance().register(this);
    }

    /**
     * Creates the header helper and its four actions, then binds it to the root view.
     * refreshSettings, openLogin and the sync callbacks all drive this helper afterwards.
     */
    private void initUserInfoView(View view) {
        userInfoView = new UserHeaderHelper((AppCompatActivity) activity, new UserHeaderHelper.HeaderActionListener() {
            @Override
            public void onSyncClick(View v) {
                // Ignores a tap while an upload is in progress, so a second upload never starts on
                // top of the first.
                if (SyncUtil.isSyncing()) {
                    return;
                }
                userInfoView.setSyncing(true);
                // The final argument is passed as false. A false return means the upload did not
                // start, and no callback will come to clear the spinner.
                boolean result = SyncUtil.startUpload(new SyncUtil.SyncCallback() {
                    @Override
                    public void onError() {
                        // On error the spinner is cleared after 500 ms, so it does not vanish the
                        // instant it appears.
                        userInfoView.getAppBarLayout().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                userInfoView.setSyncing(false);
                            }
                        }, 500);
                    }

                    @Override
                    public void onSuccess() {
                        // After the same delay, syncUserData reloads the counts and shows the
                        // success toast, but only if SyncUtil reports idle. Otherwise the spinner
                        // stays on.
                        userInfoView.getAppBarLayout().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                syncUserData(true);
                            }
                        }, 500);
                    }

                    @Override
                    public void onIncomplete() {
                        userInfoView.setSyncing(false);
                    }
                }, false);

                // Clears the spinner that was switched on above when startUpload refuses to begin.
                if (!result) {
                    userInfoView.setSyncing(false);
                }
            }

            @Override
            public void onBuyClick(View v) {
                Intent intent = new Intent(activity, ChargeActivity.class);
                // Request code 202 sends the result to the 202 branch of onActivityResult, which
                // reloads user info from the server.
                startActivityForResult(intent, 202);
            }

            // With no user logged in, tapping the avatar starts login instead of opening the
            // profile screen.
            @Override
            public void onHeadClick(View v) {
                if (userInfo == null) {
                    openLogin();
                    return;
                }
                Intent intent = new Intent(activity, UserInfoActivity.class);
                UserSettingFragment.this.activity.startActivity(intent);
            }

            // Only acts when logged out. For a logged-in user, tapping the default area does
            // nothing.
            @Override
            public void onDefaultClick(View v) {
                if (userInfo != null) {
                    return;
                }
                openLogin();
            }
        });
        userInfoView.bindViews(view);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 203 and 204 refresh the screen and then reopen the tomato or notice dialog with
        // checkPermission false, so a missing permission does not bring up the permission dialog
        // again. Every code not listed, including the 0 used for the overlay request, just
        // refreshes, which updates the notification text after the user returns.
        switch (requestCode) {
            case 203:
                refreshSettings();
                showTomatoModeDialog(false);
                break;
            case 204:
                refreshSettings();
                showNoticeTimeDialog(false);
                break;
            case 202:
                loadData();
                break;
            default:
                refreshSettings();
                break;
        }
    }

    /**
     * Returns exactly what DensityUtil.isNotificationAllowed reports. refreshSettings uses it to
     * pick the notification row text.
     */
    private boolean isNotificationEnabled() {
        boolean isOpened = false;
        if (!DensityUtil.isNotificationAllowed(activity)) {
            isOpened = false;
            return isOpened;
        } else {
            isOpened = true;
        }
        return isOpened;
    }

    @Override
    public FrameLayout findBannerContainer(View rootView) {
        return (FrameLayout) rootView.findViewById(R.id.bannerContainer);
    }

    /**
     * 不开启广告则直接
     */
    @Override
    protected void loadBanner() {
        if (container == null) {
            return;
        }

        // 设置开关判断
        if (!AdUtil.isAdEnabled()) {
            return;
        }

        if (MyApplication.getInstance2().getClientSetting().hasCustomBanner()) {
            showCustomBanner();
        } else {
            super.loadBanner();
        }
    }

    private void showCustomBanner() {
        // The image and jump addresses come from the client setting, which loadBanner has already
        // checked with hasCustomBanner.
        AdInfo adInfo = MyApplication.getInstance2().getClientSetting().adInfo;
        final String bannerUrl = adInfo.bannerUrl;
        final String jumpUrl = adInfo.bannerJumpUrl;

        // Empties the container and clears the inherited bannerAd field, so the custom image does
        // not sit next to an earlier banner.
        container.removeAllViews();
        bannerAd = null;
        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Children of a FrameLayout are drawn in the order they are added. The image goes in first
        // so the close button and the ad label added after it appear on top.
        container.addView(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty jump address makes the image inert instead of firing a view intent with
                // no data.
                if (TextUtils.isEmpty(jumpUrl)) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(jumpUrl));
                startActivity(intent);
            }
        });
        addCloseButton(true);
        container.addView(createAdLabel());
        // The image is loaded last, after the view is already in the container with its layout
        // set.
        ImageUtil.loadImage(imageView, bannerUrl);
    }

    /**
     * Builds the small ad label pinned to the bottom-right corner. Padding and margins come from
     * one 2 dp value, and the vertical padding is half of it using integer division. For example,
     * if dpToPx returns 5, the padding is 5 on each side and 2 on top and bottom.
     */
    private TextView createAdLabel() {
        int margin = DensityUtil.dpToPx(activity, 2.0F);
        TextView textView = new TextView(activity);
        textView.setText(R.string.ad_label);
        textView.setTextColor(ResourceUtil.getColor(activity, R.color.transparent_white));
        textView.setTextSize(8);
        textView.setPadding(margin, margin / 2, margin, margin / 2);
        textView.setBackgroundColor(Color.parseColor("#20000000"));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        params.gravity = Gravity.RIGHT | Gravity.BOTTOM;
        params.rightMargin = margin;
        params.bottomMargin = margin;
        textView.setLayoutParams(params);
        return textView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_notification:
                // Request code 0 is handled by the default branch of onActivityResult, which
                // refreshes the screen when the user returns.
                OverlayPermission.requestOverlayPermission(this, 0);
                break;
            case R.id.rl_notice:
                // true lets the permission dialog appear when something is missing. Its retry then
                // calls this method again with false.
                showNoticeTimeDialog(true);
                break;
            case R.id.tv_reward:
                startActivity(new Intent(activity, PayWayActivity.class));
                break;
            case R.id.tv_help:
                openHelpPage();
                break;
            case R.id.tv_share:
                shareApp();
                break;
            case R.id.rl_style:
                // The style list is captured so the click callback can map the tapped position
                // back to a style.
                final List<StyleBean> styles = StyleManager.getInstance().getStyleList();
                DialogFactory.showStyleSelector(activity, R.string.change_style, styles, new DialogListeners.ViewHolderClickCallback() {
                    @Override
                    public void onViewHolderClick(Dialog dialog, RecyclerView.ViewHolder holder, int position) {
                        StyleBean styleBean = styles.get(position);
                        TimeLoggerSettings.getInstance().saveStyleColor(styleBean.color);
                        // Once the new color is saved, the header re-runs its post-bind step so it
                        // picks up the color without being rebuilt.
                        userInfoView.onViewsBound();
                    }
                }, "tag");
                break;
            case R.id.rl_clear_data:
                startActivity(new Intent(activity, ClearDataActivity.class));
                break;
            case R.id.rl_export:
                startActivity(new Intent(activity, ExportActivity.class));
                break;
            case R.id.rl_tomato_mode:
                showTomatoModeDialog(true);
                break;
            case R.id.rl_notice_sound: {
                // The stored key is passed in so the matching entry shows as checked. A sound
                // picked here updates the key, so the next time the list opens it marks that
                // sound.
                final List<NoticeSoundBean> sounds = NoticeSoundList.markSoundsChecked(noticeSoundKey);
                DialogFactory.showNoticeSoundList(activity, R.string.notice_sound, sounds, new DialogFragmentNoticeSoundList.SoundSelectListener() {
                    @Override
                    public void onSoundSelected(Dialog dialog, int position) {
                        noticeSoundKey = sounds.get(position).getKey();
                        TimeLoggerSettings.getInstance().saveNoticeSound(noticeSoundKey);
                        noticeSoundItem.setTips(sounds.get(position).getDesc());
                    }
                }, "");
            }
            break;
            case R.id.rl_often_qa:
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("title", getResources().getString(R.string.often_qa));
                intent.putExtra("url", "https://help.example/doc/faq");
                startActivity(intent);
                break;
            case R.id.rl_about_us:
                Intent intent2 = new Intent(activity, IntroductActivity.class);
                activity.startActivity(intent2);
                break;
            default:
                break;
        }
    }

    private void openHelpPage() {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("title", getResources().getString(R.string.help_and_tucao));
        intent.putExtra("url", "https://help.example/doc/help");
        startActivity(intent);
    }

    /**
     * After a successful login, the user bean is rebuilt from stored data, the header is rebound
     * with the spinner off, and a data download starts.
     */
    private void openLogin() {
        ThirdPartyLoginFactory loginFactory = new ThirdPartyLoginFactory();
        loginFactory.login(activity, new ThirdPartyLoginFactory.LoginCallback() {
            @Override
            public void onLoginSuccess() {
                userInfo = UserUtil.buildUserInfo();
                userInfoView.bindUser(userInfo);
                userInfoView.setSyncing(false);
                SyncUtil.downloadData();
            }
        });
    }

    /**
     * The tomato dialog depends on single-task mode. With that mode off, only a toast appears,
     * even after a permission retry.
     */
    private void showTomatoModeDialog(final boolean checkPermission) {
        if (!singleTaskMode) {
            ToastUtil.showToast(R.string.tomato_mode_dependent_single_task_mode);
            return;
        }

        // When checkPermission is true, a retry runnable goes to the permission dialog. The retry
        // calls this method with false, so if permissions are still missing it returns quietly and
        // does not loop.
        if (!checkPermissions(checkPermission, checkPermission ? new Runnable() {
            @Override
            public void run() {
                showTomatoModeDialog(false);
            }
        } : null)) {
            return;
        }
        // Tomato and notice reminders use the same interval list. The chosen interval is saved,
        // and its description becomes the row's tip.
        List<Long> list = ConstParams.getIntervalList();
        DialogFactory.showRemindTimeSetting(activity, true, R.string.tomato_mode, list, "", false, new DialogFragmentRemindTimeSetting.TimeSelectListener() {
            @Override
            public void onTimeSelected(String desc, Long interval) {
                TimeLoggerSettings.getInstance().saveTomatoTime(interval);
                tomatoModeItem.setTips(desc);
            }
        });
    }


    /**
     * Same permission flow as the tomato dialog, without the single-task condition.
     */
    private void showNoticeTimeDialog(final boolean checkPermission) {
        if (!checkPermissions(checkPermission, checkPermission ? new Runnable() {
            @Override
            public void run() {
                showNoticeTimeDialog(false);
            }
        } : null)) {
            return;
        }
        List<Long> list = ConstParams.getIntervalList();
        DialogFactory.showRemindTimeSetting(activity, true, R.string.set_notice, list, "", false, new DialogFragmentRemindTimeSetting.TimeSelectListener() {
            @Override
            public void onTimeSelected(String desc, Long interval) {
                TimeLoggerSettings.getInstance().saveNoticeTime(interval);
                noticeItem.setTips(desc);
            }
        });
    }

    /**
     * Only enforced when the SDK level is above 28. There, notification, overlay, exact-alarm and
     * battery-optimization permission must all be granted. For example, on SDK 30 with only
     * overlay missing, the check fails and the permission dialog shows only if checkPermission is
     * true. On SDK 28 or lower it always passes. The callback is handed to the dialog unchanged.
     */
    private boolean checkPermissions(boolean checkPermission, final Runnable callback) {
        boolean notificationAllowed = DensityUtil.isNotificationAllowed(activity);
        boolean overlayPermission = OverlayPermission.hasOverlayPermission(activity);
        boolean alarmTimePermission = PermissionUtils.canScheduleExactAlarm(activity);
        boolean batteryPermission = PermissionUtils.isBatteryOptimizationIgnored(activity);

        if (android.os.Build.VERSION.SDK_INT > 28 && (!notificationAllowed || !overlayPermission || !alarmTimePermission || !batteryPermission)) {
            if (checkPermission) {
                DialogFactory.showNotificationPermissionCheck(activity, "", callback);
            }
            return false;
        }
        return true;
    }

    private void shareApp() {
        shareAppDialog();
    }

    private void shareAppDialog() {
        UmengShare.getInstance().share2(activity, UmengShare.getAppName(activity), UmengShare.getShareText(), R.drawable.app_logo, UmengShare.getShareUrl());
    }

    /**
     * Delivered on the main thread because it changes views. Action 1 empties the banner container
     * only while the app is in the foreground. Action 2 clears the logged-in user, and any other
     * action is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(LoginEvent event) {
        if (event == null) {
            return;
        }
        if (event.action == 1) {
            if (AppForeground.isForeground()) {
                if (container != null) {
                    container.removeAllViews();
                }
            }
        } else if (event.action == 2) {
            clearUserInfo();
        }
    }

    /**
     * Any token event logs the user out and then clears the header. The event's content is not
     * checked.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(UserTokenEvent event) {
        UserUtil.logoutWithActivity(activity);
        clearUserInfo();
    }

    /**
     * Does nothing until the header helper exists. Before initView, userInfo keeps the value set
     * in initArgs.
     */
    private void clearUserInfo() {
        if (userInfoView != null) {
            userInfo = null;
            userInfoView.bindUser(null);
        }
    }

    /**
     * Handles the reply to the request loadData sends with code 1. Replies with any other code are
     * ignored.
     */
    ResultCallback apiCallback = new BaseResultCallback() {
        @Override
        public void onSuccess(int requestCode, Object response, Object... extras) {
            if (requestCode == 1) {
                ApiResponse resp = (ApiResponse) response;
                if (resp.isSuccess()) {
                    // A successful reply with no user bean changes nothing. A non-null bean is
                    // saved first and then rebuilt through UserUtil.buildUserInfo, so the header
                    // gets a bean built the same way as in initArgs and openLogin.
                    UserInfoBean userInfo = ((UserInfoResponse) resp.data).userInfo;
                    if (userInfo != null) {
                        UserUtil.saveUserInfo(activity, userInfo);
                        UserSettingFragment.this.userInfo = UserUtil.buildUserInfo();
                        userInfoView.bindUser(UserSettingFragment.this.userInfo);
                    }
                }
            }
        }

        @Override
        public void onFailure(int requestCode, Exception exception, Object... extras) {
            super.onFailure(requestCode, exception, extras);
        }

        // Returns null for every request code.
        @Override
        public Object provideResult(int requestCode, Object... extras) {
            return null;
        }
    };

    /**
     * The tomato row shows a stored time only in single-task mode. For example, in multi-task mode
     * it shows "no notice" even when a tomato time is stored, matching the rule that tomato mode
     * needs single-task mode.
     */
    private void updateNoticeTips(boolean isSingle) {
        if (isSingle) {
            String tomatoTimeText = UserUtil.getTomatoTimeText();
            if (TextUtils.isEmpty(tomatoTimeText)) {
                tomatoModeItem.setTips(R.string.no_notice);
            } else {
                tomatoModeItem.setTips(tomatoTimeText);
            }
        } else {
            tomatoModeItem.setTips(R.string.no_notice);
        }
    }

    /**
     * Makes no network call when no one is logged in or the token is empty. Otherwise the reply
     * comes back to apiCallback under request code 1.
     */
    @Override
    protected void loadData() {
        if (userInfo == null || TextUtils.isEmpty(userInfo.token)) {
            return;
        }
        UserApi.getInstance().getUserInfo(activity, 1, apiCallback, userInfo.token);
    }

    /**
     * Copies every stored setting into the views, so it can be called again after any return to
     * the screen. It uses the cached singleTaskMode and not the stored flag, and it sets
     * noticeSoundKey for the sound picker.
     */
    protected void refreshSettings() {
        userInfoView.bindUser(userInfo);
        SettingConfigBean settingConfig = TimeLoggerSettings.getInstance().getSettingConfig();
        statNoUsedTimeSwitch.setChecked(settingConfig.isStatNoUsedTime);
        taskModeSwitcher.setChecked(singleTaskMode);
        confirmActivityEndSwitcher.setChecked(settingConfig.isConfirmActivityEnd);
        remarkSwitcher.setChecked(settingConfig.isDisplayRemark);
        showAllRemarkSwitcher.setChecked(settingConfig.isDisplayAllRemark);
        gridFiveNumSwitcher.setChecked(settingConfig.displayGridFiveNum);
        activityTimeFormatterSwitch.setChecked(settingConfig.isActivityTimeFormatterShowDay);
        historyTimeFormatterSwitch.setChecked(settingConfig.isHistoryTimeFormatterShowSecond);
        pieColorSwitcher.setChecked(settingConfig.isPieColorFollowIcon);

        boolean notificationEnabled = isNotificationEnabled();
        if (notificationEnabled) {
            notificationText.setText(R.string._tips);
        } else {
            notificationText.setText(R.string.no_tips);

        }

        String noticeTimeText = UserUtil.getNoticeTimeText();
        if (TextUtils.isEmpty(noticeTimeText)) {
            noticeItem.setTips(R.string.no_notice);
        } else {
            noticeItem.setTips(noticeTimeText);
        }
        updateNoticeTips(singleTaskMode);
        noticeSoundKey = settingConfig.noticeSound;
        // An empty sound key means no custom sound was chosen, so the default label is shown
        // rather than a looked-up description.
        if (TextUtils.isEmpty(noticeSoundKey)) {
            noticeSoundItem.setTips(R.string._default);
        } else {
            noticeSoundItem.setTips(NoticeSoundList.getDescByFileName(noticeSoundKey));
        }
        // On the Google channel, the horizontal row and its divider are hidden. On every other
        // channel they are shown again, so a later refresh always sets both.
        if (ChannelUtil.isGoogle()) {
            horizontalLayout.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        } else {
            horizontalLayout.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The counts reload and the spinner clears only when SyncUtil reports idle. If not idle,
     * nothing changes, and the toast appears only when triggerSuccess is true.
     */
    private void syncUserData(boolean triggerSuccess) {
        if (SyncUtil.isIdle()) {
            userInfoView.loadCounts();
            if (triggerSuccess) {
                ToastUtil.showToast(R.string.sync_success);
            }
            userInfoView.setSyncing(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the register at the end of initView, so bus events stop reaching views that no
        // longer exist.
        EventPoster.getInstance().unregister(this);
    }
}
