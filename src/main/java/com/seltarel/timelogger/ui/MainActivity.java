package com.seltarel.timelogger.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.common.app.ui.tablayout.TabAdapter;
import com.common.framework.util.ResourceUtil;
import com.common.framework.util.TimeUtil;
import com.common.framework.util.ToastUtil;
import com.seltarel.timelogger.MyApplication;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.bean.TabItemBean;
import com.seltarel.timelogger.model.ActivityModel;
import com.seltarel.timelogger.model.CategoryModel;
import com.seltarel.timelogger.ui.activity.detail.AddDetailInfoActivity;
import com.seltarel.timelogger.ui.activity.pay.ChargeActivity;
import com.seltarel.timelogger.ui.adapter.MainTabAdapter;
import com.seltarel.timelogger.ui.base.BaseBottomMultiFragmentActivity;
import com.seltarel.timelogger.ui.factory.ThirdPartyLoginFactory;
import com.seltarel.timelogger.ui.fragment.HomePageFragment;
import com.seltarel.timelogger.ui.fragment.UserSettingFragment;
import com.seltarel.timelogger.ui.fragment.stat.FilterStatFragment;
import com.seltarel.timelogger.ui.fragment.timeline.TimeLineFragment;
import com.seltarel.timelogger.util.ActivityUtil;
import com.seltarel.timelogger.util.NavigationUtil;
import com.seltarel.timelogger.util.SyncUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Home screen: the bottom tabs (activities, timeline, statistics, settings). The splash passes
 * gotoCharge=true when the user chose "VIP, no ads".
 */
public class MainActivity extends BaseBottomMultiFragmentActivity {

    protected boolean gotoCharge;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        gotoCharge = getIntent().getBooleanExtra("gotoCharge", false);
    }

    /**
     * The floating button adds a record by hand: AddDetailInfoActivity opens with a new record of
     * the first category, running from now, whose category, times and state the user then sets.
     */
    @Override
    protected void initViews() {
        super.initViews();
        getBinding().fabButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CategoryModel firstCategory = MyApplication.getFirstCategory();
                // A new record needs a category. With none, a hint is shown and nothing opens.
                if (firstCategory == null) {
                    ToastUtil.show(R.string.please_add_category_first);
                    return;
                }
                ActivityModel activityModel = new ActivityModel(firstCategory);
                activityModel.setBeginTime(TimeUtil.getNowDateTime());
                activityModel.state = 1;
                Intent intent = new Intent(MainActivity.this, AddDetailInfoActivity.class);
                intent.putExtra("activityModel", activityModel);
                startActivity(intent);
            }
        });
    }

    @Override
    protected TabAdapter createTabAdapter() {
        List<TabItemBean> items = new ArrayList<>();
        items.add(new TabItemBean(ResourceUtil.getString(this, R.string._activity), R.drawable.selector_tab_home));
        items.add(new TabItemBean(ResourceUtil.getString(this, R.string.time_line), R.drawable.selector_tab_timeline));
        items.add(new TabItemBean(ResourceUtil.getString(this, R.string.tab_stat), R.drawable.selector_tab_stat));
        items.add(new TabItemBean(ResourceUtil.getString(this, R.string.tab_setting), R.drawable.selector_tab_setting));
        return new MainTabAdapter(this, items);
    }

    @Override
    protected List<Fragment> createFragments() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(HomePageFragment.newInstance());
        fragments.add(new TimeLineFragment());
        fragments.add(new FilterStatFragment());
        fragments.add(new UserSettingFragment());
        return fragments;
    }

    /**
     * When the app opens: running records get their notifications and reminders back, the
     * appointments their alarms, and the data syncs. The splash's "VIP, no ads" leads to the
     * charge page (after log-in).
     */
    @Override
    protected void loadData() {
        ActivityUtil.remindRunningActivities(this, true);
        ActivityUtil.scheduleAllOrderActivities(this);
        SyncUtil.autoSync();
        if (gotoCharge) {
            NavigationUtil.gotoPayOrDialog(this, new ThirdPartyLoginFactory.LoginCallback() {
                @Override
                public void onLoginSuccess() {
                    startActivity(new Intent(MainActivity.this, ChargeActivity.class));
                }
            });
        }
    }

    @Override
    protected Bundle createFragmentArgs(int position) {
        return null;
    }
}
