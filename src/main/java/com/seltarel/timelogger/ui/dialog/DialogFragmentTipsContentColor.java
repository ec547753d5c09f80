/*
 * Message dialog built from string resources. setContent stores the title, message and optional
 * action-text resource ids plus a callback, and initView applies them to the bound views. Tapping
 * the action view dismisses the dialog and then notifies the callback.
 */
package com.seltarel.timelogger.ui.dialog;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.dialog.DialogListeners;

import com.common.app.base.dialog.BaseDataBindingDialogFragment;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.databinding.DialogTipsContentColorBinding;

public class DialogFragmentTipsContentColor extends BaseDataBindingDialogFragment<DialogTipsContentColorBinding> implements View.OnClickListener{
    protected TextView actionView;
    /**
     * 0 keeps the action text defined in the layout.
     */
    protected int actionTextResId;
    protected int titleResId, messageResId;
    private DialogListeners.DialogStringCallback callback;

    public static DialogFragmentTipsContentColor newInstance() {
        return new DialogFragmentTipsContentColor();
    }

    @Override
    protected int getContentLayoutId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_tips_content_color;
    }

    @Override
    public ViewGroup.LayoutParams createLayoutParams() {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return new ViewGroup.LayoutParams(dm.widthPixels * 3 / 4, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * The dialog is dismissed before the callback runs; the callback receives this.dialog and an
     * empty string as its value.
     */
    @Override
    public void onClick(View view) {
        dismiss();
        if (callback!=null){
            callback.onConfirm(this.dialog, "");
        }
    }


    /**
     * titleResId and messageResId go straight to setText(int), so both must be valid string
     * resources; an id of 0 makes the resource lookup throw.
     */
    @Override
    protected void initView(View contentView) {
        getBinding().tvTitle.setText(titleResId);
        getBinding().tvContent.setText(messageResId);
        actionView = getBinding().tvConfirm;
        if (actionTextResId!=0){
            actionView.setText(actionTextResId);
        }
        actionView.setOnClickListener(this);
    }

    @Override
    protected void onCloseAction() {

    }

    /**
     * Call before the dialog is shown. callback may be null, in which case the action view only
     * dismisses.
     */
    public void setContent(int titleResId, int messageResId, int actionTextResId, DialogListeners.DialogStringCallback callback){
        this.titleResId=titleResId;
        this.messageResId = messageResId;
        this.actionTextResId = actionTextResId;
        this.callback = callback;
    }
}
