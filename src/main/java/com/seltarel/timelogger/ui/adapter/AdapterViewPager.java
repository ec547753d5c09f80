package com.seltarel.timelogger.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pages through a fixed list of ready-made views. Each page's view also serves as its own key
 * object.
 */
public class AdapterViewPager extends PagerAdapter {

    private List<View> views;

    public AdapterViewPager(List<View> views) {
        this.views = views;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The view is returned as the key, so isViewFromObject can match with a plain identity
        // check and destroyItem can remove the same view.
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
