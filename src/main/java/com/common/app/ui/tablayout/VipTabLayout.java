/*
 * A horizontally scrolling tab strip whose inner LinearLayout holds VipTabView children and paints
 * a selection indicator under them, either as a painted rectangle or as a drawable. Tabs are built
 * from a TabAdapter, either directly in the fragment setup path or from a ViewPager whose adapter
 * must also be a TabAdapter. Every selection goes through selectTab, which animates the indicator,
 * scrolls the strip, flips checked states and notifies OnTabChangedListeners; one of those
 * listeners moves the ViewPager, while PageChangeListener feeds swipe offsets back into the
 * indicator and selects the tab the pager lands on. selectedTabView is the shared selection state,
 * and tabContainer exists only after onFinishInflate.
 */
package com.common.app.ui.tablayout;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.common.app.R;
import com.common.app.ui.tablayout.widget.VipTabView;
import com.common.framework.util.CollectionUtils;
import com.common.framework.util.DensityUtil;
import com.common.framework.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 动画TabLayout
 */
public class VipTabLayout extends HorizontalScrollView {

    /**
     * Passed to TabFragmentSwitcher next to the caller's container ID; the setup parameter of the
     * same name shadows it, which is why that call reads this.containerId.
     */
    private int containerId = 1;

    /**
     * Compared with the integer read from vip_tab_mode, where MODE_FIXED is the default; any other
     * value leaves a tab's params untouched in applyTabMode.
     */
    public static int MODE_FIXED = 10;
    public static int MODE_SCROLLABLE = 11;

    //tab居中
    public static int LOCATION_CENTER = 20;

    //tab居左边
    public static int LOCATION_START = 21;

    /**
     * Set only by setupWithFragmentManagerAndLimit and released before it is replaced; while it is
     * null, getCurrentFragment returns null and getCurrentPosition returns -1.
     */
    private TabFragmentSwitcher fragmentAdapter;

    /**
     * Created once and reused for every adapter; it is unregistered from the old pagerAdapter
     * before a new adapter is attached.
     */
    private DataSetObserver adapterObserver;

    /**
     * The ViewPager's adapter; populateTabs throws unless it is a TabAdapter.
     */
    private PagerAdapter pagerAdapter;

    /**
     * One instance is reused across setup calls; it is detached from the previous pager before it
     * is attached to the new one.
     */
    private PageChangeListener pageChangeListener;

    /**
     * Notified by index in registration order. add does not check for duplicates, so setup removes
     * pagerSelectListener before adding it again.
     */
    private List<OnTabChangedListener> tabSelectedListeners;

    /**
     * Holds a single listener; setTabClickListener ignores null, so it cannot be cleared that way.
     */
    private OnTabClickListener tabClickListener;

    /**
     * Holds the tab views and draws the indicator; it stays null until onFinishInflate runs
     * createIndicator.
     */
    private IndicatorLayout tabContainer;

    /**
     * The only record of the selection. It is null before the first selection and after
     * removeAllTabs, and getSelectedTabPosition then returns -1.
     */
    private VipTabView selectedTabView;

    /**
     * Kept so that a drawable set before inflation still reaches the container when
     * createIndicator builds it.
     */
    private Drawable indicatorBackground;

    protected Context context;

    private ViewPager viewPager;

    /**
     * ViewPager初始选中位置
     */
    private int defaultPosition = 0;

    /**
     * 最小tab数量
     */
    private int minTabSize = 1;

    /**
     * Either MODE_FIXED or MODE_SCROLLABLE, as applied per tab by applyTabMode.
     */
    private int tabMode;

    /**
     * Used only in scrollable mode. The default WRAP_CONTENT (-2) goes through getDimension as
     * -2.0f and casts back to -2, so tabs wrap their content unless the attribute is set.
     */
    private int tabWidth;

    /**
     * 指示器颜色
     */
    private int indicatorColor;

    /**
     * 指示器高度
     */
    private int indicatorHeight;

    /**
     * 指示器宽度
     */
    private int indicatorWidth;

    /**
     * tab的top间距
     */
    private int tabTopMargin;

    /**
     * 指示器渐变色
     */
    private int[] indicatorGradientColors;

    /**
     * 指示器圆角角度
     */
    private float indicatorCorners;

    /**
     * 指示器相对于tab的位置
     */
    private int indicatorGravity;

    /**
     * 指示器距离tab的距离
     */
    private int indicatorInset;

    /**
     * TabLayout 起始位置距离View左边距
     */
    private int tabMarginLeft;

    /**
     * TabLayout 结束位置距离View右边距
     */
    private int tabMarginRight;

    /**
     * LOCATION_START makes scrollToTab align the tab before the selected one with the left edge;
     * any other value centres the selected tab.
     */
    private int indicatorLocation;

    /**
     * Horizontal row of tabs that draws the indicator in onDraw from four edge fields.
     * snapIndicator, scrollIndicator and animateIndicatorTo move those edges. When
     * indicatorDrawable is non-null the drawable is stretched between the edges; otherwise a
     * rectangle is painted with indicatorPaint.
     */
    private class IndicatorLayout extends LinearLayout {
        /**
         * 指示器动画
         */
        private AnimatorSet indicatorAnimator;

