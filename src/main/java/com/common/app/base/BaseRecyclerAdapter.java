/*
 * Single-layout RecyclerView adapter that binds one list item to one data-binding variable per
 * row. onCreateViewHolder inflates layoutId through DataBindingUtil and stores the binding on a
 * BaseViewHolder. onBindViewHolder then sets items.get(position) into variableId and binds at
 * once. The list is kept by reference, so callers change it and then notify the adapter
 * themselves.
 */
package com.common.app.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Class: BaseRecyclerAdapter
 * extends: RecyclerView.Adapter
 * <p><p>
 * 针对通用的类型,统一处理
 * 针对某列表,构造方法传入 <bean实体list>  <R.layout.item_contact D.item  variableId(item名称)>
 * holder中通过 holder.getBinding().setVariable(BR.item) 处理,
 * 必须要写的是xml中  <data> <variable name="item" type="xxBean"> </data>
 */
public class BaseRecyclerAdapter<D> extends RecyclerView.Adapter<BaseViewHolder> {

    protected int variableId;
    protected Context context;
    protected List<D> items;
    @LayoutRes
    protected int layoutId;
    protected LayoutInflater inflater;


    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return items == null ? 0 : items.size();
    }

    /**
     * @param holder   R.layout.item_contact <D.item> <variableId(name名称)>
     */

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // With a variableId of 0 or below no item is set, and the row shows only what its layout
        // binds without data.
        if (variableId > 0) {
            holder.getBinding().setVariable(variableId, items.get(position));
        }
        // Binding right away, not on the next frame, keeps a recycled row from briefly showing the
        // previous item's values.
        holder.getBinding().executePendingBindings();//立即刷新
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
        BaseViewHolder holder = new BaseViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    /**
     * Leaves inflater, items and layoutId unset, so a subclass using it must assign them before
     * rows are created.
     */
    public BaseRecyclerAdapter() {
    }

    public BaseRecyclerAdapter(Context context, List<D> list, @LayoutRes int layoutId, int variableId) {
        this.context = context;
        this.items = list;
        this.layoutId = layoutId;
        this.variableId = variableId;
        inflater = LayoutInflater.from(context);
    }
}
