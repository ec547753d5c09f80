/*
 * Pager adapter that serves a fixed list of prebuilt fragments with matching titles and hands
 * every fragment the same arguments Bundle when the pager asks for it. The fragments and titles
 * lists are parallel, so each position must exist in both.
 */
package com.common.app.base.adapter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Fragment的Adapter
 */
public class AppFragmentAdapter extends FragmentStatePagerAdapter {
    
    private List<Fragment> fragments;
    
    private List<String> titles;
    
    private Bundle arguments;
    
    public AppFragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles, Bundle arguments) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
        this.arguments = arguments;
    }
    
    @Override
    public int getCount() {
        return fragments.size();
    }
    
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = fragments.get(position);
        // A null Bundle leaves each fragment's existing arguments untouched.
        if (arguments != null) {
            fragment.setArguments(arguments);
        }
        return fragment;
    }
    
    @Override
    public CharSequence getPageTitle(int position) {
        // titles must be at least as long as fragments, or this throws for the extra positions.
        return titles.get(position);
    }
    
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        // 忽略恢复状态时的异常
        try {
            super.restoreState(state, loader);
        } catch (IllegalStateException e) {
        }
    }
}
