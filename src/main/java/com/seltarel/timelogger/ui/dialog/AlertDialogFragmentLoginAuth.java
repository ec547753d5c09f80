/*
 * Presents the login choice dialog. Tapping the mobile entry leads to onConfirm, and the QQ and
 * WeChat entries lead to onShare with the matching SHARE_MEDIA value, both on the listener given
 * to setListener. Each of these three actions is gated by the agreement checkbox: when it is
 * unchecked, a two-button prompt shows the same agreement text, and choosing agree ticks the box
 * and then carries on with the action. The agreement line carries two clickable links that open
 * WebViewActivity on the service term and privacy policy pages. initView wires the views and click
 * handlers once the binding exists.
 */
package com.seltarel.timelogger.ui.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.dialog.DialogListeners;
import app.text.ClickableLinkSpan;

import com.common.app.base.dialog.BaseDataBindingDialogFragment;
import com.common.framework.util.ResourceUtil;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.databinding.DialogLoginAuthBinding;
import com.seltarel.timelogger.global.AgreementUrls;
import com.seltarel.timelogger.ui.activity.WebViewActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class AlertDialogFragmentLoginAuth extends BaseDataBindingDialogFragment<DialogLoginAuthBinding> implements View.OnClickListener {

    /**
     * Implemented by the caller to carry out the chosen login; both methods receive this
     * fragment's dialog.
     */
    public interface LoginAuthListener {
        void onShare(Dialog dialog, SHARE_MEDIA shareMedia);

        void onConfirm(Dialog dialog);
    }

    private ImageView closeIcon;
    private TextView titleText;
    private TextView mobileText;
    private TextView qqText;
    private TextView wechatText;
    private TextView agreementText;
    private AppCompatCheckBox agreeCheckBox;

    private LoginAuthListener listener;

    /**
     * Without a listener the tap is silently dropped; the same holds for notifyShare.
     */
    private void notifyConfirmed() {
        if (listener != null) {
            listener.onConfirm(dialog);
        }
    }

    private void notifyShare(SHARE_MEDIA shareMedia) {
        if (listener != null) {
            listener.onShare(dialog, shareMedia);
        }
    }

    public static AlertDialogFragmentLoginAuth newInstance() {
        return new AlertDialogFragmentLoginAuth();
    }

    /**
     * Concatenates the prefix and the two bracketed link titles and marks each title with its own
     * ClickableLinkSpan. The offsets come from string lengths, so the append order below must stay
     * prefix, first link, second link. Example: a prefix of 6 characters and a first title of 8
     * characters give a bracketed title 10 long, so position1 is 6 and position2 is 16; the first
     * span covers 6 to 16 and the second starts at 16.
     */
    private SpannableStringBuilder buildAgreementText() {
        final String prefixText = ResourceUtil.getString(activity, R.string.read_and_agree);
        final String url1Text = ResourceUtil.getString(activity, R.string.user_service_term);
        final String url1TextView = String.format("《%s》", url1Text);
        final String url2Text = ResourceUtil.getString(activity, R.string.private_policy);
        final String url2TextView = String.format("《%s》", url2Text);
        int position1 = prefixText.length();
        int position2 = position1 + url1TextView.length();
        ClickableLinkSpan linkSpan1 = new ClickableLinkSpan(activity.getResources().getColor(R.color.text_color_blue), url1TextView);
        linkSpan1.setListener(new ClickableLinkSpan.LinkClickListener() {
            @Override
            public void onLinkClick(String linkUrl) {
                // The activity null check covers a click that arrives after the fragment has lost
                // its activity.
                if (activity != null) {
                    Intent intent = new Intent(activity, WebViewActivity.class);
                    intent.putExtra("title", url1Text);
                    // The page title and URL travel to WebViewActivity as the "title" and "url"
                    // extras.
                    intent.putExtra("url", AgreementUrls.buildServiceTermUrl(activity));
                    activity.startActivity(intent);
                }
            }
        });
        ClickableLinkSpan linkSpan2 = new ClickableLinkSpan(activity.getResources().getColor(R.color.text_color_blue), url2TextView);
        linkSpan2.setListener(new ClickableLinkSpan.LinkClickListener() {
            @Override
            public void onLinkClick(String linkUrl) {
                if (activity != null) {
                    Intent intent = new Intent(activity, WebViewActivity.class);
                    intent.putExtra("title", url2Text);
                    intent.putExtra("url", AgreementUrls.buildPrivacyPolicyUrl(activity));
                    activity.startActivity(intent);
                }
            }
        });
        SpannableStringBuilder spanStr = new SpannableStringBuilder();
        spanStr.append(prefixText);
        spanStr.append(url1TextView);
        spanStr.append(url2TextView);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of a link outside that link.
        spanStr.setSpan(linkSpan1, position1, position2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(linkSpan2, position2, position2 + url2TextView.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanStr;
    }

    /**
     * Installs the agreement text on the given view; initView ignores the returned builder.
     */
    private SpannableStringBuilder bindAgreementText(TextView textView) {
        SpannableStringBuilder spanStr = buildAgreementText();
        textView.setText(spanStr);
        // LinkMovementMethod delivers taps to the ClickableSpan objects; without it the links show
        // but do nothing.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight stops the pressed link from being painted with the default
        // selection colour.
        textView.setHighlightColor(Color.TRANSPARENT);
        return spanStr;
    }

    public void setListener(LoginAuthListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_login_auth;
    }

    @Override
    public ViewGroup.LayoutParams createLayoutParams() {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // A 1080 × 1920 display gives 810 × 640 pixels.
        return new ViewGroup.LayoutParams(dm.widthPixels * 3 / 4, dm.heightPixels / 3);
    }

    @Override
    public void onClick(View view) {
        // Built on every click and shared by the consent prompts of the three login branches, so
        // each prompt shows the same linked text as the agreement line.
        final SpannableStringBuilder spanStr = buildAgreementText();
        switch (view.getId()) {
            case R.id.iv_close:
                // dismissAllowingStateLoss also closes the dialog after the activity has saved its
                // state, where a plain dismiss would throw.
                dismissAllowingStateLoss();
                break;
            case R.id.tv_mobile:
                // With the box unchecked, consent is asked first: agree ticks the box and then
                // calls onConfirm, while decline only closes the prompt.
                if (!agreeCheckBox.isChecked()) {
                    DialogFactory.showTwoButtonMessageDialog(activity, spanStr, R.string.not_use, R.string._agree, new DialogListeners.DialogActionCallback() {

                        @Override
                        public void onPositive(Dialog dialog) {
                            dialog.dismiss();
                            agreeCheckBox.setChecked(true);
                            notifyConfirmed();
                        }

                        @Override
                        public void onNegative(Dialog dialog) {
                            dialog.dismiss();
                        }
                    }, "");
                } else {
                    notifyConfirmed();
                }
                break;
            case R.id.tv_qq:
                // Same consent flow as the mobile branch, continuing with onShare for QQ.
                if (!agreeCheckBox.isChecked()) {
                    DialogFactory.showTwoButtonMessageDialog(activity, spanStr, R.string.not_use, R.string._agree, new DialogListeners.DialogActionCallback() {

                        @Override
                        public void onPositive(Dialog dialog) {
                            dialog.dismiss();
                            agreeCheckBox.setChecked(true);
                            notifyShare(SHARE_MEDIA.QQ);
                        }

                        @Override
                        public void onNegative(Dialog dialog) {
                            dialog.dismiss();
                        }
                    }, "");
                } else {
                    notifyShare(SHARE_MEDIA.QQ);
                }
                break;
            case R.id.tv_wechat:
                // Same consent flow as the mobile branch, continuing with onShare for WeChat.
                if (!agreeCheckBox.isChecked()) {
                    DialogFactory.showTwoButtonMessageDialog(activity, spanStr, R.string.not_use, R.string._agree, new DialogListeners.DialogActionCallback() {
                        @Override
                        public void onPositive(Dialog dialog) {
                            dialog.dismiss();
                            agreeCheckBox.setChecked(true);
                            notifyShare(SHARE_MEDIA.WEIXIN);
                        }

                        @Override
                        public void onNegative(Dialog dialog) {
                            dialog.dismiss();
                        }
                    }, "");
                } else {
                    notifyShare(SHARE_MEDIA.WEIXIN);
                }
                break;
        }
    }

    @Override
    protected void onCloseAction() {

    }

    @Override
    protected void initView(View contentView) {
        titleText = getBinding().titleText;
        closeIcon = getBinding().imageView;

        mobileText = getBinding().mobileText;
        qqText = getBinding().qqText;
        wechatText = getBinding().wechatText;
        agreeCheckBox = getBinding().checkBox;
        agreementText = getBinding().agreementText;
        bindAgreementText(agreementText);

        // Only these four views route to onClick; the checkbox toggles on its own, and its state
        // is read at the moment of each tap.
        closeIcon.setOnClickListener(this);
        mobileText.setOnClickListener(this);
        qqText.setOnClickListener(this);
        wechatText.setOnClickListener(this);
    }
}
