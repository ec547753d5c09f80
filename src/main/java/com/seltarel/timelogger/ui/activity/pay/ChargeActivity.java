/*
 * Shows the purchasable VIP plans as a horizontal list and lets the user pick a plan and one of
 * two payment methods. It then creates an order on the server and hands it to PayUtil to start
 * payment. loadData fetches the plans with the stored token, and onSuccess handles both the plan
 * list and the order-creation reply, told apart by request code. The chosen method lives in
 * payMethod and the latest order id in orderId; the click listener, onSuccess and onEventMain all
 * share both. When a PayResultEvent arrives, PayResultActivity is opened with the outcome, and
 * this screen closes only on success.
 */
package com.seltarel.timelogger.ui.activity.pay;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bus.EventPoster;
import config.AppConfig2;
import app.dialog.ThrottledClickListener;
import app.network.ResultCallback;
import app.text.ClickableLinkSpan;

import com.common.framework.network.ApiResponse;
import com.common.framework.util.CollectionUtils;
import com.common.framework.util.ResourceUtil;
import com.common.framework.util.ToastUtil;
import com.common.framework.view.recyclerview.decoration.HorizontalItemDecoration;
import com.seltarel.timelogger.MyApplication;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.bean.ChargeInfoBean;
import com.seltarel.timelogger.bean.network.ChargeListResponse;
import com.seltarel.timelogger.bean.network.ClientSettingBean;
import com.seltarel.timelogger.bean.network.pay.OrderCreateResponse;
import com.seltarel.timelogger.data.network.ChargeApi;
import com.seltarel.timelogger.data.network.OrderApi;
import com.seltarel.timelogger.data.network.vivo.VivoAdReporter;
import com.seltarel.timelogger.databinding.ActivityChargeBinding;
import com.seltarel.timelogger.eventbus.PayResultEvent;
import com.seltarel.timelogger.global.AgreementUrls;
import com.seltarel.timelogger.ui.activity.TLBindingRecyclerViewActivity;
import com.seltarel.timelogger.ui.activity.WebViewActivity;
import com.seltarel.timelogger.ui.adapter.RAdapterChargeListItem;
import com.seltarel.timelogger.util.PayUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChargeActivity extends TLBindingRecyclerViewActivity<ChargeInfoBean, ActivityChargeBinding> implements ResultCallback {
    /**
     * Request codes passed to the network calls and switched on in onSuccess and onFailure, so
     * plan-list replies are kept apart from order-creation replies.
     */
    private static final int REQUEST_LOAD_CHARGE_LIST = 0;
    private static final int REQUEST_CREATE_ORDER = 1;

    /**
     * Starts as z even before the user taps a row, and is sent unchanged to order creation,
     * PayUtil and the result screen.
     */
    private String payMethod = "z";   //微信支付：w，支付宝支付：z

    //tips
    private TextView tipsText;

    //wechat
    private RelativeLayout wechatLayout;
    //ali
    private RelativeLayout alipayLayout;
    //checkbox
    private AppCompatCheckBox wechatCheckBox, alipayCheckBox;

    private Button payButton;
    private TextView agreementText;
    /**
     * Set from a successful order-creation reply, cleared just before each new order request, and
     * forwarded to PayResultActivity when a pay result event arrives.
     */
    private String orderId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_charge;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        title = getResources().getString(R.string.vip_user);

        // Registration lets onEventMain receive PayResultEvent; it is paired with unregister in
        // onDestroy so a destroyed activity stops receiving events.
        EventPoster.getInstance().register(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        tipsText = getBinding().buyStatementText;
        wechatLayout = getBinding().wechatLayout;
       alipayLayout = getBinding().alipayLayout;

       wechatCheckBox = getBinding().wechatCheckBox;
       alipayCheckBox = getBinding().alipayCheckBox;
       payButton = getBinding().payButton;

        agreementText = getBinding().vipServiceTermsText;

       alipayLayout.setOnClickListener(clickListener);
       wechatLayout.setOnClickListener(clickListener);

       payButton.setOnClickListener(clickListener);

        // Server-provided switches can hide either payment row; with no setting loaded, both rows
        // are shown. Hiding a row does not change payMethod, which still defaults to z.
        ClientSettingBean clientSettingBean = MyApplication.getInstance().getClientSetting();
        if (clientSettingBean != null) {
            if (clientSettingBean.isCloseWechatPay()) {
                wechatLayout.setVisibility(View.GONE);
            } else {
                wechatLayout.setVisibility(View.VISIBLE);
            }

            if (clientSettingBean.isCloseAliPay()) {
                alipayLayout.setVisibility(View.GONE);
            } else {
                alipayLayout.setVisibility(View.VISIBLE);
            }
        } else {
            alipayLayout.setVisibility(View.VISIBLE);
            wechatLayout.setVisibility(View.VISIBLE);
        }

        bindAgreementText(agreementText);
    }

    @Override
    protected void loadData() {
        String token = AppConfig2.getInstance().getToken();
        // The reply arrives in onSuccess or onFailure tagged with REQUEST_LOAD_CHARGE_LIST.
        ChargeApi.getInstance().getChargeList(activity, REQUEST_LOAD_CHARGE_LIST, this, token);
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return getBinding().recyclerView;
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {
        // The selection is stored in the adapter, and the pay button reads it back from there;
        // with any other adapter type the tap is ignored.
        if (adapter instanceof RAdapterChargeListItem) {
            ((RAdapterChargeListItem) adapter).setSelectedPosition(position);
        }
    }

    @Override
    public void onItemLongClick(RecyclerView.ViewHolder viewHolder, int position) {

    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<ChargeInfoBean> items) {
        // Built over the activity's own items list, so clearing and refilling items in onSuccess
        // and then calling notifyDataSetChanged updates what is shown.
        return new RAdapterChargeListItem(activity, this.items);
    }

    @Override
    protected void addItemDecoration() {
        recyclerView.addItemDecoration(new HorizontalItemDecoration(activity, 20));
    }

    @Override
    public void onFailure(int requestCode, Exception e, Object... query) {
        // Only a failed plan-list load shows the network error view; a failed order creation falls
        // through with no change to the screen.
        switch (requestCode) {
            case REQUEST_LOAD_CHARGE_LIST:
                showNetworkError();
                break;
        }
    }

    @Override
    protected void setLayoutManager() {
        LinearLayoutManager llm = new LinearLayoutManager(activity);
        // Lays the plan cards out side by side, matching the horizontal item decoration added
        // above.
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(llm);
    }

    @Override
    public void onSuccess(int requestCode, Object result, Object... query) {
        switch (requestCode) {
            case REQUEST_LOAD_CHARGE_LIST:
                showLoading();
                ApiResponse<ChargeListResponse> apiResponse = (ApiResponse<ChargeListResponse>) result;
                // The list is replaced only when the reply succeeds and carries at least one plan;
                // otherwise the previous items stay, though the adapter is still refreshed.
                if (apiResponse.isSuccess() && !CollectionUtils.isEmpty(apiResponse.data.list)) {
                    items.clear();
                    items.addAll(apiResponse.data.list);
                }
                adapter.notifyDataSetChanged();

                // Tips are written only when the reply carries non-empty text, so whatever the
                // view already shows stays otherwise.
                if (apiResponse.data != null && !TextUtils.isEmpty(apiResponse.data.tips)) {
                    tipsText.setText(apiResponse.data.tips);
                }
                break;
            case REQUEST_CREATE_ORDER:
                ApiResponse<OrderCreateResponse> createResponse = (ApiResponse<OrderCreateResponse>) result;

                // Both the response wrapper and the order payload must report success before
                // payment starts; any other outcome shows a data error toast.
                if (createResponse.isSuccess() && createResponse.data.isSuccess()) {

                    // Saved before paying so onEventMain can pass the id on to the result screen.
                    orderId = createResponse.data.orderId;

                    // The payment outcome is not returned here; this activity learns it only
                    // through onEventMain.
                    PayUtil.pay(this, payMethod, orderId, createResponse.data);
                } else {
                    //创建订单失败
                    ToastUtil.show(R.string.data_error);
                }
                break;
        }
    }

    @Override
    public Object provideResult(int requestCode, Object... query) {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventPoster.getInstance().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(PayResultEvent event) {
        if (event.isSuccess) {
            // Only successful payments are reported, under the PAY event name.
            VivoAdReporter.getInstance().reportEvent("PAY");
        }
        Intent intent = new Intent(this, PayResultActivity.class);
        intent.putExtra("isSuccess", event.isSuccess);
        // This can be empty if the event arrives after a new order request has cleared orderId but
        // before its reply has set it.
        intent.putExtra("orderId", orderId);
        intent.putExtra("payMethod", payMethod);
        startActivity(intent);

        if (event.isSuccess) {
            finish();
        }
    }

    ThrottledClickListener clickListener = new ThrottledClickListener() {

        @Override
        public void onThrottledClick(View v) {
            // Dispatches on view id. The two method rows check one box and uncheck the other as a
            // pair, and set payMethod to match. The pay button starts order creation.
            switch (v.getId()) {
                case R.id.rl_wechat: {
                    //微信支付方式
                    wechatCheckBox.setChecked(true);
                    alipayCheckBox.setChecked(false);

                    payMethod = "w";
                }
                break;

                case R.id.rl_alipay: {
                    //支付宝支付方式
                    wechatCheckBox.setChecked(false);
                    alipayCheckBox.setChecked(true);

                    payMethod = "z";
                }
                break;

                case R.id.btn_pay: {
                    //立即支付
                    String token = AppConfig2.getInstance().getToken();

                    //选择选中的套餐
                    int position = ((RAdapterChargeListItem) adapter).getSelectedPosition();

                    // Rejects a negative selection or an index past the loaded list; for example,
                    // if the plan list never loaded, items is empty and every position fails this
                    // check.
                    if(position < 0 || position >= items.size()){
                        ToastUtil.show(R.string.data_error);
                        return;
                    }

                    // PayUtil decides whether the chosen method can be used; when it returns
                    // false, no order is created.
                    if (!PayUtil.checkPayAvailable(activity, payMethod)) {
                        return;
                    }

                    ChargeInfoBean infoBean = items.get(position);
                    String chargeId = infoBean.chargeId;

                    // Cleared so a result arriving before the new order reply is not labelled with
                    // a previous order's id.
                    orderId = "";

                    //创建订单
                    OrderApi.getInstance().createOrder(activity, REQUEST_CREATE_ORDER, ChargeActivity.this,
                            token, chargeId, MyApplication.getInstance().getChannel(), payMethod);
                }
                break;
            }
        }
    };

    /**
     * Builds the agree text, then the title in 《》 brackets, then the rule text, with a clickable
     * span over just the bracketed title. For example, with a 4-character agree string and a
     * 6-character title, the link is 8 characters and the span covers indices 4 to 12, end
     * exclusive.
     */
    private SpannableStringBuilder buildAgreementText() {

        String agree = ResourceUtil.getString(activity, R.string._agree);
        String agreementTitle = ResourceUtil.getString(activity, R.string.vip_service_terms);
        String agreementLink = "《" + agreementTitle + "》";
        String ruleText = ResourceUtil.getString(activity, R.string.vip_service_terms_rule);

        // The offsets are computed from lengths before anything is appended; they hold because
        // agree is appended first and the link directly after it.
        int indexStart = agree.length();
        int indexEnd = indexStart + agreementLink.length();

        ClickableLinkSpan linkSpan = new ClickableLinkSpan(activity.getResources().getColor(R.color.text_color_blue), agreementLink);
        linkSpan.setListener(new ClickableLinkSpan.LinkClickListener() {
            @Override
            public void onLinkClick(String text) {
                //会员服务条款
                if (ChargeActivity.this.activity != null) {
                    Intent intent = new Intent(ChargeActivity.this.activity, WebViewActivity.class);
                    intent.putExtra("title", agreementTitle);
                    intent.putExtra("url", AgreementUrls.buildVipServiceTermsUrl(ChargeActivity.this.activity));
                    ChargeActivity.this.activity.startActivity(intent);
                }
            }
        });

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(agree);
        spannableStringBuilder.append(agreementLink);
        spannableStringBuilder.append(ruleText);
        // Exclusive at both ends, so text inserted at the span's edges would not become part of
        // the link.
        spannableStringBuilder.setSpan(linkSpan, indexStart, indexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableStringBuilder;
    }

    private SpannableStringBuilder bindAgreementText(TextView textView) {
        SpannableStringBuilder spannableStringBuilder = buildAgreementText();
        textView.setText(spannableStringBuilder);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableLinkSpan, so
        // the terms link would not open.
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        // Hides the default highlight drawn behind the link while it is pressed.
        textView.setHighlightColor(Color.TRANSPARENT);

        return spannableStringBuilder;
    }
}
