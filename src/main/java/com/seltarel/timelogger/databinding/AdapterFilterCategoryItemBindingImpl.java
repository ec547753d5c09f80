/*
 * Concrete binding for the filter category row: it maps the inflated view tree into an array,
 * passes the views to the parent, and redraws the name's text and color when the selected flag or
 * the text changes. Each setter stores its value, sets a bit in mDirtyFlags while holding the
 * object's lock, and requests a rebind. executeBindings later takes a copy of those bits, clears
 * them, and writes only the views whose inputs are marked. The constructor ends with
 * invalidateAll, so the first pass writes both the text and the color.
 */
package com.seltarel.timelogger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltarel.timelogger.R;

public class AdapterFilterCategoryItemBindingImpl extends AdapterFilterCategoryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids get fixed slots in the bindings array, 2, 3 and 4. Slot 0 holds the root
        // and slot 1 the name view, and the constructor clears the tags of both.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_category, 2);
        sViewsWithIds.put(R.id.iv_category, 3);
        sViewsWithIds.put(R.id.tv_num, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public AdapterFilterCategoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array, one slot for each mapped view, indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterFilterCategoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.seltarel.timelogger.view.IconfontView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags on the root and the name view once the views have been found, then
        // setRootTag ties the root view to this binding.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. executeBindings tests 0x9 and 0xa, and 0x8
                // matches both, so on its own it triggers the color write and the text write.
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
        // Ids 6, 5 and 2 go to the selected, text and category setters, and any other id returns
        // false. A null value for id 6 fails when it is unboxed to boolean.
        if (6 == variableId) {
            setSelected((boolean) variable);
        }
        else if (5 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setCategory((com.seltarel.timelogger.model.CategoryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized(this) {
            // Bit 0x1 marks the selected flag. notifyPropertyChanged(6) tells listeners, and
            // requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable String text) {
        this.text = text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setCategory(@Nullable com.seltarel.timelogger.model.CategoryModel category) {
        this.category = category;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed inside the lock, so a setter that runs during this
            // pass sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selected = this.selected;
        java.lang.String text = this.text;
        int tvNameAndroidColorSelected = 0;

        // 0x9 is selected (0x1) plus invalidate-all (0x8). After setSelected(true), dirtyFlags is
        // 0x1, 0x1 & 0x9 is nonzero, and the name color resolves from text_color_blue. When
        // selected is false it resolves from text_color_main.
        if ((dirtyFlags & 0x9L) != 0) {



                if (selected) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            tvNameAndroidColorSelected = getColorFromResource(tvName, selected ? R.color.text_color_blue : R.color.text_color_main);
        }
        // 0xa is text (0x2) plus invalidate-all (0x8). A change of text alone leaves the color
        // alone, because 0x2 & 0x9 is zero.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, text);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.tvName.setTextColor(tvNameAndroidColorSelected);
        }
    }

    // dirty flags: 0x1 selected, 0x2 text, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
