/*
 * Abstract RecyclerView dialog base that places a toolbar in its content area, hides both side
 * areas of the toolbar and shows title2 as its title.
 */
package com.seltarel.timelogger.ui.base;

import android.view.View;

import com.common.app.base.dialog.BaseBindingRecyclerViewDialogFragment;
import com.common.app.databinding.CommonRecyclerviewBinding;
import com.common.app.databinding.ViewToolbarBinding;
import com.common.app.ui.bar.ToolBarTop;
import com.seltarel.timelogger.R;

/**
 * 一个带有 ToolBar 的 RecyclerView Dialog
 */
public abstract class BaseToolbarRecyclerViewDialogFragment<D, VDB extends CommonRecyclerviewBinding>
        extends BaseBindingRecyclerViewDialogFragment<D, VDB> {

    protected ToolBarTop toolbar;

    /**
     * Read once in initView, so it must be set before the view is created; later changes are not
     * shown.
     */
    protected String title2;

    @Override
    protected int getContentLayoutId() {
        return R.layout.view_toolbar;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        toolbar = ((ViewToolbarBinding) getContentBinding()).toolbarTop;
        toolbar.hideLeftLayout();
        toolbar.setTitle(title2);
        toolbar.hideRightLayout();
    }
}
