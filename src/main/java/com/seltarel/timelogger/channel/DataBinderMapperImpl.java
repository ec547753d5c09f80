/*
 * Builds data-binding objects for this module's layouts. tagCounts turns an R.layout id into a
 * local id from 1 to 93, and getDataBinder switches on that id to create the matching *BindingImpl
 * once the root view's tag matches "layout/<name>_0". LayoutIds maps each such tag back to its
 * layout id for getLayoutId, and BrIdNames maps binding variable ids 0 to 10 to names for
 * convertBrIdToString. A layout missing from tagCounts gets local id 0 and yields null, and
 * collectDependencies supplies two further mappers. All tables are filled once in static
 * initialisers and only read afterwards.
 */
package com.seltarel.timelogger.channel;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltarel.timelogger.R;
import com.seltarel.timelogger.databinding.ActivityAddCategoryBindingImpl;
import com.seltarel.timelogger.databinding.ActivityBaseBindingImpl;
import com.seltarel.timelogger.databinding.ActivityBaseWebViewBindingImpl;
import com.seltarel.timelogger.databinding.ActivityBindMobileBindingImpl;
import com.seltarel.timelogger.databinding.ActivityBottomTabFragmentBindingImpl;
import com.seltarel.timelogger.databinding.ActivityChargeBindingImpl;
import com.seltarel.timelogger.databinding.ActivityChildrentStatBindingImpl;
import com.seltarel.timelogger.databinding.ActivityClearDataBindingImpl;
import com.seltarel.timelogger.databinding.ActivityClockAlarmBindingImpl;
import com.seltarel.timelogger.databinding.ActivityDatetimeSelectorBindingImpl;
import com.seltarel.timelogger.databinding.ActivityExportBindingImpl;
import com.seltarel.timelogger.databinding.ActivityIntroduceBindingImpl;
import com.seltarel.timelogger.databinding.ActivityInviteCodeBindingImpl;
import com.seltarel.timelogger.databinding.ActivityOrderDetailInfoBindingImpl;
import com.seltarel.timelogger.databinding.ActivityPayResultBindingImpl;
import com.seltarel.timelogger.databinding.ActivityPayWayBindingImpl;
import com.seltarel.timelogger.databinding.ActivityPermissionSettingBindingImpl;
import com.seltarel.timelogger.databinding.ActivityReportBindingImpl;
import com.seltarel.timelogger.databinding.ActivityReportProblemBindingImpl;
import com.seltarel.timelogger.databinding.ActivitySearchBindingImpl;
import com.seltarel.timelogger.databinding.ActivitySingleStatBindingImpl;
import com.seltarel.timelogger.databinding.ActivitySyncDataBindingImpl;
import com.seltarel.timelogger.databinding.ActivityTabFragmentBindingImpl;
import com.seltarel.timelogger.databinding.ActivityTargetTimeBindingImpl;
import com.seltarel.timelogger.databinding.ActivityTloggerDetailInfoBindingImpl;
import com.seltarel.timelogger.databinding.ActivityUserInfoBindingImpl;
import com.seltarel.timelogger.databinding.AdapterAddSubCategoryItemBindingImpl;
import com.seltarel.timelogger.databinding.AdapterCategoryInfoItemBindingImpl;
import com.seltarel.timelogger.databinding.AdapterChargeItemBindingImpl;
import com.seltarel.timelogger.databinding.AdapterChartLegendItemBindingImpl;
import com.seltarel.timelogger.databinding.AdapterCheckedSimpleListItemBindingImpl;
import com.seltarel.timelogger.databinding.AdapterColorItemBindingImpl;
import com.seltarel.timelogger.databinding.AdapterFilterCategoryChildrenItemBindingImpl;
import com.seltarel.timelogger.databinding.AdapterFilterCategoryItemBindingImpl;
import com.seltarel.timelogger.databinding.AdapterFilterPropertyItemBindingImpl;
import com.seltarel.timelogger.databinding.AdapterFilterStringItemBindingImpl;
import com.seltarel.timelogger.databinding.AdapterNoticeSoundBindingImpl;
import com.seltarel.timelogger.databinding.AdapterOrderActivityInfoItemBindingImpl;
import com.seltarel.timelogger.databinding.AdapterRepeatPeriodItemBindingImpl;
import com.seltarel.timelogger.databinding.AdapterSimpleListviewItemBindingImpl;
import com.seltarel.timelogger.databinding.AdapterStatCategoryInfoItemBindingImpl;
import com.seltarel.timelogger.databinding.AdapterStatCategoryItemBindingImpl;
import com.seltarel.timelogger.databinding.AdapterStatFrequencyInfoItemBindingImpl;
import com.seltarel.timelogger.databinding.AdapterStyleItemBindingImpl;
import com.seltarel.timelogger.databinding.AdapterTargetTimeItemBindingImpl;
import com.seltarel.timelogger.databinding.AdapterTimeRecordItemBindingImpl;
import com.seltarel.timelogger.databinding.AdapterTimelineItemBindingImpl;
import com.seltarel.timelogger.databinding.AdapterTimelineViewDayItemBindingImpl;
import com.seltarel.timelogger.databinding.DialogDatetimeSelectorBindingImpl;
import com.seltarel.timelogger.databinding.DialogLoginAuthBindingImpl;
import com.seltarel.timelogger.databinding.DialogMobileLoginBindingImpl;
import com.seltarel.timelogger.databinding.DialogNoticeSoundListBindingImpl;
import com.seltarel.timelogger.databinding.DialogNotificationPermissionCheckBindingImpl;
import com.seltarel.timelogger.databinding.DialogPermissionDescriptionBindingImpl;
import com.seltarel.timelogger.databinding.DialogPermissionSettingBindingImpl;
import com.seltarel.timelogger.databinding.DialogPrivatePolicyBindingImpl;
import com.seltarel.timelogger.databinding.DialogRemindTimeSettingBindingImpl;
import com.seltarel.timelogger.databinding.DialogRepeatPeriodBindingImpl;
import com.seltarel.timelogger.databinding.DialogStickyRecyclerviewBindingImpl;
import com.seltarel.timelogger.databinding.DialogSubCategoryBindingImpl;
import com.seltarel.timelogger.databinding.DialogTipTitleTwoButtonBindingImpl;
import com.seltarel.timelogger.databinding.DialogTipTwoButtonBindingImpl;
import com.seltarel.timelogger.databinding.DialogTipsContentBindingImpl;
import com.seltarel.timelogger.databinding.DialogTipsContentColorBindingImpl;
import com.seltarel.timelogger.databinding.DialogUpdateContentBindingImpl;
import com.seltarel.timelogger.databinding.DialogYearWeekSelectorBindingImpl;
import com.seltarel.timelogger.databinding.FragmentAllCategoriesLineChartBindingImpl;
import com.seltarel.timelogger.databinding.FragmentCategoryBarChartBindingImpl;
import com.seltarel.timelogger.databinding.FragmentCategoryLineChartBindingImpl;
import com.seltarel.timelogger.databinding.FragmentChildStatBindingImpl;
import com.seltarel.timelogger.databinding.FragmentDayTimelineTableBindingImpl;
import com.seltarel.timelogger.databinding.FragmentHistoryBindingImpl;
import com.seltarel.timelogger.databinding.FragmentHomepageBindingImpl;
import com.seltarel.timelogger.databinding.FragmentHorizontalBarChartBindingImpl;
import com.seltarel.timelogger.databinding.FragmentMultiTabBindingImpl;
import com.seltarel.timelogger.databinding.FragmentParentTimelineTableBindingImpl;
import com.seltarel.timelogger.databinding.FragmentParentTimelineViewBindingImpl;
import com.seltarel.timelogger.databinding.FragmentPieChartBindingImpl;
import com.seltarel.timelogger.databinding.FragmentStatBindingImpl;
import com.seltarel.timelogger.databinding.FragmentTimelineBindingImpl;
import com.seltarel.timelogger.databinding.FragmentTimelineViewDayBindingImpl;
import com.seltarel.timelogger.databinding.FragmentUserSettingBindingImpl;
import com.seltarel.timelogger.databinding.FragmentWeekTimelineTableBindingImpl;
import com.seltarel.timelogger.databinding.HeaderTextviewBindingImpl;
import com.seltarel.timelogger.databinding.ItemStockDataBindingImpl;
import com.seltarel.timelogger.databinding.ItemStockStickyHeadBindingImpl;
import com.seltarel.timelogger.databinding.PopupWindowFilterPropertyBindingImpl;
import com.seltarel.timelogger.databinding.ViewActivityGridviewItemBindingImpl;
import com.seltarel.timelogger.databinding.ViewActivityInfoItemBindingImpl;
import com.seltarel.timelogger.databinding.ViewActivityListviewItemBindingImpl;
import com.seltarel.timelogger.databinding.ViewHomeCategoryChildrenItemBindingImpl;
import com.seltarel.timelogger.databinding.ViewToolbarMultiBindingImpl;
import com.seltarel.timelogger.databinding.ViewVerticalCategoryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding a layout takes four matching edits: a LAYOUT_ constant, a tagCounts entry, a switch case
 * and a LayoutIds key with the same "layout/<name>_0" tag; if one is missing, binding or tag
 * lookup for that layout fails.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids 1 to 93, one per layout below; they only key the switch in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYADDCATEGORY = 1;

  private static final int LAYOUT_ACTIVITYBASE = 2;

  private static final int LAYOUT_ACTIVITYBASEWEBVIEW = 3;

  private static final int LAYOUT_ACTIVITYBINDMOBILE = 4;

  private static final int LAYOUT_ACTIVITYBOTTOMTABFRAGMENT = 5;

  private static final int LAYOUT_ACTIVITYCHARGE = 6;

  private static final int LAYOUT_ACTIVITYCHILDRENTSTAT = 7;

  private static final int LAYOUT_ACTIVITYCLEARDATA = 8;

  private static final int LAYOUT_ACTIVITYCLOCKALARM = 9;

  private static final int LAYOUT_ACTIVITYDATETIMESELECTOR = 10;

  private static final int LAYOUT_ACTIVITYEXPORT = 11;

  private static final int LAYOUT_ACTIVITYINTRODUCE = 12;

  private static final int LAYOUT_ACTIVITYINVITECODE = 13;

  private static final int LAYOUT_ACTIVITYORDERDETAILINFO = 14;

  private static final int LAYOUT_ACTIVITYPAYRESULT = 15;

  private static final int LAYOUT_ACTIVITYPAYWAY = 16;

  private static final int LAYOUT_ACTIVITYPERMISSIONSETTING = 17;

  private static final int LAYOUT_ACTIVITYREPORT = 18;

  private static final int LAYOUT_ACTIVITYREPORTPROBLEM = 19;

  private static final int LAYOUT_ACTIVITYSEARCH = 20;

  private static final int LAYOUT_ACTIVITYSINGLESTAT = 21;

  private static final int LAYOUT_ACTIVITYSYNCDATA = 22;

  private static final int LAYOUT_ACTIVITYTABFRAGMENT = 23;

  private static final int LAYOUT_ACTIVITYTARGETTIME = 24;

  private static final int LAYOUT_ACTIVITYTLOGGERDETAILINFO = 25;

  private static final int LAYOUT_ACTIVITYUSERINFO = 26;

  private static final int LAYOUT_ADAPTERADDSUBCATEGORYITEM = 27;

  private static final int LAYOUT_ADAPTERCATEGORYINFOITEM = 28;

  private static final int LAYOUT_ADAPTERCHARGEITEM = 29;

  private static final int LAYOUT_ADAPTERCHARTLEGENDITEM = 30;

  private static final int LAYOUT_ADAPTERCHECKEDSIMPLELISTITEM = 31;

  private static final int LAYOUT_ADAPTERCOLORITEM = 32;

  private static final int LAYOUT_ADAPTERFILTERCATEGORYCHILDRENITEM = 33;

  private static final int LAYOUT_ADAPTERFILTERCATEGORYITEM = 34;

  private static final int LAYOUT_ADAPTERFILTERPROPERTYITEM = 35;

  private static final int LAYOUT_ADAPTERFILTERSTRINGITEM = 36;

  private static final int LAYOUT_ADAPTERNOTICESOUND = 37;

  private static final int LAYOUT_ADAPTERORDERACTIVITYINFOITEM = 38;

  private static final int LAYOUT_ADAPTERREPEATPERIODITEM = 39;

  private static final int LAYOUT_ADAPTERSIMPLELISTVIEWITEM = 40;

  private static final int LAYOUT_ADAPTERSTATCATEGORYINFOITEM = 41;

  private static final int LAYOUT_ADAPTERSTATCATEGORYITEM = 42;

  private static final int LAYOUT_ADAPTERSTATFREQUENCYINFOITEM = 43;

  private static final int LAYOUT_ADAPTERSTYLEITEM = 44;

  private static final int LAYOUT_ADAPTERTARGETTIMEITEM = 45;

  private static final int LAYOUT_ADAPTERTIMERECORDITEM = 46;

  private static final int LAYOUT_ADAPTERTIMELINEITEM = 47;

  private static final int LAYOUT_ADAPTERTIMELINEVIEWDAYITEM = 48;

  private static final int LAYOUT_DIALOGDATETIMESELECTOR = 49;

  private static final int LAYOUT_DIALOGLOGINAUTH = 50;

  private static final int LAYOUT_DIALOGMOBILELOGIN = 51;

  private static final int LAYOUT_DIALOGNOTICESOUNDLIST = 52;

  private static final int LAYOUT_DIALOGNOTIFICATIONPERMISSIONCHECK = 53;

  private static final int LAYOUT_DIALOGPERMISSIONDESCRIPTION = 54;

  private static final int LAYOUT_DIALOGPERMISSIONSETTING = 55;

  private static final int LAYOUT_DIALOGPRIVATEPOLICY = 56;

  private static final int LAYOUT_DIALOGREMINDTIMESETTING = 57;

  private static final int LAYOUT_DIALOGREPEATPERIOD = 58;

  private static final int LAYOUT_DIALOGSTICKYRECYCLERVIEW = 59;

  private static final int LAYOUT_DIALOGSUBCATEGORY = 60;

  private static final int LAYOUT_DIALOGTIPTITLETWOBUTTON = 61;

  private static final int LAYOUT_DIALOGTIPTWOBUTTON = 62;

  private static final int LAYOUT_DIALOGTIPSCONTENT = 63;

  private static final int LAYOUT_DIALOGTIPSCONTENTCOLOR = 64;

  private static final int LAYOUT_DIALOGUPDATECONTENT = 65;

  private static final int LAYOUT_DIALOGYEARWEEKSELECTOR = 66;

  private static final int LAYOUT_FRAGMENTALLCATEGORIESLINECHART = 67;

  private static final int LAYOUT_FRAGMENTCATEGORYBARCHART = 68;

  private static final int LAYOUT_FRAGMENTCATEGORYLINECHART = 69;

  private static final int LAYOUT_FRAGMENTCHILDSTAT = 70;

  private static final int LAYOUT_FRAGMENTDAYTIMELINETABLE = 71;

  private static final int LAYOUT_FRAGMENTHISTORY = 72;

  private static final int LAYOUT_FRAGMENTHOMEPAGE = 73;

  private static final int LAYOUT_FRAGMENTHORIZONTALBARCHART = 74;

  private static final int LAYOUT_FRAGMENTMULTITAB = 75;

  private static final int LAYOUT_FRAGMENTPARENTTIMELINETABLE = 76;

  private static final int LAYOUT_FRAGMENTPARENTTIMELINEVIEW = 77;

  private static final int LAYOUT_FRAGMENTPIECHART = 78;

  private static final int LAYOUT_FRAGMENTSTAT = 79;

  private static final int LAYOUT_FRAGMENTTIMELINE = 80;

  private static final int LAYOUT_FRAGMENTTIMELINEVIEWDAY = 81;

  private static final int LAYOUT_FRAGMENTUSERSETTING = 82;

  private static final int LAYOUT_FRAGMENTWEEKTIMELINETABLE = 83;

  private static final int LAYOUT_HEADERTEXTVIEW = 84;

  private static final int LAYOUT_ITEMSTOCKDATA = 85;

  private static final int LAYOUT_ITEMSTOCKSTICKYHEAD = 86;

  private static final int LAYOUT_POPUPWINDOWFILTERPROPERTY = 87;

  private static final int LAYOUT_VIEWACTIVITYGRIDVIEWITEM = 88;

  private static final int LAYOUT_VIEWACTIVITYINFOITEM = 89;

  private static final int LAYOUT_VIEWACTIVITYLISTVIEWITEM = 90;

  private static final int LAYOUT_VIEWHOMECATEGORYCHILDRENITEM = 91;

  private static final int LAYOUT_VIEWTOOLBARMULTI = 92;

  /**
   * Highest local id; the ids run from 1 to 93 with no gaps, and 93 is also the starting capacity
   * of tagCounts and LayoutIds.layoutIds.
   */
  private static final int LAYOUT_VIEWVERTICALCATEGORY = 93;

  /**
   * Maps each layout with a binding to its local id. SparseIntArray.get returns 0 for any other
   * layout, so only these layouts need a tag.
   */
  private static final SparseIntArray tagCounts = new SparseIntArray(93);

  static {
    // Keys are R.layout resource ids and values are the local ids above; e.g.
    // R.layout.activity_charge maps to 6, which selects the activity_charge case in getDataBinder.
    tagCounts.put(R.layout.activity_add_category, LAYOUT_ACTIVITYADDCATEGORY);
    tagCounts.put(R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    tagCounts.put(R.layout.activity_base_web_view, LAYOUT_ACTIVITYBASEWEBVIEW);
    tagCounts.put(R.layout.activity_bind_mobile, LAYOUT_ACTIVITYBINDMOBILE);
    tagCounts.put(R.layout.activity_bottom_tab_fragment, LAYOUT_ACTIVITYBOTTOMTABFRAGMENT);
    tagCounts.put(R.layout.activity_charge, LAYOUT_ACTIVITYCHARGE);
    tagCounts.put(R.layout.activity_childrent_stat, LAYOUT_ACTIVITYCHILDRENTSTAT);
    tagCounts.put(R.layout.activity_clear_data, LAYOUT_ACTIVITYCLEARDATA);
    tagCounts.put(R.layout.activity_clock_alarm, LAYOUT_ACTIVITYCLOCKALARM);
    tagCounts.put(R.layout.activity_datetime_selector, LAYOUT_ACTIVITYDATETIMESELECTOR);
    tagCounts.put(R.layout.activity_export, LAYOUT_ACTIVITYEXPORT);
    tagCounts.put(R.layout.activity_introduce, LAYOUT_ACTIVITYINTRODUCE);
    tagCounts.put(R.layout.activity_invite_code, LAYOUT_ACTIVITYINVITECODE);
    tagCounts.put(R.layout.activity_order_detail_info, LAYOUT_ACTIVITYORDERDETAILINFO);
    tagCounts.put(R.layout.activity_pay_result, LAYOUT_ACTIVITYPAYRESULT);
    tagCounts.put(R.layout.activity_pay_way, LAYOUT_ACTIVITYPAYWAY);
    tagCounts.put(R.layout.activity_permission_setting, LAYOUT_ACTIVITYPERMISSIONSETTING);
    tagCounts.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    tagCounts.put(R.layout.activity_report_problem, LAYOUT_ACTIVITYREPORTPROBLEM);
    tagCounts.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    tagCounts.put(R.layout.activity_single_stat, LAYOUT_ACTIVITYSINGLESTAT);
    tagCounts.put(R.layout.activity_sync_data, LAYOUT_ACTIVITYSYNCDATA);
    tagCounts.put(R.layout.activity_tab_fragment, LAYOUT_ACTIVITYTABFRAGMENT);
    tagCounts.put(R.layout.activity_target_time, LAYOUT_ACTIVITYTARGETTIME);
    tagCounts.put(R.layout.activity_tlogger_detail_info, LAYOUT_ACTIVITYTLOGGERDETAILINFO);
    tagCounts.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    tagCounts.put(R.layout.adapter_add_sub_category_item, LAYOUT_ADAPTERADDSUBCATEGORYITEM);
    tagCounts.put(R.layout.adapter_category_info_item, LAYOUT_ADAPTERCATEGORYINFOITEM);
    tagCounts.put(R.layout.adapter_charge_item, LAYOUT_ADAPTERCHARGEITEM);
    tagCounts.put(R.layout.adapter_chart_legend_item, LAYOUT_ADAPTERCHARTLEGENDITEM);
    tagCounts.put(R.layout.adapter_checked_simple_list_item, LAYOUT_ADAPTERCHECKEDSIMPLELISTITEM);
    tagCounts.put(R.layout.adapter_color_item, LAYOUT_ADAPTERCOLORITEM);
    tagCounts.put(R.layout.adapter_filter_category_children_item, LAYOUT_ADAPTERFILTERCATEGORYCHILDRENITEM);
    tagCounts.put(R.layout.adapter_filter_category_item, LAYOUT_ADAPTERFILTERCATEGORYITEM);
    tagCounts.put(R.layout.adapter_filter_property_item, LAYOUT_ADAPTERFILTERPROPERTYITEM);
    tagCounts.put(R.layout.adapter_filter_string_item, LAYOUT_ADAPTERFILTERSTRINGITEM);
    tagCounts.put(R.layout.adapter_notice_sound, LAYOUT_ADAPTERNOTICESOUND);
    tagCounts.put(R.layout.adapter_order_activity_info_item, LAYOUT_ADAPTERORDERACTIVITYINFOITEM);
    tagCounts.put(R.layout.adapter_repeat_period_item, LAYOUT_ADAPTERREPEATPERIODITEM);
    tagCounts.put(R.layout.adapter_simple_listview_item, LAYOUT_ADAPTERSIMPLELISTVIEWITEM);
    tagCounts.put(R.layout.adapter_stat_category_info_item, LAYOUT_ADAPTERSTATCATEGORYINFOITEM);
    tagCounts.put(R.layout.adapter_stat_category_item, LAYOUT_ADAPTERSTATCATEGORYITEM);
    tagCounts.put(R.layout.adapter_stat_frequency_info_item, LAYOUT_ADAPTERSTATFREQUENCYINFOITEM);
    tagCounts.put(R.layout.adapter_style_item, LAYOUT_ADAPTERSTYLEITEM);
    tagCounts.put(R.layout.adapter_target_time_item, LAYOUT_ADAPTERTARGETTIMEITEM);
    tagCounts.put(R.layout.adapter_time_record_item, LAYOUT_ADAPTERTIMERECORDITEM);
    tagCounts.put(R.layout.adapter_timeline_item, LAYOUT_ADAPTERTIMELINEITEM);
    tagCounts.put(R.layout.adapter_timeline_view_day_item, LAYOUT_ADAPTERTIMELINEVIEWDAYITEM);
    tagCounts.put(R.layout.dialog_datetime_selector, LAYOUT_DIALOGDATETIMESELECTOR);
    tagCounts.put(R.layout.dialog_login_auth, LAYOUT_DIALOGLOGINAUTH);
    tagCounts.put(R.layout.dialog_mobile_login, LAYOUT_DIALOGMOBILELOGIN);
    tagCounts.put(R.layout.dialog_notice_sound_list, LAYOUT_DIALOGNOTICESOUNDLIST);
    tagCounts.put(R.layout.dialog_notification_permission_check, LAYOUT_DIALOGNOTIFICATIONPERMISSIONCHECK);
    tagCounts.put(R.layout.dialog_permission_description, LAYOUT_DIALOGPERMISSIONDESCRIPTION);
    tagCounts.put(R.layout.dialog_permission_setting, LAYOUT_DIALOGPERMISSIONSETTING);
    tagCounts.put(R.layout.dialog_private_policy, LAYOUT_DIALOGPRIVATEPOLICY);
    tagCounts.put(R.layout.dialog_remind_time_setting, LAYOUT_DIALOGREMINDTIMESETTING);
    tagCounts.put(R.layout.dialog_repeat_period, LAYOUT_DIALOGREPEATPERIOD);
    tagCounts.put(R.layout.dialog_sticky_recyclerview, LAYOUT_DIALOGSTICKYRECYCLERVIEW);
    tagCounts.put(R.layout.dialog_sub_category, LAYOUT_DIALOGSUBCATEGORY);
    tagCounts.put(R.layout.dialog_tip_title_two_button, LAYOUT_DIALOGTIPTITLETWOBUTTON);
    tagCounts.put(R.layout.dialog_tip_two_button, LAYOUT_DIALOGTIPTWOBUTTON);
    tagCounts.put(R.layout.dialog_tips_content, LAYOUT_DIALOGTIPSCONTENT);
    tagCounts.put(R.layout.dialog_tips_content_color, LAYOUT_DIALOGTIPSCONTENTCOLOR);
    tagCounts.put(R.layout.dialog_update_content, LAYOUT_DIALOGUPDATECONTENT);
    tagCounts.put(R.layout.dialog_year_week_selector, LAYOUT_DIALOGYEARWEEKSELECTOR);
    tagCounts.put(R.layout.fragment_all_categories_line_chart, LAYOUT_FRAGMENTALLCATEGORIESLINECHART);
    tagCounts.put(R.layout.fragment_category_bar_chart, LAYOUT_FRAGMENTCATEGORYBARCHART);
    tagCounts.put(R.layout.fragment_category_line_chart, LAYOUT_FRAGMENTCATEGORYLINECHART);
    tagCounts.put(R.layout.fragment_child_stat, LAYOUT_FRAGMENTCHILDSTAT);
    tagCounts.put(R.layout.fragment_day_timeline_table, LAYOUT_FRAGMENTDAYTIMELINETABLE);
    tagCounts.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    tagCounts.put(R.layout.fragment_homepage, LAYOUT_FRAGMENTHOMEPAGE);
    tagCounts.put(R.layout.fragment_horizontal_bar_chart, LAYOUT_FRAGMENTHORIZONTALBARCHART);
    tagCounts.put(R.layout.fragment_multi_tab, LAYOUT_FRAGMENTMULTITAB);
    tagCounts.put(R.layout.fragment_parent_timeline_table, LAYOUT_FRAGMENTPARENTTIMELINETABLE);
    tagCounts.put(R.layout.fragment_parent_timeline_view, LAYOUT_FRAGMENTPARENTTIMELINEVIEW);
    tagCounts.put(R.layout.fragment_pie_chart, LAYOUT_FRAGMENTPIECHART);
    tagCounts.put(R.layout.fragment_stat, LAYOUT_FRAGMENTSTAT);
    tagCounts.put(R.layout.fragment_timeline, LAYOUT_FRAGMENTTIMELINE);
    tagCounts.put(R.layout.fragment_timeline_view_day, LAYOUT_FRAGMENTTIMELINEVIEWDAY);
    tagCounts.put(R.layout.fragment_user_setting, LAYOUT_FRAGMENTUSERSETTING);
    tagCounts.put(R.layout.fragment_week_timeline_table, LAYOUT_FRAGMENTWEEKTIMELINETABLE);
    tagCounts.put(R.layout.header_textview, LAYOUT_HEADERTEXTVIEW);
    tagCounts.put(R.layout.item_stock_data, LAYOUT_ITEMSTOCKDATA);
    tagCounts.put(R.layout.item_stock_sticky_head, LAYOUT_ITEMSTOCKSTICKYHEAD);
    tagCounts.put(R.layout.popup_window_filter_property, LAYOUT_POPUPWINDOWFILTERPROPERTY);
    tagCounts.put(R.layout.view_activity_gridview_item, LAYOUT_VIEWACTIVITYGRIDVIEWITEM);
    tagCounts.put(R.layout.view_activity_info_item, LAYOUT_VIEWACTIVITYINFOITEM);
    tagCounts.put(R.layout.view_activity_listview_item, LAYOUT_VIEWACTIVITYLISTVIEWITEM);
    tagCounts.put(R.layout.view_home_category_children_item, LAYOUT_VIEWHOMECATEGORYCHILDRENITEM);
    tagCounts.put(R.layout.view_toolbar_multi, LAYOUT_VIEWTOOLBARMULTI);
    // Last entry, local id 93; each of the 93 constants is put exactly once, so no two layouts
    // share a case.
    tagCounts.put(R.layout.view_vertical_category, LAYOUT_VIEWVERTICALCATEGORY);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new two-element list on every call, holding fresh instances of the baseAdapters
    // mapper and of the com.common.app mapper, in that order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.common.app.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a single-root layout: layoutId is looked up in tagCounts, and an untagged root of a
   * known layout throws RuntimeException. Otherwise the switch returns a new binding built from
   * bindingComponent and view, throws IllegalArgumentException on a wrong tag, or returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get gives 0 for a layout id it lacks, e.g. one from another module, and 0
    // matches no case.
    int localizedLayoutId = tagCounts.get(layoutId);
    // The null-tag check covers only known layouts, so an untagged view of an unknown layout is
    // not an error here and falls through to null.
    if(localizedLayoutId > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Each case expects the root tag "layout/<name>_0"; any other tag throws.
    final Object tag = view.getTag();
    switch(localizedLayoutId) {
      // Local id 1, from the tagCounts entry for R.layout.activity_add_category; the root must
      // carry "layout/activity_add_category_0", the same string getLayoutId maps back to this
      // layout, so a view tagged for another layout throws here rather than getting the wrong
      // binding.
      case LAYOUT_ACTIVITYADDCATEGORY: {
        if ("layout/activity_add_category_0".equals(tag)) {
          return new ActivityAddCategoryBindingImpl(bindingComponent, view);
        }
        // The message quotes the received tag, e.g. "Received: layout/activity_base_0" when a view
        // inflated from activity_base arrives with this layout id.
        throw new IllegalArgumentException("The tag for activity_add_category is invalid. Received: " + tag);
      }
      // Local id 2 (R.layout.activity_base); getLayoutId("layout/activity_base_0") returns this
      // same layout id, so the tag and the layout lookup agree.
      case LAYOUT_ACTIVITYBASE: {
        if ("layout/activity_base_0".equals(tag)) {
          return new ActivityBaseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
      }
      // Local id 3, from tagCounts for R.layout.activity_base_web_view; only
      // "layout/activity_base_web_view_0" builds the binding, and any other non-null tag throws.
      case LAYOUT_ACTIVITYBASEWEBVIEW: {
        if ("layout/activity_base_web_view_0".equals(tag)) {
          return new ActivityBaseWebViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_web_view is invalid. Received: " + tag);
      }
      // Local id 4 (R.layout.activity_bind_mobile); the accepted tag
      // "layout/activity_bind_mobile_0" is the LayoutIds key that maps back to this layout.
      case LAYOUT_ACTIVITYBINDMOBILE: {
        if ("layout/activity_bind_mobile_0".equals(tag)) {
          return new ActivityBindMobileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_mobile is invalid. Received: " + tag);
      }
      // Local id 5, from tagCounts for R.layout.activity_bottom_tab_fragment; a root tagged
      // "layout/activity_bottom_tab_fragment_0" yields the binding, and anything else throws with
      // the tag in the message.
      case LAYOUT_ACTIVITYBOTTOMTABFRAGMENT: {
        if ("layout/activity_bottom_tab_fragment_0".equals(tag)) {
          return new ActivityBottomTabFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bottom_tab_fragment is invalid. Received: " + tag);
      }
      // Local id 6 (R.layout.activity_charge); getLayoutId("layout/activity_charge_0") returns
      // this same layout id.
      case LAYOUT_ACTIVITYCHARGE: {
        if ("layout/activity_charge_0".equals(tag)) {
          return new ActivityChargeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_charge is invalid. Received: " + tag);
      }
      // Local id 7, from tagCounts for R.layout.activity_childrent_stat; only the tag
      // "layout/activity_childrent_stat_0" is accepted, spelled exactly as the layout name.
      case LAYOUT_ACTIVITYCHILDRENTSTAT: {
        if ("layout/activity_childrent_stat_0".equals(tag)) {
          return new ActivityChildrentStatBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_childrent_stat is invalid. Received: " + tag);
      }
      // Local id 8 (R.layout.activity_clear_data); the accepted tag "layout/activity_clear_data_0"
      // is the LayoutIds key for this layout.
      case LAYOUT_ACTIVITYCLEARDATA: {
        if ("layout/activity_clear_data_0".equals(tag)) {
          return new ActivityClearDataBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_clear_data is invalid. Received: " + tag);
      }
      // Local id 9, from tagCounts for R.layout.activity_clock_alarm;
      // "layout/activity_clock_alarm_0" builds the binding, and any other non-null tag throws.
      case LAYOUT_ACTIVITYCLOCKALARM: {
        if ("layout/activity_clock_alarm_0".equals(tag)) {
          return new ActivityClockAlarmBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_clock_alarm is invalid. Received: " + tag);
      }
      // Local id 10 (R.layout.activity_datetime_selector); this case sits apart from
      // dialog_datetime_selector, id 49, and the two tags differ only in their prefix, so they are
      // not interchangeable.
      case LAYOUT_ACTIVITYDATETIMESELECTOR: {
        if ("layout/activity_datetime_selector_0".equals(tag)) {
          return new ActivityDatetimeSelectorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_datetime_selector is invalid. Received: " + tag);
      }
      // Local id 11, from tagCounts for R.layout.activity_export; the root must carry
      // "layout/activity_export_0", the key getLayoutId maps back to this layout.
      case LAYOUT_ACTIVITYEXPORT: {
        if ("layout/activity_export_0".equals(tag)) {
          return new ActivityExportBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_export is invalid. Received: " + tag);
      }
      // Local id 12 (R.layout.activity_introduce); only "layout/activity_introduce_0" builds the
      // binding, and any other tag throws.
      case LAYOUT_ACTIVITYINTRODUCE: {
        if ("layout/activity_introduce_0".equals(tag)) {
          return new ActivityIntroduceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_introduce is invalid. Received: " + tag);
      }
      // Local id 13, from tagCounts for R.layout.activity_invite_code;
      // getLayoutId("layout/activity_invite_code_0") returns this same layout id.
      case LAYOUT_ACTIVITYINVITECODE: {
        if ("layout/activity_invite_code_0".equals(tag)) {
          return new ActivityInviteCodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_code is invalid. Received: " + tag);
      }
      // Local id 14 (R.layout.activity_order_detail_info); a root tagged
      // "layout/activity_order_detail_info_0" yields the binding, and a differently tagged root
      // throws.
      case LAYOUT_ACTIVITYORDERDETAILINFO: {
        if ("layout/activity_order_detail_info_0".equals(tag)) {
          return new ActivityOrderDetailInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail_info is invalid. Received: " + tag);
      }
      // Local id 15, from tagCounts for R.layout.activity_pay_result; the accepted tag
      // "layout/activity_pay_result_0" is the LayoutIds key for this layout.
      case LAYOUT_ACTIVITYPAYRESULT: {
        if ("layout/activity_pay_result_0".equals(tag)) {
          return new ActivityPayResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_result is invalid. Received: " + tag);
      }
      // Local id 16 (R.layout.activity_pay_way); only "layout/activity_pay_way_0" builds the
      // binding, and any other non-null tag throws.
      case LAYOUT_ACTIVITYPAYWAY: {
        if ("layout/activity_pay_way_0".equals(tag)) {
          return new ActivityPayWayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_way is invalid. Received: " + tag);
      }
      // Local id 17, from tagCounts for R.layout.activity_permission_setting; this case is
      // separate from dialog_permission_setting, id 55, whose tag differs only in its prefix.
      case LAYOUT_ACTIVITYPERMISSIONSETTING: {
        if ("layout/activity_permission_setting_0".equals(tag)) {
          return new ActivityPermissionSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_permission_setting is invalid. Received: " + tag);
      }
      // Local id 18 (R.layout.activity_report); the tag must be exactly
      // "layout/activity_report_0", so a root tagged "layout/activity_report_problem_0" throws
      // here.
      case LAYOUT_ACTIVITYREPORT: {
        if ("layout/activity_report_0".equals(tag)) {
          return new ActivityReportBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
      }
      // Local id 19, from tagCounts for R.layout.activity_report_problem;
      // getLayoutId("layout/activity_report_problem_0") returns this same layout id.
      case LAYOUT_ACTIVITYREPORTPROBLEM: {
        if ("layout/activity_report_problem_0".equals(tag)) {
          return new ActivityReportProblemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_problem is invalid. Received: " + tag);
      }
      // Local id 20 (R.layout.activity_search); a root tagged "layout/activity_search_0" yields
      // the binding, and anything else throws with the tag in the message.
      case LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      // Local id 21, from tagCounts for R.layout.activity_single_stat; the accepted tag
      // "layout/activity_single_stat_0" is the LayoutIds key for this layout.
      case LAYOUT_ACTIVITYSINGLESTAT: {
        if ("layout/activity_single_stat_0".equals(tag)) {
          return new ActivitySingleStatBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_single_stat is invalid. Received: " + tag);
      }
      // Local id 22 (R.layout.activity_sync_data); only "layout/activity_sync_data_0" builds the
      // binding, and any other non-null tag throws.
      case LAYOUT_ACTIVITYSYNCDATA: {
        if ("layout/activity_sync_data_0".equals(tag)) {
          return new ActivitySyncDataBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_sync_data is invalid. Received: " + tag);
      }
      // Local id 23, from tagCounts for R.layout.activity_tab_fragment; the tag must match
      // exactly, so "layout/activity_bottom_tab_fragment_0" is rejected here.
      case LAYOUT_ACTIVITYTABFRAGMENT: {
        if ("layout/activity_tab_fragment_0".equals(tag)) {
          return new ActivityTabFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_tab_fragment is invalid. Received: " + tag);
      }
      // Local id 24 (R.layout.activity_target_time); getLayoutId("layout/activity_target_time_0")
      // returns this same layout id.
      case LAYOUT_ACTIVITYTARGETTIME: {
        if ("layout/activity_target_time_0".equals(tag)) {
          return new ActivityTargetTimeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_target_time is invalid. Received: " + tag);
      }
      // Local id 25, from tagCounts for R.layout.activity_tlogger_detail_info; a root tagged
      // "layout/activity_tlogger_detail_info_0" yields the binding, and a differently tagged one
      // throws.
      case LAYOUT_ACTIVITYTLOGGERDETAILINFO: {
        if ("layout/activity_tlogger_detail_info_0".equals(tag)) {
          return new ActivityTloggerDetailInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_tlogger_detail_info is invalid. Received: " + tag);
      }
      // Local id 26 (R.layout.activity_user_info), the last activity layout; the accepted tag
      // "layout/activity_user_info_0" is the LayoutIds key for this layout.
      case LAYOUT_ACTIVITYUSERINFO: {
        if ("layout/activity_user_info_0".equals(tag)) {
          return new ActivityUserInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      }
      // Local id 27 (R.layout.adapter_add_sub_category_item), the first of the adapter layouts,
      // which fill ids 27 to 48; only "layout/adapter_add_sub_category_item_0" builds the binding.
      case LAYOUT_ADAPTERADDSUBCATEGORYITEM: {
        if ("layout/adapter_add_sub_category_item_0".equals(tag)) {
          return new AdapterAddSubCategoryItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_add_sub_category_item is invalid. Received: " + tag);
      }
      // Local id 28, from tagCounts for R.layout.adapter_category_info_item;
      // getLayoutId("layout/adapter_category_info_item_0") returns this same layout id.
      case LAYOUT_ADAPTERCATEGORYINFOITEM: {
        if ("layout/adapter_category_info_item_0".equals(tag)) {
          return new AdapterCategoryInfoItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_category_info_item is invalid. Received: " + tag);
      }
      // Local id 29 (R.layout.adapter_charge_item); a root tagged "layout/adapter_charge_item_0"
      // yields the binding, and any other non-null tag throws.
      case LAYOUT_ADAPTERCHARGEITEM: {
        if ("layout/adapter_charge_item_0".equals(tag)) {
          return new AdapterChargeItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_charge_item is invalid. Received: " + tag);
      }
      // Local id 30, from tagCounts for R.layout.adapter_chart_legend_item; the accepted tag
      // "layout/adapter_chart_legend_item_0" is the LayoutIds key for this layout.
      case LAYOUT_ADAPTERCHARTLEGENDITEM: {
        if ("layout/adapter_chart_legend_item_0".equals(tag)) {
          return new AdapterChartLegendItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chart_legend_item is invalid. Received: " + tag);
      }
      // Local id 31 (R.layout.adapter_checked_simple_list_item); only
      // "layout/adapter_checked_simple_list_item_0" builds the binding, and other tags throw.
      case LAYOUT_ADAPTERCHECKEDSIMPLELISTITEM: {
        if ("layout/adapter_checked_simple_list_item_0".equals(tag)) {
          return new AdapterCheckedSimpleListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_checked_simple_list_item is invalid. Received: " + tag);
      }
      // Local id 32, from tagCounts for R.layout.adapter_color_item;
      // getLayoutId("layout/adapter_color_item_0") returns this same layout id.
      case LAYOUT_ADAPTERCOLORITEM: {
        if ("layout/adapter_color_item_0".equals(tag)) {
          return new AdapterColorItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_color_item is invalid. Received: " + tag);
      }
      // Local id 33 (R.layout.adapter_filter_category_children_item); the tag must match exactly,
      // so "layout/adapter_filter_category_item_0" is rejected here.
      case LAYOUT_ADAPTERFILTERCATEGORYCHILDRENITEM: {
        if ("layout/adapter_filter_category_children_item_0".equals(tag)) {
          return new AdapterFilterCategoryChildrenItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_filter_category_children_item is invalid. Received: " + tag);
      }
      // Local id 34, from tagCounts for R.layout.adapter_filter_category_item; a root tagged
      // "layout/adapter_filter_category_item_0" yields the binding.
      case LAYOUT_ADAPTERFILTERCATEGORYITEM: {
        if ("layout/adapter_filter_category_item_0".equals(tag)) {
          return new AdapterFilterCategoryItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_filter_category_item is invalid. Received: " + tag);
      }
      // Local id 35 (R.layout.adapter_filter_property_item); the accepted tag
      // "layout/adapter_filter_property_item_0" is the LayoutIds key for this layout.
      case LAYOUT_ADAPTERFILTERPROPERTYITEM: {
        if ("layout/adapter_filter_property_item_0".equals(tag)) {
          return new AdapterFilterPropertyItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_filter_property_item is invalid. Received: " + tag);
      }
      // Local id 36, from tagCounts for R.layout.adapter_filter_string_item; only
      // "layout/adapter_filter_string_item_0" builds the binding, and any other non-null tag
      // throws.
      case LAYOUT_ADAPTERFILTERSTRINGITEM: {
        if ("layout/adapter_filter_string_item_0".equals(tag)) {
          return new AdapterFilterStringItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_filter_string_item is invalid. Received: " + tag);
      }
      // Local id 37 (R.layout.adapter_notice_sound); getLayoutId("layout/adapter_notice_sound_0")
      // returns this same layout id.
      case LAYOUT_ADAPTERNOTICESOUND: {
        if ("layout/adapter_notice_sound_0".equals(tag)) {
          return new AdapterNoticeSoundBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_notice_sound is invalid. Received: " + tag);
      }
      // Local id 38, from tagCounts for R.layout.adapter_order_activity_info_item; a root tagged
      // "layout/adapter_order_activity_info_item_0" yields the binding, and anything else throws.
      case LAYOUT_ADAPTERORDERACTIVITYINFOITEM: {
        if ("layout/adapter_order_activity_info_item_0".equals(tag)) {
          return new AdapterOrderActivityInfoItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_order_activity_info_item is invalid. Received: " + tag);
      }
      // Local id 39 (R.layout.adapter_repeat_period_item); the accepted tag
      // "layout/adapter_repeat_period_item_0" is the LayoutIds key for this layout.
      case LAYOUT_ADAPTERREPEATPERIODITEM: {
        if ("layout/adapter_repeat_period_item_0".equals(tag)) {
          return new AdapterRepeatPeriodItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_repeat_period_item is invalid. Received: " + tag);
      }
      // Local id 40, from tagCounts for R.layout.adapter_simple_listview_item; only
      // "layout/adapter_simple_listview_item_0" builds the binding.
      case LAYOUT_ADAPTERSIMPLELISTVIEWITEM: {
        if ("layout/adapter_simple_listview_item_0".equals(tag)) {
          return new AdapterSimpleListviewItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_simple_listview_item is invalid. Received: " + tag);
      }
      // Local id 41 (R.layout.adapter_stat_category_info_item); the tag must match exactly, so
      // "layout/adapter_stat_category_item_0" is rejected here and handled by id 42.
      case LAYOUT_ADAPTERSTATCATEGORYINFOITEM: {
        if ("layout/adapter_stat_category_info_item_0".equals(tag)) {
          return new AdapterStatCategoryInfoItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_stat_category_info_item is invalid. Received: " + tag);
      }
      // Local id 42, from tagCounts for R.layout.adapter_stat_category_item;
      // getLayoutId("layout/adapter_stat_category_item_0") returns this same layout id.
      case LAYOUT_ADAPTERSTATCATEGORYITEM: {
        if ("layout/adapter_stat_category_item_0".equals(tag)) {
          return new AdapterStatCategoryItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_stat_category_item is invalid. Received: " + tag);
      }
      // Local id 43 (R.layout.adapter_stat_frequency_info_item); a root tagged
      // "layout/adapter_stat_frequency_info_item_0" yields the binding, and any other non-null tag
      // throws.
      case LAYOUT_ADAPTERSTATFREQUENCYINFOITEM: {
        if ("layout/adapter_stat_frequency_info_item_0".equals(tag)) {
          return new AdapterStatFrequencyInfoItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_stat_frequency_info_item is invalid. Received: " + tag);
      }
      // Local id 44, from tagCounts for R.layout.adapter_style_item; the accepted tag
      // "layout/adapter_style_item_0" is the LayoutIds key for this layout.
      case LAYOUT_ADAPTERSTYLEITEM: {
        if ("layout/adapter_style_item_0".equals(tag)) {
          return new AdapterStyleItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_style_item is invalid. Received: " + tag);
      }
      // Local id 45 (R.layout.adapter_target_time_item); only "layout/adapter_target_time_item_0"
      // builds the binding, and other tags throw.
      case LAYOUT_ADAPTERTARGETTIMEITEM: {
        if ("layout/adapter_target_time_item_0".equals(tag)) {
          return new AdapterTargetTimeItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_target_time_item is invalid. Received: " + tag);
      }
      // Local id 46, from tagCounts for R.layout.adapter_time_record_item;
      // getLayoutId("layout/adapter_time_record_item_0") returns this same layout id.
      case LAYOUT_ADAPTERTIMERECORDITEM: {
        if ("layout/adapter_time_record_item_0".equals(tag)) {
          return new AdapterTimeRecordItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_time_record_item is invalid. Received: " + tag);
      }
      // Local id 47 (R.layout.adapter_timeline_item); the tag must match exactly, so
      // "layout/adapter_timeline_view_day_item_0" is rejected here.
      case LAYOUT_ADAPTERTIMELINEITEM: {
        if ("layout/adapter_timeline_item_0".equals(tag)) {
          return new AdapterTimelineItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_timeline_item is invalid. Received: " + tag);
      }
      // Local id 48, from tagCounts for R.layout.adapter_timeline_view_day_item, the last adapter
      // layout; a root tagged "layout/adapter_timeline_view_day_item_0" yields the binding.
      case LAYOUT_ADAPTERTIMELINEVIEWDAYITEM: {
        if ("layout/adapter_timeline_view_day_item_0".equals(tag)) {
          return new AdapterTimelineViewDayItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_timeline_view_day_item is invalid. Received: " + tag);
      }
      // Local id 49 (R.layout.dialog_datetime_selector), the first of the dialog layouts, which
      // fill ids 49 to 66; only "layout/dialog_datetime_selector_0" builds the binding.
      case LAYOUT_DIALOGDATETIMESELECTOR: {
        if ("layout/dialog_datetime_selector_0".equals(tag)) {
          return new DialogDatetimeSelectorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_datetime_selector is invalid. Received: " + tag);
      }
      // Local id 50, from tagCounts for R.layout.dialog_login_auth;
      // getLayoutId("layout/dialog_login_auth_0") returns this same layout id.
      case LAYOUT_DIALOGLOGINAUTH: {
        if ("layout/dialog_login_auth_0".equals(tag)) {
          return new DialogLoginAuthBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_login_auth is invalid. Received: " + tag);
      }
      // Local id 51 (R.layout.dialog_mobile_login); a root tagged "layout/dialog_mobile_login_0"
      // yields the binding, and any other non-null tag throws.
      case LAYOUT_DIALOGMOBILELOGIN: {
        if ("layout/dialog_mobile_login_0".equals(tag)) {
          return new DialogMobileLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mobile_login is invalid. Received: " + tag);
      }
      // Local id 52, from tagCounts for R.layout.dialog_notice_sound_list; the accepted tag
      // "layout/dialog_notice_sound_list_0" is the LayoutIds key for this layout.
      case LAYOUT_DIALOGNOTICESOUNDLIST: {
        if ("layout/dialog_notice_sound_list_0".equals(tag)) {
          return new DialogNoticeSoundListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_notice_sound_list is invalid. Received: " + tag);
      }
      // Local id 53 (R.layout.dialog_notification_permission_check); only
      // "layout/dialog_notification_permission_check_0" builds the binding, and other tags throw.
      case LAYOUT_DIALOGNOTIFICATIONPERMISSIONCHECK: {
        if ("layout/dialog_notification_permission_check_0".equals(tag)) {
          return new DialogNotificationPermissionCheckBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_notification_permission_check is invalid. Received: " + tag);
      }
      // Local id 54, from tagCounts for R.layout.dialog_permission_description;
      // getLayoutId("layout/dialog_permission_description_0") returns this same layout id.
      case LAYOUT_DIALOGPERMISSIONDESCRIPTION: {
        if ("layout/dialog_permission_description_0".equals(tag)) {
          return new DialogPermissionDescriptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission_description is invalid. Received: " + tag);
      }
      // Local id 55 (R.layout.dialog_permission_setting); a root carrying
      // "layout/activity_permission_setting_0" throws here, since only
      // "layout/dialog_permission_setting_0" is accepted.
      case LAYOUT_DIALOGPERMISSIONSETTING: {
        if ("layout/dialog_permission_setting_0".equals(tag)) {
          return new DialogPermissionSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission_setting is invalid. Received: " + tag);
      }
      // Local id 56, from tagCounts for R.layout.dialog_private_policy; a root tagged
      // "layout/dialog_private_policy_0" yields the binding, and anything else throws.
      case LAYOUT_DIALOGPRIVATEPOLICY: {
        if ("layout/dialog_private_policy_0".equals(tag)) {
          return new DialogPrivatePolicyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_private_policy is invalid. Received: " + tag);
      }
      // Local id 57 (R.layout.dialog_remind_time_setting); the accepted tag
      // "layout/dialog_remind_time_setting_0" is the LayoutIds key for this layout.
      case LAYOUT_DIALOGREMINDTIMESETTING: {
        if ("layout/dialog_remind_time_setting_0".equals(tag)) {
          return new DialogRemindTimeSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_remind_time_setting is invalid. Received: " + tag);
      }
      // Local id 58, from tagCounts for R.layout.dialog_repeat_period; only
      // "layout/dialog_repeat_period_0" builds the binding, and any other non-null tag throws.
      case LAYOUT_DIALOGREPEATPERIOD: {
        if ("layout/dialog_repeat_period_0".equals(tag)) {
          return new DialogRepeatPeriodBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_repeat_period is invalid. Received: " + tag);
      }
      // Local id 59 (R.layout.dialog_sticky_recyclerview);
      // getLayoutId("layout/dialog_sticky_recyclerview_0") returns this same layout id.
      case LAYOUT_DIALOGSTICKYRECYCLERVIEW: {
        if ("layout/dialog_sticky_recyclerview_0".equals(tag)) {
          return new DialogStickyRecyclerviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sticky_recyclerview is invalid. Received: " + tag);
      }
      // Local id 60, from tagCounts for R.layout.dialog_sub_category; a root tagged
      // "layout/dialog_sub_category_0" yields the binding, and a differently tagged root throws.
      case LAYOUT_DIALOGSUBCATEGORY: {
        if ("layout/dialog_sub_category_0".equals(tag)) {
          return new DialogSubCategoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sub_category is invalid. Received: " + tag);
      }
      // Local id 61 (R.layout.dialog_tip_title_two_button); the tag must match exactly, so
      // "layout/dialog_tip_two_button_0" is rejected here and handled by id 62.
      case LAYOUT_DIALOGTIPTITLETWOBUTTON: {
        if ("layout/dialog_tip_title_two_button_0".equals(tag)) {
          return new DialogTipTitleTwoButtonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tip_title_two_button is invalid. Received: " + tag);
      }
      // Local id 62, from tagCounts for R.layout.dialog_tip_two_button; the accepted tag
      // "layout/dialog_tip_two_button_0" is the LayoutIds key for this layout.
      case LAYOUT_DIALOGTIPTWOBUTTON: {
        if ("layout/dialog_tip_two_button_0".equals(tag)) {
          return new DialogTipTwoButtonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tip_two_button is invalid. Received: " + tag);
      }
      // Local id 63 (R.layout.dialog_tips_content); only "layout/dialog_tips_content_0" builds the
      // binding, so "layout/dialog_tips_content_color_0" throws here.
      case LAYOUT_DIALOGTIPSCONTENT: {
        if ("layout/dialog_tips_content_0".equals(tag)) {
          return new DialogTipsContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tips_content is invalid. Received: " + tag);
      }
      // Local id 64, from tagCounts for R.layout.dialog_tips_content_color;
      // getLayoutId("layout/dialog_tips_content_color_0") returns this same layout id.
      case LAYOUT_DIALOGTIPSCONTENTCOLOR: {
        if ("layout/dialog_tips_content_color_0".equals(tag)) {
          return new DialogTipsContentColorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tips_content_color is invalid. Received: " + tag);
      }
      // Local id 65 (R.layout.dialog_update_content); a root tagged
      // "layout/dialog_update_content_0" yields the binding, and any other non-null tag throws.
      case LAYOUT_DIALOGUPDATECONTENT: {
        if ("layout/dialog_update_content_0".equals(tag)) {
          return new DialogUpdateContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update_content is invalid. Received: " + tag);
      }
      // Local id 66, from tagCounts for R.layout.dialog_year_week_selector, the last dialog
      // layout; the accepted tag "layout/dialog_year_week_selector_0" is its LayoutIds key.
      case LAYOUT_DIALOGYEARWEEKSELECTOR: {
        if ("layout/dialog_year_week_selector_0".equals(tag)) {
          return new DialogYearWeekSelectorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_year_week_selector is invalid. Received: " + tag);
      }
      // Local id 67 (R.layout.fragment_all_categories_line_chart), the first of the fragment
      // layouts, which fill ids 67 to 83; only "layout/fragment_all_categories_line_chart_0"
      // builds the binding.
      case LAYOUT_FRAGMENTALLCATEGORIESLINECHART: {
        if ("layout/fragment_all_categories_line_chart_0".equals(tag)) {
          return new FragmentAllCategoriesLineChartBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_categories_line_chart is invalid. Received: " + tag);
      }
      // Local id 68, from tagCounts for R.layout.fragment_category_bar_chart;
      // getLayoutId("layout/fragment_category_bar_chart_0") returns this same layout id.
      case LAYOUT_FRAGMENTCATEGORYBARCHART: {
        if ("layout/fragment_category_bar_chart_0".equals(tag)) {
          return new FragmentCategoryBarChartBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category_bar_chart is invalid. Received: " + tag);
      }
      // Local id 69 (R.layout.fragment_category_line_chart); the tag must match exactly, so
      // "layout/fragment_all_categories_line_chart_0" is rejected here.
      case LAYOUT_FRAGMENTCATEGORYLINECHART: {
        if ("layout/fragment_category_line_chart_0".equals(tag)) {
          return new FragmentCategoryLineChartBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category_line_chart is invalid. Received: " + tag);
      }
      // Local id 70, from tagCounts for R.layout.fragment_child_stat; a root tagged
      // "layout/fragment_child_stat_0" yields the binding, and any other non-null tag throws.
      case LAYOUT_FRAGMENTCHILDSTAT: {
        if ("layout/fragment_child_stat_0".equals(tag)) {
          return new FragmentChildStatBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_child_stat is invalid. Received: " + tag);
      }
      // Local id 71 (R.layout.fragment_day_timeline_table); the accepted tag
      // "layout/fragment_day_timeline_table_0" is the LayoutIds key for this layout.
      case LAYOUT_FRAGMENTDAYTIMELINETABLE: {
        if ("layout/fragment_day_timeline_table_0".equals(tag)) {
          return new FragmentDayTimelineTableBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_day_timeline_table is invalid. Received: " + tag);
      }
      // Local id 72, from tagCounts for R.layout.fragment_history; only
      // "layout/fragment_history_0" builds the binding, and other tags throw.
      case LAYOUT_FRAGMENTHISTORY: {
        if ("layout/fragment_history_0".equals(tag)) {
          return new FragmentHistoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
      }
      // Local id 73 (R.layout.fragment_homepage); getLayoutId("layout/fragment_homepage_0")
      // returns this same layout id.
      case LAYOUT_FRAGMENTHOMEPAGE: {
        if ("layout/fragment_homepage_0".equals(tag)) {
          return new FragmentHomepageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_homepage is invalid. Received: " + tag);
      }
      // Local id 74, from tagCounts for R.layout.fragment_horizontal_bar_chart; a root tagged
      // "layout/fragment_horizontal_bar_chart_0" yields the binding, and anything else throws.
      case LAYOUT_FRAGMENTHORIZONTALBARCHART: {
        if ("layout/fragment_horizontal_bar_chart_0".equals(tag)) {
          return new FragmentHorizontalBarChartBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_horizontal_bar_chart is invalid. Received: " + tag);
      }
      // Local id 75 (R.layout.fragment_multi_tab); the accepted tag "layout/fragment_multi_tab_0"
      // is the LayoutIds key for this layout.
      case LAYOUT_FRAGMENTMULTITAB: {
        if ("layout/fragment_multi_tab_0".equals(tag)) {
          return new FragmentMultiTabBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_multi_tab is invalid. Received: " + tag);
      }
      // Local id 76, from tagCounts for R.layout.fragment_parent_timeline_table; only
      // "layout/fragment_parent_timeline_table_0" builds the binding, so the timeline view tag of
      // id 77 throws here.
      case LAYOUT_FRAGMENTPARENTTIMELINETABLE: {
        if ("layout/fragment_parent_timeline_table_0".equals(tag)) {
          return new FragmentParentTimelineTableBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parent_timeline_table is invalid. Received: " + tag);
      }
      // Local id 77 (R.layout.fragment_parent_timeline_view);
      // getLayoutId("layout/fragment_parent_timeline_view_0") returns this same layout id.
      case LAYOUT_FRAGMENTPARENTTIMELINEVIEW: {
        if ("layout/fragment_parent_timeline_view_0".equals(tag)) {
          return new FragmentParentTimelineViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parent_timeline_view is invalid. Received: " + tag);
      }
      // Local id 78, from tagCounts for R.layout.fragment_pie_chart; a root tagged
      // "layout/fragment_pie_chart_0" yields the binding, and any other non-null tag throws.
      case LAYOUT_FRAGMENTPIECHART: {
        if ("layout/fragment_pie_chart_0".equals(tag)) {
          return new FragmentPieChartBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pie_chart is invalid. Received: " + tag);
      }
      // Local id 79 (R.layout.fragment_stat); the tag must be exactly "layout/fragment_stat_0", so
      // "layout/fragment_child_stat_0" is rejected here.
      case LAYOUT_FRAGMENTSTAT: {
        if ("layout/fragment_stat_0".equals(tag)) {
          return new FragmentStatBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stat is invalid. Received: " + tag);
      }
      // Local id 80, from tagCounts for R.layout.fragment_timeline; the accepted tag
      // "layout/fragment_timeline_0" is the LayoutIds key for this layout.
      case LAYOUT_FRAGMENTTIMELINE: {
        if ("layout/fragment_timeline_0".equals(tag)) {
          return new FragmentTimelineBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_timeline is invalid. Received: " + tag);
      }
      // Local id 81 (R.layout.fragment_timeline_view_day); only
      // "layout/fragment_timeline_view_day_0" builds the binding, and other tags throw.
      case LAYOUT_FRAGMENTTIMELINEVIEWDAY: {
        if ("layout/fragment_timeline_view_day_0".equals(tag)) {
          return new FragmentTimelineViewDayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_timeline_view_day is invalid. Received: " + tag);
      }
      // Local id 82, from tagCounts for R.layout.fragment_user_setting;
      // getLayoutId("layout/fragment_user_setting_0") returns this same layout id.
      case LAYOUT_FRAGMENTUSERSETTING: {
        if ("layout/fragment_user_setting_0".equals(tag)) {
          return new FragmentUserSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_setting is invalid. Received: " + tag);
      }
      // Local id 83 (R.layout.fragment_week_timeline_table), the last fragment layout; a root
      // tagged "layout/fragment_week_timeline_table_0" yields the binding.
      case LAYOUT_FRAGMENTWEEKTIMELINETABLE: {
        if ("layout/fragment_week_timeline_table_0".equals(tag)) {
          return new FragmentWeekTimelineTableBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_week_timeline_table is invalid. Received: " + tag);
      }
      // Local id 84, from tagCounts for R.layout.header_textview; the accepted tag
      // "layout/header_textview_0" is the LayoutIds key for this layout.
      case LAYOUT_HEADERTEXTVIEW: {
        if ("layout/header_textview_0".equals(tag)) {
          return new HeaderTextviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for header_textview is invalid. Received: " + tag);
      }
      // Local id 85 (R.layout.item_stock_data); only "layout/item_stock_data_0" builds the
      // binding, so the sticky-head tag of id 86 throws here.
      case LAYOUT_ITEMSTOCKDATA: {
        if ("layout/item_stock_data_0".equals(tag)) {
          return new ItemStockDataBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_stock_data is invalid. Received: " + tag);
      }
      // Local id 86, from tagCounts for R.layout.item_stock_sticky_head;
      // getLayoutId("layout/item_stock_sticky_head_0") returns this same layout id.
      case LAYOUT_ITEMSTOCKSTICKYHEAD: {
        if ("layout/item_stock_sticky_head_0".equals(tag)) {
          return new ItemStockStickyHeadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_stock_sticky_head is invalid. Received: " + tag);
      }
      // Local id 87 (R.layout.popup_window_filter_property); a root tagged
      // "layout/popup_window_filter_property_0" yields the binding, and any other non-null tag
      // throws.
      case LAYOUT_POPUPWINDOWFILTERPROPERTY: {
        if ("layout/popup_window_filter_property_0".equals(tag)) {
          return new PopupWindowFilterPropertyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_window_filter_property is invalid. Received: " + tag);
      }
      // Local id 88, from tagCounts for R.layout.view_activity_gridview_item; the accepted tag
      // "layout/view_activity_gridview_item_0" is the LayoutIds key for this layout.
      case LAYOUT_VIEWACTIVITYGRIDVIEWITEM: {
        if ("layout/view_activity_gridview_item_0".equals(tag)) {
          return new ViewActivityGridviewItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_activity_gridview_item is invalid. Received: " + tag);
      }
      // Local id 89 (R.layout.view_activity_info_item); only "layout/view_activity_info_item_0"
      // builds the binding, and other tags throw.
      case LAYOUT_VIEWACTIVITYINFOITEM: {
        if ("layout/view_activity_info_item_0".equals(tag)) {
          return new ViewActivityInfoItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_activity_info_item is invalid. Received: " + tag);
      }
      // Local id 90, from tagCounts for R.layout.view_activity_listview_item;
      // getLayoutId("layout/view_activity_listview_item_0") returns this same layout id.
      case LAYOUT_VIEWACTIVITYLISTVIEWITEM: {
        if ("layout/view_activity_listview_item_0".equals(tag)) {
          return new ViewActivityListviewItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_activity_listview_item is invalid. Received: " + tag);
      }
      // Local id 91 (R.layout.view_home_category_children_item); a root tagged
      // "layout/view_home_category_children_item_0" yields the binding, and anything else throws.
      case LAYOUT_VIEWHOMECATEGORYCHILDRENITEM: {
        if ("layout/view_home_category_children_item_0".equals(tag)) {
          return new ViewHomeCategoryChildrenItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_home_category_children_item is invalid. Received: " + tag);
      }
      // Local id 92, from tagCounts for R.layout.view_toolbar_multi; the accepted tag
      // "layout/view_toolbar_multi_0" is the LayoutIds key for this layout.
      case LAYOUT_VIEWTOOLBARMULTI: {
        if ("layout/view_toolbar_multi_0".equals(tag)) {
          return new ViewToolbarMultiBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_toolbar_multi is invalid. Received: " + tag);
      }
      // Local id 93 (R.layout.view_vertical_category), the highest id; only
      // "layout/view_vertical_category_0" builds the binding, and any other non-null tag throws.
      case LAYOUT_VIEWVERTICALCATEGORY: {
        if ("layout/view_vertical_category_0".equals(tag)) {
          return new ViewVerticalCategoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_vertical_category is invalid. Received: " + tag);
      }
    }
    // Reached only for local id 0, since every id from 1 to 93 has a case that returns or throws.
    return null;
  }

  /**
   * <p>Look up the layout ID for the name.
   *
   * @param tag The layout tag to look up.
   * @return The layout ID, or 0 if the tag is not recognized.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for null up front; the map holds no null key, so a lookup would give the same 0.
    if (tag == null) {
      return 0;
    }
    // Tags must match exactly, suffix included: "layout/fragment_stat_0" gives
    // R.layout.fragment_stat, while "layout/fragment_stat" gives 0.
    final Integer tmpVal = LayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in BrIdNames; e.g. 3 gives "clickListener" and 0 gives "_all", and the table
   * is built on the first call.
   */
  @Override
  public String convertBrIdToString(int id) {
    // Returns null for an id not in BrIdNames.
    return BrIdNames.brNames.get(id);
  }

  /**
   * Multi-root variant: it never builds a binding, and every input that does not throw returns
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns before views[0] is read, which would otherwise fail.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked, and only for layouts known to tagCounts; e.g. a known
    // layout whose views[0] has no tag throws RuntimeException.
    if(tagCounts.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // There are no multi-root cases here, so a non-empty array whose first view is tagged always
    // ends with null.
    return null;
  }

  /**
   * Nested holder, so its 93-entry HashMap is built only when getLayoutId first touches it, not
   * when the mapper class loads.
   */
  private static class LayoutIds {
    /**
     * Reverse of tagCounts by tag; each key is the exact tag getDataBinder accepts for that layout.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<>(93);

    static {
      // E.g. getLayoutId("layout/activity_base_0") returns R.layout.activity_base, and tagCounts
      // turns that into local id 2, which leads back to the activity_base case.
      layoutIds.put("layout/activity_add_category_0", R.layout.activity_add_category);
      layoutIds.put("layout/activity_base_0", R.layout.activity_base);
      layoutIds.put("layout/activity_base_web_view_0", R.layout.activity_base_web_view);
      layoutIds.put("layout/activity_bind_mobile_0", R.layout.activity_bind_mobile);
      layoutIds.put("layout/activity_bottom_tab_fragment_0", R.layout.activity_bottom_tab_fragment);
      layoutIds.put("layout/activity_charge_0", R.layout.activity_charge);
      layoutIds.put("layout/activity_childrent_stat_0", R.layout.activity_childrent_stat);
      layoutIds.put("layout/activity_clear_data_0", R.layout.activity_clear_data);
      layoutIds.put("layout/activity_clock_alarm_0", R.layout.activity_clock_alarm);
      layoutIds.put("layout/activity_datetime_selector_0", R.layout.activity_datetime_selector);
      layoutIds.put("layout/activity_export_0", R.layout.activity_export);
      layoutIds.put("layout/activity_introduce_0", R.layout.activity_introduce);
      layoutIds.put("layout/activity_invite_code_0", R.layout.activity_invite_code);
      layoutIds.put("layout/activity_order_detail_info_0", R.layout.activity_order_detail_info);
      layoutIds.put("layout/activity_pay_result_0", R.layout.activity_pay_result);
      layoutIds.put("layout/activity_pay_way_0", R.layout.activity_pay_way);
      layoutIds.put("layout/activity_permission_setting_0", R.layout.activity_permission_setting);
      layoutIds.put("layout/activity_report_0", R.layout.activity_report);
      layoutIds.put("layout/activity_report_problem_0", R.layout.activity_report_problem);
      layoutIds.put("layout/activity_search_0", R.layout.activity_search);
      layoutIds.put("layout/activity_single_stat_0", R.layout.activity_single_stat);
      layoutIds.put("layout/activity_sync_data_0", R.layout.activity_sync_data);
      layoutIds.put("layout/activity_tab_fragment_0", R.layout.activity_tab_fragment);
      layoutIds.put("layout/activity_target_time_0", R.layout.activity_target_time);
      layoutIds.put("layout/activity_tlogger_detail_info_0", R.layout.activity_tlogger_detail_info);
      layoutIds.put("layout/activity_user_info_0", R.layout.activity_user_info);
      layoutIds.put("layout/adapter_add_sub_category_item_0", R.layout.adapter_add_sub_category_item);
      layoutIds.put("layout/adapter_category_info_item_0", R.layout.adapter_category_info_item);
      layoutIds.put("layout/adapter_charge_item_0", R.layout.adapter_charge_item);
      layoutIds.put("layout/adapter_chart_legend_item_0", R.layout.adapter_chart_legend_item);
      layoutIds.put("layout/adapter_checked_simple_list_item_0", R.layout.adapter_checked_simple_list_item);
      layoutIds.put("layout/adapter_color_item_0", R.layout.adapter_color_item);
      layoutIds.put("layout/adapter_filter_category_children_item_0", R.layout.adapter_filter_category_children_item);
      layoutIds.put("layout/adapter_filter_category_item_0", R.layout.adapter_filter_category_item);
      layoutIds.put("layout/adapter_filter_property_item_0", R.layout.adapter_filter_property_item);
      layoutIds.put("layout/adapter_filter_string_item_0", R.layout.adapter_filter_string_item);
      layoutIds.put("layout/adapter_notice_sound_0", R.layout.adapter_notice_sound);
      layoutIds.put("layout/adapter_order_activity_info_item_0", R.layout.adapter_order_activity_info_item);
      layoutIds.put("layout/adapter_repeat_period_item_0", R.layout.adapter_repeat_period_item);
      layoutIds.put("layout/adapter_simple_listview_item_0", R.layout.adapter_simple_listview_item);
      layoutIds.put("layout/adapter_stat_category_info_item_0", R.layout.adapter_stat_category_info_item);
      layoutIds.put("layout/adapter_stat_category_item_0", R.layout.adapter_stat_category_item);
      layoutIds.put("layout/adapter_stat_frequency_info_item_0", R.layout.adapter_stat_frequency_info_item);
      layoutIds.put("layout/adapter_style_item_0", R.layout.adapter_style_item);
      layoutIds.put("layout/adapter_target_time_item_0", R.layout.adapter_target_time_item);
      layoutIds.put("layout/adapter_time_record_item_0", R.layout.adapter_time_record_item);
      layoutIds.put("layout/adapter_timeline_item_0", R.layout.adapter_timeline_item);
      layoutIds.put("layout/adapter_timeline_view_day_item_0", R.layout.adapter_timeline_view_day_item);
      layoutIds.put("layout/dialog_datetime_selector_0", R.layout.dialog_datetime_selector);
      layoutIds.put("layout/dialog_login_auth_0", R.layout.dialog_login_auth);
      layoutIds.put("layout/dialog_mobile_login_0", R.layout.dialog_mobile_login);
      layoutIds.put("layout/dialog_notice_sound_list_0", R.layout.dialog_notice_sound_list);
      layoutIds.put("layout/dialog_notification_permission_check_0", R.layout.dialog_notification_permission_check);
      layoutIds.put("layout/dialog_permission_description_0", R.layout.dialog_permission_description);
      layoutIds.put("layout/dialog_permission_setting_0", R.layout.dialog_permission_setting);
      layoutIds.put("layout/dialog_private_policy_0", R.layout.dialog_private_policy);
      layoutIds.put("layout/dialog_remind_time_setting_0", R.layout.dialog_remind_time_setting);
      layoutIds.put("layout/dialog_repeat_period_0", R.layout.dialog_repeat_period);
      layoutIds.put("layout/dialog_sticky_recyclerview_0", R.layout.dialog_sticky_recyclerview);
      layoutIds.put("layout/dialog_sub_category_0", R.layout.dialog_sub_category);
      layoutIds.put("layout/dialog_tip_title_two_button_0", R.layout.dialog_tip_title_two_button);
      layoutIds.put("layout/dialog_tip_two_button_0", R.layout.dialog_tip_two_button);
      layoutIds.put("layout/dialog_tips_content_0", R.layout.dialog_tips_content);
      layoutIds.put("layout/dialog_tips_content_color_0", R.layout.dialog_tips_content_color);
      layoutIds.put("layout/dialog_update_content_0", R.layout.dialog_update_content);
      layoutIds.put("layout/dialog_year_week_selector_0", R.layout.dialog_year_week_selector);
      layoutIds.put("layout/fragment_all_categories_line_chart_0", R.layout.fragment_all_categories_line_chart);
      layoutIds.put("layout/fragment_category_bar_chart_0", R.layout.fragment_category_bar_chart);
      layoutIds.put("layout/fragment_category_line_chart_0", R.layout.fragment_category_line_chart);
      layoutIds.put("layout/fragment_child_stat_0", R.layout.fragment_child_stat);
      layoutIds.put("layout/fragment_day_timeline_table_0", R.layout.fragment_day_timeline_table);
      layoutIds.put("layout/fragment_history_0", R.layout.fragment_history);
      layoutIds.put("layout/fragment_homepage_0", R.layout.fragment_homepage);
      layoutIds.put("layout/fragment_horizontal_bar_chart_0", R.layout.fragment_horizontal_bar_chart);
      layoutIds.put("layout/fragment_multi_tab_0", R.layout.fragment_multi_tab);
      layoutIds.put("layout/fragment_parent_timeline_table_0", R.layout.fragment_parent_timeline_table);
      layoutIds.put("layout/fragment_parent_timeline_view_0", R.layout.fragment_parent_timeline_view);
      layoutIds.put("layout/fragment_pie_chart_0", R.layout.fragment_pie_chart);
      layoutIds.put("layout/fragment_stat_0", R.layout.fragment_stat);
      layoutIds.put("layout/fragment_timeline_0", R.layout.fragment_timeline);
      layoutIds.put("layout/fragment_timeline_view_day_0", R.layout.fragment_timeline_view_day);
      layoutIds.put("layout/fragment_user_setting_0", R.layout.fragment_user_setting);
      layoutIds.put("layout/fragment_week_timeline_table_0", R.layout.fragment_week_timeline_table);
      layoutIds.put("layout/header_textview_0", R.layout.header_textview);
      layoutIds.put("layout/item_stock_data_0", R.layout.item_stock_data);
      layoutIds.put("layout/item_stock_sticky_head_0", R.layout.item_stock_sticky_head);
      layoutIds.put("layout/popup_window_filter_property_0", R.layout.popup_window_filter_property);
      layoutIds.put("layout/view_activity_gridview_item_0", R.layout.view_activity_gridview_item);
      layoutIds.put("layout/view_activity_info_item_0", R.layout.view_activity_info_item);
      layoutIds.put("layout/view_activity_listview_item_0", R.layout.view_activity_listview_item);
      layoutIds.put("layout/view_home_category_children_item_0", R.layout.view_home_category_children_item);
      layoutIds.put("layout/view_toolbar_multi_0", R.layout.view_toolbar_multi);
      // Last key; the map holds 93 distinct tags, one for each tagCounts entry, so getLayoutId and
      // tagCounts cover the same layouts.
      layoutIds.put("layout/view_vertical_category_0", R.layout.view_vertical_category);
    }
  }

  /**
   * Nested holder, so brNames is filled only on the first convertBrIdToString call.
   */
  private static class BrIdNames {
    /**
     * The variable ids of com.common.app.BR, and 1, 2 and 8, which only this module's bindings use;
     * id 0 is "_all".
     */
    static final SparseArray<String> brNames = new SparseArray<String>(11);
    static {
      // Ids run densely from 0 to 10, so the starting capacity of 11 holds them all without
      // growing.
      brNames.put(0, "_all");
      brNames.put(1, "timeRecord");
      brNames.put(2, "category");
      brNames.put(3, "clickListener");
      brNames.put(4, "isChosed");
      brNames.put(5, "text");
      brNames.put(6, "selected");
      brNames.put(7, "emptyTip");
      brNames.put(8, "nickname");
      brNames.put(9, "info");
      // Highest id; e.g. convertBrIdToString(10) returns "title".
      brNames.put(10, "title");
    }
  }

}
