/*
 * Confirmation dialog with a message and two buttons whose labels come from string resources. One
 * of the setters stores the content and callback first. initView finds the views, registers this
 * fragment as the click listener for both buttons and calls applyContent. Each button forwards to
 * the matching callback method and does not dismiss the dialog itself. A recreated instance is
 * dismissed as soon as it is created.
 */
package com.seltarel.timelogger.ui.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.StringRes;

import app.dialog.DialogListeners;

import com.seltarel.timelogger.R;
import com.seltarel.timelogger.databinding.DialogTipTwoButtonBinding;
import com.seltarel.timelogger.ui.base.BaseDialogFragment;

public class DialogFragmentTwoButton extends BaseDialogFragment<DialogTipTwoButtonBinding> implements View.OnClickListener{
    protected Button leftButton;
    protected Button rightButton;
    protected TextView messageView;
    protected int messageResId;
    protected int leftTextResId;
    protected int rightTextResId;
    protected CharSequence message;
    /**
     * Colour resource for the right button's text; 0 keeps the layout colour.
     */
    protected int textColorResId;
    protected DialogListeners.DialogActionCallback callback;

    /**
     * A non-empty message takes priority over messageResId. LinkMovementMethod lets link spans in
     * it respond to taps, and the transparent highlight keeps a tapped link from getting a
     * coloured background. Without a message, messageResId is used, so one of the two must be set.
     * A failure while resolving the colour is caught and printed, and the default colour stays.
     */
    private void applyContent(){
        if (!TextUtils.isEmpty(message)){
            messageView.setText(message);
            messageView.setMovementMethod(LinkMovementMethod.getInstance());
            messageView.setHighlightColor(Color.TRANSPARENT);
        }else{
            messageView.setText(messageResId);
        }
        leftButton.setText(leftTextResId);
        rightButton.setText(rightTextResId);
        try {
            if (textColorResId!=0) {
                rightButton.setTextColor(activity.getResources().getColor(textColorResId));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static DialogFragmentTwoButton newInstance() {
        return new DialogFragmentTwoButton();
    }

    /**
     * Does not touch messageResId or textColorResId, so values left by an earlier setter call
     * remain.
     */
    public void setMessageContent(CharSequence content, @StringRes int leftTextResId, @StringRes int rightTextResId, DialogListeners.DialogActionCallback callback){
        this.message = content;
        this.leftTextResId = leftTextResId;
        this.rightTextResId = rightTextResId;
        this.callback = callback;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_tip_two_button;
    }

    @Override
    public ViewGroup.LayoutParams createLayoutParams() {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return new ViewGroup.LayoutParams(dm.widthPixels*3/4, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * callback is used without a null check, so a setter must have supplied one before a button is
     * tapped. Dismissing the dialog is left to the callback.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_left:
                callback.onNegative(this.dialog);
                break;
            case R.id.btn_right:
                callback.onPositive(this.dialog);
                break;
        }
    }

    /**
     * A non-null savedInstanceState means the fragment is being recreated. This class fills its
     * content and callback only through the setters, so the recreated dialog is dismissed instead
     * of shown. Any exception from dismiss is caught and printed.
     */
    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState!= null){
            try {
                dismiss();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }


    @Override
    protected void initView(final View contentView) {
        this.messageView = contentView.findViewById(R.id.tv_content);
        this.leftButton = contentView.findViewById(R.id.btn_left);
        this.rightButton = contentView.findViewById(R.id.btn_right);
        this.leftButton.setOnClickListener(this);
        this.rightButton.setOnClickListener(this);
        applyContent();
    }

    @Override
    protected void onCloseAction() {

    }

    /**
     * Delegates to setResourceContent, then adds the colour for the right button's text.
     */
    public void setResourceContentWithColor(@StringRes int messageResId, @StringRes int leftTextResId, @StringRes int rightTextResId, int textColorResId, DialogListeners.DialogActionCallback callback){
        setResourceContent(messageResId, leftTextResId, rightTextResId, callback);
        this.textColorResId = textColorResId;
    }

    /**
     * Leaves message untouched, so a non-empty message from an earlier setMessageContent call
     * would still win over messageResId.
     */
    public void setResourceContent(@StringRes int messageResId, @StringRes int leftTextResId, @StringRes int rightTextResId, DialogListeners.DialogActionCallback callback){
        this.messageResId = messageResId;
        this.leftTextResId = leftTextResId;
        this.rightTextResId = rightTextResId;
        this.callback = callback;
    }
}
