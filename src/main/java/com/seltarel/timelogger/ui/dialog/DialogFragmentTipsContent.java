/*
 * Plain message dialog: setContent stores a title and a message string, initView copies them into
 * the bound title and content views, and tapping the confirm view just dismisses the dialog.
 */
package com.seltarel.timelogger.ui.dialog;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.app.base.dialog.BaseDataBindingDialogFragment;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.databinding.DialogTipsContentBinding;

public class DialogFragmentTipsContent extends BaseDataBindingDialogFragment<DialogTipsContentBinding> implements View.OnClickListener{
    protected TextView titleView;
    protected TextView messageView;
    protected String title;
    protected String message;


    public static DialogFragmentTipsContent newInstance() {
        return new DialogFragmentTipsContent();
    }

    @Override
    protected int getContentLayoutId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_tips_content;
    }

    /**
     * Three quarters of the screen width, e.g. 1080 * 3 / 4 = 810 px, with the height wrapping the
     * content.
     */
    @Override
    public ViewGroup.LayoutParams createLayoutParams() {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return new ViewGroup.LayoutParams(dm.widthPixels * 3 / 4, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Only the confirm view is registered, so every click here dismisses the dialog without
     * reporting a result.
     */
    @Override
    public void onClick(View view) {
            // Handle action button click
            dismiss();
    }


    /**
     * A null title or message shows as empty text in the TextView.
     */
    @Override
    protected void initView(View contentView) {
        getBinding().titleView.setText(title);
        getBinding().contentView.setText(message);
        getBinding().confirmView.setOnClickListener(this);
    }

    @Override
    protected void onCloseAction() {

    }

    /**
     * Call before the dialog is shown. initView reads these fields once, so later calls do not
     * update a dialog already on screen.
     */
    public void setContent(String title, String message){
        this.title =title;
        this.message = message;
    }
}
