/*
 * Checks that adding, editing, stopping and deleting an appointment reach AlarmManager. Each test
 * resets shared statics, then drives the add, detail or list screen as a user would. It then waits
 * until the alarms in Robolectric's AlarmManager shadow reach the expected state and checks the
 * stored row. storedAppointment inserts and schedules a row directly, so the edit, stop and delete
 * tests start with exactly one alarm, and listWithOneRow opens the list and waits until it shows
 * that row.
 */
package com.seltarel.timelogger.remind;

import static com.seltarel.timelogger.remind.RemindTestSupport.alarms;
import static com.seltarel.timelogger.remind.RemindTestSupport.app;
import static com.seltarel.timelogger.remind.RemindTestSupport.await;
import static com.seltarel.timelogger.remind.RemindTestSupport.intentOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.DialogFragment;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.common.framework.util.TimeUtil;
import com.google.gson.Gson;
import com.seltarel.timelogger.MyApplication;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.bean.greendao.OrderActivityBean;
import com.seltarel.timelogger.data.db.OrderActivityRepo;
import com.seltarel.timelogger.ui.activity.order.AddOrderDetailInfoActivity;
import com.seltarel.timelogger.ui.activity.order.OrderActivityListActivity;
import com.seltarel.timelogger.ui.activity.order.OrderDetailInfoActivity;
import com.seltarel.timelogger.ui.dialog.DialogFragmentRepeatPeriod;
import com.seltarel.timelogger.ui.receiver.OrderActivityReceiver;
import com.seltarel.timelogger.util.ActivityUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

