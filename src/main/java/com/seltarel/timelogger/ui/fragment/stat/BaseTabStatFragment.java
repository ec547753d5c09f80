/*
 * Base for the tabbed statistics screens: it supplies four tab titles and four tab fragments in
 * matching order (pie chart, horizontal bar chart, category list sorted by spent time, frequency
 * list). Each tab receives statList under "dataList", and loading is shown once the view is set
 * up.
 */
package com.seltarel.timelogger.ui.fragment.stat;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.common.app.base.fragment.BaseMultiFragment;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.model.CategoryModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 统计合集
 */
public abstract class BaseTabStatFragment<VDB extends ViewDataBinding> extends BaseMultiFragment<VDB> {

    private static final String TAG = "BaseStatFragment";

    /**
     * Filled by subclasses, for example ChildStatFragment.createFragment, before the tabs read
     * their arguments.
     */
    protected ArrayList<CategoryModel> statList = new ArrayList<>();

    @Override
    protected int getContentLayoutId() {
        return R.layout.view_toolbar;
    }

    @Override
    protected Bundle getAdapterArguments() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("dataList", statList);
        return bundle;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        showLoading();
    }

    /**
     * Titles must stay in the same order as getFragments, because tab i is labelled with title i.
     */
    @Override
    protected List<String> getTitles() {
        List<String> titles = new ArrayList<>();
        titles.add(getResources().getString(R.string.pie_chart));
        titles.add(getResources().getString(R.string.bar_chart));
        titles.add(getResources().getString(R.string.sort_by_spend_time));
        titles.add(getResources().getString(R.string.stat_frequency));
        return titles;
    }

    @Override
    protected List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new PieChartFragment());
        fragments.add(new HorizontalBarChartFragment());
        fragments.add(new CategoryListFragment());
        fragments.add(new FrequencyListFragment());
        return fragments;
    }

}
