/*
 * Shows one fragment at a time in a container under a TabLayout, where the fragment at each list
 * index belongs to the tab at the same index. The constructors register a tab listener, and the
 * container-id constructor also adds the fragments and shows or hides them for the starting
 * position. When a tab is selected, selectFragment adds its fragment to the FragmentManager if the
 * manager lacks it, shows it, and hides the other fragments the manager already held. release
 * removes the managed fragments and detaches the listener, after which every reference is null and
 * the instance must not be used again.
 */
package com.seltarel.timelogger.manager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

public class TabFragmentSwitcher {
    private FragmentManager fragmentManager;
    private List<Fragment> fragments;
    private TabLayout tabLayout;
    private TabLayout.OnTabSelectedListener tabListener;
    private int defaultPosition;
    private int containerId;

    /**
     * Leaves containerId at 0, so with this constructor selectFragment never adds fragments; it
     * can only show or hide ones the FragmentManager already holds.
     */
    public TabFragmentSwitcher(FragmentManager fragmentManager, List<Fragment> list, TabLayout layout, int position) {
        this.fragmentManager = fragmentManager;
        this.fragments = list;
        this.tabLayout = layout;
        this.defaultPosition = position;
        tabListener = new TabSelectedListener();
        this.tabLayout.addOnTabSelectedListener(tabListener);
    }

    /**
     * containerId must be set before updateFragments runs, because fragments are only added while
     * it is non-zero.
     */
    public TabFragmentSwitcher(FragmentManager fragmentManager, int resId, List<Fragment> list, TabLayout layout, int position) {
        this(fragmentManager, list, layout, position);
        containerId = resId;
        updateFragments(defaultPosition);
    }

    /**
     * Goes through list indices 0 to index-1, adds each fragment the manager does not yet hold,
     * then shows the one at the tab layout's current selection and hides the rest.
     */
    private void updateFragments(int index) {
        Fragment fragment;
        List<Fragment> originFragments;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // getSelectedTabPosition returns -1 when no tab is selected; then no index matches and
        // every visited fragment is hidden.
        int currentPosition = tabLayout.getSelectedTabPosition();
        originFragments = fragmentManager.getFragments();
        for (int i = 0; i < index; i++) {
            fragment = fragments.get(i);
            if (originFragments == null || !originFragments.contains(fragment)) {
                if (containerId != 0) {
                    //没有显示的时候，做一次add
                    transaction.add(containerId, fragment);
                }
            }

            // When the selected position lies past the end of the list, the last fragment is shown
            // instead: with three fragments and selected position 5, index 2 is shown.
            if (fragments.size() > currentPosition && i == currentPosition) {
                transaction.show(fragment);
            } else if (fragments.size() <= currentPosition && i == fragments.size() - 1) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
        // Applies the commit at once, so the manager's fragment list is current before the next
        // tab change reads it.
        fragmentManager.executePendingTransactions();
    }

    /**
     * Only a selection switches fragments; the unselect and reselect handlers are empty, so
     * tapping the current tab does nothing.
     */
    private class TabSelectedListener implements TabLayout.OnTabSelectedListener {

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            int tabPosition = tab.getPosition();
            selectFragment(tabPosition);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    }

    /**
     * originFragments is read before this transaction, so a fragment added here is not in it; the
     * loop then only hides the others, and an existing instance is shown in place. Any exception
     * is caught and printed.
     */
    private void selectFragment(int tabPosition) {
        try {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Fragment tabFragment;
            List<Fragment> originFragments = fragmentManager.getFragments();
            int size = fragments.size();
            boolean addNew = false;
            // Clamps the position into the list: with three fragments, -1 becomes 0 and 5 becomes
            // 2.
            tabPosition = tabPosition < 0 ? 0 : tabPosition;
            tabPosition = tabPosition >= size ? size - 1 : tabPosition;
            tabFragment = fragments.get(tabPosition);
            //原来没有的，需要 add进去
            if (originFragments == null || !originFragments.contains(tabFragment)) {
                if (containerId != 0) {
                    //没有显示的时候，做一次add
                    transaction.add(containerId, tabFragment);
                    transaction.show(tabFragment);
                    addNew = true;
                }
            }

            for (int i = 0; i < originFragments.size(); i++) {
                Fragment fragment = originFragments.get(i);
                //只显示选中tab对应的fragment，其余隐藏
                if (fragment == tabFragment && !addNew) {
                    transaction.show(fragment);
                } else {
                    transaction.hide(fragment);
                }
            }
            transaction.commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes every fragment the manager holds, not only those in this switcher's list, then drops
     * all references and the listener so later tab selections no longer reach selectFragment.
     */
    public void release() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        List<Fragment> list = fragmentManager.getFragments();
        if (list != null && list.size() > 0) {
            for (Fragment fragment : list) {
                transaction.remove(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
        fragmentManager = null;
        fragments = null;
        tabLayout.removeOnTabSelectedListener(tabListener);
        tabListener = null;
        tabLayout = null;
    }
}
