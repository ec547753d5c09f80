package com.seltarel.timelogger.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.Chronometer;

import com.common.app.base.BaseRecyclerAdapter;
import com.common.app.base.BaseViewHolder;
import com.common.framework.util.TimeUtil;
import com.common.framework.util.LogUtils;
import com.common.framework.util.ToastUtil;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.databinding.ViewActivityListviewItemBinding;
import com.seltarel.timelogger.model.ActivityModel;
import com.seltarel.timelogger.ui.activity.detail.TLoggerDetailInfoActivity;
import com.seltarel.timelogger.ui.dialog.DialogFactory;
import com.seltarel.timelogger.util.ActivityUtil;
import com.seltarel.timelogger.util.TimeRecordUtil;

import java.util.List;

import app.dialog.DialogListeners;
import settings.TimeLoggerSettings;

/**
 * Shows current activities, each with a chronometer for the time spent so far and buttons for
 * details, pause or resume, stop and delete. onBindViewHolder tags every clickable view with the
 * row position, the model and the chronometer. One shared listener reads those tags back and acts
 * on the model. The time-format and remark-display settings are read once when the adapter is
 * constructed, so changes only take effect with a new adapter.
 */
public class RAdapterActivityListItem extends BaseRecyclerAdapter<ActivityModel> {
    private final static String TAG = "RAdapterActivityListItem";
    NotificationManager notificationManager;
    /**
     * When true, each chronometer shows its time through TimeUtil.formatDurationHms instead of the
     * default format.
     */
    private boolean showTimer;
    private boolean showRemark;
    private Activity activity;
    // 列表项点击事件：详情、暂停/继续、停止、删除
    View.OnClickListener itemClickListener =new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            long clickTime = System.currentTimeMillis();
            String detailTime = TimeUtil.getNowDateTime();
            // All three tags are read for every click, so any view that uses this listener must
            // have been given all three in onBindViewHolder.
            final int position = (int) v.getTag(R.id.tag_position);
            final ActivityModel activityModel = (ActivityModel) v.getTag(R.id.model_info);
            final Chronometer tv_time = (Chronometer) v.getTag(R.id.chronometer);
            // This is the number of milliseconds the chronometer currently counts, meaning the
            // time spent shown on the row.
            long recordBase = SystemClock.elapsedRealtime() - tv_time.getBase();	// 从当前事件的时间之差
            switch (v.getId()) {
                case R.id.rl_activity: // 打开活动详情页
                case R.id.iv_icon: // 打开活动详情页
                    Intent intent;
                    intent = new Intent(context, TLoggerDetailInfoActivity.class);
                    intent.putExtra("activityModel", activityModel);
                    context.startActivity(intent);
                    break;
                case R.id.iv_resumeorpause: // 暂停或继续
                    activityModel.refreshData(ActivityUtil.togglePause(context, activityModel, detailTime));
                    // The position tag was set when the row was last bound. It can be out of range
                    // after items have been removed, which is why it is checked before use.
                    if( position>=0 && position<items.size() ){
                        items.set(position,activityModel);
                    }
                    RAdapterActivityListItem.this.notifyDataSetChanged();
                    break;
                case R.id.iv_stop: // 停止活动
                    LogUtils.i(TAG,String.format("iv_stop...%d, %d, %d",
                            activityModel._id,recordBase, 3));
                    if(TimeLoggerSettings.getInstance().isConfirmActivityEnd()){
                        // Works on a clone, so the model in the list stays untouched while the
                        // detail screen asks for confirmation of the end.
                        ActivityModel useActivity = activityModel.clone();
                        if(useActivity == null){
                            ToastUtil.show(R.string.happen_exception);
                            return;
                        }

                        // State 1 is the running state. The end time is stamped with the current
                        // time; any other state appends an empty end.
                        if(useActivity.state == 1){
                            useActivity.timeRecord = TimeRecordUtil.appendEndTime( useActivity.timeRecord, detailTime);
                        }else{
                            useActivity.timeRecord = TimeRecordUtil.appendEndTime( useActivity.timeRecord, "");
                        }
                        useActivity.state = 3;

                        intent = new Intent(context, TLoggerDetailInfoActivity.class);
                        intent.putExtra("activityModel", useActivity);
                        context.startActivity(intent);
                        ActivityUtil.sendWidgetUpdate(context,activityModel);
                    }else {
                        // Without confirmation, the activity is stopped at once and its row is
                        // removed. The full refresh rebinds the position tags of the remaining
                        // rows.
                        ActivityUtil.stopActivity(context, activityModel, detailTime);
                        RAdapterActivityListItem.this.items.remove(activityModel);
                        RAdapterActivityListItem.this.notifyDataSetChanged();
                    }
                    break;
                case R.id.iv_delete:
                    DialogFactory.showTwoButtonDialogCompact(activity, R.string.sure_delete, R.string._no, R.string._yes, new DialogListeners.DialogActionCallback() {
                        @Override
                        public void onPositive(Dialog dialog) {
                            dialog.dismiss();
                            // The item is removed from the list before the full refresh, so the
                            // deleted row disappears and later rows get new position tags.
                            RAdapterActivityListItem.this.items.remove(activityModel);
                            ActivityUtil.deleteActivity(context, activityModel);
                            RAdapterActivityListItem.this.notifyDataSetChanged();
                        }

                        @Override
                        public void onNegative(Dialog dialog) {
                            dialog.dismiss();
                        }
                    }, "RAdapterActivityListItem");

                    break;
                default: break;
            }
        }
    };

    public RAdapterActivityListItem( Activity activity, List<ActivityModel> mData) {
        super(activity, mData, R.layout.view_activity_listview_item,0);
        this.activity = activity;
        notificationManager = (NotificationManager)activity.getSystemService(Context.NOTIFICATION_SERVICE);
        showTimer = TimeLoggerSettings.getInstance().isActivityTimeFormatterShowDay();
        showRemark = TimeLoggerSettings.getInstance().isDisplayRemark();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int position) {
        super.onBindViewHolder(baseViewHolder, position);
        ViewActivityListviewItemBinding binding = (ViewActivityListviewItemBinding)baseViewHolder.getBinding();

        ActivityModel activity_infoModel = items.get(position);
        binding.ivIcon.setModel(activity_infoModel);
        binding.tvCategoryName.setText(activity_infoModel.categoryName);

        // The chronometer counts from its base, so a base set to now minus the time spent makes it
        // start at the time already used. For example, 90000 ms spent gives a base of now - 90000,
        // and the tick listener shows (now - base) / 1000 = 90 seconds.
        final long  refTime = SystemClock.elapsedRealtime() - activity_infoModel.getSpendTime();	// 当前时间与已消耗时间之差
        final Chronometer tv_time = binding.chronometer;
        if(showTimer){
            tv_time.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                @Override
                public void onChronometerTick(Chronometer chronometer) {
                    long time = (SystemClock.elapsedRealtime()-chronometer.getBase())/1000;
                    chronometer.setText(TimeUtil.formatDurationHms(time));
                }
            });
        }
        binding.chronometer.setBase(refTime);

        binding.tvRemark.setText(context.getResources().getString(R.string.remark_colon)+activity_infoModel.getRemarkString());
        // An empty remark is made INVISIBLE, which keeps its space in the layout. Turning the
        // setting off uses GONE, which removes the space.
        if(showRemark){
            if(TextUtils.isEmpty(activity_infoModel.getRemarkString())){
                binding.tvRemark.setVisibility(View.INVISIBLE);
            }else {
                binding.tvRemark.setVisibility(View.VISIBLE);
            }
        }else {
            binding.tvRemark.setVisibility(View.GONE);
        }

        // Only state 1 runs the chronometer. In every other state it is stopped, and the formatted
        // time is written once here because no ticks will update it.
        if(activity_infoModel.state == 1){
            binding.chronometer.start();
            LogUtils.i(TAG,"onCheckedChanged  start id:"+position+" active:"+binding.chronometer.isActivated());
            binding.ivResumeOrPause.setImageResource(R.drawable.icon_pause);

        }else {
            binding.chronometer.stop();
            if(showTimer){
                long time = (SystemClock.elapsedRealtime()-tv_time.getBase())/1000;
                tv_time.setText(TimeUtil.formatDurationHms(time));
            }
            LogUtils.i(TAG,"onCheckedChanged do not start id:"+position+" active:"+binding.chronometer.isActivated());
            binding.ivResumeOrPause.setImageResource(R.drawable.icon_resume);

        }

        // The same three tags go on each clickable view because the shared listener reads all of
        // them whichever view was clicked.
        binding.ivResumeOrPause.setTag(R.id.tag_position,position);
        binding.ivResumeOrPause.setTag(R.id.model_info,activity_infoModel);
        binding.ivResumeOrPause.setTag(R.id.chronometer,binding.chronometer);
        binding.ivStop.setTag(R.id.tag_position,position);
        binding.ivStop.setTag(R.id.model_info,activity_infoModel);
        binding.ivStop.setTag(R.id.chronometer,binding.chronometer);
        binding.ivResumeOrPause.setOnClickListener(itemClickListener);
        binding.ivStop.setOnClickListener(itemClickListener);
        binding.ivDelete.setTag(R.id.tag_position,position);
        binding.ivDelete.setTag(R.id.model_info,activity_infoModel);
        binding.ivDelete.setTag(R.id.chronometer,binding.chronometer);
        binding.ivDelete.setOnClickListener(itemClickListener);

        binding.rlActivity.setTag(R.id.tag_position,position);
        binding.rlActivity.setTag(R.id.model_info,activity_infoModel);
        binding.rlActivity.setTag(R.id.chronometer,binding.chronometer);
        binding.rlActivity.setOnClickListener(itemClickListener);
        binding.ivIcon.setTag(R.id.tag_position,position);
        binding.ivIcon.setTag(R.id.model_info,activity_infoModel);
        binding.ivIcon.setTag(R.id.chronometer,binding.chronometer);
        binding.ivIcon.setOnClickListener(itemClickListener);


    }
}
