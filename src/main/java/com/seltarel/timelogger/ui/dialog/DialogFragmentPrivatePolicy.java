/*
 * Shows a non-cancelable privacy statement dialog at three quarters of the screen in each
 * direction. Its body text turns the privacy-protocol phrase into a tappable link that opens the
 * policy page in WebViewActivity. initView wires both buttons to onClick, builds the spanned text
 * and consumes key events. onClick then routes cancel and confirm to the DialogActionCallback
 * given through setListener. Without a listener, cancel only dismisses and confirm does nothing.
 */
package com.seltarel.timelogger.ui.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.common.app.base.dialog.BaseDataBindingDialogFragment;
import com.common.framework.util.LogUtils;
import com.common.framework.util.ResourceUtil;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.databinding.DialogPrivatePolicyBinding;
import com.seltarel.timelogger.global.AgreementUrls;
import com.seltarel.timelogger.ui.activity.WebViewActivity;

import app.dialog.DialogListeners;
import app.text.ClickableLinkSpan;

public class DialogFragmentPrivatePolicy extends BaseDataBindingDialogFragment<DialogPrivatePolicyBinding> implements View.OnClickListener {
    private static final String TAG = "DialogFragmentPrivatePolicy";
    private TextView contentView;
    private Button cancelButton;
    private Button confirmButton;
    /**
     * Receives the button results; it may stay null, in which case onClick skips the callbacks.
     */
    private DialogListeners.DialogActionCallback listener;

    public static DialogFragmentPrivatePolicy newInstance() {
        return new DialogFragmentPrivatePolicy();
    }


    public void setListener(DialogListeners.DialogActionCallback listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_private_policy;
    }

    @Override
    public ViewGroup.LayoutParams createLayoutParams() {
        DisplayMetrics mDisplayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(mDisplayMetrics);
        // The code multiplies before it divides, so a 1080 x 1920 display yields an 810 x 1440
        // dialog.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(mDisplayMetrics.widthPixels * 3 / 4, mDisplayMetrics.heightPixels * 3 / 4);
        return layoutParams;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel: {
                // Cancel dismisses before notifying, so onNegative receives a dialog that is
                // already dismissed.
                dialog.dismiss();
                if (listener != null) {
                    listener.onNegative(dialog);
                }
                break;
            }
            case R.id.btn_confirm: {
                // Confirm does not dismiss; closing the dialog is left to the callback's
                // onPositive.
                if (listener != null) {
                    listener.onPositive(dialog);
                }
                break;
            }
        }
    }

    @Override
    protected int getContentLayoutId() {
        return 0;
    }

    @Override
    protected void onCloseAction() {
    }

    @Override
    protected void initView(View rootView) {
        // Marks the dialog as not cancelable in the base class, so a button must be used to leave
        // it.
        cancelable = false;
        contentView = rootView.findViewById(R.id.tv_content);
        cancelButton = rootView.findViewById(R.id.btn_cancel);
        confirmButton = rootView.findViewById(R.id.btn_confirm);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        String keywork = activity.getResources().getString(R.string.privacy_protocol);
        ClickableLinkSpan clickSpan = new ClickableLinkSpan(activity.getResources().getColor(R.color.text_color_red), keywork);
        clickSpan.setListener(new ClickableLinkSpan.LinkClickListener() {
            @Override
            public void onLinkClick(String url) {
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("title", ResourceUtil.getString(activity, R.string.private_policy));
                intent.putExtra("url", AgreementUrls.buildPrivacyPolicyUrl(activity));
                activity.startActivityForResult(intent, 205);
            }
        });
        String text = activity.getResources().getString(R.string.statement_desc);
        // Only the first occurrence of the phrase is linked. If the statement does not contain it,
        // keyStart is -1 and the text is shown with no link.
        int keyStart = text.indexOf(keywork);
        SpannableStringBuilder spannable = new SpannableStringBuilder(text);
        if (keyStart >= 0) {
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at its
            // edges.
            spannable.setSpan(clickSpan, keyStart, keyStart + keywork.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        contentView.setText(spannable);
        // LinkMovementMethod routes taps on the span to its click handler; without it the link
        // text would not react.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        // A zero, fully transparent highlight hides the selection color that would otherwise flash
        // over the link when it is tapped.
        contentView.setHighlightColor(0);
        // Consumes every key event, so the back key cannot close the dialog
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int code, KeyEvent event) {
                LogUtils.d(TAG, "dialog,code=" + code + ",count=" + event.getRepeatCount() + ",action=" + event.getAction());
                if (code == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    event.getAction();
                }
                return true;
            }
        });
    }
}
