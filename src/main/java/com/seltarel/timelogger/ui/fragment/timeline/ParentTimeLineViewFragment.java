/*
 * Shows a date selector with its year, month, week and range choices hidden. On every date change
 * it replaces the child in fl_timeline_view_content with a new TimeLineViewDayFragment covering
 * that whole day. The child receives firstDateTime, lastDateTime and statType "d", which
 * BaseTimeLineViewFragment reads in initArgs. A VipMaskView from the layout is asked to refresh
 * its visibility on each resume.
 */
package com.seltarel.timelogger.ui.fragment.timeline;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.common.app.base.fragment.BaseDataBindingFragment;
import com.common.framework.util.TimeUtil;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.databinding.FragmentParentTimelineViewBinding;
import com.seltarel.timelogger.view.DateSelectorView;
import com.seltarel.timelogger.view.VipMaskView;

public class ParentTimeLineViewFragment extends BaseDataBindingFragment<FragmentParentTimelineViewBinding> {

    /**
     * Passed to the selector as its initial type.
     */
    protected String statType = "d";
    protected DateSelectorView dateSelector;
    protected String selectedYear;
    protected String selectedMonth;
    protected String selectedDay;
    protected FrameLayout contentContainer;
    private VipMaskView vipMaskView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_parent_timeline_view;
    }

    @Override
    protected int getContentLayoutId() {
        return 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the mask's state is rechecked each time the fragment returns to
        // the foreground.
        hideVipMask();
    }

    @Override
    protected void initArgs(Bundle args) {
        // Defaults to today's date parts; the args bundle is not read.
        selectedYear = TimeUtil.formatNow("yyyy");
        selectedMonth = TimeUtil.formatNow("MM");
        selectedDay = TimeUtil.formatNow("dd");
    }

    @Override
    protected void initView(View v) {
        contentContainer = v.findViewById(R.id.fl_timeline_view_content);
        vipMaskView = v.findViewById(R.id.mask_view);
        dateSelector = getBinding().dateSelectorView;
        dateSelector.hideRange().setRbYearVisibility(View.GONE).setRbMonthVisibility(View.GONE).setRbWeekVisibility(View.GONE).setListener(dateChangeListener);
        dateSelector.setViewInfo(statType);
    }

    @Override
    protected void loadData() {
    }

    private void hideVipMask() {
        // vipMaskView is assigned only in initView, and this check covers a resume before that
        // assignment.
        if (vipMaskView != null) {
            vipMaskView.refreshVisibility();
        }
    }

    private final DateSelectorView.OnDateSelectedListener dateChangeListener = new DateSelectorView.OnDateSelectedListener() {
        @Override
        public void onDateChanged(String year, String month, String day, int week, String type) {
            // The week and type arguments are ignored, so every change shows a day timeline.
            showDayTimeline(year, month, day);
        }

        @Override
        public void onRangeSelected(String start, String end) {
        }
    };

    private void showDayTimeline(String year, String month, String day) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
        // No zero padding is added, so the child's TimeUtil.parseDateTimeMillis receives these
        // strings exactly as built.
        String currentDate = selectedYear + "-" + selectedMonth + "-" + selectedDay;
        String rangeStart = currentDate + " 00:00:00";
        String rangeEnd = currentDate + " 23:59:59";
        Bundle bundle = new Bundle();
        bundle.putString("firstDateTime", rangeStart);
        bundle.putString("lastDateTime", rangeEnd);
        // Overrides the child's default stat type of "w".
        bundle.putString("statType", "d");
        Fragment fragment = new TimeLineViewDayFragment();
        fragment.setArguments(bundle);
        // replace drops the previous child, so only the newest day fragment stays in the
        // container.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_timeline_view_content, fragment);
        transaction.commit();
    }
}
