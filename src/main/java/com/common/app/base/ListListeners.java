/*
 * Holds a listener for item events, given a row's holder and position, and for a dismiss.
 */
package com.common.app.base;

import androidx.recyclerview.widget.RecyclerView;

public interface ListListeners {
    interface OnItemEventListener {
        void onItemEvent(RecyclerView.ViewHolder holder, int position);
        void onDismiss();
    }
}
