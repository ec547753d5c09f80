/*
 * Drives the paid-plan flow under Robolectric. openCharge waits for the plan list from the server,
 * and payForYear taps the second row and pays. The intent the charge page starts is then used to
 * build the result screen. Tests check the orders the server recorded, the texts on the result
 * screen, the VIP flag after refreshUser reloads and stores the user, and whether Excel export
 * still asks for VIP. PayTestBase supplies the signed-in user and the server, and payingServer()
 * switches to one whose orders come back paid.
 */
package com.seltarel.timelogger.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.framework.network.ApiResponse;
import com.google.gson.JsonObject;
import com.seltarel.timelogger.MyApplication;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.bean.network.UserInfoResponse;
import com.seltarel.timelogger.data.network.UserApi;
import com.seltarel.timelogger.ui.activity.more.ExportActivity;
import com.seltarel.timelogger.ui.activity.pay.ChargeActivity;
import com.seltarel.timelogger.ui.activity.pay.PayResultActivity;
import com.seltarel.timelogger.util.NavigationUtil;
import com.seltarel.timelogger.util.UserUtil;
import com.seltarel.timelogger.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.network.BaseResultCallback;
import config.AppConfig2;
import vip.AppForeground;

/** J50: plan list, order, the pay SDK's answer, the result screen and the VIP refresh. */
@RunWith(RobolectricTestRunner.class)
public class ChargeTest extends PayTestBase {

    private ChargeActivity openCharge() {
        ChargeActivity charge = Robolectric.buildActivity(ChargeActivity.class).setup().get();
        RecyclerView plans = charge.findViewById(R.id.recycler_view);
        // More than one row is needed because payForYear taps position 1; with a single row there
        // would be no year plan to tap.
        await("plan list", () -> plans.getAdapter() != null && plans.getAdapter().getItemCount() > 1);
        return charge;
    }

    /** Picks the year plan, pays with Alipay and opens the result screen the charge page starts. */
    private PayResultActivity payForYear() {
        ChargeActivity charge = openCharge();
        // Position 1 is the year plan, y1 in both servers' lists, so the order that follows
        // carries chargeId y1.
        tap(charge.findViewById(R.id.recycler_view), 1);
        charge.findViewById(R.id.btn_pay).performClick();
        // peekNextStartedActivity leaves the intent queued, so the getNextStartedActivity call
        // below still returns it.
        await("pay answer", () -> shadowOf(charge).peekNextStartedActivity() != null);
        Intent result = shadowOf(charge).getNextStartedActivity();
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
        // The Alipay stand-in never pays.
        assertFalse(result.getBooleanExtra("isSuccess", true));
        // Built from the started intent so the screen gets exactly the extras the charge page put
        // in.
        PayResultActivity screen = Robolectric.buildActivity(PayResultActivity.class, result).setup().get();
        // No condition marks the end of the screen's order lookup, so the wait just runs until a
        // second of real time has passed.
        long answered = System.currentTimeMillis() + 1000;
        await("order status shown", () -> System.currentTimeMillis() > answered);
        return screen;
    }

    /** The page that opened the charge page reloads the user on its return (request 202). */
    private void refreshUser() {
        AtomicBoolean done = new AtomicBoolean();
        // Asks for the user with request code 1 and the stored token. onSuccess stores the
        // returned userInfo with UserUtil, which the later isVip checks read.
        UserApi.getInstance().getUserInfo(MyApplication.getAppContext(), 1, new BaseResultCallback() {
            @Override
            public void onSuccess(int requestCode, Object response, Object... extras) {
                UserUtil.saveUserInfo(MyApplication.getAppContext(), ((ApiResponse<UserInfoResponse>) response).data.userInfo);
                done.set(true);
            }
        }, AppConfig2.getInstance().getToken());
        // Only onSuccess sets the flag, so a failed request leaves this wait unmet.
        await("user info", done::get);
    }

    /**
     * Picks Excel and presses export; the result reports whether a dialog tagged with the
     * activity's name was added instead of exporting.
     */
    private static boolean exportAsksForVip() {
        ExportActivity export = Robolectric.buildActivity(ExportActivity.class).setup().get();
        export.findViewById(R.id.rb_excel).performClick();
        export.findViewById(R.id.btn_export).performClick();
        await("export click handled", () -> true);
        return export.getFragmentManager().findFragmentByTag("ExportActivity") != null;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void plansFromTheServerAreListed() {
        ChargeActivity charge = openCharge();
        RecyclerView plans = charge.findViewById(R.id.recycler_view);
        // Measuring and laying out by hand makes the layout manager create the row views; without
        // a layout findViewByPosition has no views to return.
        plans.measure(0, 0);
        plans.layout(0, 0, 1080, 400);
        assertEquals("月度会员", ((TextView) plans.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_name)).getText().toString());
        // Row 1's sale price as displayed, with two decimal places.
        assertEquals("45.00", ((TextView) plans.getLayoutManager().findViewByPosition(1).findViewById(R.id.tv_sale_price)).getText().toString());
        assertEquals("会员在支付成功后生效，到期不自动续费", text(charge, R.id.tv_buy_statement));
    }

