/*
 * Resolves data binding objects for this module's single bound layout. A layout resource id is
 * mapped through layoutCodes to a local code, and the root view's tag is checked against the
 * expected tag before the generated binding is built. The other lookups turn tags into layout ids
 * and variable ids into names. collectDependencies gives the data binding library the mappers of
 * the base adapters and the common app module, so their layouts resolve too.
 */
package com.seltarel.advert;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int ACTIVITY_WELCOME_LAYOUT_ID = 1;

  /**
   * A SparseIntArray reads unknown keys as 0, so local codes start at 1 and callers test for > 0.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(1);

  static {
    layoutCodes.put(R.layout.activity_welcome, ACTIVITY_WELCOME_LAYOUT_ID);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.common.app.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // A layout id from another module gives 0 here, so this mapper returns null for it.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the inflated layout variant; a tag that doesn't match throws rather than
      // binding the wrong class.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  ACTIVITY_WELCOME_LAYOUT_ID: {
          if("layout/activity_welcome_0".equals(tag)) {
            return new com.seltarel.advert.databinding.ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Only the first view's tag is checked, and only for a known layout id; every path then
    // returns null, so no binding is built from a view array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The variable ids of com.common.app.BR by name. Ids not listed give null.
   */
  private static class InnerBrLookup {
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
   * This table backs getLayoutId, and its key equals the tag that getDataBinder checks.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
    }
  }
}
