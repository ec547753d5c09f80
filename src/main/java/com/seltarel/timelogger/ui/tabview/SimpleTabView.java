/*
 * A text-only top-bar tab cell for VipTabView. The constructor inflates the top tab layout into
 * this view, bindItem copies the TabItemBean title, and setChecked marks the title as selected so
 * state-based styling in the layout can react.
 */
package com.seltarel.timelogger.ui.tabview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.common.app.ui.tablayout.widget.VipTabView;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.bean.TabItemBean;

public class SimpleTabView extends VipTabView<TabItemBean> {
    private TextView titleView;
    private View rootView;

    public SimpleTabView(Context context) {
        super(context);
        initViews(context);
    }

    private void initViews(Context context) {
        // With this view passed as root, the layout is attached here and rootView is this view.
        rootView = LayoutInflater.from(context).inflate(R.layout.view_top_tab_item, this);
        titleView = rootView.findViewById(R.id.tv_tab_item);
    }

    @Override
    public void bindItem(int i, TabItemBean item) {
        titleView.setText(item.title);
    }

    @Override
    public boolean isChecked() {
        return false;
    }

    @Override
    public void setChecked(boolean b) {
        titleView.setSelected(b);
    }

    @Override
    public void toggle() {

    }
}