    /** Through the replacement server: the order is recorded there and stays unpaid. */
    @Test
    public void unpaidOrderLeavesVipOffAndExcelExportLocked() {
        PayResultActivity screen = payForYear();
        List<JsonObject> orders = server.orders(user.uid);
        assertEquals(1, orders.size());
        // One order for this user, for plan y1, with payMethod z as the charge page sent it for
        // this payment.
        assertEquals("y1", orders.get(0).get("chargeId").getAsString());
        assertEquals("z", orders.get(0).get("payMethod").getAsString());
        // The order number is taken from the recorded order because the server assigns it; the
        // screen must show that same value.
        assertEquals(orders.get(0).get("orderId").getAsString(), text(screen, R.id.tv_order_no));
        assertEquals(screen.getString(R.string.pay_failed), text(screen, R.id.tv_pay_result));
        assertEquals(screen.getString(R.string.zhifubao), text(screen, R.id.tv_pay_method));
        // Reloading the user from this server still gives no VIP, so export still asks for it.
        refreshUser();
        assertFalse(AppForeground.isVip());
        assertTrue(exportAsksForVip());
    }

    @Test
    public void paidOrderTurnsVipOnAndOpensExcelExport() throws Exception {
        // Must come before payForYear so the charge page's requests go to the paying server.
        payingServer();
        PayResultActivity screen = payForYear();
        // payForYear still gets isSuccess false from the pay SDK; the text turns to success only
        // after the paying server answers order/get, so the test waits on the text.
        await("paid order shown", () -> text(screen, R.id.tv_pay_result).equals(screen.getString(R.string.pay_success)));
        // paidAnswer builds the orderId as 'o-' plus the sent chargeId, so y1 gives o-y1.
        assertEquals("o-y1", text(screen, R.id.tv_order_no));
        refreshUser();
        // paidAnswer's getInfo returns vip 1, so the refreshed user is VIP and export opens
        // without the VIP dialog.
        assertTrue(AppForeground.isVip());
        assertFalse(exportAsksForVip());
    }

    @Test
    public void weChatWithoutTheAppCreatesNoOrder() {
        ChargeActivity charge = openCharge();
        // Tapping the WeChat row checks its box and clears Alipay's, so only one method is ever
        // chosen.
        charge.findViewById(R.id.rl_wechat).performClick();
        assertTrue(((CheckBox) charge.findViewById(R.id.cb_wechat)).isChecked());
        assertFalse(((CheckBox) charge.findViewById(R.id.cb_alipay)).isChecked());
        charge.findViewById(R.id.btn_pay).performClick();
        await("toast", () -> ShadowToast.getLatestToast() != null);
        // With no WeChat app installed the page stops at this toast before any order is created,
        // so the server holds none.
        assertEquals(charge.getString(R.string.not_install_wechat), ShadowToast.getTextOfLatestToast());
        assertTrue(server.orders(user.uid).isEmpty());
    }

    @Test
    public void weChatPayAnswerReachesTheChargePage() {
        ChargeActivity charge = openCharge();
        // Only created; onResp is then called directly with a user-cancel code, acting as the
        // SDK's answer.
        WXPayEntryActivity callback = Robolectric.buildActivity(WXPayEntryActivity.class).create().get();
        PayResp resp = new PayResp();
        resp.errCode = PayResp.ErrCode.ERR_USER_CANCEL;
        callback.onResp(resp);
        // The answer reaches the open charge page, which starts the result screen as it does for
        // Alipay, with isSuccess false for a cancel.
        await("result page", () -> shadowOf(charge).peekNextStartedActivity() != null);
        Intent result = shadowOf(charge).getNextStartedActivity();
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
        assertFalse(result.getBooleanExtra("isSuccess", true));
        // The callback activity finishes itself once it has passed the answer on.
        assertTrue(callback.isFinishing());
    }

    @Test
    public void chargePageNeedsALogIn() {
        // An empty token counts as signed out: gotoPayOrDialog shows a dialog tagged Login and
        // starts no activity.
        AppConfig2.getPrefs().setToken("");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigationUtil.gotoPayOrDialog(host, () -> { });
        await("login dialog", () -> host.getFragmentManager().findFragmentByTag("Login") != null);
        assertNull(shadowOf(host).getNextStartedActivity());

        AppConfig2.getPrefs().setToken(user.token);
        NavigationUtil.gotoPayOrDialog(host, () -> { });
        // With the user's token back, the same call starts ChargeActivity for a result with
        // request code 202, the code refreshUser's Javadoc refers to.
        ShadowActivity.IntentForResult charge = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(ChargeActivity.class.getName(), charge.intent.getComponent().getClassName());
        assertEquals(202, charge.requestCode);
    }
}
