/*
 * Lists purchasable options with a name, a sale price and the original price struck through. When
 * the sale price is lower, the row also shows the saving, and an optional promotion note with the
 * first ten characters of its time. One row is marked as selected through the root view's selected
 * state. selectedPosition starts at 0, so the first item is selected until setSelectedPosition
 * moves it and refreshes every row.
 */
package com.seltarel.timelogger.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.common.app.base.BaseRecyclerAdapter;
import com.common.app.base.BaseViewHolder;
import com.common.framework.util.NumberUtil;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.bean.ChargeInfoBean;
import com.seltarel.timelogger.databinding.AdapterChargeItemBinding;

import java.util.List;

public class RAdapterChargeListItem extends BaseRecyclerAdapter<ChargeInfoBean> {

    public RAdapterChargeListItem(Context context, List<ChargeInfoBean> items) {
        super(context, items, R.layout.adapter_charge_item, 0);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        ChargeInfoBean bean = items.get(position);

        AdapterChargeItemBinding binding = (AdapterChargeItemBinding) holder.getBinding();

        TextView tvName = binding.tvName;
        TextView tvSalePrice = binding.tvSalePrice;
        TextView tvPrice = binding.tvPrice;
        TextView tvDiscount = binding.tvDiscount;
        TextView tvPromotionTips = binding.tvPromotionTips;

        // setFlags replaces all paint flags at once, so anti-aliasing is set again next to
        // strike-through.
        tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        tvName.setText(bean.name);
        //显示促销价和原价(加删除线)，促销价小于原价时显示优惠金额
        tvSalePrice.setText(NumberUtil.formatDecimal(bean.salePrice, 2));
        tvPrice.setText("￥" + NumberUtil.formatDecimal(bean.price, 2));
        // For example, a price of 30 and a sale price of 25 give a difference of 5, formatted to
        // two decimals and placed into the discount_tips template. Equal or higher sale prices
        // hide the discount view.
        if (bean.salePrice < bean.price) {
            tvDiscount.setText(String.format(context.getResources().getString(R.string.discount_tips), NumberUtil
                    .formatDecimal(bean.price - bean.salePrice, 2)));
            tvDiscount.setVisibility(View.VISIBLE);
        } else {
            tvDiscount.setVisibility(View.GONE);
        }
        //显示促销提醒
        if (TextUtils.isEmpty(bean.promotionTips)) {
            tvPromotionTips.setVisibility(View.GONE);
        } else {
            String tips = bean.promotionTips;
            if (!TextUtils.isEmpty(bean.promotionTime)) {
                // Keeps only the first ten characters of promotionTime on a second line under the
                // tips, so promotionTime must be at least ten characters long when it is
                // non-empty.
                tips = String.format("%s\n%s", tips, bean.promotionTime.substring(0, 10));
            }
            tvPromotionTips.setText(tips);
            tvPromotionTips.setVisibility(View.VISIBLE);
        }

        //设置选中item逻辑
        if (selectedPosition == position) {
            // The selected state lets the root's background selector mark the chosen option. The
            // else branch is needed because holders are recycled.
            binding.root.setSelected(true);
        } else {
            binding.root.setSelected(false);
        }
    }


    /**
     * Position of the highlighted row, 0 by default.
     */
    protected int selectedPosition = 0;

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // Rebinds every row, so the previously selected row loses its highlight as the new one
        // gains it.
        notifyDataSetChanged();
    }


}
