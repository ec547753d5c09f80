/*
 * Base fragment whose content is a top toolbar: initView takes the toolbar from the view_toolbar
 * binding, hides its left and right areas and shows the title field.
 */
package com.seltarel.timelogger.ui.fragment;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.common.app.base.fragment.BaseDataBindingFragment;
import com.common.app.databinding.ViewToolbarBinding;
import com.common.app.ui.bar.ToolBarTop;
import com.seltarel.timelogger.R;

public abstract class BaseTopToolBarFragment<VDB extends ViewDataBinding> extends BaseDataBindingFragment<VDB> {

    protected ToolBarTop toolBar;
    /**
     * Read only once, in initView, so subclasses must set it before the view is created; later
     * changes are not applied.
     */
    protected String title;

    @Override
    protected int getContentLayoutId() {
        return R.layout.view_toolbar;
    }

    @Override
    protected void initView(View view) {
        ViewToolbarBinding binding = (ViewToolbarBinding) getContentBinding();
        toolBar = binding.toolbarTop;
        toolBar.hideLeftLayout();
        toolBar.setTitle(title);
        toolBar.hideRightLayout();
    }

}
