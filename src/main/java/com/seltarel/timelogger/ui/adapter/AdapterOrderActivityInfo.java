package com.seltarel.timelogger.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.common.app.base.BaseRecyclerAdapter;
import com.common.app.base.BaseViewHolder;
import com.common.framework.util.ResourceUtil;
import com.seltarel.timelogger.MyApplication;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.bean.greendao.OrderActivityBean;
import com.seltarel.timelogger.databinding.AdapterOrderActivityInfoItemBinding;
import com.seltarel.timelogger.model.CategoryModel;
import com.seltarel.timelogger.util.RepeatPeriodUtil;
import com.seltarel.timelogger.view.IconfontView;

import java.util.List;

/**
 * Binds saved scheduled activities to list rows through data binding. Each row shows the category,
 * begin time, last trigger time, remark, repeat period and a state label.
 */
public class AdapterOrderActivityInfo extends BaseRecyclerAdapter<OrderActivityBean>{

    public AdapterOrderActivityInfo(Context context, List<OrderActivityBean> mDatas) {
        super(context, mDatas, R.layout.adapter_order_activity_info_item,0);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int position) {
        super.onBindViewHolder(baseViewHolder, position);
        AdapterOrderActivityInfoItemBinding binding = (AdapterOrderActivityInfoItemBinding)baseViewHolder.getBinding();
        IconfontView ivCategory = binding.ivCategory;
        TextView tvName = binding.tvCategoryName;
        TextView tvBeginTime = binding.tvBeginTime;
        TextView tvLastTriggerTime = binding.tvLastTriggerTime;
        TextView tvRemark = binding.tvRemark;
        TextView tvRepeatType = binding.tvRepeatType;
        TextView tvState = binding.tvState;

        OrderActivityBean data = items.get(position);
        // The category is looked up in the application-wide map by the bean's category id. An id
        // with no match shows a placeholder name instead of failing.
        CategoryModel categoryModel = (CategoryModel) MyApplication.getCategoryMap().get(data.getCategoryId());
        if(categoryModel != null){
            ivCategory.setModel(categoryModel);
            tvName.setText(categoryModel.categoryName);
        }else {
            tvName.setText(R.string.not_exist_category);
        }

        tvBeginTime.setText(context.getResources().getString(R.string.begin_time_colon)+data.beginTime);
        // A null or empty last trigger time leaves the text after the label blank, instead of
        // showing "null".
        String lastTriggerTime = "";
        if(!TextUtils.isEmpty(data.getLastTriggerTime())){
            lastTriggerTime = data.getLastTriggerTime();
        }
        tvLastTriggerTime.setText(context.getResources().getString(R.string.last_trigger_time_colon)+lastTriggerTime);
        tvRemark.setText(context.getResources().getString(R.string.remark_colon)+ (data.remark==null?"":data.remark));

        String repeatType;
        switch (data.repeatType){
            case "d":
                repeatType = ResourceUtil.getString(context,R.string.day_repeat);
                break;
            case "w":
                repeatType = ResourceUtil.getString(context,R.string.week_repeat);
                break;
            case "m":
                repeatType = ResourceUtil.getString(context,R.string.month_repeat);
                break;
            default:
                repeatType = ResourceUtil.getString(context,R.string.not_repeat);
                break;
        }
        // The text shown is built by RepeatPeriodUtil from both the repeat type and the repeat
        // time, after the "repeat period" label.
        tvRepeatType.setText(String.format("%s %s", ResourceUtil.getString(context, R.string.repeat_period_colon), RepeatPeriodUtil.formatRepeatPeriod(context, data.repeatType, data.repeatTime)));

        // State 1 is shown as stopped in grey. Every other value is shown as running in orange.
        if(data.getState() == 1){
            tvState.setText(R.string._stop);
            tvState.setTextColor(context.getResources().getColor(R.color.text_color_grey));
        }else {
            tvState.setText(R.string.order_ing);
            tvState.setTextColor(context.getResources().getColor(R.color.text_color_orange));
        }

    }
}
