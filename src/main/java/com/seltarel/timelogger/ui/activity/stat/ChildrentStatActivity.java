/*
 * Shows statistics for the sub-categories of one category passed in through the launching Intent.
 * initData copies that category's children and the chart type out of the extras. initViews shows
 * the parent in the category view and places a chart fragment built from those children into the
 * container. loadData asks that fragment to build again with the same inputs when it implements
 * CategoryFragmentFactory.
 */
package com.seltarel.timelogger.ui.activity.stat;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.common.framework.util.CollectionUtils;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.databinding.ActivityChildrentStatBinding;
import com.seltarel.timelogger.model.CategoryModel;
import com.seltarel.timelogger.ui.activity.BaseTopToolBarActivity;
import com.seltarel.timelogger.ui.fragment.stat.ChildStatFragment;
import com.seltarel.timelogger.view.CategoryView;

import java.util.ArrayList;
import java.util.List;

import app.fragment.CategoryFragmentFactory;

public class ChildrentStatActivity extends BaseTopToolBarActivity<ActivityChildrentStatBinding> {

    private CategoryModel categoryModel;
    /**
     * Starts empty and is cleared in initData, so a missing Intent, a missing category or an empty
     * child list gives the fragment an empty list, never null.
     */
    private List<CategoryModel> children = new ArrayList<>();
    private int chartType;
    private CategoryView categoryView;
    private Fragment fragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_childrent_stat;
    }

    @Override
    protected void initData(Bundle bundle) {
        title = getResources().getString(R.string.sub_category_stat);
        children.clear();

        Intent intent = getIntent();
        if (intent != null) {
            // Falls back to 0 when the extra is absent.
            chartType = intent.getIntExtra("chartType", 0);
            categoryModel = (CategoryModel) intent.getSerializableExtra("categoryModel");
            if (categoryModel != null) {
                List<CategoryModel> temList = categoryModel.getChildrenList();
                if (!CollectionUtils.isEmpty(temList)) {
                    children.addAll(temList);
                }
            }
        }
    }

    @Override
    protected void initViews() {
        super.initViews();

        categoryView = getBinding().categoryView;
        categoryView.setData(categoryModel);

        ChildStatFragment statFragment = ChildStatFragment.newInstance();
        fragment = statFragment.createFragment(children, chartType);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.fl_container, fragment);
        // commitAllowingStateLoss lets the replace run even after the activity's state has been
        // saved, at the cost of the change possibly not surviving a restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void loadData() {
        // The fragment returned by this call is dropped; only its effect on the fragment already
        // shown matters.
        if (fragment instanceof CategoryFragmentFactory) {
            ((CategoryFragmentFactory) fragment)
                    .createFragment(children, chartType);
        }
    }

}
