/*
 * Concrete binding for the filter property row: it finds the row's views, and when the selected
 * flag changes it shows or hides the check image and recolors the name. When the text changes it
 * rewrites the name. Each setter stores its value, ORs a bit into mDirtyFlags under the lock, and
 * requests a rebind. executeBindings takes the bits, clears them, and applies only the writes
 * whose bits are present. The constructor ends with invalidateAll, so the first pass sets
 * visibility, color and text together.
 */
package com.seltarel.timelogger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltarel.timelogger.R;

public class AdapterFilterPropertyItemBindingImpl extends AdapterFilterPropertyItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the category icon gets a fixed slot, 3. Slots 0, 1 and 2 hold the root, the name
        // text and the check image, whose tags the constructor clears.
        sViewsWithIds.put(R.id.iv_category, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public AdapterFilterPropertyItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the length of the bindings array, indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterFilterPropertyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.seltarel.timelogger.view.IconfontView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.ivChecked.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is invalidate-all. It matches both the 0xc test for visibility and color and
                // the 0x9 test for text.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 5, 2 and 6 go to the text, category and selected setters, and any other id returns
        // false. A null value for id 6 fails when it is unboxed to boolean.
        if (5 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setCategory((com.seltarel.timelogger.model.CategoryModel) variable);
        }
        else if (6 == variableId) {
            setSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable String text) {
        this.text = text;
        synchronized(this) {
            // Text uses bit 0x1 in this row, while in the category row it uses 0x2. The masks in
            // executeBindings follow this row's own bit layout.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setCategory(@Nullable com.seltarel.timelogger.model.CategoryModel category) {
        this.category = category;
    }
    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized(this) {
            // Selected uses bit 0x4 in this row.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the same lock the setters use means a change
            // made during this pass waits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = this.text;
        boolean selected = this.selected;
        int ivCheckedAndroidVisibilitySelectedVISIBLEVISIBLEGONE = 0;
        int tvNameAndroidColorSelected = 0;

        // 0xc is selected (0x4) plus invalidate-all (0x8). When selected is true, the check image
        // becomes VISIBLE and the name color resolves from text_color_blue. When it is false, the
        // image is GONE, taking no space, and the color comes from text_color_main.
        if ((dirtyFlags & 0xcL) != 0) {



                if (selected) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
                if (selected) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            ivCheckedAndroidVisibilitySelectedVISIBLEVISIBLEGONE = selected ? android.view.View.VISIBLE : android.view.View.GONE;
            tvNameAndroidColorSelected = getColorFromResource(tvName, selected ? R.color.text_color_blue : R.color.text_color_main);
        }
        // Visibility and color are written in the same branch, so the check mark and the name
        // color always change together.
        if ((dirtyFlags & 0xcL) != 0) {

            this.ivChecked.setVisibility(ivCheckedAndroidVisibilitySelectedVISIBLEVISIBLEGONE);
            this.tvName.setTextColor(tvNameAndroidColorSelected);
        }
        // 0x9 is text (0x1) plus invalidate-all. setText alone leaves dirtyFlags at 0x1, so only
        // the text is rewritten.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, text);
        }
    }

    // dirty flags: 0x1 text, 0x4 selected, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
