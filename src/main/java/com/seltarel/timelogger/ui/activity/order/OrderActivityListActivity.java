/*
 * Shows the order activities that are still active in a swipe list and ties each change to its
 * alarm. Tapping a row opens the edit screen, the toolbar add icon opens the add screen, and the
 * right swipe menu either toggles a row between stopped and running or deletes it after a confirm
 * dialog. Every change, whether made here or on the child screens, is posted as an
 * OrderActivityEvent that this screen itself receives. Child screens return a refresh flag that
 * reloads the list from the database.
 */
package com.seltarel.timelogger.ui.activity.order;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import bolts.Task;

import com.common.app.databinding.CommonSwipeRecyclerviewBinding;
import com.common.framework.task.BackgroundTask;
import com.common.framework.task.TaskRunner;
import com.common.framework.util.TimeUtil;
import com.common.framework.util.ToastUtil;
import com.seltarel.timelogger.MyApplication;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.bean.greendao.OrderActivityBean;
import com.seltarel.timelogger.data.db.OrderActivityRepo;
import com.seltarel.timelogger.eventbus.OrderActivityEvent;
import com.seltarel.timelogger.model.CategoryModel;
import com.seltarel.timelogger.ui.activity.TLSwipeRecyclerViewActivity;
import com.seltarel.timelogger.ui.adapter.AdapterOrderActivityInfo;
import com.seltarel.timelogger.ui.dialog.DialogFactory;
import com.seltarel.timelogger.ui.factory.OrderActivityAlarmFactory;
import com.seltarel.timelogger.util.ActivityUtil;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import java.util.List;
import java.util.concurrent.Callable;

