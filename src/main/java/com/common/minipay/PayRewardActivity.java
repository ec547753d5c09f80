/*
 * Shows a reward screen where the user pays by WeChat or Alipay through a QR code. initData reads
 * the pay way and a Config from the launching intent. initViews binds the views, then
 * updatePayWayUi paints the colors, texts, QR image and toolbar title for the current way. A click
 * either starts the chosen payment through its helper or flips the pay way and repaints the
 * screen. "w" selects WeChat, and any other value, including null, selects Alipay.
 */
package com.common.minipay;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.app.R;
import com.common.app.base.activity.BaseDataBindingActivity;
import com.common.app.databinding.ActivityPayRewardBinding;
import com.common.app.databinding.ViewToolbarBinding;
import com.common.app.ui.bar.ToolBarTop;
import com.common.framework.util.ToastUtil;

/**
 * 打赏界面(微信和支付宝打赏)
 */
public class PayRewardActivity extends BaseDataBindingActivity<ActivityPayRewardBinding> implements View.OnClickListener {

    protected ToolBarTop toolBar;
    private String payWay;
    protected String payWayTitle;
    private Config config;
    private LinearLayout backgroundLayout;
    private ImageView qaImage;
    private LinearLayout payContainer;
    private TextView hintText;
    private TextView payWayText;
    private TextView payDescText;
    private Button confirmButton;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_reward;
    }

    @Override
    protected int getExtraLayoutId() {
        return R.layout.view_toolbar;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // A missing payWay extra leaves the field null, and the checks below treat null as Alipay.
        payWay = getIntent().getStringExtra("payWay");
        config = (Config) getIntent().getSerializableExtra("config");
    }

    @Override
    protected void initViews() {
        toolBar = ((ViewToolbarBinding)getExtraBinding()).toolbarTop;
        toolBar.setLeftBack(this);
        toolBar.hideRightLayout();

        backgroundLayout = getBinding().llRoot;
        payContainer = getBinding().llQr;

        hintText = getBinding().tvTips;

        payWayText = getBinding().tvPayTitle;
        payDescText = getBinding().tvDesc;

        qaImage = getBinding().ivQrCode;
        confirmButton = getBinding().btnPay;

        updatePayWayUi();

        // The tip fades through 0, 0.66 and 1 and back to 0 over 2888 ms. With 6 repeats in
        // REVERSE mode it plays 7 passes, about 20.2 seconds, and then stops.
        ObjectAnimator objectAnim = ObjectAnimator.ofFloat(hintText, "alpha", 0.0f, 0.66f,1.0f,0.0f);
        objectAnim.setDuration(2888);
        objectAnim.setRepeatCount(6);
        objectAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        objectAnim.setRepeatMode(ObjectAnimator.REVERSE);
        objectAnim.start();

        getBinding().setClickListener(this);
    }

    @Override
    protected void loadData() {

    }

    /**
     * 更新支付界面
     */
    protected void updatePayWayUi() {

        // Any value other than "w" falls into the Alipay branch, so payWay needs no further
        // checking here.
        if("w".equals(payWay)){

            payWayTitle = getResources().getString(R.string.weixin_pay);
            backgroundLayout.setBackgroundResource(R.color.bg_color_component_green);

            payWayText.setText(R.string.pay_way_weixin);
            payDescText.setText(R.string.pay_desc_weixin);

            qaImage.setImageResource(config.getWechatQaImage());
            // A resource id of 0 or less means no image was configured. The toast reports this
            // after the image has already been set.
            if (config.getWechatQaImage() <= 0){
                ToastUtil.show(R.string.param_error);
            }
        }else {
            payWayTitle = getResources().getString(R.string.zhifubao);
            backgroundLayout.setBackgroundResource(R.color.bg_color_component_blue);

            payWayText.setText(R.string.pay_way_zhifubao);
            payDescText.setText(R.string.pay_desc_zhifubao);

            qaImage.setImageResource(config.getAliQaImage());
            if(config.getAliQaImage() <= 0){
                ToastUtil.show(R.string.param_error);
            }


        }

        // Runs after either branch, so the toolbar title always matches the current pay way.
        toolBar.setTitle(payWayTitle);

    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.btn_confirm){
            if("w".equals(payWay)){
                WeChatPayHelper.startWeChatPay(this,payContainer);
            }else {
                // A null or empty Alipay key stops the payment with a toast before the helper is
                // called.
                if(TextUtils.isEmpty(config.getAliZhiKey())){
                    ToastUtil.show(R.string.param_error);
                    return;
                }
                AliPayHelper.startAliPay(this,config.getAliZhiKey());
            }
        }else if(v.getId() == R.id.ll_main){
            // 切换支付方式
            if("w".equals(payWay)){
                // Toggling between the two values and repainting lets the user switch payment
                // method without leaving the screen.
                payWay = "z";
            }else {
                payWay = "w";
            }
            updatePayWayUi();
        }
    }
}
