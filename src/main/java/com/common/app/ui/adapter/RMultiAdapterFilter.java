/*
 * Multi-choice variant of the filter adapter. select toggles a position in and out of a map from
 * position to the item it held when chosen, and each row's selected flag is read from that map.
 * Only the toggled row is redrawn, while clearSelection empties the map and redraws all rows.
 */
package com.common.app.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.common.app.BR;
import com.common.app.base.BaseViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class RMultiAdapterFilter<D> extends RAdapterFilter<D> {
    /**
     * Keys are list positions, so they do not follow items if the list is later changed or
     * reordered.
     */
    protected Map<Integer, D> selectedPositions = new HashMap<>();


    public RMultiAdapterFilter(Context context, List<D> list, int itemLayoutId) {
        super(context, list, itemLayoutId);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ViewDataBinding binding = holder.getBinding();
        binding.setVariable(BR.selected, isSelected(position));
        binding.setVariable(BR.text, getItemText(position));
        holder.getBinding().executePendingBindings();
    }

    @Override
    public void clearSelection() {
        selectedPositions.clear();
        notifyDataSetChanged();
    }

    @Override
    public void select(View v, int position) {
        if (selectedPositions.containsKey(position)) {
            selectedPositions.remove(position);
        } else {
            selectedPositions.put(position, items.get(position));
        }
        notifyItemChanged(position);
    }

    public Set<Integer> getSelectedPositions() {
        // Returns the map's live key view in no set order, so later toggles show through it.
        return selectedPositions.keySet();
    }

    public boolean isSelected(int position) {
        return selectedPositions.containsKey(position);
    }

}
