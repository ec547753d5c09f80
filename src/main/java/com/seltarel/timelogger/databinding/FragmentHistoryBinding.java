/*
 * Gives typed, final references to six views of the fragment_history layout: a RecyclerView, an
 * ImageView, a FilterPropertyView, a RelativeLayout for content, an AppSearchView and a
 * DateSelectorView. A caller can inflate the layout through an inflate overload or wrap an
 * existing tree with bind. Each overload without a component adds DataBindingUtil's default
 * component and forwards to a deprecated overload, which calls ViewDataBinding with
 * R.layout.fragment_history. The fields are written once, in the constructor, so they point to the
 * same views for the binding's whole life.
 */
package com.seltarel.timelogger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seltarel.timelogger.R;
import com.seltarel.timelogger.view.AppSearchView;
import com.seltarel.timelogger.view.DateSelectorView;
import com.seltarel.timelogger.view.FilterPropertyView;

public abstract class FragmentHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FilterPropertyView filterProperty;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final AppSearchView searchView;

  @NonNull
  public final DateSelectorView dateSelector;

  /**
   * The subclass looks up the six views and passes them here in field order, along with the count
   * of observed fields for ViewDataBinding.
   */
  protected FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ImageView imageView, FilterPropertyView filterProperty,
      RelativeLayout contentLayout, AppSearchView searchView, DateSelectorView dateSelector) {
    // ViewDataBinding is set up first, and only then are the view fields stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.imageView = imageView;
    this.filterProperty = filterProperty;
    this.contentLayout = contentLayout;
    this.searchView = searchView;
    this.dateSelector = dateSelector;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree comes back unattached. Its root's layout attributes wait for a container to be
    // resolved against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The fixed layout id is what makes the cast to FragmentHistoryBinding valid for the result.
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, null, false, component);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot as passed and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root lends layout parameters and the caller attaches the view. If
    // it is true, the view is added to root.
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, root, attachToRoot, component);
  }

  public static FragmentHistoryBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root of a fragment_history tree, so that the cast matches.
    return (FragmentHistoryBinding)bind(component, view, R.layout.fragment_history);
  }
}
