/*
 * Typed view holder for the activity_order_detail_info layout. It holds final references to a
 * remark input, a word-count label, a begin-time label, a repeat label, and a category row with
 * its icon and name. Factories without a component argument delegate to overloads that use
 * DataBindingUtil's default component. Those overloads call into ViewDataBinding to inflate the
 * layout or wrap an existing view, and return the concrete subclass. Fields are assigned once in
 * the constructor and never change, so the same view instances are seen for the life of the
 * binding.
 */
package com.seltarel.timelogger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltarel.timelogger.R;
import com.seltarel.timelogger.view.IconfontView;

public abstract class ActivityOrderDetailInfoBinding extends ViewDataBinding {
    @NonNull
    public final EditText etRemark;

    @NonNull
    public final IconfontView ivCategoryIcon;

    @NonNull
    public final LinearLayout llCategory;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView tvBeginTime;

    @NonNull
    public final TextView tvCategoryName;

    @NonNull
    public final TextView tvRepeat;

    @NonNull
    public final TextView tvWordCount;

    /**
     * Parameters arrive from the subclass in field order. Four of them are TextView, so a swapped
     * argument would compile yet bind the wrong label.
     */
    protected ActivityOrderDetailInfoBinding(Object _bindingComponent, View _root,
            int _localFieldCount, EditText etRemark, IconfontView ivCategoryIcon,
            LinearLayout llCategory, LinearLayout llContent, TextView tvBeginTime,
            TextView tvCategoryName, TextView tvRepeat, TextView tvWordCount) {
        // The parent stores the component, the root and the observed-field count before the view
        // fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.etRemark = etRemark;
        this.ivCategoryIcon = ivCategoryIcon;
        this.llCategory = llCategory;
        this.llContent = llContent;
        this.tvBeginTime = tvBeginTime;
        this.tvCategoryName = tvCategoryName;
        this.tvRepeat = tvRepeat;
        this.tvWordCount = tvWordCount;
    }

    @NonNull
    public static ActivityOrderDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller decides where the returned root goes.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityOrderDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // Inflates R.layout.activity_order_detail_info through the binding layer, so the returned
        // object is already tied to the new root.
        return ViewDataBinding.<ActivityOrderDetailInfoBinding>inflateInternal(inflater, R.layout.activity_order_detail_info, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityOrderDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityOrderDetailInfoBinding>inflateInternal(inflater, R.layout.activity_order_detail_info, null, false, bindingComponent);
    }

    public static ActivityOrderDetailInfoBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from activity_order_detail_info instead of
        // inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderDetailInfoBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ActivityOrderDetailInfoBinding) ViewDataBinding.<ActivityOrderDetailInfoBinding>bind(bindingComponent, view, R.layout.activity_order_detail_info);
    }
}
