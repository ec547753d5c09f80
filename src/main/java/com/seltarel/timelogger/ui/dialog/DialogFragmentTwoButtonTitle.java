/*
 * Dialog with a title, a message and two buttons, where every text is a string resource.
 * setContent stores the ids and the callback before the dialog is shown. initView finds the views
 * by id, registers this fragment for both buttons and applies the texts, and each button calls the
 * matching callback method.
 */
package com.seltarel.timelogger.ui.dialog;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.StringRes;

import app.dialog.DialogListeners;

import com.seltarel.timelogger.R;
import com.seltarel.timelogger.databinding.DialogTipTitleTwoButtonBinding;
import com.seltarel.timelogger.ui.base.BaseDialogFragment;

public class DialogFragmentTwoButtonTitle extends BaseDialogFragment<DialogTipTitleTwoButtonBinding> implements View.OnClickListener{
    protected Button leftButton;
    protected Button rightButton;
    protected TextView titleView;
    protected TextView messageView;
    protected int titleResId;
    protected int messageResId;
    protected int leftTextResId;
    protected int rightTextResId;
    protected DialogListeners.DialogActionCallback callback;

    public static DialogFragmentTwoButtonTitle newInstance() {
        return new DialogFragmentTwoButtonTitle();
    }

    /**
     * All four ids go to setText(int), so each must be a valid string resource supplied through
     * setContent; an id of 0 makes the lookup throw.
     */
    private void applyContent(){
        titleView.setText(titleResId);
        messageView.setText(messageResId);
        leftButton.setText(leftTextResId);
        rightButton.setText(rightTextResId);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_tip_title_two_button;
    }

    /**
     * Three quarters of the screen width, e.g. 1080 px gives 810, with the height wrapping the
     * content.
     */
    @Override
    public ViewGroup.LayoutParams createLayoutParams() {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return new ViewGroup.LayoutParams(dm.widthPixels*3/4, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * The left button maps to onNegative and the right to onPositive, both with this.dialog. The
     * callback must be non-null and is responsible for dismissing.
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

    @Override
    protected void initView(final View contentView) {
        this.titleView= contentView.findViewById(R.id.tv_title);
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
     * Call before the dialog is shown; initView reads these fields once.
     */
    public void setContent(@StringRes int titleResId, @StringRes int messageResId, @StringRes int leftTextResId, @StringRes int rightTextResId, DialogListeners.DialogActionCallback callback){
        this.titleResId = titleResId;
        this.messageResId = messageResId;
        this.leftTextResId = leftTextResId;
        this.rightTextResId = rightTextResId;
        this.callback = callback;
    }
}
