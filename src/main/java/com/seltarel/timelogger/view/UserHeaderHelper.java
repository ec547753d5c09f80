/*
 * Drives a collapsing user header on a profile screen. bindViews must run first: it looks up the
 * widgets, installs the toolbar, adds the scroll listener and one shared click listener, then
 * loads the counts of unsynced records. loadCounts reads those counts on a background thread and
 * hands them to updateCounts on the UI thread, which also shows the last sync time. bindUser and
 * bindVip switch the header between logged-out, non-VIP, valid-VIP and expired-VIP layouts. Head,
 * sync and buy clicks go to HeaderActionListener, while the receive-VIP link opens a web page
 * directly.
 */
package com.seltarel.timelogger.view;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import bolts.Continuation;
import bolts.Task;

import com.common.framework.util.DensityUtil;
import com.common.framework.util.ImageUtil;
import com.common.framework.util.LogUtils;
import com.common.framework.util.ResourceUtil;
import com.common.framework.util.StatusBarUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.bean.network.UserInfoBean;
import com.seltarel.timelogger.data.db.TimeLoggerRepository;
import com.seltarel.timelogger.data.db.UserCategoryDb;
import com.seltarel.timelogger.global.AgreementUrls;
import com.seltarel.timelogger.ui.activity.WebViewActivity;
import com.seltarel.timelogger.util.ChannelUtil;

import java.util.concurrent.Callable;

import settings.TimeLoggerSettings;
import vip.AppForeground;

public class UserHeaderHelper {
    /**
     * Every view field is null until bindViews assigns it, so any method that touches views must
     * run after bindViews.
     */
    protected AppBarLayout appBarLayout;
    protected CollapsingToolbarLayout collapsingToolbar;
    protected Toolbar toolbar;

    protected ImageView userHead;
    protected ImageView collapsingUserHead;
    protected TextView loginDesc;
    protected TextView unsyncCategoryText;
    protected TextView unsyncActivityText;
    protected TextView syncDataText;
    protected LinearLayout toolbarUserHeadLayout;

    /**
     * Written on a background thread in loadCounts and read on the UI thread in updateCounts,
     * which runs only after the background task has finished.
     */
    private long categoryCount;
    private long activityCount;
    private RelativeLayout syncLayout;
    private RelativeLayout vipLayout;
    private ImageView vipIcon;
    private TextView validTimeText;
    private TextView vipValidTimeText;
    private TextView receiveVipText;
    private TextView buyText;
    private TextView lastSyncText;

    private AppCompatActivity activity;
    private HeaderActionListener actionListener;

    /**
     * Dispatches by view id. Each listener call is skipped when actionListener is null. Views with
     * no case of their own, such as the collapsing toolbar, toolbar, head layout, small head and
     * sync row, fall through to onDefaultClick.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_collapsing_user_head:
                    if (actionListener != null) {
                        actionListener.onHeadClick(v);
                    }
                    break;
                case R.id.tv_sync_data:
                    if (actionListener != null) {
                        actionListener.onSyncClick(v);
                    }
                    break;
                case R.id.tv_buy:
                    if (actionListener != null) {
                        actionListener.onBuyClick(v);
                    }
                    break;

                case R.id.tv_receive_vip:
                    // The receive-VIP link is handled here rather than passed on, so it works even
                    // without a listener; WebViewActivity gets its page title and address as
                    // extras.
                    Intent intent = new Intent(activity, WebViewActivity.class);
                    intent.putExtra("title", ResourceUtil.getString(activity, R.string.receive_vip));
                    intent.putExtra("url", AgreementUrls.buildMpWechatUrl());
                    activity.startActivity(intent);
                    break;

                default:
                    if (actionListener != null) {
                        actionListener.onDefaultClick(v);
                    }
                    break;
            }
        }
    };

    /**
     * Only stores references. No view exists yet, so bindViews has to be called before bindUser,
     * bindVip, setSyncing or loadCounts.
     */
    public UserHeaderHelper(AppCompatActivity activity, HeaderActionListener actionListener) {
        this.activity = activity;
        this.actionListener = actionListener;
    }

    /**
     * Returns null if bindViews has not run yet.
     */
    public View getAppBarLayout() {
        return appBarLayout;
    }
    public interface HeaderActionListener {
        void onSyncClick(View view);
        void onBuyClick(View view);
        void onHeadClick(View view);
        void onDefaultClick(View view);
    }

