/*
 * Shows a title and a block of text in a toolbar dialog sized to three quarters of the screen in
 * each direction. Callers set both strings with setTitleAndContent, and initView writes them into
 * the toolbar and the content text view. The toolbar's back icon dismisses the dialog.
 */
package com.seltarel.timelogger.ui.dialog;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.common.app.base.dialog.BaseDataBindingDialogFragment;
import com.common.app.databinding.ViewToolbarBinding;
import com.common.app.ui.bar.ToolBarTop;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.databinding.DialogUpdateContentBinding;

public class AlertDialogFragmentUpdateContent extends BaseDataBindingDialogFragment<DialogUpdateContentBinding> {

    public static AlertDialogFragmentUpdateContent newInstance() {
        return new AlertDialogFragmentUpdateContent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_update_content;
    }

    @Override
    public ViewGroup.LayoutParams createLayoutParams() {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // A 1080 × 1920 display gives 810 × 1440 pixels.
        return new ViewGroup.LayoutParams(dm.widthPixels * 3 / 4, dm.heightPixels * 3 / 4);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.view_toolbar;
    }

    @Override
    protected void initView(View contentView) {
        // The cast relies on getContentLayoutId returning view_toolbar.
        ToolBarTop toolbarTop = ((ViewToolbarBinding) getContentBinding()).toolbarTop;
        toolbarTop.setLeftIcon(R.drawable.selector_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        toolbarTop.setTitle(title);
        toolbarTop.hideRightLayout();

        // Reads the field set by setTitleAndContent, so that call must come before the views are
        // built.
        getBinding().tvContent.setText(content);
    }

    @Override
    protected void onCloseAction() {

    }

    protected String title;
    protected String content;

    /**
     * Only stores the strings; nothing on screen changes if this is called after initView has run.
     */
    public void setTitleAndContent(String title, String content) {
        this.title = title;
        this.content = content;
    }

}