        /**
         * 指示器上下左右
         */
        private float indicatorLeft, indicatorRight, indicatorTop, indicatorBottom;

        private int indicatorFlag;

        /**
         * 指示器画笔
         */
        private Paint indicatorPaint;
        /**
         * 指示器宽高
         */
        private RectF indicatorRect;
        /**
         * 指示器drawable，不为null时，{@link IndicatorLayout#indicatorPaint}无效。
         */
        private Drawable indicatorDrawable;


        public IndicatorLayout(Context context, Drawable indicatorDrawable) {
            super(context);
            // A LinearLayout with no background skips onDraw, and without this call the indicator
            // would never be painted.
            setWillNotDraw(false);
            setOrientation(LinearLayout.HORIZONTAL);
            setClipChildren(false);
            indicatorPaint = new Paint();
            indicatorPaint.setAntiAlias(true);
            // The outer constructor has already set this shared field to FILL or BOTTOM, so LEFT
            // applies only if it is still 0.
            indicatorGravity = indicatorGravity == 0 ? Gravity.LEFT : indicatorGravity;
            indicatorRect = new RectF();
            this.indicatorDrawable = indicatorDrawable;
            // Posted, so the top and bottom edges are computed once the container has a measured
            // height.
            updateIndicatorBounds();
        }

        /**
         * Maps a fractional page position to indicator edges by linear interpolation between tab
         * pos and tab pos+1. At 1.25, with tab 1 at 100..200 and tab 2 at 200..320, the edges
         * become 125..230.
         */
        private void updateIndicatorOffset(float position) {
            final int pos = (int) Math.floor(position);

            final View currentView = getChildAt(pos);
            // No tab at this index, for example before tabs exist or when floor(position) is -1:
            // the edges are left as they are.
            if (currentView == null) {
                return;
            }

            boolean shouldRefresh = false;
            // On the last tab there is no next tab to move toward. The ceil==0 case is hit only at
            // exactly 0.0, since a negative position has already returned above.
            if (Math.floor(position) == getChildCount() - 1) {
                shouldRefresh = true;
            } else {
                if (Math.ceil(position) == 0) {
                    shouldRefresh = true;
                }
            }

            if (shouldRefresh) {
                indicatorLeft = currentView.getLeft();
                indicatorRight = currentView.getRight();
            } else {
                final View nextView = getChildAt(pos + 1);
                if (nextView == null) {
                    return;
                }
                // Each edge moves the fraction (position - pos) of the way toward the matching
                // edge of the next tab.
                indicatorLeft = currentView.getLeft() + (nextView.getLeft() - currentView.getLeft()) * (position - pos);
                indicatorRight = currentView.getRight() + (nextView.getRight() - currentView.getRight()) * (position - pos);
            }
        }

        /**
         * Jumps the edges to the selected tab with no animation. With nothing selected the
         * position is -1, getChildAt(-1) returns null, and the edges stay as they were.
         */
        private void snapIndicator() {
            final int position = getSelectedTabPosition();
            LogUtils.log("VipTabLayout.class", "updateIndicatorX index = " + position + ", getChildCount = " + getChildCount());
            if (getChildCount() > position) {
                View currentView = getChildAt(position);
                LogUtils.log("VipTabLayout.class", "updateIndicatorX childView = " + currentView);
                if (currentView != null) {
                    indicatorLeft = currentView.getLeft();
                    indicatorRight = currentView.getRight();
                }
            }
        }


        /**
         * Called for each onPageScrolled frame while dispatch is on, so the indicator follows the
         * finger.
         */
        protected void scrollIndicator(float position) {
            updateIndicatorOffset(position);
            invalidate();
        }

