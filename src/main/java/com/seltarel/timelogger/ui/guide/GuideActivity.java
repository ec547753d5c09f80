/*
 * Shows a three-page image guide with a row of dot indicators, then leaves for MainActivity once
 * the last page is reached. onCreate builds the page views first and the pager and dots after,
 * because both depend on the filled page list. Leaving clears the first-launch flag, starts the
 * main screen with a slide transition and finishes this activity.
 */
package com.seltarel.timelogger.ui.guide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.common.app.base.activity.BaseActivity;
import com.common.framework.util.LogUtils;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.ui.MainActivity;
import com.seltarel.timelogger.ui.adapter.AdapterViewPager;

import java.util.ArrayList;
import java.util.List;

import config.AppConfig;

public class GuideActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    private static final String TAG = "GuideActivity";
    private ViewPager viewPager;
    private LinearLayout dotContainer;
    /**
     * One dot per page, indexed like the pages, and filled in initDots.
     */
    private ImageView[] dotViews;
    private PagerAdapter pagerAdapter;

    private List<View> pageViews = new ArrayList<>();

    private ImageView createDotView() {
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.drawable.shape_circle_grey);
        ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // These margins are raw pixels.
        layoutParams.setMargins(5, 0, 5, 0);
        imageView.setLayoutParams(layoutParams);
        return imageView;
    }

    private ImageView createPageView() {
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.drawable.bg_guide);
        return imageView;
    }


    /**
     * The first-launch flag is cleared before navigating, and finish() removes the guide from the
     * back stack so Back does not return to it.
     */
    private void goToMain() {
        new AppConfig().setFirstLaunch(false);
        Intent intent = new Intent(GuideActivity.this, MainActivity.class);

        startActivity(intent);
        // slide animation
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        finish();
    }

    private void addPages() {
        for (int i = 0; i < 3; i++) {
            ImageView imageView = createPageView();
            pageViews.add(imageView);
        }
    }

    private void initPager() {
        viewPager = findViewById(R.id.vp_content);
        dotContainer = findViewById(R.id.ll_dot);
        pagerAdapter = new AdapterViewPager(pageViews);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(this);
        LogUtils.info(TAG, " view List size:" + pageViews.size());
        // Tapping the third page also leaves the guide; this index requires addPages to have run
        // first.
        pageViews.get(2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToMain();
            }
        });

        initDots();

    }

    private void initDots() {
        dotViews = new ImageView[pageViews.size()];
        for (int i = 0; i < pageViews.size(); i++) {
            ImageView imageView = createDotView();
            dotViews[i] = imageView;
            dotContainer.addView(imageView);
        }
        // Highlights the dot for the pager's current item, so dotViews must be filled before this
        // call.
        onPageSelected(viewPager.getCurrentItem());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        addPages();
        initPager();
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int position) {
        // Only the dot at position is drawn with the larger shape; all others use the plain one.
        for (int i = 0; i < dotViews.length; i++) {
            if (i == position) {
                dotViews[i].setImageResource(R.drawable.shape_circle_grey_more);
            } else {
                dotViews[i].setImageResource(R.drawable.shape_circle_grey);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // When a swipe settles on the last page (adapter count minus one, which is 2 here), the
        // guide exits, so reaching the end is enough without a tap.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            int pageNum = viewPager.getAdapter().getCount() - 1;
            LogUtils.info(TAG, "pageNum:" + pageNum);
            if (viewPager.getCurrentItem() == pageNum) {
                goToMain();
            }
        }
    }
}
