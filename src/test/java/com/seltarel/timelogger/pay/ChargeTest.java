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
        await("plan list", () -> plans.getAdapter() != null && plans.getAdapter().getItemCount() == 2);
        return charge;
    }

    /** Picks the year plan, pays with Alipay and opens the result screen the charge page starts. */
    private PayResultActivity payForYear() {
        ChargeActivity charge = openCharge();
        tap(charge.findViewById(R.id.recycler_view), 1);
        charge.findViewById(R.id.btn_pay).performClick();
        await("pay answer", () -> shadowOf(charge).peekNextStartedActivity() != null);
        assertEquals("y1", request("api/order/create").get("chargeId"));
        assertEquals("z", request("api/order/create").get("payMethod"));
        assertEquals("tok", request("api/order/create").get("t"));

        Intent result = shadowOf(charge).getNextStartedActivity();
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
        // The Alipay stand-in never pays.
        assertFalse(result.getBooleanExtra("isSuccess", true));
        assertEquals("o-y1", result.getStringExtra("orderId"));
        PayResultActivity screen = Robolectric.buildActivity(PayResultActivity.class, result).setup().get();
        await("order status", () -> request("api/order/get") != null);
        long answered = System.currentTimeMillis() + 500;
        await("order status shown", () -> System.currentTimeMillis() > answered);
        return screen;
    }

    /** The page that opened the charge page reloads the user on its return (request 202). */
    private void refreshUser() {
        AtomicBoolean done = new AtomicBoolean();
        UserApi.getInstance().getUserInfo(MyApplication.getAppContext(), 1, new BaseResultCallback() {
            @Override
            public void onSuccess(int requestCode, Object response, Object... extras) {
                UserUtil.saveUserInfo(MyApplication.getAppContext(), ((ApiResponse<UserInfoResponse>) response).data.userInfo);
                done.set(true);
            }
        }, AppConfig2.getInstance().getToken());
        await("user info", done::get);
    }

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
        assertEquals("tok", request("api/charge/list").get("t"));
        RecyclerView plans = charge.findViewById(R.id.recycler_view);
        plans.measure(0, 0);
        plans.layout(0, 0, 1080, 400);
        assertEquals("One month", ((TextView) plans.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("30.00", ((TextView) plans.getLayoutManager().findViewByPosition(1).findViewById(R.id.tv_sale_price)).getText().toString());
        assertEquals("Plans renew by hand", text(charge, R.id.tv_buy_statement));
    }

    @Test
    public void unpaidOrderLeavesVipOffAndExcelExportLocked() {
        PayResultActivity screen = payForYear();
        assertEquals(screen.getString(R.string.pay_failed), text(screen, R.id.tv_pay_result));
        assertEquals(screen.getString(R.string.zhifubao), text(screen, R.id.tv_pay_method));
        refreshUser();
        assertFalse(AppForeground.isVip());
        assertTrue(exportAsksForVip());
    }

    @Test
    public void paidOrderTurnsVipOnAndOpensExcelExport() {
        paid = true;
        PayResultActivity screen = payForYear();
        assertEquals(screen.getString(R.string.pay_success), text(screen, R.id.tv_pay_result));
        refreshUser();
        assertTrue(AppForeground.isVip());
        assertFalse(exportAsksForVip());
    }

    @Test
    public void weChatWithoutTheAppCreatesNoOrder() {
        ChargeActivity charge = openCharge();
        charge.findViewById(R.id.rl_wechat).performClick();
        assertTrue(((CheckBox) charge.findViewById(R.id.cb_wechat)).isChecked());
        assertFalse(((CheckBox) charge.findViewById(R.id.cb_alipay)).isChecked());
        charge.findViewById(R.id.btn_pay).performClick();
        await("toast", () -> ShadowToast.getLatestToast() != null);
        assertEquals(charge.getString(R.string.not_install_wechat), ShadowToast.getTextOfLatestToast());
        assertNull(request("api/order/create"));
    }

    @Test
    public void weChatPayAnswerReachesTheChargePage() {
        ChargeActivity charge = openCharge();
        WXPayEntryActivity callback = Robolectric.buildActivity(WXPayEntryActivity.class).create().get();
        PayResp resp = new PayResp();
        resp.errCode = PayResp.ErrCode.ERR_USER_CANCEL;
        callback.onResp(resp);
        await("result page", () -> shadowOf(charge).peekNextStartedActivity() != null);
        Intent result = shadowOf(charge).getNextStartedActivity();
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
        assertFalse(result.getBooleanExtra("isSuccess", true));
        assertTrue(callback.isFinishing());
    }

    @Test
    public void chargePageNeedsALogIn() {
        AppConfig2.getPrefs().setToken("");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigationUtil.gotoPayOrDialog(host, () -> { });
        await("login dialog", () -> host.getFragmentManager().findFragmentByTag("Login") != null);
        assertNull(shadowOf(host).getNextStartedActivity());

        AppConfig2.getPrefs().setToken("tok");
        NavigationUtil.gotoPayOrDialog(host, () -> { });
        ShadowActivity.IntentForResult charge = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(ChargeActivity.class.getName(), charge.intent.getComponent().getClassName());
        assertEquals(202, charge.requestCode);
    }
}
