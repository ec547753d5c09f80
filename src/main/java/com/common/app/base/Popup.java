/*
 * Contract for a pop-up that is shown against an anchor view and may expose a list adapter.
 */
package com.common.app.base;

import android.view.View;

public interface Popup {
    void show(View anchorView);

    BaseRecyclerAdapter getAdapter();
}