import app.bus.EventPoster;
import app.dialog.DialogListeners;
import bolts.Continuation;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderActivityListActivity extends TLSwipeRecyclerViewActivity<OrderActivityBean, CommonSwipeRecyclerviewBinding> {

    private final static String TAG = "OrderActivityListActivity";

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        title = getResources().getString(R.string.pre_ing);
        emptyText = getResources().getString(R.string.no_order_list_tips);
        // The add and edit screens post their OrderActivityEvent while this list is below them.
        EventPoster.getInstance().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initData, so the bus holds no reference to a destroyed
        // screen.
        EventPoster.getInstance().unregister(this);
    }

    /**
     * 1 added or restarted, 2 edited: the alarm is set again; 3 deleted, 4 stopped: it is cancelled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(OrderActivityEvent event) {
        // Cancelling comes first for every action, so an edited or restarted item loses its old
        // alarm before a new one is scheduled, and a delete or stop leaves none.
        OrderActivityAlarmFactory.cancelOrderAlarm(getApplicationContext(), event.orderActivityBean);
        if (event.action == 1 || event.action == 2) {
            ActivityUtil.scheduleOrderActivity(getApplicationContext(), event.orderActivityBean);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();

        toolBar.setRightIcon(R.drawable.icon_add_48, addClickListener);
    }

    @Override
    protected void loadData() {
        super.loadData();

        // The query runs on a background thread; the list and adapter are touched only in the
        // continuation on the UI thread.
        Task.callInBackground(new Callable<List<OrderActivityBean>>() {
            @Override
            public List<OrderActivityBean> call() throws Exception {
                return OrderActivityRepo.listActive(false);
            }
        }).continueWith(new Continuation<List<OrderActivityBean>, Void>() {
            @Override
            public Void then(Task<List<OrderActivityBean>> task) throws Exception {
                List<OrderActivityBean> list = task.getResult();
                // Clearing before adding replaces the whole list, so a reload after an edit shows
                // no duplicate rows.
                data.clear();
                data.addAll(list);
                adapter.notifyDataSetChanged();
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);
    }

    @Override
    public void onItemClick(View itemView, int position) {
        // The edit screen changes the bean passed here and sends back the refresh flag read in
        // onActivityResult.
        final OrderActivityBean bean = data.get(position);
        Intent intent = new Intent(activity, OrderDetailInfoActivity.class);
        intent.putExtra("orderActivityBean", bean);
        activity.startActivityForResult(intent, 0);
        activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    @Override
    public void onLeftMenuClick(final int position, int menuPosition) {
        final OrderActivityBean bean = data.get(position);
        long cid = bean.categoryId;
        // Menu positions follow the order of items added in onCreateMenu: 0 is the stop/restart
        // item and 1 is delete.
        switch (menuPosition) {
            case 1:
                DialogFactory.showTwoButtonDialogCompact(activity, R.string.sure_delete, R.string._no, R.string._yes, new DialogListeners.DialogActionCallback() {
                    @Override
                    public void onPositive(Dialog dialog) {
                        // The database delete runs off the UI thread; the row leaves the list and
                        // its alarm is cancelled only once onResult reports it done.
                        TaskRunner.execute(new BackgroundTask<Void>() {

                            @Override
                            public Void compute() {
                                OrderActivityRepo.delete(bean);
                                return null;
                            }

                            @Override
                            public void onResult(Void result) {
                                EventPoster.getInstance().post(new OrderActivityEvent(bean, 3));
                                data.remove(bean);
                                adapter.notifyDataSetChanged();
                            }
                        });
                        // The dialog closes at once, without waiting for the delete to finish.
                        dialog.dismiss();
                    }

                    @Override
                    public void onNegative(Dialog dialog) {
                        dialog.dismiss();
                    }
                }, TAG);
                break;
            case 0:
                TaskRunner.execute(new BackgroundTask<Void>() {
                    @Override
                    public Void compute() {
                        // State 1 is the one whose menu offers restart, so the toggle flips 1 to 0
                        // and any other value to 1 before saving.
                        if (bean.getState() == 1) {
                            bean.setState(0);
                        } else {
                            bean.setState(1);
                        }
                        OrderActivityRepo.update(bean);
                        return null;
                    }

                    @Override
                    public void onResult(Void result) {
                        adapter.notifyItemChanged(position);
                        // The state is read after the toggle: a row now at 1 was just stopped and
                        // posts 4 to cancel its alarm, while a row now at 0 posts 1 to schedule it
                        // again. For example, a stopped row at 1 becomes 0 and posts 1.
                        if (bean.getState() == 1) {
                            EventPoster.getInstance().post(new OrderActivityEvent(bean, 4));
                        } else {
                            EventPoster.getInstance().post(new OrderActivityEvent(bean, 1));
                        }
                    }
                });
                break;
        }
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<OrderActivityBean> data) {
        return new AdapterOrderActivityInfo(activity, data);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not read; only the "refresh" extra that both save paths put in their
        // result decides whether to reload.
        boolean isRefresh = false;
        if (data != null) {
            isRefresh = data.getBooleanExtra("refresh", false);
        }
        if (isRefresh) {
            loadData();
        }
    }

    View.OnClickListener addClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            // A new order activity needs a category, so the add screen is not opened when none is
            // defined.
            CategoryModel firstCategory = MyApplication.getFirstCategory();
            if (firstCategory == null) {
                ToastUtil.show(R.string.please_add_category_first);
                return;
            }

            String nowTime = TimeUtil.getNowDateTime();
            // The new bean starts with the first category's id and the current time and is not
            // stored yet; the add screen inserts it when saved.
            OrderActivityBean orderActivityBean = new OrderActivityBean(null, (int) firstCategory.categoryId, nowTime, "", "", 0, "", "none", 0, 0, null, null, 0);
            Intent intent = new Intent(activity, AddOrderDetailInfoActivity.class);
            intent.putExtra("orderActivityBean", orderActivityBean);
            activity.startActivityForResult(intent, 0);
            activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        }
    };

    @Override
    public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
        int width = getResources().getDimensionPixelSize(R.dimen.slide_button_width_50);
        int widthRight = getResources().getDimensionPixelSize(R.dimen.slide_button_width_80);

        int rightStateStringId = R.string._stop;
        int colorId = R.color.bg_color_component_grey;
        // A state of 1 gives the first item a green restart label; any other state gives a grey
        // stop label, matching the toggle in onLeftMenuClick.
        if (data.get(viewType).state == 1) {
            rightStateStringId = R.string.restart_active;
            colorId = R.color.bg_color_component_green;
        }
        // The first item added is menu position 0 and the delete item is position 1; a text colour
        // of -1 is white and a height of -1 fills the parent.
        swipeRightMenu.addMenuItem(new SwipeMenuItem(activity)
                .setBackgroundColorResource(colorId)
                .setText(rightStateStringId)
                .setTextColor(-1)
                .setWidth(widthRight)
                .setHeight(-1));
        swipeRightMenu.addMenuItem(new SwipeMenuItem(activity)
                .setBackgroundColorResource(R.color.bg_color_component_red)
                .setText(R.string._delete)
                .setTextColor(-1)
                .setWidth(widthRight)
                .setHeight(-1));
    }
}
