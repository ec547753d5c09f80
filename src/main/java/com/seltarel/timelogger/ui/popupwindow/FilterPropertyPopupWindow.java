/*
 * Full-screen popup that lists filter options from an RMultiAdapterFilter in a grid and reports
 * the user's choice to a FilterSelectListener. Clicks on the root layout and both buttons come to
 * onClick, which dismisses, resets the adapter selection, or applies the filter and then
 * dismisses. Subclasses change the grid layout and what applyFilter reports.
 */
package com.seltarel.timelogger.ui.popupwindow;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.app.base.ListListeners;
import com.common.app.ui.adapter.RMultiAdapterFilter;
import com.common.app.ui.popupwindow.BaseRecyclerPopupWindow;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.databinding.PopupWindowFilterPropertyBinding;
import com.seltarel.timelogger.view.FilterPropertyView;

public class FilterPropertyPopupWindow extends BaseRecyclerPopupWindow<PopupWindowFilterPropertyBinding> implements View.OnClickListener {
    private TextView resetView;
    private TextView confirmView;
    /**
     * May be null; applyFilter then reports nothing.
     */
    protected FilterPropertyView.FilterSelectListener filterListener;
    public FilterPropertyPopupWindow(Context context, RMultiAdapterFilter adapter,ListListeners.OnItemEventListener
            itemEventListener,FilterPropertyView.FilterSelectListener filterListener) {
        super(context,adapter, false,itemEventListener);
        this.filterListener=filterListener;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.popup_window_filter_property;
    }

    @Override
    protected void initView(View inflatedView) {
        super.initView(inflatedView);

        resetView = getBinding().resetButton;
        confirmView = getBinding().confirmButton;


        getBinding().rootLayout.setOnClickListener(this);
        resetView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
    }

    @Override
    public void setSize(int width, int height) {
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id: ll_main_layout closes the popup, tv_reset clears the selection
        // and keeps it open, and tv_confirm reports before dismissing so the listener gets the
        // selection first.
        switch (v.getId()) {
            case R.id.ll_main_layout:
                dismiss();
                break;
            case R.id.tv_reset:
                resetFilter();
                break;
            case R.id.tv_confirm:
                applyFilter();
                dismiss();
                break;
        }
    }

    @Override
    protected void setupLayoutManager(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
    }

    /**
     * Reports the adapter's selected positions through onStatesChanged; subclasses override this
     * to report something else.
     */
    protected void applyFilter(){
        if(filterListener!=null){
            if( adapter instanceof RMultiAdapterFilter){
                filterListener.onStatesChanged(((RMultiAdapterFilter) adapter).getSelectedPositions());
            }
        }

    }


    /**
     * Only the adapter selection is cleared; the listener is not told until the filter is
     * confirmed.
     */
    protected void resetFilter() {
        adapter.clearSelection();
    }
}
