package com.common.app.ui.tablayout;

import com.common.app.ui.tablayout.widget.VipTabView;

/**
 * Adapter for VipTabLayout.
 * You should implement this adapter to provide tab data and tab view.
 *
 */
public interface TabAdapter<T> {

    /**
     * Get the number of tab to display.
     *
     * @return the number of tab
     */
    int getCount();


    /**
     * Returns the data of type T for the tab at position, counted from zero up to getCount() - 1.
     */
    T getItem(int position);

    /**
     * Create tab view by position
     *
     * @param position the position of tab to get
     * @return the new tab view
     */
    VipTabView getView(int position);
}
