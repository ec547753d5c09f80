/*
 * A bottom-bar tab cell for the shared VipTabView tab layout. The constructor inflates a layout
 * with a title and an icon into this view. bindItem fills both from a TabItemBean, and setChecked
 * copies the checked state onto both children's selected flag.
 */
package com.seltarel.timelogger.ui.tabview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.app.ui.tablayout.widget.VipTabView;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.bean.TabItemBean;

public class MainTabView extends VipTabView<TabItemBean> {
    private TextView titleView;
    private ImageView iconView;
    private View rootView;

    public MainTabView(Context context) {
        super(context);
        initViews(context);
    }

    private void initViews(Context context) {
        // Because a non-null root is passed, inflate attaches the layout to this view and returns
        // that root, so rootView is this view itself.
        rootView = LayoutInflater.from(context).inflate(R.layout.view_bottom_tab_item, this);
        titleView = rootView.findViewById(R.id.tv_tab_item);
        iconView = rootView.findViewById(R.id.iv_tab_item);
    }

    @Override
    public void bindItem(int i, TabItemBean item) {
        titleView.setText(item.title);
        iconView.setImageResource(item.resourceId);
    }

    @Override
    public boolean isChecked() {
        return false;
    }

    @Override
    public void setChecked(boolean b) {
        // The selected flag drives any state-based colours or drawables in the layout, and title
        // and icon are updated together so they show the same state.
        titleView.setSelected(b);
        iconView.setSelected(b);
    }

    @Override
    public void toggle() {

    }
}
