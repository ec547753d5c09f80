/*
 * Tests the tip flow from the pay-way screen to the QR screen. openTip agrees to privacy, clicks a
 * way's row and checks that the started intent targets PayRewardActivity, then builds that
 * activity from the intent. qrShown reads the resource id the QR drawable was made from, so tests
 * compare ids rather than pixels. The confirm button is checked for each way: Alipay leads to a
 * not-installed toast, WeChat first saves the QR to the gallery, and a failing write shows the
 * save-failure toast.
 */
package com.seltarel.timelogger.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.minipay.Config;
import com.common.minipay.PayRewardActivity;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.ui.activity.more.PayWayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import settings.AdSettings;

/** J51: tip by QR code, from the pay-way choice to the QR screen. */
@RunWith(RobolectricTestRunner.class)
public class RewardTest {

    private static PayRewardActivity openTip(int wayRow) {
        AdSettings.getInstance().setPrivacyAgreed(true);
        PayWayActivity ways = Robolectric.buildActivity(PayWayActivity.class).setup().get();
        ways.findViewById(wayRow).performClick();
        // getNextStartedActivity removes the intent it returns, so each openTip call reads only
        // the intent its own click started.
        Intent tip = shadowOf(ways).getNextStartedActivity();
        assertEquals(PayRewardActivity.class.getName(), tip.getComponent().getClassName());
        return Robolectric.buildActivity(PayRewardActivity.class, tip).setup().get();
    }

    private static int qrShown(PayRewardActivity tip) {
        // Robolectric records the resource a drawable was loaded from; comparing it with
        // R.drawable ids tells which QR is on screen.
        return shadowOf(((ImageView) tip.findViewById(R.id.iv_qr_code)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void weChatRowShowsTheWeChatQrAndTapSwitchesToAlipay() {
        // The WeChat row opens the screen on the WeChat QR with its matching description.
        PayRewardActivity tip = openTip(R.id.ll_weixin);
        assertEquals(R.drawable.icon_qr_wechat, qrShown(tip));
        assertEquals(tip.getString(R.string.pay_desc_weixin), ((TextView) tip.findViewById(R.id.tv_desc)).getText().toString());

        // A click on the main layout switches from the WeChat QR to the Alipay one, and the title
        // follows.
        tip.findViewById(R.id.ll_main).performClick();
        assertEquals(R.drawable.icon_qr_zhifubao, qrShown(tip));
        assertEquals(tip.getString(R.string.pay_way_zhifubao), ((TextView) tip.findViewById(R.id.tv_pay_title)).getText().toString());
    }

    @Test
    public void alipayRowShowsTheAlipayQrAndItsButtonNeedsAlipay() {
        PayRewardActivity tip = openTip(R.id.ll_zhifubao);
        assertEquals(R.drawable.icon_qr_zhifubao, qrShown(tip));
        tip.findViewById(R.id.btn_confirm).performClick();
        // Runs work posted to the main thread so the toast exists before its text is read.
        ShadowLooper.idleMainLooper();
        assertEquals(tip.getString(R.string.not_install_alipay), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void weChatButtonSavesTheQrAndNeedsWeChat() {
        PayRewardActivity tip = openTip(R.id.ll_weixin);
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // The first insert into the Images collection gets the id 1.
        shadowOf(tip.getContentResolver()).registerOutputStream(
                Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), saved);
        // Confirm on the WeChat screen writes the QR into the stream registered above, then shows
        // the not-installed toast because no WeChat app is present.
        tip.findViewById(R.id.btn_confirm).performClick();
        ShadowLooper.idleMainLooper();
        // Any bytes in the stream show the image was written to the gallery entry.
        assertTrue("QR image saved", saved.size() > 0);
        assertEquals(tip.getString(R.string.not_install_wechat), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void weChatButtonSaysWhenTheQrCannotBeSaved() {
        PayRewardActivity tip = openTip(R.id.ll_weixin);
        // The gallery takes the entry, but writing the image fails, as on a full storage.
        shadowOf(tip.getContentResolver()).registerOutputStream(
                Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), new OutputStream() {
                    @Override
                    public void write(int b) throws IOException {
                        // Each write throws, so saving fails on the first byte of the image.
                        throw new IOException("No space left on device");
                    }
                });
        tip.findViewById(R.id.btn_confirm).performClick();
        ShadowLooper.idleMainLooper();
        // showedToast looks at every toast shown so far, not only the latest, so it still holds if
        // another toast follows.
        assertTrue("save failure shown", ShadowToast.showedToast(tip.getString(R.string.save_fail)));
    }
}