        /**
         * selectTab calls this before it updates selectedTabView, so getSelectedTabPosition still
         * gives the old tab and currentPosition is the signed step. A step of 0 creates no
         * animator. In paint mode, moving right first stretches the right edge to the target over
         * 100 ms and then pulls the left edge over 100 ms; moving left does the reverse, which
         * gives a stretch-and-follow effect.
         */
        protected void animateIndicatorTo(final int position) {
            //目前偏移量
            final int currentPosition = position - getSelectedTabPosition();
            View selectView = getChildAt(position);
            View currentView = getChildAt(getSelectedTabPosition());
            // If the target tab is missing, both target edges fall back to 0.
            final float left = selectView != null ? selectView.getLeft() : 0;
            final float right = selectView != null ? selectView.getRight() : 0;
            final View finalCurrentView = currentView;
            final View finalSelectView = selectView;

            // Skips the work when the edges already sit on the target, for example after a swipe
            // has already moved them there.
            if (indicatorLeft == left && indicatorRight == right) {
                return;
            }

            if (indicatorAnimator != null && indicatorAnimator.isRunning()) {
                // end() jumps the running animation to its final values through its update
                // listeners, so the new animation starts from settled edges.
                indicatorAnimator.end();
            }

            if (indicatorDrawable == null) {

                // 先执行 firstAnimator，再执行 nextAnimator
                ValueAnimator firstAnimator = null, nextAnimator = null;


                if (currentPosition > 0) {
                    firstAnimator = ValueAnimator.ofFloat(indicatorRight, right).setDuration(100);
                    firstAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            indicatorRight = Float.parseFloat(animation.getAnimatedValue().toString());
                            invalidate();
                        }
                    });
                    nextAnimator = ValueAnimator.ofFloat(indicatorLeft, left).setDuration(100);
                    nextAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            indicatorLeft = Float.parseFloat(animation.getAnimatedValue().toString());
                            invalidate();
                        }
                    });
                } else if (currentPosition < 0) {
                    firstAnimator = ValueAnimator.ofFloat(indicatorLeft, left).setDuration(100);
                    firstAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            indicatorLeft = Float.parseFloat(animation.getAnimatedValue().toString());
                            invalidate();
                        }
                    });
                    nextAnimator = ValueAnimator.ofFloat(indicatorRight, right).setDuration(100);
                    nextAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            indicatorRight = Float.parseFloat(animation.getAnimatedValue().toString());
                            invalidate();
                        }
                    });
                }


                if (firstAnimator != null) {
                    indicatorAnimator = new AnimatorSet();
                    // firstAnimator is null only when the step is 0, and nextAnimator is always
                    // set along with it. The set runs them one after the other.
                    indicatorAnimator.play(nextAnimator).after(firstAnimator);
                    indicatorAnimator.start();
                }
            } else {
                //Drawable背景
                float selectTabViewWidth = indicatorRight - indicatorLeft;
                // Width is taken from the current edges. Each frame moves one edge and derives the
                // other from it, so the drawable slides at this fixed width.
                ValueAnimator rValueAnimator = null;
                if (currentPosition > 0) {
                    rValueAnimator = ValueAnimator.ofFloat(indicatorRight, right).setDuration(100);
                    rValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            indicatorRight = Float.parseFloat(animation.getAnimatedValue().toString());
                            indicatorLeft = indicatorRight - selectTabViewWidth;
                            // Moving right, progress is the ratio of the current right edge to the
                            // target right edge. Going from a right edge of 200 to 400, it runs
                            // from 0.5 to 1.0.
                            if (finalSelectView instanceof VipTabView) {
                                ((VipTabView) finalSelectView).setSelectedProgress(true, indicatorRight / right);
                            }
                            if (finalCurrentView instanceof VipTabView) {
                                ((VipTabView) finalCurrentView).setSelectedProgress(false, indicatorRight / right);
                            }
                            invalidate();
                        }
                    });
                } else if (currentPosition < 0) {
                    rValueAnimator = ValueAnimator.ofFloat(indicatorLeft, left).setDuration(100);
                    rValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            indicatorLeft = Float.parseFloat(animation.getAnimatedValue().toString());
                            indicatorRight = indicatorLeft + selectTabViewWidth;
                            // Moving left, progress is the animator's own fraction, from 0 to 1.
                            if (finalSelectView instanceof VipTabView) {
                                ((VipTabView) finalSelectView).setSelectedProgress(true, animation.getAnimatedFraction());
                            }
                            if (finalCurrentView instanceof VipTabView) {
                                ((VipTabView) finalCurrentView).setSelectedProgress(false, animation.getAnimatedFraction());
                            }
                            invalidate();
                        }
                    });
                }
                if (rValueAnimator != null) {
                    indicatorAnimator = new AnimatorSet();
                    indicatorAnimator.play(rValueAnimator);
                    indicatorAnimator.start();
                }
            }
        }

        /**
         * A null drawable switches drawing back to the painted rectangle on the next draw.
         */
        public void setIndicatorBackground(Drawable indicatorDrawable) {
            this.indicatorDrawable = indicatorDrawable;
            updateIndicatorBounds();
        }

        /**
         * 更新指示器上下边界
         */
        protected void updateIndicatorBounds() {
            post(new Runnable() {
                @Override
                public void run() {
                    // Runs after layout, so getHeight is real. Only the BOTTOM branch invalidates.
                    // onDraw recomputes these values in paint mode, and drawable mode always uses
                    // the full height.
                    if (indicatorGravity == Gravity.FILL) {
                        indicatorTop = 0;
                        indicatorBottom = getHeight();
                    } else if (indicatorGravity == Gravity.BOTTOM) {
                        indicatorTop = getHeight() - indicatorHeight;
                        indicatorBottom = getHeight();
                        invalidate();
                    }
                }
            });
        }

        protected void animateToSelected() {
            final int position = getSelectedTabPosition();
            animateIndicatorTo(position);
        }


        /**
         * View draws onDraw before the children, so in both modes the indicator appears under the
         * tabs.
         */
        @Override
        protected void onDraw(Canvas canvas) {
            if (indicatorDrawable != null) {
                // A right edge of 0 marks the edges as unset; setup resets both to 0, and the
                // first draw seeds them from the selected tab.
                if (indicatorRight == 0 && getChildCount() > 0) {
                    final int position = getSelectedTabPosition();
                    View currentView = getChildAt(position);
                    if (currentView != null) {
                        indicatorLeft = currentView.getLeft();
                        indicatorRight = currentView.getRight();
                    }
                }
                // Nothing is drawn while the edges are unset or inverted, for example when both
                // are 0.
                if (indicatorLeft >= 0 && indicatorRight > indicatorLeft) {
                    final int height = getHeight();
                    indicatorDrawable.setBounds((int) indicatorLeft, 0, (int) indicatorRight, height);
                    indicatorDrawable.draw(canvas);
                }
                super.onDraw(canvas);
            } else {
                super.onDraw(canvas);
                // The inset shrinks both sides. With an inset of 10 and a tab at 100..200, the
                // rectangle spans 110..190.
                indicatorRect.left = indicatorLeft + indicatorInset;
                indicatorRect.right = indicatorRight - indicatorInset;
                if (indicatorGradientColors != null && indicatorGradientColors.length > 0) {
                    // The gradient is rebuilt on every draw to span the current rectangle, so the
                    // colours stretch across the indicator as it moves. A non-empty gradient takes
                    // precedence over indicatorColor.
                    final LinearGradient gradient = new LinearGradient(indicatorRect.left, 0, indicatorRect.right, 0, indicatorGradientColors, null, Shader.TileMode.CLAMP);
                    indicatorPaint.setShader(gradient);
                } else {
                    indicatorPaint.setColor(indicatorColor);
                }

                //指示器宽度大于0
                if (indicatorWidth > 0) {
                    View currentView = null;
                    try {
                        final int position = getSelectedTabPosition();
                        currentView = position >= 0 ? getChildAt(position) : null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (currentView != null) {
                        int childLeftX = currentView.getLeft();
                        int childRightX = currentView.getRight();

                        indicatorRect.left = childLeftX + (childRightX - childLeftX - indicatorWidth) / 2;
                        indicatorRect.right = indicatorRect.left + indicatorWidth;
                        LogUtils.log("VipTabLayout.class", "onDraw childLeftX  = " + childLeftX
                                + ", childRightX = " + childRightX
                                + ", mIndicatorRect.left = " + indicatorRect.left
                                + ", mIndicatorRect.right = " + indicatorRect.right
                                + ", mIndicatorWidth = " + indicatorWidth);
                    }
                }

                // Recomputed on every draw, so a height change after layout is picked up.
                if (indicatorGravity == Gravity.FILL) {
                    indicatorTop = 0;
                    indicatorBottom = getHeight();
                } else if (indicatorGravity == Gravity.BOTTOM) {
                    indicatorTop = getHeight() - indicatorHeight;
                    indicatorBottom = getHeight();
                }
                indicatorRect.top = indicatorTop;
                indicatorRect.bottom = indicatorBottom;
                // A non-zero value is used as both corner radii.
                if (indicatorCorners != 0) {
                    canvas.drawRoundRect(indicatorRect, indicatorCorners, indicatorCorners, indicatorPaint);
                } else {
                    canvas.drawRect(indicatorRect, indicatorPaint);
                }
            }
        }
    }

    /**
     * 获取指示器实例对象
     *
     * @return
     */
    public LinearLayout getTabView() {
        // Returns null until onFinishInflate has created the container.
        return tabContainer;
    }

    public VipTabLayout(Context context) {
        this(context, null);
    }

    public VipTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads the indicator and tab attributes. An unset width of 0 means the indicator follows the
     * tab edges, and the height defaults to 3dp.
     */
    public VipTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.tabSelectedListeners = new ArrayList<>();
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.VipTabLayout);
        indicatorColor = ta.getColor(R.styleable.VipTabLayout_vip_tab_indicator_color,
                context.getResources().getColor(R.color.transparent));
        indicatorHeight = (int) ta.getDimension(R.styleable.VipTabLayout_vip_tab_indicator_height, DensityUtil.dp2px(context, 3.0F));
        indicatorWidth = (int) ta.getDimension(R.styleable.VipTabLayout_vip_tab_indicator_width, 0);
        indicatorCorners = ta.getDimension(R.styleable.VipTabLayout_vip_tab_indicator_corners, 0);
        indicatorGravity = ta.getInteger(R.styleable.VipTabLayout_vip_tab_indicator_gravity, Gravity.FILL);
        tabMarginLeft = (int) ta.getDimension(R.styleable.VipTabLayout_vip_tab_margin_left, 0);
        tabMarginRight = (int) ta.getDimension(R.styleable.VipTabLayout_vip_tab_margin_right, 0);
        indicatorLocation = ta.getInteger(R.styleable.VipTabLayout_vip_tab_indicator_location, LOCATION_CENTER);
        // Gravity is narrowed to two values: anything other than FILL becomes BOTTOM.
        if (indicatorGravity == Gravity.FILL) {
            indicatorGravity = Gravity.FILL;
        } else {
            indicatorGravity = Gravity.BOTTOM;
        }
        tabMode = ta.getInteger(R.styleable.VipTabLayout_vip_tab_mode, MODE_FIXED);
        tabWidth = (int) ta.getDimension(R.styleable.VipTabLayout_vip_tab_width, ViewGroup.LayoutParams.WRAP_CONTENT);
        ta.recycle();
    }

    /**
     * 清除所有监听
     */
    public void clearOnTabSelectedListeners() {
        // This also removes pagerSelectListener, so tab selection stops moving the ViewPager until
        // a ViewPager setup runs again.
        tabSelectedListeners.clear();
    }

    /**
     * 删除所有Tab
     */
    public void removeAllTabs() {
        // Clearing the selection makes the next selectTab treat any tab as a new selection.
        tabContainer.removeAllViews();
        selectedTabView = null;
    }

    /**
     * 移除选择监听
     *
     * @param listener
     */
    public void removeOnTabSelectedListener(OnTabChangedListener listener) {
        if (listener != null) {
            tabSelectedListeners.remove(listener);
        }
    }

    /**
     * 触发点击
     *
     * @param view
     * @param position
     */
    protected void dispatchTabClick(View view, int position) {
        // Called from the tab click handler before the tab is selected.
        if (tabClickListener != null) {
            tabClickListener.onTabClick(view, position);
        }
    }


    /**
     * Order matters. The indicator animation reads the old selection as its starting point. The
     * scroll is posted so it uses laid-out tab positions. Checked states change before listeners
     * run, and unselected is sent before selected. The scrollToTab flag is not read. When a tab is
     * already selected, position must name an existing tab; otherwise newTab is null and
     * setChecked throws.
     */
    private void selectTab(int position, boolean updateIndicator, boolean scrollToTab,
                           boolean smoothScroll, Intent intent) {
        final VipTabView currentTab = selectedTabView;
        final VipTabView newTab = getTabAt(position);
        // Selecting the current tab again only sends the reselected callback, with no animation or
        // scroll.
        if (currentTab == newTab) {
            if (currentTab != null) {
                dispatchTabReselected(newTab, position);
            }
        } else {
            if (updateIndicator) {
                tabContainer.animateIndicatorTo(position);
            }
            post(new Runnable() {
                @Override
                public void run() {
                    scrollToTab(position);
                }
            });

            if (currentTab != null) {
                currentTab.setChecked(false);
            }
            newTab.setChecked(true);
            // Updated before listeners run, so the pager-driven onPageSelected sees a matching
            // position and does not select again.
            selectedTabView = newTab;
            if (currentTab != null) {
                dispatchTabUnselected(currentTab, getTabPosition(currentTab));
            }

            dispatchTabSelected(newTab, position, intent, smoothScroll);
        }
    }

    public void selectTabWithIntent(int position, Intent intent) {
        // Selects with a non-smooth pager move and passes the intent on to listeners.
        selectTab(position, true, true, false, intent);
    }

    public void selectTabWithIntentSmooth(int position, Intent intent, boolean smooth) {
        selectTab(position, true, true, smooth, intent);
    }

    public void selectTabSmooth(int position, boolean smoothScroll) {
        selectTab(position, true, true, smoothScroll, null);
    }

    /**
     * 配置FragmentManager
     *
     * @param fragmentManager
     * @param containerId     Fragment装载容器ID
     * @param fragmentList    Fragment列表
     * @param adapter         TablayoutAdapter
     * @param visible         自动控制显隐
     */
    public void setupWithFragmentManager(final FragmentManager fragmentManager,
                                         final int containerId,
                                         final List<Fragment> fragmentList,
                                         final TabAdapter adapter,
                                         boolean visible) {
        // A limit of -1 is handed to TabFragmentSwitcher.
        setupWithFragmentManagerAndLimit(fragmentManager, containerId, fragmentList, adapter, visible, -1);
    }

    public void setupWithFragmentManagerAndLimit(final FragmentManager fragmentManager,
                                                 final int containerId,
                                                 final List<Fragment> fragmentList,
                                                 final TabAdapter adapter,
                                                 boolean visible,
                                                 int limitSize) {
        // Releases the previous switcher and scrolls the strip back to the start before
        // rebuilding.
        if (fragmentAdapter != null) {
            fragmentAdapter.release();
            try {
                scrollTo(0, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (tabContainer != null) {
            // Zeroing the edges marks them unset, so the next draw in drawable mode reseeds them
            // from the selected tab.
            tabContainer.indicatorLeft = 0;
            tabContainer.indicatorRight = 0;
        }
        // populateFromAdapter selects nothing, so selectedTabView is null after this call.
        populateFromAdapter(adapter);
        fragmentAdapter = new TabFragmentSwitcher(fragmentManager,
                containerId, fragmentList, this, this.containerId, limitSize);
        if (visible) {
            // With the default minTabSize of 1, the strip is hidden only when the fragment list is
            // empty or null.
            if (CollectionUtils.isEmpty(fragmentList) || fragmentList.size() < minTabSize) {
                this.setVisibility(View.GONE);
            } else {
                this.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setupWithViewPager(ViewPager viewPager, boolean visible, boolean smoothScroll) {
        // Selects position 0 first.
        setupWithViewPagerAndPosition(viewPager, visible, smoothScroll, 0);
    }

    /**
     * 初始化ViewPager
     *
     * @param viewPager    ViewPager
     * @param visible      显隐
     * @param smoothScroll 平滑的
     * @param position     初始选中位置
     */
    public void setupWithViewPagerAndPosition(ViewPager viewPager,
                                              boolean visible,
                                              boolean smoothScroll, int position) {
        setupWithViewPagerFull(viewPager, visible, smoothScroll, position, false, false);
    }

    /**
     * Detaches from the old pager, attaches the shared page listener, wires pagerSelectListener so
     * tab selection drives the pager, builds the tabs and selects position through
     * setAdapterInternal, and then snaps the indicator after layout. dispatchSuspended stops swipe
     * offsets from moving the indicator.
     */
    public void setupWithViewPagerFull(ViewPager viewPager,
                                       boolean visible,
                                       boolean smoothScroll, int position,
                                       boolean dispatchSuspended,
                                       boolean showSinglePage) {
        this.defaultPosition = position;
        if (this.viewPager != null && pageChangeListener != null) {
            this.viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        // Read by pagerSelectListener; when true, every tab-driven pager move is smooth.
        this.smoothScroll = smoothScroll;
        if (viewPager != null) {
            final PagerAdapter adapter = viewPager.getAdapter();
            if (adapter != null) {
                this.viewPager = viewPager;
                if (pageChangeListener == null) {
                    pageChangeListener = new PageChangeListener();
                }
                pageChangeListener.setDispatchSuspended(dispatchSuspended);
                viewPager.addOnPageChangeListener(pageChangeListener);
                removeOnTabSelectedListener(pagerSelectListener);
                addOnTabSelectedListener(pagerSelectListener);
                setAdapterInternal(adapter, true, position);
                if (visible) {
                    // Without showSinglePage a single page hides the strip; with it, only zero
                    // pages hides it.
                    int count = pagerAdapter.getCount();
                    if (showSinglePage) {
                        if (count >= 1) {
                            setVisibility(View.VISIBLE);
                        } else {
                            setVisibility(View.GONE);
                        }
                    } else {
                        if (count > 1) {
                            setVisibility(View.VISIBLE);
                        } else {
                            setVisibility(View.GONE);
                        }
                    }

                }
                // Posted because child bounds are zero until layout has run.
                post(new Runnable() {
                    @Override
                    public void run() {
                        tabContainer.snapIndicator();
                        invalidate();
                    }
                });

            } else {
                throw new IllegalArgumentException("ViewPager does not have a PagerAdapter set");
            }
        } else {
            throw new IllegalArgumentException("ViewPager is null");
        }
    }


    /**
     * Set at every ViewPager setup; it is ORed with the per-call flag in onTabSelected.
     */
    private boolean smoothScroll = false;

    /**
     * TabView选中Listener
     */
    OnTabChangedListener pagerSelectListener = new OnTabChangedListener() {
        @Override
        public void onTabUnselected(VipTabView tab, int index) {

        }

        @Override
        public void onTabReselected(VipTabView tab, int index) {

        }

        // Moves the pager to the selected tab. The resulting onPageSelected finds selectedTabView
        // already updated, so it does not call selectTab again.
        @Override
        public void onTabSelected(VipTabView tab, int index, Intent intent, boolean smooth) {
            if (viewPager != null && viewPager.getAdapter().getCount() >= index) {
                if (smoothScroll || smooth) {
                    viewPager.setCurrentItem(index);
                } else {
                    viewPager.setCurrentItem(index, false);
                }
            }
        }
    };


    /**
     * Rebuilds the tabs and keeps the pager's current item selected. It reads viewPager, which is
     * set whenever an observer is registered.
     */
    private void refreshTabs() {
        populateTabs(viewPager.getCurrentItem());
    }

    /**
     * removeAllTabs makes getSelectedTabPosition return -1, so any non-negative position passes
     * the check below. A position at or beyond the tab count leaves nothing selected. The
     * selection is smooth, so pagerSelectListener moves the pager smoothly.
     */
    private void populateTabs(int position) {
        removeAllTabs();
        if (pagerAdapter != null) {
            int adapterCount = pagerAdapter.getCount();
            if (pagerAdapter instanceof TabAdapter) {
                populateFromAdapter(((TabAdapter) pagerAdapter));
            } else {
                throw new IllegalArgumentException("PagerAdapter does not instanceof  TabViewAdapter");
            }
            if (viewPager != null && adapterCount > 0 && position != getSelectedTabPosition()) {
                if (position < getTabCount()) {
                    selectTab(position, true, true, true, null);
                }
            }
        }
    }

    /**
     * With LOCATION_START, the previous tab's left edge is scrolled to the strip's left edge (tab
     * 0 when index is 0). Otherwise the selected tab is centred: a tab at 500 with width 100,
     * scrollX 100 and strip width 600 gives 450 - 300 = 150, which puts its centre at x 300.
     */
    private void scrollToTab(int index) {
        int startScrollX = getScrollX();
        if (indicatorLocation == LOCATION_START) {
            View leftView = null;
            if (index > 0) {
                leftView = getTabAt(index - 1);
            } else {
                leftView = getTabAt(0);
            }

            if (leftView != null) {
                int left = leftView.getLeft();
                smoothScrollBy(left - startScrollX, 0);
            }
        } else {
            View childView = getTabAt(index);
            if (childView != null) {
                int childLeftX = childView.getLeft();
                int childWidth = childView.getWidth();
                int childCenterX = childLeftX + childWidth / 2;

                int tabViewWidth = this.getWidth();

                int middleScreenX = tabViewWidth / 2;

                int offsetViewScrollX = childCenterX - startScrollX;

                // Both branches compute the same signed delta; when the delta is 0, no scroll
                // starts.
                if (offsetViewScrollX > middleScreenX) {
                    int smoothScrollByX = offsetViewScrollX - middleScreenX;
                    smoothScrollBy(smoothScrollByX, 0);
                } else if (offsetViewScrollX < middleScreenX) {
                    int smoothScrollByX = offsetViewScrollX - middleScreenX;
                    smoothScrollBy(smoothScrollByX, 0);
                }
            }
        }
    }

    /**
     * The old adapter is unregistered first, so its later changes cannot rebuild these tabs.
     */
    private void setAdapterInternal(@Nullable final PagerAdapter adapter, boolean addObserver, int position) {
        if (pagerAdapter != null && adapterObserver != null) {
            pagerAdapter.unregisterDataSetObserver(adapterObserver);
        }
        pagerAdapter = adapter;
        if (addObserver && adapter != null) {
            if (adapterObserver == null) {
                adapterObserver = new AdapterDataObserver();
            }
            adapter.registerDataSetObserver(adapterObserver);
        }
        // Finally make sure we reflect the new adapter
        populateTabs(position);
    }

    /**
     * Both callbacks rebuild the tabs from the pager's current item whenever the adapter reports a
     * change.
     */
    private class AdapterDataObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            refreshTabs();
        }

        @Override
        public void onInvalidated() {
            refreshTabs();
        }
    }


    //TabLayout选中切换监听
    public interface OnTabChangedListener {

        //未选中
        void onTabUnselected(VipTabView tab, int index);

        //已经选中
        void onTabReselected(VipTabView tab, int index);

        //选中
        void onTabSelected(VipTabView tab, int index, Intent intent, boolean smoothScroll);
    }

    /**
     * Fired on each click, including a click on the already selected tab.
     */
    public interface OnTabClickListener {
        void onTabClick(View tabView, int index);
    }

    private void dispatchTabReselected(@NonNull VipTabView tab, int index) {
        for (int i = 0; i < tabSelectedListeners.size(); i++) {
            tabSelectedListeners.get(i).onTabReselected(tab, index);
        }
    }

    /**
     * Runs every listener in registration order with the same arguments, pagerSelectListener among
     * them when a ViewPager is set.
     */
    private void dispatchTabSelected(@NonNull VipTabView tab, int index, Intent intent, boolean smoothScroll) {
        for (int i = 0; i < tabSelectedListeners.size(); i++) {
            tabSelectedListeners.get(i).onTabSelected(tab, index, intent, smoothScroll);
        }
    }

    private void dispatchTabUnselected(@NonNull VipTabView tab, int index) {
        for (int i = 0; i < tabSelectedListeners.size(); i++) {
            tabSelectedListeners.get(i).onTabUnselected(tab, index);
        }
    }


    /**
     * Decides whether pager scrolling drives the indicator directly. A user swipe goes IDLE,
     * DRAGGING, SETTLING and is dispatched. A settle that starts straight from IDLE, as a
     * programmatic setCurrentItem does, is not dispatched, so animateIndicatorTo handles that move
     * instead.
     */
    private class PageChangeListener implements ViewPager.OnPageChangeListener {

        private int previousScrollState;

        private int scrollState;

        /**
         * 是否需要发送指示器位置
         */
        boolean shouldDispatch;

        boolean dispatchSuspended = false;

        public void setDispatchSuspended(boolean suspended) {
            dispatchSuspended = suspended;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            previousScrollState = scrollState;
            scrollState = state;
            // It is false for an IDLE to SETTLING transition or whenever dispatch is suspended.
            shouldDispatch = ((state != ViewPager.SCROLL_STATE_SETTLING || previousScrollState != ViewPager.SCROLL_STATE_IDLE)
                    && !dispatchSuspended);

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            if (shouldDispatch) {
                // Page 2 with an offset of 0.4 becomes 2.4 and is interpolated between tabs 2 and
                // 3.
                tabContainer.scrollIndicator(position + positionOffset);
            }
        }

        @Override
        public void onPageSelected(int position) {
            if (position != getSelectedTabPosition()) {
                // During a swipe the indicator already tracks the pager, so the animation runs
                // only when dispatch is off.
                selectTab(position, !shouldDispatch, true, false, null);
            }
        }
    }

    public void addOnTabSelectedListener(OnTabChangedListener listener) {
        // Null is ignored, and duplicates are not checked.
        if (listener != null) {
            tabSelectedListeners.add(listener);
        }
    }

    /**
     * Returns -1 when no tab is selected.
     */
    public int getSelectedTabPosition() {
        return getTabPosition(selectedTabView);
    }

    public int getTabCount() {
        return tabContainer.getChildCount();
    }

    public Fragment getCurrentFragment() {
        if (fragmentAdapter == null) {
            return null;
        }

        return fragmentAdapter.getCurrentFragment();
    }

    /**
     * 获取当前位置
     *
     * @return
     */
    public int getCurrentPosition() {
        if (fragmentAdapter != null) {
            // Delegates to the fragment switcher; -1 when there is none.
            return fragmentAdapter.getCurrentIndex();
        }
        return -1;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Any children declared in XML are discarded before the indicator container becomes the
        // only child.
        if (getChildCount() > 0) {
            removeAllViews();
        }
        createIndicator();
    }

    /**
     * @param tabView
     */
    public void addTab(VipTabView tabView, int index, int count) {
        if (tabView == null) {
            throw new IllegalStateException("tabview can't be null");
        }

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        applyTabMode(lp);
        if (index == 0 && tabMarginLeft > 0) {
            lp.leftMargin = tabMarginLeft;
        }

        if (index == count - 1 && tabMarginRight > 0) {
            lp.rightMargin = tabMarginRight;
        }
        tabContainer.addView(tabView, lp);
        tabView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is read when the click happens, so it stays correct after tabs are
                // removed or added.
                int index = tabContainer.indexOfChild(v);
                dispatchTabClick(v, index);
                setTabSelected(index);
            }
        });
    }

    public void setAlphaX(float alpha) {
        if (tabContainer != null) {
            tabContainer.setAlpha(alpha);
        }
    }

    /**
     * 从adapter填充Tab
     *
     * @param adapter
     */
    public void populateFromAdapter(TabAdapter adapter) {
        removeAllTabs();
        if (adapter != null) {
            // Rebuilds every tab from scratch; selection is cleared by removeAllTabs.
            for (int i = 0; i < adapter.getCount(); i++) {
                addTab(adapter.getView(i), i, adapter.getCount());
            }
        }
    }

    public void resetFragments() {
        if (fragmentAdapter != null) {
            fragmentAdapter.release();
        }
    }

    public void removeFragments(FragmentManager fragmentManager) {
        // Removes every fragment the manager reports. commitAllowingStateLoss lets this run after
        // state is saved, and executePendingTransactions applies it at once. Exceptions are
        // printed and swallowed.
        try {
            List<Fragment> fragmentList = fragmentManager.getFragments();
            if (fragmentList != null && fragmentList.size() > 0) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                for (Fragment fragment : fragmentList) {
                    transaction.remove(fragment);
                }
                transaction.commitAllowingStateLoss();
                fragmentManager.executePendingTransactions();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void applyTabMode(LinearLayout.LayoutParams params) {
        // Fixed mode gives each tab width 0 and weight 1 and fills the viewport, so the tabs split
        // the strip equally. Scrollable mode uses tabWidth and lets the row grow past the strip.
        if (tabMode == MODE_FIXED) {
            params.width = 0;
            params.weight = 1;
            params.setMargins(0, 0, 0, 0);
            this.setFillViewport(true);
        } else if (tabMode == MODE_SCROLLABLE) {
            params.width = tabWidth;
            params.weight = 0;
            params.setMargins(0, tabTopMargin, 0, 0);
            this.setFillViewport(false);
        }
    }

    /**
     * Before inflation the drawable is only stored for createIndicator; afterwards it is applied
     * to the container immediately.
     */
    public void setIndicatorBackgroundDrawable(Drawable drawable) {
        this.indicatorBackground = drawable;
        if (tabContainer != null) {
            tabContainer.setIndicatorBackground(drawable);
        }
    }

    /**
     * 创建指示器
     */
    private void createIndicator() {
        tabContainer = new IndicatorLayout(context, indicatorBackground);
        addView(tabContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setIndicatorColor(int indicatorColor) {
        // No invalidate is called here, so the new colour shows on the next draw.
        this.indicatorColor = indicatorColor;
    }

    /**
     * 设置指示器渐变色
     *
     * @param colors
     */
    public void setIndicatorLinearGradient(int[] colors) {
        // A non-empty array overrides indicatorColor; null or empty falls back to the colour.
        this.indicatorGradientColors = colors;
    }

    /**
     * 设置最小有效最小tab数量
     *
     * @param minTabSize
     */
    public void setMinTabSize(int minTabSize) {
        // Read only by the fragment setup when it decides visibility.
        this.minTabSize = minTabSize;
    }

    /**
     * 设置Tab点击监听
     *
     * @param listener
     */
    public void setTabClickListener(OnTabClickListener listener) {
        if (listener != null) {
            this.tabClickListener = listener;
        }

    }

    /**
     * 选中指定位置的Tab
     * @param index
     */
    public void setTabSelected(int index) {
        // Makes the same selection as a tab click, with a non-smooth pager move.
        selectTab(index, true, true, false, null);
    }

    /**
     * 获取指定位置的Tab
     *
     * @param position 位置
     * @return
     */
    public VipTabView getTabAt(int position) {
        // Returns null for an out-of-range position; the cast relies on addTab adding only
        // VipTabView children.
        return (VipTabView) tabContainer.getChildAt(position);
    }


    /**
     * 获取指定Tab的位置
     *
     * @param tab
     * @return
     */
    public int getTabPosition(VipTabView tab) {
        // Null maps to -1, but a tab that is not in the container maps to 0 rather than -1.
        if (tab == null) {
            return -1;
        }
        int currentItem = tabContainer.indexOfChild(tab);
        if (currentItem == -1) {
            currentItem = 0;
        }
        return currentItem;
    }
}