    public void bindViews(View rootView) {
        appBarLayout = rootView.findViewById(R.id.app_bar_layout);
        collapsingToolbar = rootView.findViewById(R.id.collapsing_toolbar_layout);
        collapsingUserHead = rootView.findViewById(R.id.iv_collapsing_user_head);
        toolbar = (Toolbar) rootView.findViewById(R.id.toolbar_user_head);
        toolbarUserHeadLayout = (LinearLayout) rootView.findViewById(R.id.ll_toolbar_user_head);
        userHead = (ImageView) rootView.findViewById(R.id.iv_user_head);
        loginDesc = (TextView) rootView.findViewById(R.id.tv_login_desc);

        unsyncCategoryText = (TextView) rootView.findViewById(R.id.tv_unsync_category);
        unsyncActivityText = (TextView) rootView.findViewById(R.id.tv_unsync_activity);
        syncDataText = (TextView) rootView.findViewById(R.id.tv_sync_data);
        syncLayout = (RelativeLayout) rootView.findViewById(R.id.rl_sync);
        vipLayout = (RelativeLayout) rootView.findViewById(R.id.ll_vip);
        vipIcon = (ImageView) rootView.findViewById(R.id.iv_vip);
        validTimeText = (TextView) rootView.findViewById(R.id.tv_valid_time);
        vipValidTimeText = (TextView) rootView.findViewById(R.id.tv_vip_valid_time);
        receiveVipText = (TextView) rootView.findViewById(R.id.tv_receive_vip);
        buyText = rootView.findViewById(R.id.tv_buy);
        lastSyncText = rootView.findViewById(R.id.tv_last_sync_time);

        // The toolbar must be installed as the support action bar before getSupportActionBar is
        // called on the next line.
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The navigation icon is cleared right after home-as-up is enabled, so no back arrow shows
        // while the header is expanded.
        toolbar.setNavigationIcon(null);
        toolbar.setTitle(R.string.no_login);
        collapsingToolbar.setCollapsedTitleTextColor(Color.WHITE);
        // Subclass hook. It runs after the toolbar is configured but before the scroll listener
        // and click listeners are attached.
        onViewsBound();

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                // An offset of 0 means fully expanded, and the offset grows more negative up to
                // minus this range when fully collapsed. The first two branches catch a zero
                // range, so the division below never divides by zero.
                int rangeHeight = UserHeaderHelper.this.appBarLayout.getTotalScrollRange();
                LogUtils.log("debug", "offset:" + offset + " range:" + UserHeaderHelper.this.appBarLayout.getTotalScrollRange());
                if (offset == 0) {
                    toolbar.setNavigationIcon(null);
                    toolbarUserHeadLayout.setVisibility(View.GONE);
                    userHead.setVisibility(View.GONE);
                } else if (Math.abs(offset) >= UserHeaderHelper.this.appBarLayout.getTotalScrollRange()) {
                    toolbarUserHeadLayout.setVisibility(View.VISIBLE);
                    userHead.setVisibility(View.VISIBLE);
                } else {
                    // With a range of 400, an offset of -120 gives a factor of 0.3 and the white
                    // status bar, while -200 gives 0.5 and the top-bar colour. Factors of 0.2 or
                    // less, exactly 0.41, or 0.9 and above leave the status bar as it was.
                    float factor = Math.abs(offset) / (float) rangeHeight;

                    if (factor > 0.2 && factor < 0.41F) {
                        StatusBarUtil.setActivityStatusBarColorAndIcon(activity, R.color.bg_color_white, false);
                    } else if (factor > 0.41F && factor < 0.9) {
                        StatusBarUtil.setActivityStatusBarColor(activity, R.color.bg_color_topbar);
                    }
                }
            }
        });

        // All these views share one listener. Any view without its own case in the switch ends up
        // in onDefaultClick.
        collapsingToolbar.setOnClickListener(clickListener);
        toolbar.setOnClickListener(clickListener);
        toolbarUserHeadLayout.setOnClickListener(clickListener);
        userHead.setOnClickListener(clickListener);
        collapsingUserHead.setOnClickListener(clickListener);
        syncLayout.setOnClickListener(clickListener);
        syncDataText.setOnClickListener(clickListener);
        receiveVipText.setOnClickListener(clickListener);
        buyText.setOnClickListener(clickListener);

        // On the Google channel the whole app bar is hidden, but every binding above still runs,
        // so later calls still work.
        if (ChannelUtil.isGoogle()) {
            appBarLayout.setVisibility(View.GONE);
        } else {
            appBarLayout.setVisibility(View.VISIBLE);
        }

        // Runs last so that every text view updateCounts writes to is already bound.
        loadCounts();
    }

    /**
     * Bolts continueWith runs the continuation whether or not the background task failed. After a
     * failed count, updateCounts shows whatever values the fields last held, which is 0 the first
     * time.
     */
    public void loadCounts() {
        Task.callInBackground(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                categoryCount = UserCategoryDb.countUnsynced();
                activityCount = TimeLoggerRepository.countUnsynced();
                return null;
            }
        }).continueWith(new Continuation<Void, Void>() {
            @Override
            public Void then(Task<Void> task) throws Exception {
                updateCounts();
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);
    }

    /**
     * With a null or empty backup name nothing changes and the text keeps its current visibility.
     * Names of 16 or more characters are cut to characters 5 to 15 (11 characters); shorter names
     * are used whole inside the last_sync_time format.
     */
    protected void showLastSyncTime() {
        String backupName = TimeLoggerSettings.getInstance().getBackupName();
        if (!TextUtils.isEmpty(backupName)) {
            lastSyncText.setVisibility(View.VISIBLE);
            if (backupName.length() >= 16) {
                backupName = backupName.substring(5, 16);
            }
            String text = String.format(ResourceUtil.getString(activity, R.string.last_sync_time), backupName);
            lastSyncText.setText(text);
        }
    }

    /**
     * Makes the sync button unclickable while a sync is in progress, so repeated taps cannot reach
     * onSyncClick until it is called again with false.
     */
    public void setSyncing(boolean isSyncing) {
        if (isSyncing) {
            syncDataText.setText(R.string.syncing);
            syncDataText.setClickable(false);
        } else {
            syncDataText.setText(R.string.sync_data);
            syncDataText.setClickable(true);
        }
    }

    /**
     * Empty by default. Subclasses can override it to adjust views once the toolbar is set up.
     */
    public void onViewsBound() {
    }

    /**
     * Touches views, so it must run on the UI thread. loadCounts ensures this by using the
     * UI-thread executor.
     */
    protected void updateCounts() {
        unsyncCategoryText.setText(String.format(activity.getResources().getString(R.string.serveral_rows), categoryCount));
        unsyncActivityText.setText(String.format(activity.getResources().getString(R.string.serveral_rows), activityCount));
        showLastSyncTime();
    }

    /**
     * A null user gives the logged-out layout, with a 90dp left and 1dp top expanded-title margin.
     * A user gives the nickname, head images loaded with the no-login icon as placeholder and
     * error image, and a 90dp left and 40dp bottom margin. bindVip runs afterwards and can
     * override the vipLayout and loginDesc visibility set here.
     */
    public void bindUser(UserInfoBean currentUserInfo) {
        if (null == currentUserInfo) {
            toolbar.setTitle(R.string.no_login);
            userHead.setImageResource(R.drawable.icon_no_login);
            collapsingToolbar.setTitle(activity.getResources().getString(R.string.no_login));
            collapsingToolbar.setExpandedTitleMargin(DensityUtil.dp2px(activity, 90), DensityUtil.dp2px(activity, 1), 0, 0);
            collapsingUserHead.setImageResource(R.drawable.icon_no_login);
            loginDesc.setVisibility(View.VISIBLE);
            syncDataText.setVisibility(View.GONE);
            syncLayout.setVisibility(View.GONE);
            vipLayout.setVisibility(View.GONE);
            buyText.setVisibility(View.GONE);
        } else {
            toolbar.setTitle(currentUserInfo.nickname);
            collapsingToolbar.setTitle(currentUserInfo.nickname);
            collapsingToolbar.setExpandedTitleMargin(DensityUtil.dp2px(activity, 90), 0, 0, DensityUtil.dp2px(activity, 40));
            ImageUtil.loadImageSized(userHead, currentUserInfo.profileImageUrl, R.drawable.icon_no_login, R.drawable.icon_no_login);
            ImageUtil.loadImageSized(collapsingUserHead, currentUserInfo.profileImageUrl, R.drawable.icon_no_login, R.drawable.icon_no_login);
            loginDesc.setVisibility(View.GONE);
            syncDataText.setVisibility(View.VISIBLE);
            syncLayout.setVisibility(View.VISIBLE);
            vipLayout.setVisibility(View.VISIBLE);
            buyText.setVisibility(View.VISIBLE);
        }
        bindVip(currentUserInfo);
    }

    /**
     * Each non-null call first hides the last-sync text, and only the valid-VIP branch may show it
     * again. The vip field from the bean chooses the non-VIP case, while validity comes from the
     * global AppForeground check, not from the bean.
     */
    public void bindVip(UserInfoBean currentUserInfo) {
        if (null == currentUserInfo) {
            vipLayout.setVisibility(View.GONE);
        } else {
            lastSyncText.setVisibility(View.GONE);
            vipLayout.setVisibility(View.VISIBLE);
            vipIcon.setVisibility(View.VISIBLE);
            if (currentUserInfo.vip <= 0) {
                vipLayout.setVisibility(View.GONE);
                loginDesc.setVisibility(View.VISIBLE);
                loginDesc.setText(R.string.vip_privilege_abbr);
                buyText.setText(R.string._buy_vip);
            } else if (AppForeground.isVipValid()) {
                vipIcon.setImageResource(R.drawable.icon_vip);
                validTimeText.setVisibility(View.VISIBLE);
                validTimeText.setText(R.string.valid_time_colon);
                vipValidTimeText.setVisibility(View.VISIBLE);
                // vipTime must be non-null and at least 10 characters long; substring throws
                // otherwise. Only its first ten characters are shown.
                String vipTime = currentUserInfo.vipTime.substring(0, 10);
                vipValidTimeText.setText(vipTime);
                buyText.setText(R.string.buy_again);
                showLastSyncTime();
            } else {
                vipIcon.setImageResource(R.drawable.icon_vip_grey);
                validTimeText.setVisibility(View.VISIBLE);
                vipValidTimeText.setVisibility(View.GONE);
                validTimeText.setText(R.string.vip_expired);
                buyText.setText(R.string._buy_vip);
            }
        }
    }
}
