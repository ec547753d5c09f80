/*
 * Declares typed references to the views of the add-category layout and the static ways to obtain
 * them. ActivityAddCategoryBindingImpl resolves each view from the inflated tree and passes it to
 * the protected constructor. The constructor only stores the views, so every field is set once and
 * never changes. The inflateView overloads inflate R.layout.activity_add_category, and the
 * bindView overloads wrap a view that is already inflated. The shorter overloads fill in the
 * default binding component and delegate to the longer ones.
 */
package com.seltarel.timelogger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.app.ui.view.BaseEmptyView;
import com.common.framework.view.recyclerview.SwipeRecyclerView;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.view.IconfontView;
import com.seltarel.timelogger.view.TargetTimeView;
import com.seltarel.timelogger.view.TipsItemLayout;

public abstract class ActivityAddCategoryBinding extends ViewDataBinding {
    /**
     * Each field below holds the view with the matching id in the layout. Its declared type must
     * match that view's class, or the cast made when the binding is built fails.
     */
    @NonNull
    public final AppCompatCheckBox cbParent;
    @NonNull
    public final BaseEmptyView emptyView;
    @NonNull
    public final EditText etCategoryName;
    @NonNull
    public final FrameLayout flAdHolder;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final IconfontView ivIcon;
    @NonNull
    public final LinearLayout llAddChildren;
    @NonNull
    public final LinearLayout llCategoryRemind;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LinearLayout llGroup;
    @NonNull
    public final SwipeRecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlAsGroup;
    @NonNull
    public final RelativeLayout rlCategoryColor;
    @NonNull
    public final RelativeLayout rlCategoryIcon;
    /**
     * These two rows are found by the ids rl_category_notice and rl_category_tomato, so unlike the
     * other fields their names do not follow their ids.
     */
    @NonNull
    public final TipsItemLayout categoryNotice;
    @NonNull
    public final TipsItemLayout categoryTomato;
    @NonNull
    public final TargetTimeView targetTimeView;
    @NonNull
    public final TextView tvAsGroup;
    @NonNull
    public final TextView tvAsGroupTips;
    @NonNull
    public final TextView tvColor;
    @NonNull
    public final TextView tvGroup;
    @NonNull
    public final TextView tvIcon;
    @NonNull
    public final TextView tvIconColor;

    @NonNull
    public final LinearLayout llChildren;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvDescription;

    /**
     * Arguments are positional: the subclass passes views in exactly this order. Adding, removing
     * or reordering a parameter means changing its argument list to match. _localFieldCount goes
     * to ViewDataBinding unchanged.
     */
    protected ActivityAddCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         AppCompatCheckBox cbParent, BaseEmptyView emptyView, EditText etCategoryName,
                                         FrameLayout flAdHolder, ImageView ivAdd, IconfontView ivIcon,
                                         LinearLayout llAddChildren, LinearLayout llCategoryRemind,
                                         LinearLayout llContent, LinearLayout llGroup, SwipeRecyclerView recyclerView,
                                         RelativeLayout rlAsGroup, RelativeLayout rlCategoryColor,
                                         RelativeLayout rlCategoryIcon, TipsItemLayout categoryNotice,
                                         TipsItemLayout categoryTomato, TargetTimeView targetTimeView,
                                         TextView tvAsGroup, TextView tvAsGroupTips, TextView tvColor,
                                         TextView tvGroup, TextView tvIcon, TextView tvIconColor, LinearLayout llChildren, TextView tvTitle, TextView tvSubtitle, TextView tvDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbParent = cbParent;
        this.emptyView = emptyView;
        this.etCategoryName = etCategoryName;
        this.flAdHolder = flAdHolder;
        this.ivAdd = ivAdd;
        this.ivIcon = ivIcon;
        this.llAddChildren = llAddChildren;
        this.llCategoryRemind = llCategoryRemind;
        this.llContent = llContent;
        this.llGroup = llGroup;
        this.recyclerView = recyclerView;
        this.rlAsGroup = rlAsGroup;
        this.rlCategoryColor = rlCategoryColor;
        this.rlCategoryIcon = rlCategoryIcon;
        this.categoryNotice = categoryNotice;
        this.categoryTomato = categoryTomato;
        this.targetTimeView = targetTimeView;
        this.tvAsGroup = tvAsGroup;
        this.tvAsGroupTips = tvAsGroupTips;
        this.tvColor = tvColor;
        this.tvGroup = tvGroup;
        this.tvIcon = tvIcon;
        this.tvIconColor = tvIconColor;
        this.llChildren = llChildren;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvDescription = tvDescription;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivityAddCategoryBinding inflateView(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the inflated root gets no layout parameters from a container and is
     * not attached; the caller has to add it.
     */
    @NonNull
    public static ActivityAddCategoryBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component may be null; the overloads without one pass
     * DataBindingUtil.getDefaultComponent() here.
     */
    @NonNull
    @Deprecated
    public static ActivityAddCategoryBinding inflateView(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot,
                                                         @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_category, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityAddCategoryBinding inflateView(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_category, null, false, component);
    }

    /**
     * Wraps an already inflated view instead of inflating a new one; the view must be the root of
     * an activity_add_category tree.
     */
    public static ActivityAddCategoryBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddCategoryBinding bindView(@NonNull View view, @Nullable Object component) {
        // The cast holds only when bind returns a binding for activity_add_category, that is, when
        // the view came from that layout.
        return (ActivityAddCategoryBinding) ViewDataBinding.bind(component, view, R.layout.activity_add_category);
    }
}
