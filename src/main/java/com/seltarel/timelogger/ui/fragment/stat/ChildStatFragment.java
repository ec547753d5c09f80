/*
 * Tabbed stat fragment that also serves as its own CategoryFragmentFactory. createFragment copies
 * the categories into statList, records which tab to open, and returns this instance. initView
 * then selects that tab, so createFragment has to run before the view is built for both to take
 * effect.
 */
package com.seltarel.timelogger.ui.fragment.stat;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.common.framework.util.CollectionUtils;
import com.google.android.material.tabs.TabLayout;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.databinding.FragmentMultiTabBinding;
import com.seltarel.timelogger.model.CategoryModel;

import java.util.List;

import app.fragment.CategoryFragmentFactory;

/**
 * 子父类架构
 */
public class ChildStatFragment
        extends BaseTabStatFragment<FragmentMultiTabBinding> implements CategoryFragmentFactory {

    /**
     * Static, so it is shared by every instance and the latest createFragment call decides the
     * opened tab.
     */
    private static int selectedTab = 0;

    public static ChildStatFragment newInstance() {
        return new ChildStatFragment();
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_multi_tab;
    }

    @Override
    protected int getContentLayoutId() {
        return 0;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Opens the tab chosen by the last createFragment call, or the first tab if none was made.
        TabLayout.Tab tab = tabLayout.getTabAt(selectedTab);
        tab.select();
    }

    @Override
    protected TabLayout getTabLayout() {
        return getBinding().tabLayout;
    }

    @Override
    protected ViewPager getViewPager() {
        return getBinding().viewPager;
    }

    /**
     * Values 1 to 4 map to tab indexes 0 to 3 (3 gives 2, the category list); any other value
     * opens tab 0.
     */
    @Override
    public Fragment createFragment(List<CategoryModel> categories, int selected) {
        switch (selected) {
            case 1:
            case 2:
            case 3:
            case 4:
                selectedTab = selected - 1;
                break;
            default:
                 selectedTab = 0;
                break;
        }
        statList.clear();
        if (!CollectionUtils.isEmpty(categories)) {
            statList.addAll(categories);
        }
        return this;
    }
}
