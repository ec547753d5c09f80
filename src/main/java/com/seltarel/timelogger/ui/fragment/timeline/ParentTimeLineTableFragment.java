/*
 * Hosts a date selector with its year, month and range choices hidden, and swaps in a child
 * timeline table for the chosen period. Each onDateChanged call stores the selection and builds a
 * start and an end date-time string. It then replaces the content of fl_timeline_content with a
 * new WeekTimeLineTableFragment or DayTimeLineTableFragment that carries those strings as
 * firstDateTime and lastDateTime. loadData and onClick are empty, so the child shown depends
 * entirely on selector callbacks.
 */
package com.seltarel.timelogger.ui.fragment.timeline;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.common.app.base.fragment.BaseDataBindingFragment;
import com.common.framework.util.TimeUtil;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.databinding.FragmentParentTimelineTableBinding;
import com.seltarel.timelogger.view.DateSelectorView;

public class ParentTimeLineTableFragment extends BaseDataBindingFragment<FragmentParentTimelineTableBinding> implements View.OnClickListener {

    private static final String TAG = "ParentTimeLineTableFragment";
    /**
     * Starts as "w" and is overwritten with the type reported by each selector callback.
     */
    protected String statType = "w";
    protected DateSelectorView dateSelector;
    protected String selectedYear;
    protected String selectedMonth;
    protected String selectedDay;
    protected int selectedWeek;
    private String rangeStart;
    private String rangeEnd;
    private long startMillis;
    private long endMillis;
    protected FrameLayout contentContainer;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_parent_timeline_table;
    }

    @Override
    protected int getContentLayoutId() {
        return 0;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        // Defaults the selection to today's year, month and day from the current clock; the bundle
        // parameter is not read.
        selectedYear = TimeUtil.formatNow("yyyy");
        selectedMonth = TimeUtil.formatNow("MM");
        selectedDay = TimeUtil.formatNow("dd");
    }

    @Override
    protected void initView(View v) {
        contentContainer = (FrameLayout) v.findViewById(R.id.fl_timeline_content);
        dateSelector = getBinding().timeFilter;
        dateSelector.hideRange().setRbYearVisibility(View.GONE).setRbMonthVisibility(View.GONE).setListener(dateChangeListener);
        // The selector starts from the type "w", the same value that picks the week table in the
        // listener below.
        dateSelector.setViewInfo(statType);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onClick(View v) {

    }

    DateSelectorView.OnDateSelectedListener dateChangeListener = new DateSelectorView.OnDateSelectedListener() {
        @Override
        public void onDateChanged(String year, String month, String day, int week, String type) {
            statType = type;
            // Each callback opens its own transaction, and both branches commit it after replace,
            // so only the newest child stays in the container.
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            // Only "w" selects the week table. Any other type, including null, falls through to
            // the day table.
            if (TextUtils.equals(type, "w")) {
                selectedYear = year;
                selectedMonth = month;
                selectedDay = day;
                selectedWeek = week;
                // Integer.valueOf throws NumberFormatException if year is not a decimal integer.
                // The 00:00:00 and 23:59:59 times in the patterns make the range cover whole days.
                rangeStart = TimeUtil.formatWeekStart(Integer.valueOf(year), selectedWeek, "yyyy-MM-dd 00:00:00");
                // selectedYear was just set from year, so both bounds use the same year.
                rangeEnd = TimeUtil.formatWeekEnd(Integer.valueOf(selectedYear), selectedWeek, "yyyy-MM-dd 23:59:59");
                Fragment fragment = new WeekTimeLineTableFragment();
                Bundle bundle = new Bundle();
                bundle.putString("firstDateTime", rangeStart);
                bundle.putString("lastDateTime", rangeEnd);
                fragment.setArguments(bundle);
                transaction.replace(R.id.fl_timeline_content, fragment);
                transaction.commit();
            } else {
                selectedYear = year;
                selectedMonth = month;
                selectedDay = day;
                // Parts are joined with hyphens and no zero padding is added, so single-digit
                // month or day strings pass through as received.
                String currentDate = selectedYear + "-" + selectedMonth + "-" + selectedDay;
                rangeStart = currentDate + " 00:00:00";
                rangeEnd = currentDate + " 23:59:59";
                Fragment fragment = new DayTimeLineTableFragment();
                Bundle bundle = new Bundle();
                bundle.putString("firstDateTime", rangeStart);
                bundle.putString("lastDateTime", rangeEnd);
                fragment.setArguments(bundle);
                transaction.replace(R.id.fl_timeline_content, fragment);
                transaction.commit();
            }
        }

        @Override
        public void onRangeSelected(String startDate, String endDate) {
        }
    };
}
