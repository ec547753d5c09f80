/*
 * Callback pair for a sticky item: its position changed, or it needs an update.
 */
package com.ixtaro.stickyitemdecoration;

public interface StickyListener {

    void onStickyPositionChanged(int position);

    void onStickyUpdate();

}
