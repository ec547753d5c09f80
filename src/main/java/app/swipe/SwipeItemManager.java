package app.swipe;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.util.Attributes;

import java.util.List;

/**
 * Tracks the open or closed state of swipeable items by position, together with the registered
 * SwipeLayouts and the current Attributes.Mode. openItem and closeItem take the same positions
 * that isOpen checks and getOpenPositions returns, and closeAllItems closes every one of them.
 */
public interface SwipeItemManager {

    /**
     * @return 展开 item 的 position
     */
    List<Integer> getOpenPositions();

    /**
     * @param position the item's position.
     * @return true if the specific item's state is open.
     */
    boolean isOpen(int position);

    /**
     * open a item.
     *
     * @param position the item's position.
     */
    void openItem(final int position);

    /**
     * close a item with position
     *
     * @param position the item's position.
     */
    void closeItem(int position);

    /**
     * close all items.
     */
    void closeAllItems();

    /**
     * set Mode
     *
     * @param mode the swipe mode.
     */
    void setMode(Attributes.Mode mode);

    /**
     * Get current operation mode.
     *
     * @return current operation mode.
     */
    Attributes.Mode getMode();

    /**
     * Add swipeLayout which you want to add its behaviors to adapter.
     *
     * @param layout Expandable item's corresponding SwipeLayout which contains two views, one as surface view, the other as bottom view
     */
    void addSwipeLayout(SwipeLayout layout);

    /**
     * remove a swipe layout from adapter.
     *
     * @param layout the SwipeLayout to be removed.
     */
    void removeSwipeLayout(SwipeLayout layout);

    /**
     * Get all valid SwipeLayouts in adapter
     *
     * @return a list of SwipeLayout
     */
    List<SwipeLayout> getSwipeLayouts();


}
