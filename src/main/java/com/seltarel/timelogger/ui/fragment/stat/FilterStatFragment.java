/*
 * Drives the statistics screen's time filtering. A radio menu picks the kind of period and a
 * TimeFilterView supplies the concrete date or custom range. Each change writes the chosen values
 * into fields inherited from BaseStatFragment and then calls loadData(true, ...). The date menu is
 * refreshed in three cases: when the view is built, on an activity result with request code 0, and
 * on each FinishActivityEvent. That event arrives through the event bus, which the fragment joins
 * in initView and leaves in onDestroyView.
 */
package com.seltarel.timelogger.ui.fragment.stat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import app.bus.EventPoster;

import com.common.framework.util.StatusBarUtil;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.databinding.FragmentStatBinding;
import com.seltarel.timelogger.eventbus.FinishActivityEvent;
import com.seltarel.timelogger.view.TimeFilterView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FilterStatFragment extends BaseStatFragment{
    protected TimeFilterView timeFilterView;

    /**
     * Both callbacks store their values in the inherited fields first and only then reload.
     */
    TimeFilterView.TimeFilterListener timeFilterListener = new TimeFilterView.TimeFilterListener(){

        @Override
        public void onFilterChanged(String year, String month, String day, int week, String timeMode) {
            FilterStatFragment.this.year = year;
            FilterStatFragment.this.month = month;
            FilterStatFragment.this.day = day;
            weekOfYear = week;
            loadData(true, statType);
        }

        @Override
        public void onConfirm(String timeStart, String timeEnd) {
            monthStart = timeStart;
            monthEnd = timeEnd;
            // Reloads with the literal stat type "c" rather than the statType field, so the field
            // keeps its previous value.
            loadData(true, "c");
        }
    };



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0) {
            refreshDateMenu();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Each known id sets the toolbar caption and shows either the selector or the time range
        // entry. An unknown id changes neither, but still reaches the drawer close and reload
        // below.
        switch (checkedId) {

            case R.id.rb_day:
                toolBar.setRightText(R.string._day);
                timeFilterView.showSelector();
                break;

            case R.id.rb_week:
                toolBar.setRightText(R.string._week);
                timeFilterView.showSelector();
                break;

            case R.id.rb_month:
                toolBar.setRightText(R.string._month);
                timeFilterView.showSelector();
                break;

            case R.id.rb_year:
                toolBar.setRightText(R.string._year);
                timeFilterView.showSelector();
                break;

            case R.id.rb_custom:
                toolBar.setRightText(R.string._custom);
                timeFilterView.showTimeRange();
                break;
            default:

                break;
        }
        closeDrawer();
        // The stat type is read back from dateMenu rather than derived from checkedId. It is
        // pushed into the filter view before the reload.
        statType = dateMenu.getStatType();
        timeFilterView.setStatType(statType);
        loadData(true, statType);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initView, so FinishActivityEvent is no longer delivered
        // once the view is gone.
        EventPoster.getInstance().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(FinishActivityEvent event) {
        refreshDateMenu();
    }

    @Override
    protected void initArgs(Bundle bundle) {
        StatusBarUtil.setActivityStatusBarColor(activity, R.color.bg_color_topbar);
        super.initArgs(bundle);

    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        timeFilterView = ((FragmentStatBinding) getBinding()).timeFilter;
        timeFilterView.showSelector()
                .hideTimeRange()
                .setListener(timeFilterListener)
        ;


        refreshDateMenu();

        EventPoster.getInstance().register(this);
    }
}
