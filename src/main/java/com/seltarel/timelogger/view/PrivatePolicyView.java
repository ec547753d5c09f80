/*
 * A privacy consent panel: a statement with a clickable privacy-protocol phrase, plus cancel and
 * confirm buttons. The link span covers the first occurrence of the protocol string inside the
 * statement text, and tapping it opens WebViewActivity with a title and the privacy policy URL,
 * but only when the view's context is an Activity. Button taps are forwarded to the
 * PolicyClickListener set by the caller.
 */
package com.seltarel.timelogger.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.text.ClickableLinkSpan;

import com.common.framework.util.ResourceUtil;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.global.AgreementUrls;
import com.seltarel.timelogger.ui.activity.WebViewActivity;

public class PrivatePolicyView extends RelativeLayout implements View.OnClickListener {

    private TextView contentText;
    private Button cancelButton;
    private Button confirmButton;

    /**
     * Used by the link listener to launch the web page.
     */
    private Context context;

    public PrivatePolicyView(@NonNull Context context) {
        this(context, null);
    }

    public PrivatePolicyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PrivatePolicyView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        View.inflate(context, R.layout.view_private_policy, this);

        contentText = (TextView) findViewById(R.id.tv_content);
        cancelButton = (Button) findViewById(R.id.btn_cancel);
        confirmButton = (Button) findViewById(R.id.btn_confirm);

        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        // The same string is the span's text and the phrase searched for inside the statement.
        String policy = context.getResources().getString(R.string.privacy_protocol);
        ClickableLinkSpan linkSpan = new ClickableLinkSpan(context.getResources().getColor(R.color.text_color_red), policy);
        linkSpan.setListener(new ClickableLinkSpan.LinkClickListener() {
            @Override
            public void onLinkClick(String url) {
                // startActivityForResult needs an Activity, so with any other context the link tap
                // does nothing.
                if (PrivatePolicyView.this.context instanceof Activity) {
                    Activity activity = (Activity) PrivatePolicyView.this.context;
                    Intent intent = new Intent(PrivatePolicyView.this.context, WebViewActivity.class);
                    intent.putExtra("title", ResourceUtil.getString(PrivatePolicyView.this.context, R.string.private_policy));
                    String privacyPolicyUrl = AgreementUrls.buildPrivacyPolicyUrl(PrivatePolicyView.this.context);
                    intent.putExtra("url", privacyPolicyUrl);
                    // The result comes back to that activity's onActivityResult with request code
                    // 205.
                    activity.startActivityForResult(intent, 205);
                }
            }
        });

        String desc = context.getResources().getString(R.string.statement_desc);
        // indexOf gives the first match, or -1 when the statement lacks the phrase, in which case
        // the text is shown without a link.
        int policyOffset = desc.indexOf(policy);

        SpannableStringBuilder spannable = new SpannableStringBuilder(desc);
        if (policyOffset >= 0) {
            // E.g. statement "Read the Privacy Policy now" with phrase "Privacy Policy" gives
            // offset 9 and a span from 9 to 23; EXCLUSIVE_EXCLUSIVE keeps text inserted at either
            // edge out of the span.
            spannable.setSpan(linkSpan, policyOffset, policyOffset + policy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        contentText.setText(spannable);
        // LinkMovementMethod is what delivers taps to the span; the transparent highlight removes
        // the tint shown while pressing it.
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
        contentText.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Dispatches on the button id; without a listener both taps do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                if (clickListener != null) {
                    clickListener.onCancel(v);
                }
                break;
            case R.id.btn_confirm:
                if (clickListener != null) {
                    clickListener.onConfirm(v);
                }
                break;
        }
    }

    private PolicyClickListener clickListener;

    public void setClickListener(PolicyClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface PolicyClickListener {
        void onConfirm(View view);
        void onCancel(View view);
    }

}
