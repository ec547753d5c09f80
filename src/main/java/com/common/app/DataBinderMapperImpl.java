/*
 * Resolves views inflated from this module's 18 data-binding layouts to their binding classes, and
 * converts between layout tags, layout resource ids and variable names. Two static tables drive
 * it. INTERNAL_LAYOUT_ID_LOOKUP maps an R.layout id to a local number from 1 to 18 that
 * getDataBinder switches on, and InnerLayoutIdLookup maps each tag string back to the R.layout id
 * for getLayoutId. A binding is created only when the view's tag equals the one expected string of
 * the form "layout/<name>_0". A missing tag throws RuntimeException and a wrong tag throws
 * IllegalArgumentException.
 */
package com.common.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.common.app.databinding.ActivityPayRewardBindingImpl;
import com.common.app.databinding.AdapterSimpleListItemBindingImpl;
import com.common.app.databinding.BaseViewBindingImpl;
import com.common.app.databinding.BindingViewEmptyContentBindingImpl;
import com.common.app.databinding.BindingViewNetworkErrorBindingImpl;
import com.common.app.databinding.CommonRecyclerviewBindingImpl;
import com.common.app.databinding.CommonRecyclerviewWrapContentBindingImpl;
import com.common.app.databinding.CommonSwipeRecyclerviewBindingImpl;
import com.common.app.databinding.CommonWebviewBindingImpl;
import com.common.app.databinding.CommonXrecyclerviewBindingImpl;
import com.common.app.databinding.LoadingDialogBindingImpl;
import com.common.app.databinding.PopupWindowChoiceBindingImpl;
import com.common.app.databinding.PopupWindowChoiceLeftBindingImpl;
import com.common.app.databinding.PopupWindowNetworkErrorBindingImpl;
import com.common.app.databinding.PopupWindowRecyclerViewBindingImpl;
import com.common.app.databinding.PopupWindowRecyclerViewMatchParentBindingImpl;
import com.common.app.databinding.ToolbarTopBindingImpl;
import com.common.app.databinding.ViewToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats 0 as an unknown layout. Each value must stay unique and match one case in
   * the switch.
   */
  private static final int LAYOUT_ACTIVITYPAYREWARD = 1;

  private static final int LAYOUT_ADAPTERSIMPLELISTITEM = 2;

  private static final int LAYOUT_BASEVIEW = 3;

  private static final int LAYOUT_BINDINGVIEWEMPTYCONTENT = 4;

  private static final int LAYOUT_BINDINGVIEWNETWORKERROR = 5;

  private static final int LAYOUT_COMMONRECYCLERVIEW = 6;

  private static final int LAYOUT_COMMONRECYCLERVIEWWRAPCONTENT = 7;

  private static final int LAYOUT_COMMONSWIPERECYCLERVIEW = 8;

  private static final int LAYOUT_COMMONWEBVIEW = 9;

  private static final int LAYOUT_COMMONXRECYCLERVIEW = 10;

  private static final int LAYOUT_LOADINGDIALOG = 11;

  private static final int LAYOUT_POPUPWINDOWCHOICE = 12;

  private static final int LAYOUT_POPUPWINDOWCHOICELEFT = 13;

  private static final int LAYOUT_POPUPWINDOWNETWORKERROR = 14;

  private static final int LAYOUT_POPUPWINDOWRECYCLERVIEW = 15;

  private static final int LAYOUT_POPUPWINDOWRECYCLERVIEWMATCHPARENT = 16;

  private static final int LAYOUT_TOOLBARTOP = 17;

  private static final int LAYOUT_VIEWTOOLBAR = 18;

  /**
   * Capacity 18 matches the number of layouts, and the entries are filled once in the static block
   * below and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Adding a layout needs a new constant, an entry here, a switch case and an
    // InnerLayoutIdLookup entry. A layout missing from this table makes getDataBinder return null
    // for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_reward, LAYOUT_ACTIVITYPAYREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_simple_list_item, LAYOUT_ADAPTERSIMPLELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_view, LAYOUT_BASEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_view_empty_content, LAYOUT_BINDINGVIEWEMPTYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_view_network_error, LAYOUT_BINDINGVIEWNETWORKERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_recyclerview, LAYOUT_COMMONRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_recyclerview_wrap_content, LAYOUT_COMMONRECYCLERVIEWWRAPCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_swipe_recyclerview, LAYOUT_COMMONSWIPERECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_webview, LAYOUT_COMMONWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_xrecyclerview, LAYOUT_COMMONXRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_dialog, LAYOUT_LOADINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_window_choice, LAYOUT_POPUPWINDOWCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_window_choice_left, LAYOUT_POPUPWINDOWCHOICELEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_window_network_error, LAYOUT_POPUPWINDOWNETWORKERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_window_recycler_view, LAYOUT_POPUPWINDOWRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_window_recycler_view_match_parent, LAYOUT_POPUPWINDOWRECYCLERVIEWMATCHPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_top, LAYOUT_TOOLBARTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_toolbar, LAYOUT_VIEWTOOLBAR);
  }

  /**
   * Returns androidx.databinding.library.baseAdapters.DataBinderMapperImpl as the only dependency,
   * so the data binding runtime can also consult that library's mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list is built on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns a binding for a single root view, or null when layoutId is not one of the 18 layouts
   * in the table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, layoutId R.layout.loading_dialog gives 11, while any id not in the table gives
    // 0 and skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so an unrelated view without a tag returns
      // null rather than throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares the tag with one exact string using String.equals. A non-String tag
      // never matches and throws IllegalArgumentException with the tag's toString text in the
      // message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPAYREWARD: {
          // For a view inflated from activity_pay_reward with tag "layout/activity_pay_reward_0",
          // this returns a new ActivityPayRewardBindingImpl for that view, with the binding
          // component passed on.
          if ("layout/activity_pay_reward_0".equals(tag)) {
            return new ActivityPayRewardBindingImpl(bindingComponent, view);
          }
          // Each case ends by returning or throwing, so no case falls through into the next.
          throw new IllegalArgumentException("The tag for activity_pay_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSIMPLELISTITEM: {
          if ("layout/adapter_simple_list_item_0".equals(tag)) {
            return new AdapterSimpleListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_simple_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEVIEW: {
          if ("layout/base_view_0".equals(tag)) {
            return new BaseViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for base_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDINGVIEWEMPTYCONTENT: {
          if ("layout/binding_view_empty_content_0".equals(tag)) {
            return new BindingViewEmptyContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for binding_view_empty_content is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDINGVIEWNETWORKERROR: {
          if ("layout/binding_view_network_error_0".equals(tag)) {
            return new BindingViewNetworkErrorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for binding_view_network_error is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONRECYCLERVIEW: {
          if ("layout/common_recyclerview_0".equals(tag)) {
            return new CommonRecyclerviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONRECYCLERVIEWWRAPCONTENT: {
          if ("layout/common_recyclerview_wrap_content_0".equals(tag)) {
            return new CommonRecyclerviewWrapContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_recyclerview_wrap_content is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONSWIPERECYCLERVIEW: {
          if ("layout/common_swipe_recyclerview_0".equals(tag)) {
            return new CommonSwipeRecyclerviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_swipe_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONWEBVIEW: {
          if ("layout/common_webview_0".equals(tag)) {
            return new CommonWebviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONXRECYCLERVIEW: {
          if ("layout/common_xrecyclerview_0".equals(tag)) {
            return new CommonXrecyclerviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_xrecyclerview is invalid. Received: " + tag);
        }
        // For example, local number 11 reaches this case. Tag "layout/loading_dialog_0" yields
        // LoadingDialogBindingImpl, but tag "layout/toolbar_top_0" throws even though it is a
        // known tag, because the tag must belong to the layout asked for.
        case  LAYOUT_LOADINGDIALOG: {
          if ("layout/loading_dialog_0".equals(tag)) {
            return new LoadingDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for loading_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPWINDOWCHOICE: {
          if ("layout/popup_window_choice_0".equals(tag)) {
            return new PopupWindowChoiceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for popup_window_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPWINDOWCHOICELEFT: {
          if ("layout/popup_window_choice_left_0".equals(tag)) {
            return new PopupWindowChoiceLeftBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for popup_window_choice_left is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPWINDOWNETWORKERROR: {
          if ("layout/popup_window_network_error_0".equals(tag)) {
            return new PopupWindowNetworkErrorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for popup_window_network_error is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPWINDOWRECYCLERVIEW: {
          if ("layout/popup_window_recycler_view_0".equals(tag)) {
            return new PopupWindowRecyclerViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for popup_window_recycler_view is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPWINDOWRECYCLERVIEWMATCHPARENT: {
          if ("layout/popup_window_recycler_view_match_parent_0".equals(tag)) {
            return new PopupWindowRecyclerViewMatchParentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for popup_window_recycler_view_match_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARTOP: {
          if ("layout/toolbar_top_0".equals(tag)) {
            return new ToolbarTopBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_top is invalid. Received: " + tag);
        }
        // This is the last of the 18 cases, and a local number without a case would leave the
        // switch and return null.
        case  LAYOUT_VIEWTOOLBAR: {
          if ("layout/view_toolbar_0".equals(tag)) {
            return new ViewToolbarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, since every known id
    // returns or throws inside the switch.
    return null;
  }

  /**
   * In this multi-root overload, a null or empty array returns null, and for a known layout only
   * the first view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view overload, and unknown ids skip the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // This overload creates no binding, so once the tag check passes the method returns null for
      // known and unknown layouts alike.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag to its R.layout id. Null and unknown tags give 0, the same
   * value INTERNAL_LAYOUT_ID_LOOKUP gives for a miss.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example, "layout/common_webview_0" gives R.layout.common_webview, while
    // "layout/common_webview" without the suffix gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The unboxing is guarded, so a miss returns 0 instead of throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a BR variable id to its name. Ids not in InnerBrLookup, such as 1, 2 or 8, return null
   * because SparseArray.get yields null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The variable ids of com.common.app.BR and the names that convertBrIdToString returns for them.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 8 matches the eight entries. The ids are not contiguous, so a lookup must not
     * assume a dense range from 0 to 10.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(3, "clickListener");
      sKeys.put(4, "isChosed");
      sKeys.put(5, "text");
      sKeys.put(6, "selected");
      sKeys.put(7, "emptyTip");
      sKeys.put(9, "info");
      sKeys.put(10, "title");
    }
  }

  /**
   * Keeping this table in its own nested class means it is built only when getLayoutId first reads
   * sKeys, not when the mapper itself loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 18 matches the 18 tags, each the exact string that getDataBinder compares against
     * for the same layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // Each key is "layout/" plus the layout name plus "_0". These keys and the strings in the
      // switch must stay identical, or getLayoutId and getDataBinder will disagree about which
      // tags are valid.
      sKeys.put("layout/activity_pay_reward_0", R.layout.activity_pay_reward);
      sKeys.put("layout/adapter_simple_list_item_0", R.layout.adapter_simple_list_item);
      sKeys.put("layout/base_view_0", R.layout.base_view);
      sKeys.put("layout/binding_view_empty_content_0", R.layout.binding_view_empty_content);
      sKeys.put("layout/binding_view_network_error_0", R.layout.binding_view_network_error);
      sKeys.put("layout/common_recyclerview_0", R.layout.common_recyclerview);
      sKeys.put("layout/common_recyclerview_wrap_content_0", R.layout.common_recyclerview_wrap_content);
      sKeys.put("layout/common_swipe_recyclerview_0", R.layout.common_swipe_recyclerview);
      sKeys.put("layout/common_webview_0", R.layout.common_webview);
      sKeys.put("layout/common_xrecyclerview_0", R.layout.common_xrecyclerview);
      sKeys.put("layout/loading_dialog_0", R.layout.loading_dialog);
      sKeys.put("layout/popup_window_choice_0", R.layout.popup_window_choice);
      sKeys.put("layout/popup_window_choice_left_0", R.layout.popup_window_choice_left);
      sKeys.put("layout/popup_window_network_error_0", R.layout.popup_window_network_error);
      sKeys.put("layout/popup_window_recycler_view_0", R.layout.popup_window_recycler_view);
      sKeys.put("layout/popup_window_recycler_view_match_parent_0", R.layout.popup_window_recycler_view_match_parent);
      sKeys.put("layout/toolbar_top_0", R.layout.toolbar_top);
      sKeys.put("layout/view_toolbar_0", R.layout.view_toolbar);
    }
  }
}
