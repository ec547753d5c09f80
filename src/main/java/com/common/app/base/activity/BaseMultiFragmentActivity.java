/*
 * Tab host activity. initViews takes the tab layout and adapter from the subclass and hands them,
 * together with the fragment manager, the container id and the subclass's fragment list, to the
 * VipTabLayout setup. It then selects tab 0 and registers this activity as the tab listener. The
 * three tab callbacks are empty hooks for subclasses to override.
 */
package com.common.app.base.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.common.app.ui.tablayout.TabAdapter;
import com.common.app.ui.tablayout.VipTabLayout;
import com.common.app.ui.tablayout.widget.VipTabView;

import java.util.List;

/**
 * 包含多个fragment子项目
 */
public abstract class BaseMultiFragmentActivity<VDB extends ViewDataBinding>
        extends BaseDataBindingActivity<VDB>
        implements VipTabLayout.OnTabChangedListener {
    private final static String TAG = "BaseMultiFragmentActivity";
    protected String title;
    protected VipTabLayout tabLayout;
    protected TabAdapter tabAdapter;

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();

        // This is null when the launching intent has no "title" extra.
        title = intent.getStringExtra("title");
    }

    @Override
    protected void initViews() {
        tabLayout = createTabLayout();
        tabAdapter = createTabAdapter();
        tabLayout.setupWithFragmentManagerAndLimit(getSupportFragmentManager(),
                getContainerId(),
                createFragments(),
                tabAdapter,
                true,
                0);
        // The first tab is selected once setup has registered the fragments.
        tabLayout.setTabSelected(0);

        tabLayout.removeOnTabSelectedListener(this);
        //监听tab点击事件
        tabLayout.addOnTabSelectedListener(this);
    }

    @Override
    public void onTabSelected(VipTabView tab,
                              int position,
                              Intent intent, boolean isUserGesture) {
    }

    @Override
    public void onTabUnselected(VipTabView tab, int position) {

    }

    @Override
    public void onTabReselected(VipTabView tab, int position) {

    }

    protected abstract VipTabLayout createTabLayout();

    protected abstract TabAdapter createTabAdapter();

    protected abstract int getContainerId();

    protected abstract List<Fragment> createFragments();

    protected abstract Bundle createFragmentArgs(int position);
}
