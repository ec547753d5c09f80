/*
 * Shows one fragment per tab in a single container and swaps them when a tab of a VipTabLayout is
 * selected. The constructor registers a tab listener and then adds the first tabCount fragments,
 * showing one and hiding the rest. Each later selection goes through FragmentTabListener to
 * switchFragment. switchFragment builds a fresh instance of that position's fragment class, stores
 * it back into the shared list and replaces the container's content with it. currentIndex follows
 * the last shown position, and release() tears everything down and detaches the listener.
 */
package com.common.app.ui.tablayout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.common.app.ui.tablayout.widget.VipTabView;
import com.common.framework.util.CollectionUtils;

import java.util.List;

/**
 * VipTabLayout 切换器
 */
public class TabFragmentSwitcher {

    private FragmentManager fragmentManager;

    /**
     * One fragment per tab position, used both as a class-and-arguments template and as the live
     * instance. createFragment overwrites entries in place, and updateFragments reads indices 0 to
     * count-1, so the list needs at least tabCount elements.
     */
    private List<Fragment> fragments;

    private VipTabLayout tabLayout;

    private int tabCount;

    private int containerId;

    /**
     * Index into fragments of the fragment last shown. It is set by updateFragments and
     * switchFragment and read by getCurrentFragment.
     */
    private int currentIndex = 0;

    private VipTabLayout.OnTabChangedListener listener;

    public TabFragmentSwitcher(FragmentManager fragmentManager, int containerId, List<Fragment> fragments,
                               VipTabLayout tabLayout, int tabCount, int selectedIndex) {
        this.fragmentManager = fragmentManager;
        this.fragments = fragments;
        this.tabLayout = tabLayout;
        this.tabCount = tabCount;
        this.containerId = containerId;
        // The listener is registered before updateFragments runs, so a selection raised by the
        // layout from then on already reaches switchFragment.
        listener = new FragmentTabListener();
        this.tabLayout.addOnTabSelectedListener(listener);
        updateFragments(tabCount, selectedIndex);
    }

    // 创建Fragment
    private Fragment createFragment(final int position, Intent info) {
        Fragment fragment = fragments.get(position);
        Context context = tabLayout.getContext();
        // The new instance is built by the manager's FragmentFactory from the stored fragment's
        // class name, not reused, so each switch shows a fresh fragment.
        Fragment f = fragmentManager.getFragmentFactory().instantiate(context.getClassLoader(), fragment.getClass().getName());
        Bundle bundle = fragment.getArguments();
        if (bundle != null) {
            // The arguments are copied into a new Bundle so that adding intent extras does not
            // change the template's own Bundle.
            f.setArguments(new Bundle(bundle));
        } else {
            f.setArguments(new Bundle());
        }

        // 复制intent参数
        copyExtras(info, f.getArguments());
        // The new instance replaces the template, so the next switch to this position copies its
        // arguments, extras included. Extras from earlier intents therefore pile up unless a later
        // intent overwrites the same keys.
        fragments.set(position, f);

        return f;
    }

    /**
     * 更新显示的页签
     *
     * @param count         页签个数
     * @param initPosition  初始显示的位置
     */
    private void updateFragments(int count, int initPosition) {
        // A zero or negative count adds and shows nothing and leaves currentIndex untouched.
        if (count <= 0) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        int showPosition;
        // An out-of-range initPosition falls back to the layout's selected tab, or to 0 when none
        // is selected. For example, initPosition 5 with 3 fragments and no selection gives
        // showPosition 0.
        if (initPosition < 0 || fragments.size() <= initPosition) {
            showPosition = tabLayout.getSelectedTabPosition();
            if (showPosition < 0) {
                showPosition = 0;
            }
        } else {
            showPosition = initPosition;
        }
        List<Fragment> list = fragmentManager.getFragments();
        for (int i = 0; i < count; ++i) {
            Fragment fragment = fragments.get(i);
            // Fragments the manager already holds are not added twice. With containerId 0 nothing
            // is added, but the show and hide calls are still queued.
            if (list == null || !list.contains(fragment)) {
                if (containerId != 0) {
                    transaction.add(containerId, fragment);
                }
            }

            // 设置选中和非选中
            if ((fragments.size() > showPosition && i == showPosition) || (fragments.size() <= showPosition && i == fragments.size() - 1)) {
                currentIndex = i;
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
        try {
            // Runs the committed transaction at once, so the fragments are attached when the
            // constructor returns. Exceptions are only printed.
            fragmentManager.executePendingTransactions();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 复制数据
    private void copyExtras(Intent info, Bundle bundle) {
        if (info == null || bundle == null) {
            return;
        }
        Bundle extras = info.getExtras();
        if (extras != null) {
            bundle.putAll(extras);
        }
    }

    /**
     * 释放相关资源
     */
    public void release() {
        try {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            List<Fragment> list = fragmentManager.getFragments();
            if (list != null && list.size() > 0) {
                for (Fragment fragment : list) {
                    // Removes every fragment the manager holds, not only those in this switcher's
                    // list.
                    transaction.remove(fragment);
                }
            }
            transaction.commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
            // 资源释放
            fragmentManager = null;
            fragments = null;
            // The listener is detached before tabLayout is nulled, because the call needs the
            // layout. A second release() hits a null fragmentManager, and the exception is caught
            // and printed.
            tabLayout.removeOnTabSelectedListener(listener);
            listener = null;
            tabLayout = null;
            currentIndex = 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Fragment getCurrentFragment() {
        if (CollectionUtils.isEmpty(fragments)) {
            return null;
        }
        return fragments.get(currentIndex);
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public Fragment switchFragment(VipTabView tabView, int position, Intent info) {
        try {
            // Clamps position to the list bounds, so -2 becomes 0 and 7 with 3 fragments becomes
            // 2. An empty or released list makes get or size throw, and the method then returns
            // null.
            int count = fragments.size();
            if (position < 0) {
                position = 0;
            }
            if (position >= count) {
                position = count - 1;
            }
            Fragment fragment = createFragment(position, info);
            currentIndex = position;
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // replace removes the fragments currently added to containerId, including the hidden
            // ones from updateFragments, before adding the new instance.
            transaction.replace(containerId, fragment);
            transaction.commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
            return fragment;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    private class FragmentTabListener implements VipTabLayout.OnTabChangedListener {

        @Override
        public void onTabUnselected(VipTabView tabView, int position) {
            // Empty
        }

        @Override
        public void onTabReselected(VipTabView tabView, int position) {
            // Empty
        }

        @Override
        public void onTabSelected(VipTabView tabView, int position, Intent intent, boolean fromInit) {
            // Switches on every selection, whether or not fromInit is set.
            switchFragment(tabView, position, intent);
        }
    }
}
