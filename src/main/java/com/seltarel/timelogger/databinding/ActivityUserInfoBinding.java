/*
 * Declares typed view handles and two bindable values for the user-info screen layout, leaving the
 * setters to a subclass that decides when a change triggers a rebind. Callers get an instance
 * through one of the inflate overloads, which all end in ViewDataBinding.inflateInternal with the
 * activity_user_info layout, or through bind for a view tree already inflated. The constructor
 * only stores the view references it is handed; finding those views is the subclass's job. The
 * getters return whatever the subclass setters last stored in the protected fields.
 */
package com.seltarel.timelogger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.framework.view.customview.CircleImageView;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.view.TipsItemLayout;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final LinearLayout logoutLayout;

  @NonNull
  public final RelativeLayout bindWechatLayout;

  @NonNull
  public final RelativeLayout authorizeCodeLayout;

  @NonNull
  public final TipsItemLayout authorizeCodeItem;

  @NonNull
  public final TipsItemLayout bindMobileItem;

  @NonNull
  public final RelativeLayout bindMobileLayout;

  @NonNull
  public final RelativeLayout deleteAccountLayout;

  @NonNull
  public final TipsItemLayout deleteAccountItem;

  @NonNull
  public final TipsItemLayout inviterItem;

  @NonNull
  public final RelativeLayout bindQqLayout;

  @NonNull
  public final TextView bindQqText;

  @NonNull
  public final TextView bindWechatText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView uidText;

  @NonNull
  public final TextView vipText;

  @NonNull
  public final TextView vipTimeText;

  @NonNull
  public final RelativeLayout rlVip;

  /**
   * Written by the subclass's setNickname; getNickname returns it unchanged, including null.
   */
  @Bindable
  protected String nickname;

  /**
   * Written by setClickListener and read by the subclass when it attaches listeners during a
   * rebind.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * The views arrive already resolved and are stored as given; _localFieldCount is forwarded to
   * ViewDataBinding, and the subclass passes 0.
   */
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView headImage, LinearLayout logoutLayout, RelativeLayout bindWechatLayout,
      RelativeLayout authorizeCodeLayout, TipsItemLayout authorizeCodeItem, TipsItemLayout bindMobileItem,
      RelativeLayout bindMobileLayout, RelativeLayout deleteAccountLayout,
      TipsItemLayout deleteAccountItem, TipsItemLayout inviterItem, RelativeLayout bindQqLayout,
      TextView bindQqText, TextView bindWechatText, TextView nicknameText, TextView uidText,
      TextView vipText, TextView vipTimeText, RelativeLayout rlVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImage = headImage;
    this.logoutLayout = logoutLayout;
    this.bindWechatLayout = bindWechatLayout;
    this.authorizeCodeLayout = authorizeCodeLayout;
    this.authorizeCodeItem = authorizeCodeItem;
    this.bindMobileItem = bindMobileItem;
    this.bindMobileLayout = bindMobileLayout;
    this.deleteAccountLayout = deleteAccountLayout;
    this.deleteAccountItem = deleteAccountItem;
    this.inviterItem = inviterItem;
    this.bindQqLayout = bindQqLayout;
    this.bindQqText = bindQqText;
    this.bindWechatText = bindWechatText;
    this.nicknameText = nicknameText;
    this.uidText = uidText;
    this.vipText = vipText;
    this.vipTimeText = vipTimeText;
    this.rlVip = rlVip;
  }

  /**
   * The implementation decides whether a new nickname marks the binding dirty and schedules a
   * rebind.
   */
  public abstract void setNickname(@Nullable String nickname);

  @Nullable
  public String getNickname() {
    return nickname;
  }

  /**
   * The implementation is expected to store the listener and schedule the rebind that attaches it
   * to the clickable rows.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  /**
   * Shortest overload: delegates to the two-argument form with the app-wide default
   * DataBindingComponent.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies the layout parameters for the inflated root view; when attachToRoot is true the
   * view is also added to root.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on activity_user_info being mapped to this binding type, since inflateInternal
   * is declared to return the base ViewDataBinding.
   */
  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityUserInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so root-level layout parameters in the layout have no parent to
    // resolve against.
    return (ActivityUserInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_user_info instead of inflating a new one.
   */
  public static ActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls ViewDataBinding's static bind, which uses the layout id to produce the binding that
    // matches this layout.
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }
}
