/*
 * Feeds a sectioned list of LabeledValueHolder items, each drawn as a header or a data row
 * according to the type it reports. onCreateViewHolder inflates the data-binding layout for that
 * type. onBindViewHolder sets the item as the layout's variable, runs the pending bindings at
 * once, then fills in the category icon for data rows or the label for header rows. Header rows
 * are given the full span both when the adapter attaches to its RecyclerView and as each holder
 * attaches to the window.
 */
package com.seltarel.timelogger.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.common.app.base.BaseViewHolder;
import com.common.app.base.adapter.BaseAdapter;
import com.ixtaro.stickyitemdecoration.SpanUtils;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.databinding.ItemStockDataBinding;
import com.seltarel.timelogger.databinding.ItemStockStickyHeadBinding;
import com.seltarel.timelogger.model.CategoryModel;
import com.seltarel.timelogger.model.LabeledValueHolder;

import java.util.List;

public class StickyRecyclerViewAdapter<D> extends BaseAdapter<LabeledValueHolder<D>> {

    public static final int TYPE_DATA = 1; //数据view类型
    public static final int TYPE_HEADER = 2; //标题view类型
    public static final int TYPE_FOOTER = 3;
    public static final int TYPE_LOADING = 4;

    public StickyRecyclerViewAdapter(Context context, List<LabeledValueHolder<D>> list, @LayoutRes int layoutRes, int variableId) {
        super(context, list, layoutRes, variableId);
    }

    /**
     * The item's getType decides the row, so each item must report TYPE_DATA or TYPE_HEADER for a
     * layout to exist.
     */
    @Override
    public int getItemViewType(int position) {
        return data.get(position).getType();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.getBinding().setVariable(variableId, data.get(position));
        // Flushing now makes the layout reflect this item before bindStockItem sets views by hand.
        holder.getBinding().executePendingBindings();
        bindStockItem(holder, position, data.get(position));
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, getLayoutForType(viewType), parent, false);
        BaseViewHolder holder = new BaseViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    public void bindStockItem(BaseViewHolder holder, int position, LabeledValueHolder model) {
        // Switches on the holder's type, which getItemViewType took from the same item.
        switch (holder.getItemViewType()) {
            case StickyRecyclerViewAdapter.TYPE_DATA:
                ItemStockDataBinding binding = (ItemStockDataBinding) holder.getBinding();
                if (null != model && null != model.getValue()) {
                    try {
                        // A value that is not a CategoryModel throws here; the exception is caught
                        // and logged, and the icon is left as it was.
                        CategoryModel data = (CategoryModel) model.getValue();
                        binding.iconView.setModel(data);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case StickyRecyclerViewAdapter.TYPE_HEADER:
                ((ItemStockStickyHeadBinding) holder.getBinding()).stockName.setText(model.getLabel());
                break;
        }
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        SpanUtils.applyFullSpanToHolder(holder, this, TYPE_HEADER); // 瀑布流给头部占满
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        SpanUtils.applyFullSpanToType(recyclerView, this, TYPE_HEADER); // 瀑布流给头部占满
    }

    /**
     * Any type other than data or header yields 0.
     */
    public int getLayoutForType(int type) {
        switch (type) {
            case StickyRecyclerViewAdapter.TYPE_DATA:
                return R.layout.item_stock_data;
            case StickyRecyclerViewAdapter.TYPE_HEADER:
                return R.layout.item_stock_sticky_head;
        }
        return 0;
    }

}
