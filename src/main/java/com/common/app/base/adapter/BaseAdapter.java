/*
 * Generic RecyclerView adapter that inflates one data-binding layout per row and binds each list
 * element into it through a single binding variable. onCreateViewHolder builds the binding and
 * stores it on the holder, and onBindViewHolder later reads it back to set the item and flush the
 * bindings.
 */
package com.common.app.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.common.app.base.BaseViewHolder;

import java.util.List;

/**
 * 基础Adapter
 * <Pre>
 *     模板Adapter，大部分Adapter都可以直接使用。
 * </Pre>
 */
public class BaseAdapter<D> extends RecyclerView.Adapter<BaseViewHolder> {
    
    protected Context context;
    
    protected LayoutInflater inflater;
    
    protected List<D> data;
    
    @LayoutRes
    protected int layoutId;
    
    protected int variableId;
    
    /**
     * With this constructor every field stays unset, so a subclass must fill inflater, layoutId
     * and variableId before rows are created; data may stay null, which getItemCount reports as
     * zero rows.
     */
    public BaseAdapter() {
    }
    
    public BaseAdapter(Context context, List<D> data, @LayoutRes int layoutId, int variableId) {
        this.context = context;
        this.data = data;
        this.layoutId = layoutId;
        this.variableId = variableId;
        inflater = LayoutInflater.from(context);
    }
    
    @Override
    public int getItemCount() {
        // 返回数据源的Size
        return data == null ? 0 : data.size();
    }
    
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.getBinding().setVariable(variableId, data.get(position));
        // Executing pending bindings applies the new item to the views now rather than on a later
        // frame, so a recycled row does not briefly show its previous item.
        holder.getBinding()
                .executePendingBindings();
    }
    
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
        BaseViewHolder baseViewHolder = new BaseViewHolder(binding.getRoot());
        baseViewHolder.setBinding(binding);
        return baseViewHolder;
    }
}
