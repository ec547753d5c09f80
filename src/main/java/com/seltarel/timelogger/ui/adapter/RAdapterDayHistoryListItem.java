/*
 * Lists a day's activity records. Each row shows the category, a state badge, a begin–end time
 * range, an optional remark and the spent time. Display options come from TimeLoggerSettings once,
 * in the constructor. Tapping a row opens the detail screen with the record. The swipe-revealed
 * delete button removes the record from the list, refreshes the list, and then deletes it through
 * ActivityUtil. Each clickable view carries its position as a tag, which the shared listeners read
 * back.
 */
package com.seltarel.timelogger.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.common.app.base.BaseRecyclerAdapter;
import com.common.app.base.BaseViewHolder;
import com.common.framework.view.customview.MySwipeLayout;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.databinding.ViewActivityInfoItemBinding;
import com.seltarel.timelogger.model.ActivityModel;
import com.seltarel.timelogger.ui.activity.detail.TLoggerDetailInfoActivity;
import com.seltarel.timelogger.util.ActivityUtil;

import java.util.List;

import settings.TimeLoggerSettings;

public class RAdapterDayHistoryListItem extends BaseRecyclerAdapter<ActivityModel> {

    private boolean showRemark;
    private boolean multiLineRemark;
    private boolean showSeconds;
    private boolean decimalHours;
    private MySwipeLayout.OnSwipeListener swipeListener;

    public RAdapterDayHistoryListItem(Context context, List<ActivityModel> items,
                                      MySwipeLayout.OnSwipeListener swipeListener) {
        super(context, items, R.layout.view_activity_info_item, 0);
        this.swipeListener = swipeListener;
        this.showRemark = TimeLoggerSettings.getInstance().isDisplayRemark();
        this.multiLineRemark = TimeLoggerSettings.getInstance().isDisplayAllRemark();
        this.showSeconds = TimeLoggerSettings.getInstance().isHistoryTimeFormatterShowSecond();
        // The activity "show day" formatter setting is passed to getSpendTime as its decimalHours
        // argument.
        this.decimalHours = TimeLoggerSettings.getInstance().isActivityTimeFormatterShowDay();
    }

    // yyyy-MM-dd HH:mm:ss -> MM-dd HH:mm
    private String trimDate(String date) {
        // For a 19-character "yyyy-MM-dd HH:mm:ss" value, substring(5, 16) drops the
        // five-character year prefix and the three-character seconds suffix. Requiring at least 8
        // characters keeps the end index from falling below the start; a length of exactly 8
        // yields "". Null or short input yields "".
        return !TextUtils.isEmpty(date) && date.length() >= 8
                ? date.substring(5, date.length() - 3) : "";
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        ViewActivityInfoItemBinding binding = (ViewActivityInfoItemBinding) holder.getBinding();
        ActivityModel bean = items.get(position);

        binding.ivCategory.setModel(bean);

        binding.tvCategoryName.setText(bean.categoryName);
        // State 3 is finished, 2 is paused and 0 is about to start. Any other value, including 1,
        // is shown as in progress.
        switch (bean.state) {
            case 3:// 已结束
                binding.tvState.setText(R.string.finish);
                binding.tvState.setBackgroundResource(R.drawable.shape_round_corner_rectangle_light_grey_2);
                break;
            default:// 进行中
                binding.tvState.setText(R.string.ing);
                binding.tvState.setBackgroundResource(R.drawable.shape_round_corner_rectangle_green_2);
                break;
            case 2:// 已暂停
                binding.tvState.setText(R.string.pause);
                binding.tvState.setBackgroundResource(R.drawable.shape_round_corner_rectangle_orange_2);
                break;
            case 0://准开始
                binding.tvState.setText(R.string.pre_ing);
                binding.tvState.setBackgroundResource(R.drawable.shape_round_corner_rectangle_orange_2);
                break;
        }

        String beginTime = trimDate(bean.getBeginTime());
        // States 0 and 1 have no end yet, so the range is left open as "begin ~ ".
        String endTime = (bean.state == 0 || bean.state == 1) ? "" : trimDate(bean.getEndTime());

        if (TextUtils.isEmpty(endTime)) {
            binding.tvBeginTime.setText(beginTime + " ~ ");
        } else {
            binding.tvBeginTime.setText(beginTime + " ~ " + endTime);
        }
        /**
         * 警告信息
         */
        binding.tvCrossDay.setVisibility(View.GONE);

        // The remark text is always set, even when hidden, so toggling visibility never shows a
        // recycled row's old remark.
        binding.tvRemark.setText(context.getResources().getString(R.string.remark_colon) + bean.getRemarkString());
        if (showRemark) {
            binding.tvRemark.setVisibility(View.VISIBLE);
        } else {
            binding.tvRemark.setVisibility(View.GONE);
        }

        if (multiLineRemark) {
            binding.tvRemark.setMaxLines(Integer.MAX_VALUE);
        } else {
            // Without the show-all setting, a remark is cut to three lines.
            binding.tvRemark.setMaxLines(3);
        }

        String spentTime = bean.getSpendTime(decimalHours, showSeconds);
        binding.tvSpendTime.setText(spentTime);

        // detailClickListener is set by its field initializer before the constructor body runs, so
        // it is present at bind time. The check only matters if the package-visible field is
        // cleared.
        if (detailClickListener != null) {
            binding.rlItem.setTag(position);
            binding.rlItem.setOnClickListener(detailClickListener);
        }

        binding.btnDelete.setTag(position);
        binding.btnDelete.setOnClickListener(deleteClickListener);
        binding.swipeLayout.setOnSwipeListener(swipeListener);


        // 开始和结束不在同一天时显示结束时间
        String dateBegin = bean.getBeginTime().substring(0, 10);
        String dateEnd = bean.getEndTime().substring(0, 10);
        if (TextUtils.equals(dateBegin, dateEnd)) {
            binding.tvEndTime.setVisibility(View.GONE);
        } else {
            binding.tvEndTime.setVisibility(View.VISIBLE);
        }
    }


    View.OnClickListener detailClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The position comes from the tag set at bind time, so it indexes items as they were
            // when the row was last bound.
            int position = (int) v.getTag();
            ActivityModel bean = items.get(position);
            Intent intent = new Intent(context, TLoggerDetailInfoActivity.class);
            // The whole model travels in the Intent under the key "activityModel", which needs
            // ActivityModel to be Serializable or Parcelable.
            intent.putExtra("activityModel", bean);
            context.startActivity(intent);
        }
    };


    View.OnClickListener deleteClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Ignores clicks from any view other than the delete button, even though the listener
            // is a shared field.
            if (v.getId() != R.id.btn_delete) {
                return;
            }

            int position = (int) v.getTag();
            ActivityModel bean = items.get(position);

            // 直接删除
            items.remove(position);
            notifyDataSetChanged();
            ActivityUtil.deleteActivity(context, bean);
        }
    };


}
