/*
 * Exposes twenty-four views of the report screen as typed final fields and offers inflate and bind
 * entry points for them. Each inflate overload ends in inflateInternal with
 * R.layout.activity_report. Each bind overload casts the binding returned for a view already
 * inflated from that layout. Overloads that take no component substitute
 * DataBindingUtil.getDefaultComponent(). A subclass finds the views and hands them to the
 * protected constructor, which assigns them unchanged.
 */
package com.seltarel.timelogger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.seltarel.timelogger.R;
import com.seltarel.timelogger.view.DateMenu;
import com.seltarel.timelogger.view.IconfontView;
import com.seltarel.timelogger.view.ReportItemView;
import com.seltarel.timelogger.view.TimeFilterView;
import com.seltarel.timelogger.view.VipMaskView;

/**
 * Binding for activity_report: the report, its filters and the date menu drawer. Holds the views with ids.
 */
public abstract class ActivityReportBinding extends ViewDataBinding {
    /**
     * Filled from id date_menu, which is slot 23 in ActivityReportBindingImpl.
     */
    @NonNull
    public final DateMenu dateMenu;

    /**
     * Filled from id drawerLayout, slot 1 in ActivityReportBindingImpl.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final IconfontView iconCategory;

    @NonNull
    public final ImageView iconClock;

    @NonNull
    public final ImageView iconFace;

    @NonNull
    public final LinearLayout layoutCategory;

    @NonNull
    public final LinearLayout layoutFace;

    @NonNull
    public final LinearLayout layoutReport;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Filled from id time_filter, so the field name and the id differ, and a rename on either side
     * needs the id map in ActivityReportBindingImpl updated.
     */
    @NonNull
    public final TimeFilterView timeFilterView;

    /**
     * Filled from id top_day_spend_time, slot 10.
     */
    @NonNull
    public final ReportItemView topDaySpendTime;

    @NonNull
    public final TextView tvAverageTime;

    @NonNull
    public final TextView tvCategoryName;

    @NonNull
    public final TextView tvCategorySpendTime;

    @NonNull
    public final TextView tvContinueDayNum;

    @NonNull
    public final TextView tvStatCategoryNum;

    @NonNull
    public final TextView tvStatDayNum;

    @NonNull
    public final TextView tvStatNum;

    @NonNull
    public final TextView tvStatement;

    @NonNull
    public final TextView tvSummary;

    @NonNull
    public final TextView tvTotalSpendTime;

    @NonNull
    public final TextView tvUnit;

    /**
     * Filled from id valid_average_time, slot 11.
     */
    @NonNull
    public final ReportItemView validAverageTime;

    /**
     * Filled from id mask_view, so this field name does not follow its id.
     */
    @NonNull
    public final VipMaskView vipMaskView;

    /**
     * Parameters are sorted by field name, case-sensitively (for example, tvStatNum before
     * tvStatement), rather than by slot number. ActivityReportBindingImpl passes its slots in this
     * same order, so a view added or removed must change at the same position in both places, or
     * the casts will hit the wrong views.
     */
    protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount
            , DateMenu dateMenu
            , DrawerLayout drawerLayout
            , IconfontView iconCategory
            , ImageView iconClock
            , ImageView iconFace
            , LinearLayout layoutCategory
            , LinearLayout layoutFace
            , LinearLayout layoutReport
            , RecyclerView recyclerView
            , TimeFilterView timeFilterView
            , ReportItemView topDaySpendTime
            , TextView tvAverageTime
            , TextView tvCategoryName
            , TextView tvCategorySpendTime
            , TextView tvContinueDayNum
            , TextView tvStatCategoryNum
            , TextView tvStatDayNum
            , TextView tvStatNum
            , TextView tvStatement
            , TextView tvSummary
            , TextView tvTotalSpendTime
            , TextView tvUnit
            , ReportItemView validAverageTime
            , VipMaskView vipMaskView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateMenu = dateMenu;
        this.drawerLayout = drawerLayout;
        this.iconCategory = iconCategory;
        this.iconClock = iconClock;
        this.iconFace = iconFace;
        this.layoutCategory = layoutCategory;
        this.layoutFace = layoutFace;
        this.layoutReport = layoutReport;
        this.recyclerView = recyclerView;
        this.timeFilterView = timeFilterView;
        this.topDaySpendTime = topDaySpendTime;
        this.tvAverageTime = tvAverageTime;
        this.tvCategoryName = tvCategoryName;
        this.tvCategorySpendTime = tvCategorySpendTime;
        this.tvContinueDayNum = tvContinueDayNum;
        this.tvStatCategoryNum = tvStatCategoryNum;
        this.tvStatDayNum = tvStatDayNum;
        this.tvStatNum = tvStatNum;
        this.tvStatement = tvStatement;
        this.tvSummary = tvSummary;
        this.tvTotalSpendTime = tvTotalSpendTime;
        this.tvUnit = tvUnit;
        this.validAverageTime = validAverageTime;
        this.vipMaskView = vipMaskView;
    }

    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component on to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view joins root; with false, root only supplies
        // layout params.
        return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view starts out unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the inflated root view gets no parent layout params.
        return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, null, false, component);
    }

    public static ActivityReportBinding bind(@NonNull View view) {
        // Uses the default component for the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReportBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from activity_report.
        return (ActivityReportBinding)bind(component, view, R.layout.activity_report);
    }
}
