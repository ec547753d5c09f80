/*
 * Shows a set of child fragments in a ViewPager with matching TabLayout tabs. initArgs collects
 * the fragment and title lists from subclass hooks and reads an optional title argument. initView
 * then builds an AppFragmentAdapter on the child fragment manager from those lists and links the
 * pager to the tabs. initView needs fragments already set by initArgs, because it reads
 * fragments.size().
 */
package com.common.app.base.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.common.app.R;
import com.common.app.base.adapter.AppFragmentAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public abstract class BaseMultiFragment<VDB extends ViewDataBinding> extends BaseDataBindingFragment<VDB> {
    private static final String TAG = "BaseMultiFragment";
    protected List<Fragment> fragments;
    protected List<String> titles;
    protected AppFragmentAdapter adapter;
    protected TabLayout tabLayout;
    protected ViewPager viewPager;
    protected String title;

    protected int getBackgroundColor() {
        return R.color.transparent;
    }

    @Override
    protected void initArgs(Bundle arguments) {
        fragments = getFragments();
        titles = getTitles();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // title stays null when the fragment has no arguments bundle or the bundle has no
            // "title" key.
            title = bundle.getString("title");
        }
    }

    @Override
    protected void initView(View view) {
        tabLayout = getTabLayout();
        viewPager = getViewPager();
        adapter = new AppFragmentAdapter(getChildFragmentManager(), fragments, titles, getAdapterArguments());
        // Turns off the pager's own instance-state saving, so a recreated pager does not restore
        // its earlier saved state.
        viewPager.setSaveEnabled(false);
        //设置缓存的界面数，相邻的几个界面不会被销毁
        viewPager.setOffscreenPageLimit(fragments.size());
        // The adapter is attached before setupWithViewPager, so the tabs can be filled from the
        // attached adapter.
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    protected abstract List<Fragment> getFragments();

    protected abstract List<String> getTitles();


    protected abstract TabLayout getTabLayout();

    protected abstract ViewPager getViewPager();

    protected abstract Bundle getAdapterArguments();

}