/** J19–J21: adding, editing, stopping and deleting an appointment sets or cancels its alarm. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentAlarmTest {

    /**
     * The first category's id, used as the category of every appointment these tests build.
     */
    private long categoryId;

    @Before
    public void setUp() throws Exception {
        RemindTestSupport.reset();
        categoryId = MyApplication.getFirstCategory().categoryId;
    }

    static String hoursFromNow(int hours) {
        // 3600_000L makes the product a long, so the hour count cannot overflow int;
        // formatDateTime gives the text form beginTime stores and parseDateTimeMillis reads back
        // in the assertions. AppointmentFireTest uses it too.
        return TimeUtil.formatDateTime(System.currentTimeMillis() + hours * 3600_000L);
    }

    private OrderActivityBean storedAppointment(String begin) {
        // repeatType none with repeatTime 0 makes a one-off; the null id is filled by insert, as
        // the later use of stored.id shows.
        OrderActivityBean bean = new OrderActivityBean(null, categoryId, begin, "", "", 0, "", "none", 0, 0, null, null, 0);
        OrderActivityRepo.insert(bean);
        // Schedules directly instead of through a screen; the assertion makes sure each test
        // starts from exactly one alarm.
        ActivityUtil.scheduleOrderActivity(app(), bean);
        assertEquals(1, alarms().size());
        return bean;
    }

    private OrderActivityListActivity listWithOneRow() throws InterruptedException {
        OrderActivityListActivity list = Robolectric.buildActivity(OrderActivityListActivity.class).setup().get();
        RecyclerView recyclerView = list.findViewById(R.id.recycler_view);
        await(() -> recyclerView.getAdapter().getItemCount() == 1);
        return list;
    }

    @Test
    public void addingAnAppointmentSchedulesItsAlarm() throws Exception {
        Robolectric.buildActivity(OrderActivityListActivity.class).setup();
        String begin = hoursFromNow(2);
        OrderActivityBean bean = new OrderActivityBean(null, categoryId, begin, "", "", 0, "", "none", 0, 0, null, null, 0);
        // The unsaved appointment reaches the add screen through the orderActivityBean extra.
        Intent intent = new Intent(app(), AddOrderDetailInfoActivity.class).putExtra("orderActivityBean", bean);
        AddOrderDetailInfoActivity add = Robolectric.buildActivity(AddOrderDetailInfoActivity.class, intent).setup().get();
        // Repeat: every 2 weeks.
        add.findViewById(R.id.tv_repeat).performClick();
        add.getFragmentManager().executePendingTransactions();
        // The repeat picker is found by the tag DialogFactory shows it under; pending transactions
        // were run first so it is attached.
        DialogFragmentRepeatPeriod repeat = (DialogFragmentRepeatPeriod) add.getFragmentManager().findFragmentByTag("DialogFactory");
        // Week mode, then list index 1, saved as repeatTime 2, which gives every 2 weeks; the
        // dialog's right button confirms the choice.
        repeat.getDialog().findViewById(R.id.rb_week_repeat).performClick();
        repeat.onItemClick(null, 1);
        repeat.getDialog().findViewById(R.id.tv_right).performClick();

        // The screen's right button saves; the alarm appears asynchronously, hence the wait.
        add.findViewById(R.id.tv_right).performClick();
        await(() -> alarms().size() == 1);

        ShadowAlarmManager.ScheduledAlarm alarm = alarms().get(0);
        // The alarm fires at the begin time itself, not earlier.
        assertEquals(TimeUtil.parseDateTimeMillis(begin), alarm.triggerAtTime);
        Intent fired = intentOf(alarm);
        assertEquals(OrderActivityReceiver.class.getName(), fired.getComponent().getClassName());
        // The receiver's intent carries the appointment as JSON in the obj extra. Its id must
        // equal the stored row's, so the alarm was set after the insert gave the row an id.
        OrderActivityBean sent = new Gson().fromJson(fired.getStringExtra("obj"), OrderActivityBean.class);
        assertEquals(OrderActivityRepo.listActive(false).get(0).id, sent.id);
        assertEquals(begin, sent.beginTime);
        // w and 2 are the choices made in the repeat dialog above.
        assertEquals("w", sent.repeatType);
        assertEquals(2, sent.repeatTime);
    }

    @Test
    public void editingAnAppointmentReschedulesItsAlarm() throws Exception {
        OrderActivityBean stored = storedAppointment(hoursFromNow(2));
        Robolectric.buildActivity(OrderActivityListActivity.class).setup();
        String newBegin = hoursFromNow(5);
        // Same id as the stored row, so saving updates that row instead of adding another.
        OrderActivityBean edited = new OrderActivityBean(stored.id, categoryId, newBegin, "", "", 0, "", "none", 0, 0, null, null, 0);
        Intent intent = new Intent(app(), OrderDetailInfoActivity.class).putExtra("orderActivityBean", edited);
        OrderDetailInfoActivity detail = Robolectric.buildActivity(OrderDetailInfoActivity.class, intent).setup().get();

        detail.findViewById(R.id.tv_right).performClick();
        // Exactly one alarm at the new time: the old alarm must be replaced, not joined by a
        // second one.
        await(() -> alarms().size() == 1 && alarms().get(0).triggerAtTime == TimeUtil.parseDateTimeMillis(newBegin));
        assertEquals(newBegin, OrderActivityRepo.findById(stored.id).beginTime);
    }

    @Test
    public void savingTheRepeatDialogKeepsAStoredWeekPeriod() throws Exception {
        OrderActivityBean stored = storedAppointment(hoursFromNow(2));
        Robolectric.buildActivity(OrderActivityListActivity.class).setup();
        // Every 40 weeks: a period the week list has but the 30-entry day list has not.
        OrderActivityBean edited = new OrderActivityBean(stored.id, categoryId, stored.beginTime, "", "", 0, "", "w", 40, 0, null, null, 0);
        Intent intent = new Intent(app(), OrderDetailInfoActivity.class).putExtra("orderActivityBean", edited);
        OrderDetailInfoActivity detail = Robolectric.buildActivity(OrderDetailInfoActivity.class, intent).setup().get();
        detail.findViewById(R.id.tv_repeat).performClick();
        detail.getFragmentManager().executePendingTransactions();
        DialogFragmentRepeatPeriod repeat = (DialogFragmentRepeatPeriod) detail.getFragmentManager().findFragmentByTag("DialogFactory");
        // Confirms the repeat dialog without picking an entry.
        repeat.getDialog().findViewById(R.id.tv_right).performClick();

        detail.findViewById(R.id.tv_right).performClick();
        // Waits on the saved type first, then checks the saved count.
        await(() -> "w".equals(OrderActivityRepo.findById(stored.id).repeatType));
        assertEquals(40, OrderActivityRepo.findById(stored.id).repeatTime);
    }

    @Test
    public void stoppingAnAppointmentCancelsItsAlarm() throws Exception {
        OrderActivityBean stored = storedAppointment(hoursFromNow(2));
        OrderActivityListActivity list = listWithOneRow();

        // Left-menu action 0 on row 0 stops the appointment: its alarm is cancelled and its state
        // becomes 1.
        list.onLeftMenuClick(0, 0);
        await(() -> alarms().isEmpty());
        assertEquals(1, OrderActivityRepo.findById(stored.id).state);
    }

    @Test
    public void deletingAnAppointmentCancelsItsAlarm() throws Exception {
        OrderActivityBean stored = storedAppointment(hoursFromNow(2));
        OrderActivityListActivity list = listWithOneRow();

        // Action 1 deletes, but only after a confirm dialog tagged with the list activity's name.
        list.onLeftMenuClick(0, 1);
        list.getFragmentManager().executePendingTransactions();
        // Pending transactions are run above so the confirm dialog can be found; its right button
        // confirms the delete.
        DialogFragment confirm = (DialogFragment) list.getFragmentManager().findFragmentByTag("OrderActivityListActivity");
        confirm.getDialog().findViewById(R.id.btn_right).performClick();
        await(() -> alarms().isEmpty());
        // findById gives null once the row is gone.
        assertNull(OrderActivityRepo.findById(stored.id));
    }
}
