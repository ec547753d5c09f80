/*
 * Styles tvItem from the selected flag and sets its text. setSelected, setText and invalidateAll
 * each record a dirty bit and request a rebind. executeBindings takes and clears those bits under
 * the object lock, then updates only what changed. Background and text color change when selected
 * changed or everything is invalid, and the text changes when text changed or everything is
 * invalid.
 */
package com.common.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.common.app.R;
import com.common.app.BR;

public class AdapterSimpleListItemBindingImpl extends AdapterSimpleListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        // No view is located by id; both bound views come from the bindings array at index 0
        // (root) and index 1 (tvItem).
        VIEW_IDS = null;
    }

    @NonNull
    private final LinearLayout llRoot;
    /**
     * Bits: 0x1 selected changed, 0x2 text changed, 0x4 full refresh set by invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public AdapterSimpleListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2,
                INCLUDES, VIEW_IDS));
    }

    private AdapterSimpleListItemBindingImpl(DataBindingComponent bindingComponent, View root,
                                             Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1]);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the tags these views carried for lookup during mapping; setRootTag then attaches
        // this binding to the root.
        this.llRoot.setTag(null);
        this.tvItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.selected == variableId) {
            // Unboxes the Object: a null value throws NullPointerException, and a non-Boolean
            // value throws ClassCastException, instead of being ignored.
            setSelected((boolean) variable);
        } else if (BR.text == variableId) {
            setText((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        // False tells the caller this binding has no variable with that id.
        return variableSet;
    }

    @Override
    public void setSelected(boolean selected) {
        // Writes the value before marking bit 0x1, so the rebind it requests reads the new value.
        this.selected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public void setText(@Nullable java.lang.String text) {
        this.text = text;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies both fields into locals once, so the rest of the pass works from these values.
        boolean selected = this.selected;
        java.lang.String text = this.text;

        android.graphics.drawable.Drawable tvItemAndroidBackgroundDrawableShapeRoundCornerRectangleWhite = null;
        int tvItemAndroidTextColorTvItemAndroidTextColorTextColorBlueTvItemAndroidTextColorTextColorWhite = 0;
        // 0x5 means selected changed or a full refresh. Flags 0x4 from the constructor's
        // invalidateAll pass this check, while 0x2 from setText alone skips restyling.
        if ((dirtyFlags & 0x5L) != 0) {
            // mark which branch of the selected-dependent expressions is active
            if (selected) {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
            }

            // When selected, picks shape_round_corner_rectangle_white and text_color_blue;
            // otherwise picks shape_round_corner_rectangle_transparent and text_color_white.
            if (selected) {
                tvItemAndroidBackgroundDrawableShapeRoundCornerRectangleWhite = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvItem.getContext(), R.drawable.shape_round_corner_rectangle_white);
                tvItemAndroidTextColorTvItemAndroidTextColorTextColorBlueTvItemAndroidTextColorTextColorWhite = getColorFromResource(tvItem, R.color.text_color_blue);
            } else {
                tvItemAndroidBackgroundDrawableShapeRoundCornerRectangleWhite = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvItem.getContext(), R.drawable.shape_round_corner_rectangle_transparent);
                tvItemAndroidTextColorTvItemAndroidTextColorTextColorBlueTvItemAndroidTextColorTextColorWhite = getColorFromResource(tvItem, R.color.text_color_white);
            }
        }
        // Uses the same mask as above, so the drawable and color are applied only in the pass that
        // resolved them; in any other pass they would still be null and 0.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvItem, tvItemAndroidBackgroundDrawableShapeRoundCornerRectangleWhite);
            this.tvItem.setTextColor(tvItemAndroidTextColorTvItemAndroidTextColorTextColorBlueTvItemAndroidTextColorTextColorWhite);
        }
        // 0x6 means text changed or a full refresh; flags 0x1 from setSelected alone leave the
        // text untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItem, text);
        }
    }
}
