/*
 * Pager tab host. initData builds the fragment and title lists before any views exist. initViews
 * wraps those lists and the subclass's extra arguments in an AppFragmentAdapter, attaches it to
 * the ViewPager and links the TabLayout to the pager.
 */
package com.common.app.base.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.common.app.base.adapter.AppFragmentAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public abstract class BaseMultiFragmentActivityV2<VDB extends ViewDataBinding>
        extends BaseDataBindingActivity<VDB> {
    private final static String TAG = "BaseMultiFragmentActivity";
    protected String title;
    protected ViewPager viewPager;
    protected TabLayout tabLayout;
    protected AppFragmentAdapter pagerAdapter;
    protected List<Fragment> fragments;
    protected List<String> titles;

    @Override
    protected void initData(Bundle savedInstanceState) {
        fragments = createFragments();
        titles = createTitles();

        Intent intent = getIntent();

        title = intent.getStringExtra("title");
    }


    @Override
    protected void initViews() {
        tabLayout = createTabLayout();
        viewPager = createViewPager();
        pagerAdapter = new AppFragmentAdapter(getSupportFragmentManager(),
                fragments,
                titles,
                createAdapterArgs());
        // The limit equals the fragment count, so with 3 fragments every page is kept alive;
        // fragments is non-null here because initData ran earlier.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(pagerAdapter);
        // This comes after setAdapter so that the tabs are built from the adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);
    }

    protected abstract TabLayout createTabLayout();

    protected abstract Bundle createAdapterArgs();


    protected abstract ViewPager createViewPager();

    protected abstract List<String> createTitles();

    protected abstract List<Fragment> createFragments();


}
