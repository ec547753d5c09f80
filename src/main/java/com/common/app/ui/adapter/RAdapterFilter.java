/*
 * Base list adapter for single-choice rows. A subclass supplies each row's text, and the adapter
 * binds that text plus a selected flag into the row's data-binding variables. One position is held
 * as the selection; select and selectPosition replace it and redraw every row.
 */
package com.common.app.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.common.app.BR;
import com.common.app.R;
import com.common.app.base.BaseRecyclerAdapter;
import com.common.app.base.BaseViewHolder;

import java.util.List;

public abstract class RAdapterFilter<D> extends BaseRecyclerAdapter<D> {

    public RAdapterFilter(Context context, List<D> list) {
        this(context, list, R.layout.adapter_simple_list_item);
    }

    public RAdapterFilter(Context context, List<D> list, int itemLayoutId) {
        super(context, list, itemLayoutId, 0);
    }

    /**
     * -1 means nothing is selected, since it never equals a bound position.
     */
    protected int selectedPosition = -1;

    public abstract String getItemText(int position);

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ViewDataBinding binding = holder.getBinding();
        binding.setVariable(BR.selected, position == selectedPosition);
        binding.setVariable(BR.text, getItemText(position));
        // Binds at once instead of on the next frame, so a recycled row never briefly shows its
        // previous item's values.
        holder.getBinding().executePendingBindings();
    }

    public void clearSelection() {

    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void selectPosition(int position) {
        select(null, position);
    }

    public void select(View v, int position) {
        selectedPosition = position;
        // A full refresh is used because the row that lost the selection must be redrawn as well
        // as the new one.
        notifyDataSetChanged();
    }

}
