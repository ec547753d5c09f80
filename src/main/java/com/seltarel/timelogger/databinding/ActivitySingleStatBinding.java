/*
 * Exposes the twelve views of the activity_single_stat layout as typed public final fields, and
 * offers static ways to get a binding either by inflating that layout or by attaching to a view
 * tree that already holds it. Each overload without a component argument passes DataBindingUtil's
 * default component to a deprecated overload. That overload hands the layout id to ViewDataBinding
 * and casts what comes back. The concrete subclass finds the views and passes them in through the
 * protected constructor.
 */
package com.seltarel.timelogger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.common.app.ui.tablayout.VipTabLayout;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.view.DateMenu;
import com.seltarel.timelogger.view.IconfontView;
import com.seltarel.timelogger.view.TimeFilterView;

/**
 * Abstract, so only the subclass decides how the views are located; callers work with these fields
 * and the static factories.
 */
public abstract class ActivitySingleStatBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final DateMenu dateMenu;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final VipTabLayout headTabLayout;

  @NonNull
  public final IconfontView ivCategory;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlCategory;

  @NonNull
  public final RelativeLayout rlCategoryHeader;

  @NonNull
  public final FrameLayout tabContent;

  @NonNull
  public final TimeFilterView timeFilter;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvShowTime;

  /**
   * Hands the component, root and local field count to ViewDataBinding first, then stores each
   * view; the fields are final, so they stay the same for the life of the binding.
   */
  protected ActivitySingleStatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, DateMenu dateMenu, DrawerLayout drawerLayout,
      VipTabLayout headTabLayout, IconfontView ivCategory, LinearLayout llContent,
      RelativeLayout rlCategory, RelativeLayout rlCategoryHeader, FrameLayout tabContent,
      TimeFilterView timeFilter, TextView tvCategoryName, TextView tvShowTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.dateMenu = dateMenu;
    this.drawerLayout = drawerLayout;
    this.headTabLayout = headTabLayout;
    this.ivCategory = ivCategory;
    this.llContent = llContent;
    this.rlCategory = rlCategory;
    this.rlCategoryHeader = rlCategoryHeader;
    this.tabContent = tabContent;
    this.timeFilter = timeFilter;
    this.tvCategoryName = tvCategoryName;
    this.tvShowTime = tvShowTime;
  }

  /**
   * Use this when the layout is already inflated, for example by setContentView; the view passed
   * should be the root of activity_single_stat.
   */
  public static ActivitySingleStatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  public static ActivitySingleStatBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id passed here selects the binding type for
    // activity_single_stat.
    return (ActivitySingleStatBinding)bind(component, view, R.layout.activity_single_stat);
  }

  @NonNull
  public static ActivitySingleStatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so the new root gets no layout params from a parent and
    // is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySingleStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: with attachToRoot true the inflated tree is added to root, and
    // with false root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static ActivitySingleStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySingleStatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_single_stat, root, attachToRoot, component);
  }

  /**
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static ActivitySingleStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return (ActivitySingleStatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_single_stat, null, false, component);
  }
}
