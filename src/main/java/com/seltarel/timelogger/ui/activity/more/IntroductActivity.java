/*
 * Builds an about screen whose rows open web pages, an email draft, an update check, the app
 * market, the problem report screen, permission settings and a dark mode picker. refreshItems
 * fills the row labels and visibility once, from the saved settings and client settings, when the
 * views are created. After that only the dark mode row is updated, directly from the picker's
 * callback. A single onClick switches on the view id, and a long press on the about row shows a
 * build info toast.
 */
package com.seltarel.timelogger.ui.activity.more;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.common.framework.util.AppUtil;
import com.common.framework.util.DarkModeUtils;
import com.common.framework.util.DensityUtil;
import com.common.framework.util.MarketUtil;
import com.common.framework.util.ResourceUtil;
import com.common.framework.util.ToastUtil;
import com.seltarel.timelogger.MyApplication;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.bean.SettingConfigBean;
import com.seltarel.timelogger.databinding.ActivityIntroduceBinding;
import com.seltarel.timelogger.global.AgreementUrls;
import com.seltarel.timelogger.ui.activity.BaseTopToolBarActivity;
import com.seltarel.timelogger.ui.activity.WebViewActivity;
import com.seltarel.timelogger.ui.dialog.DialogFactory;
import com.seltarel.timelogger.util.ChannelUtil;
import com.seltarel.timelogger.view.TipsItemLayout;

import java.util.ArrayList;

import update.UpdateChecker;

import settings.TimeLoggerSettings;

import app.dialog.DialogListeners;

public class IntroductActivity extends BaseTopToolBarActivity<ActivityIntroduceBinding> implements View.OnClickListener, View.OnLongClickListener {

    protected TipsItemLayout privacyPolicyItem;
    protected TipsItemLayout mailItem;
    protected TipsItemLayout versionItem;
    protected TipsItemLayout aboutUsItem;
    protected TipsItemLayout appraiseItem;
    private TipsItemLayout permissionItem;
    private TipsItemLayout reportItem;
    private TipsItemLayout darkModeItem;

    /**
     * Snapshot loaded by refreshItems; the dark mode picker also writes its chosen position into
     * it so the row label stays in step.
     */
    private SettingConfigBean settingConfig;
    private LinearLayout beiAnLayout;

    private void refreshItems() {
        settingConfig = TimeLoggerSettings.getInstance().getSettingConfig();
        versionItem.setTips("V" + MyApplication.getInstance().getVersionName());

        // The problem report row appears only when the client setting allows reporting.
        if (MyApplication.getInstance().getClientSetting().canReportProblem()) {
            reportItem.setVisibility(View.VISIBLE);
        } else {
            reportItem.setVisibility(View.GONE);
        }

        darkModeItem.setTips(settingConfig.getDarkModeString());
        appraiseItem.setTextColor(R.color.text_color_red);

        // When ChannelUtil.isGoogle is true, the rating row is hidden and tapping the version row
        // does nothing.
        if (ChannelUtil.isGoogle()) {
            appraiseItem.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_introduce;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        title = getResources().getString(R.string.about_us);
    }


    @Override
    protected void initViews() {
        super.initViews();

        privacyPolicyItem = findViewById(R.id.rl_private_policy);
        mailItem = findViewById(R.id.rl_mailto);
        versionItem = findViewById(R.id.rl_version);
        aboutUsItem = findViewById(R.id.rl_about_us);
        appraiseItem = findViewById(R.id.rl_appraise);
        permissionItem = findViewById(R.id.rl_permission_setting);
        reportItem = findViewById(R.id.rl_report_problem);
        darkModeItem = findViewById(R.id.rl_dark_mode);
        beiAnLayout = findViewById(R.id.ll_bei_an);

        // Every row is registered with this activity, and the about row also gets a long-click
        // listener.
        permissionItem.setOnClickListener(this);
        privacyPolicyItem.setOnClickListener(this);
        mailItem.setOnClickListener(this);
        versionItem.setOnClickListener(this);
        aboutUsItem.setOnClickListener(this);
        aboutUsItem.setOnLongClickListener(this);
        appraiseItem.setOnClickListener(this);
        reportItem.setOnClickListener(this);
        darkModeItem.setOnClickListener(this);
        beiAnLayout.setOnClickListener(this);

        refreshItems();
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_private_policy:
                // Both web rows open WebViewActivity with a title extra and a url extra; the
                // privacy policy url is built with the activity, the about-us one without.
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("title", ResourceUtil.getString(activity, R.string.private_policy));
                intent.putExtra("url", AgreementUrls.buildPrivacyPolicyUrl(activity));
                activity.startActivity(intent);
                break;
            case R.id.rl_mailto:
                // The subject is the app name followed by the version in parentheses.
                String title = String.format("%s(%s)", activity.getResources().getString(R.string.app_name), DensityUtil.getVersionName(activity));
                Intent intentEmail = new Intent(Intent.ACTION_SENDTO);
                intentEmail.setData(Uri.parse("mailto:feedback@support.example"));
                intentEmail.putExtra(Intent.EXTRA_SUBJECT, title);
                // resolveActivity is checked first because starting an intent with no handler
                // throws ActivityNotFoundException; with no mail app, a toast is shown instead.
                if (intentEmail.resolveActivity(activity.getPackageManager()) != null) {
                    startActivity(intentEmail);
                } else {
                    ToastUtil.showToast(activity, R.string.can_not_start_sendmail);
                }
                break;
            case R.id.rl_report_problem: {
                Intent apply = new Intent(activity, ReportProblemActivity.class);
                activity.startActivity(apply);
                break;
            }
            case R.id.rl_version:
                if (ChannelUtil.isGoogle()) {
                    return;
                }
                UpdateChecker.checkUpdate(activity, MyApplication.getInstance().getVersionName());
                break;
            case R.id.rl_about_us:
                Intent aboutIntent = new Intent(activity, WebViewActivity.class);
                aboutIntent.putExtra("title", ResourceUtil.getString(activity, R.string.about_us));
                aboutIntent.putExtra("url", AgreementUrls.buildAboutUsUrl());
                activity.startActivity(aboutIntent);
                break;
            case R.id.rl_appraise:
                MarketUtil.openAppMarket(activity, "com.seltarel.timelogger");
                break;
            case R.id.rl_permission_setting: {
                Intent permissionIntent = new Intent(activity, PermissionSettingActivity.class);
                activity.startActivity(permissionIntent);
                break;
            }
            case R.id.rl_dark_mode: {
                // Options come in this order: auto, normal, dark. The tapped position, 0 to 2, is
                // saved as the dark mode value and passed to DarkModeUtils.applyNightMode, so
                // tapping dark stores 2.
                ArrayList<String> list = new ArrayList<String>() {
                    {
                        add(ResourceUtil.getString(activity, R.string.auto_mode));
                        add(ResourceUtil.getString(activity, R.string.normal_mode));
                        add(ResourceUtil.getString(activity, R.string.dark_mode));
                    }
                };
                String selectedContent = settingConfig.getDarkModeString();
                DialogFactory.showStringList(activity, true, R.string.dark_mode, list, selectedContent, true, new DialogListeners.ViewHolderClickCallback() {
                    @Override
                    public void onViewHolderClick(Dialog dialog, RecyclerView.ViewHolder viewHolder, int position) {
                        // Saves the choice to settings, mirrors it into settingConfig and the row
                        // label, then applies the night mode, so the stored and shown values agree
                        // with what is applied.
                        TimeLoggerSettings.getInstance().saveDarkMode(position);
                        settingConfig.darkMode = position;
                        darkModeItem.setTips(settingConfig.getDarkModeString());
                        DarkModeUtils.applyNightMode(settingConfig.darkMode);
                    }
                });
                break;
            }
            case R.id.ll_bei_an:
                // Opens a fixed web page through AppUtil.
                AppUtil.openUrl(this, "https://beian.miit.gov.cn/");
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onLongClick(View view) {
        if (view.getId() == R.id.rl_about_us) {
            // Shows a fixed info text built from a literal channel string and a literal number.
            ToastUtil.showToast(String.format("c:%s, dbVersion:%d", "yingyongbao", 5));
        }
        // Returning true consumes the long press, so the about row's click action does not also
        // fire.
        return true;
    }
}
