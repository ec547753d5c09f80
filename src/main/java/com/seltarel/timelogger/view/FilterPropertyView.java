/*
 * A two-tab filter bar for state and category, which inflates its layout with placeholder labels
 * and then loads its options off the main thread. A background task fills the state list from
 * ConstParams and the category list from the application's sorted categories. A UI-thread
 * continuation then builds both popups and the arrow animations, and clicks are ignored until that
 * has run. Tapping a tab rotates its arrow up, marks it selected and shows its popup; the popup's
 * dismiss listener reverses both. Selections come back through two FilterSelectListener instances,
 * which write the comma-joined names into the tab label and pass ids, or null when cleared, to the
 * FilterCallback.
 */
package com.seltarel.timelogger.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import bolts.Continuation;
import bolts.Task;

import com.common.app.base.ListListeners;
import com.common.framework.util.CollectionUtils;
import com.seltarel.timelogger.MyApplication;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.bean.FilterPropertyBean;
import com.seltarel.timelogger.global.ConstParams;
import com.seltarel.timelogger.model.CategoryModel;
import com.seltarel.timelogger.model.TypedItemModel;
import com.seltarel.timelogger.ui.adapter.RAdapterFilterExpandCategoryItem;
import com.seltarel.timelogger.ui.adapter.RAdapterFilterStateItem;
import com.seltarel.timelogger.ui.popupwindow.ExpandCategoryPopupWindow;
import com.seltarel.timelogger.ui.popupwindow.FilterPropertyPopupWindow;
import com.seltarel.timelogger.util.CategoryUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

public class FilterPropertyView extends LinearLayout {

    /**
     * Kept for inflation, adapters, popups and animation loading, all of which run after the
     * constructor.
     */
    private Context context;
    private View contentView;

    protected LinearLayout filterOneLayout;
    protected LinearLayout filterTwoLayout;
    protected LinearLayout filterThreeLayout;
    protected LinearLayout filterFourLayout;

    protected TextView stateText;
    protected TextView categoryText;
    protected TextView textThree;
    protected TextView textFour;

    protected ImageView arrowOne;
    protected ImageView arrowTwo;
    protected ImageView arrowThree;
    protected ImageView arrowFour;

    protected Animation expandAnimation;
    protected Animation collapseAnimation;

    /**
     * Filled by loadData; the indices a state popup reports in onStatesChanged are positions in
     * this list.
     */
    protected List<FilterState> stateModels = new ArrayList<>();
    /**
     * Category items derived from the sorted category list; the category adapter wraps this same
     * list instance.
     */
    protected List<TypedItemModel> categoryModels = new ArrayList<>();

    /**
     * Both popups stay null until loadData's UI continuation calls initPopups, which is why
     * clickListener checks them.
     */
    protected FilterPropertyPopupWindow statePopup;
    protected ExpandCategoryPopupWindow categoryPopup;
    protected FilterPropertyBean filterProperty = new FilterPropertyBean(-1);

    public FilterPropertyView(Context context) {
        this(context, null);
    }

    public FilterPropertyView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initViews runs first so the labels and arrows exist before loadData's continuation wires up
     * the popups whose listeners touch them.
     */
    public FilterPropertyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
        loadData();
    }

    /**
     * API 21 constructor, with the same setup order as the three-argument one.
     */
    @TargetApi(21)
    public FilterPropertyView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initViews();
        loadData();
    }

    /**
     * Called from loadData's continuation, so both animations are null until loading finishes; one
     * pair of Animation objects is shared by both arrows.
     */
    private void initAnimations() {
        expandAnimation = AnimationUtils.loadAnimation(context, R.anim.arrow_rotate_up);
        collapseAnimation = AnimationUtils.loadAnimation(context, R.anim.arrow_rotate_down);
    }

    private void initViews() {
        // Inflating with this as root attaches the layout to this view and returns this view as
        // well.
        contentView = LayoutInflater.from(context).inflate(R.layout.view_filter_property, this);

        filterOneLayout = (LinearLayout) contentView.findViewById(R.id.ll_filter_one);
        filterTwoLayout = (LinearLayout) contentView.findViewById(R.id.ll_filter_two);

        stateText = (TextView) contentView.findViewById(R.id.tv_filter_one);
        categoryText = (TextView) contentView.findViewById(R.id.tv_filter_two);

        arrowOne = (ImageView) contentView.findViewById(R.id.iv_filter_one);
        arrowTwo = (ImageView) contentView.findViewById(R.id.iv_filter_two);

        // Both tabs share one listener, which dispatches on the clicked view's id.
        filterOneLayout.setOnClickListener(clickListener);
        filterTwoLayout.setOnClickListener(clickListener);

        initInfo();
    }

    private void initInfo() {

        setStateViewInfo("");
        setCategoryViewInfo("");
    }

    /**
     * A null or empty name restores the placeholder text in the description color; any other name
     * is shown in blue to mark an active category filter.
     */
    private void setCategoryViewInfo(String name) {
        if (TextUtils.isEmpty(name)) {
            categoryText.setText(R.string.category);
            categoryText.setTextColor(getResources().getColor(R.color.text_color_desc));
        } else {
            categoryText.setText(name);
            categoryText.setTextColor(getResources().getColor(R.color.text_color_blue));
        }
    }

    /**
     * Same placeholder and blue-text rule as setCategoryViewInfo, applied to the state tab.
     */
    private void setStateViewInfo(String name) {
        if (TextUtils.isEmpty(name)) {
            stateText.setText(R.string._state);
            stateText.setTextColor(getResources().getColor(R.color.text_color_desc));
        } else {
            stateText.setText(name);
            stateText.setTextColor(getResources().getColor(R.color.text_color_blue));
        }
    }

    /**
     * Public, so it can be called again to refresh; each call refills both lists and replaces the
     * popups and animations.
     */
    public void loadData() {
        Task.callInBackground(new Callable<Void>() {

            @Override
            public Void call() throws Exception {
                // Clearing before addAll keeps repeated loads from duplicating entries.
                stateModels.clear();
                stateModels.addAll(getStateModelList());

                List<CategoryModel> categoryList = getCategorylList();
                categoryModels.clear();
                categoryModels.addAll(CategoryUtil.toCategoryItems(categoryList));
                return null;
            }
        }).continueWith(new Continuation<Void, Void>() {
            @Override
            public Void then(Task<Void> task) throws Exception {
                initPopups();
                initAnimations();
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);
    }

    /**
     * The adapters receive the list instances that loadData filled, so the popups show what the
     * background step loaded.
     */
    protected void initPopups() {
        RAdapterFilterStateItem stateAdapter = new RAdapterFilterStateItem(context, stateModels);
        RAdapterFilterExpandCategoryItem categoryAdapter
                = new RAdapterFilterExpandCategoryItem(context, categoryModels);

        statePopup = new FilterPropertyPopupWindow(context, stateAdapter, stateDismissListener, stateSelectListener);
        categoryPopup = new ExpandCategoryPopupWindow(context, categoryAdapter, categoryDismissListener, categorySelectListener);
    }

    /**
     * Only onDismiss is used: it rotates the arrow back and clears the selected state that
     * clickListener set when it opened the popup.
     */
    ListListeners.OnItemEventListener stateDismissListener = new ListListeners.OnItemEventListener() {
        @Override
        public void onItemEvent(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public void onDismiss() {
            arrowOne.startAnimation(collapseAnimation);
            filterOneLayout.setSelected(false);
        }
    };

    /**
     * Mirror of stateDismissListener for the category tab.
     */
    ListListeners.OnItemEventListener categoryDismissListener = new ListListeners.OnItemEventListener() {
        @Override
        public void onItemEvent(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public void onDismiss() {
            arrowTwo.startAnimation(collapseAnimation);
            filterTwoLayout.setSelected(false);
        }
    };

    /**
     * Returns early until loading has finished, because the popups and expandAnimation are created
     * only then.
     */
    OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (statePopup == null || categoryPopup == null || expandAnimation == null) {
                return;
            }
            switch (v.getId()) {
                case R.id.ll_filter_one:
                    arrowOne.startAnimation(expandAnimation);
                    filterOneLayout.setSelected(true);
                    statePopup.show(filterOneLayout);
                    break;
                case R.id.ll_filter_two:
                    arrowTwo.startAnimation(expandAnimation);
                    filterTwoLayout.setSelected(true);
                    categoryPopup.show(filterTwoLayout);
                    break;
            }
        }
    };

    /**
     * Reads the application's category list and sorts it with CategoryUtil; loadData calls this on
     * its background thread.
     */
    public List<CategoryModel> getCategorylList() {
        List<CategoryModel> categoryModels = MyApplication.getCategoryList();
        List<CategoryModel> sortedCategoryModels = CategoryUtil.getSortedCategories(categoryModels, false);
        return sortedCategoryModels;
    }

    /**
     * Builds one FilterState per value from ConstParams.getStateValues, in that order, with type 0
     * and the value's status label as name.
     */
    public List<FilterState> getStateModelList() {
        int[] states = ConstParams.getStateValues();
        List<FilterState> stateModels = new ArrayList<>();
        for (int i = 0; i < states.length; i++) {
            int state = states[i];
            String stateName = ConstParams.getStatusLabel(state);
            stateModels.add(new FilterState(state, 0, stateName));
        }
        return stateModels;
    }

    /**
     * Only onStatesChanged is implemented; the set holds positions in stateModels, which are
     * mapped to state ids and names.
     */
    FilterSelectListener stateSelectListener = new FilterSelectListener() {
        @Override
        public void onCategoriesChanged(List<CategoryModel> selectedCategories) {

        }

        @Override
        public void onStatesChanged(Set<Integer> selectedStates) {
            // An empty selection resets the label and reports null, not an empty list, to mean no
            // state filter.
            if (CollectionUtils.isEmpty(selectedStates)) {
                setStateViewInfo("");
                if (filterCallback != null) {
                    filterCallback.onStatesSelected(null);
                }
                return;
            }
            List<Integer> stateIds = new ArrayList<>();
            StringBuilder statesBuilder = new StringBuilder();
            for (Integer index : selectedStates) {
                // Positions outside stateModels are skipped.
                if (index >= 0 && index < stateModels.size()) {
                    stateIds.add(stateModels.get(index).id);
                    statesBuilder.append(stateModels.get(index).name);
                    statesBuilder.append(",");
                }
            }
            // Removes the trailing comma, e.g. names "A" and "B" build "A,B," and the label
            // becomes "A,B"; order follows the set's iteration order.
            String stateInfo = statesBuilder.substring(0, statesBuilder.length() - 1);
            setStateViewInfo(stateInfo);
            if (filterCallback != null) {
                filterCallback.onStatesSelected(stateIds);
            }
        }
    };

    /**
     * Only onCategoriesChanged is implemented; it receives CategoryModel objects directly and
     * reports their categoryId values.
     */
    FilterSelectListener categorySelectListener = new FilterSelectListener() {
        @Override
        public void onCategoriesChanged(List<CategoryModel> selectedCategories) {
            // As for states, an empty selection resets the label and reports null.
            if (CollectionUtils.isEmpty(selectedCategories)) {
                setCategoryViewInfo("");
                if (filterCallback != null) {
                    filterCallback.onCategoriesSelected(null);
                }
                return;
            }
            List<Long> categoryIds = new ArrayList<>();
            StringBuilder categoriesBuilder = new StringBuilder();
            for (CategoryModel category : selectedCategories) {
                categoryIds.add(category.categoryId);
                categoriesBuilder.append(category.categoryName);
                categoriesBuilder.append(",");
            }
            // Drops the trailing comma in the same way as the state label.
            String categoryInfo = categoriesBuilder.substring(0, categoriesBuilder.length() - 1);
            setCategoryViewInfo(categoryInfo);
            if (filterCallback != null) {
                filterCallback.onCategoriesSelected(categoryIds);
            }
        }

        @Override
        public void onStatesChanged(Set<Integer> selectedStates) {

        }
    };

    /**
     * May stay null; every notification checks it first.
     */
    private FilterCallback filterCallback;

    public void setFilterCallback(FilterCallback filterCallback) {
        this.filterCallback = filterCallback;
    }

    /**
     * A null list in either method means that filter was cleared.
     */
    public interface FilterCallback {

        void onCategoriesSelected(List<Long> categoryIds);

        void onStatesSelected(List<Integer> stateIds);
    }

    /**
     * One state option: id is the value from ConstParams, and type is always 0 where this class
     * creates one.
     */
    public static class FilterState {
        public int id;
        public int type;
        public String name;

        public FilterState(int id, int type, String name) {
            this.id = id;
            this.type = type;
            this.name = name;
        }
    }

    /**
     * Each popup gets its own instance, and each instance acts only on the method for its popup.
     */
    public interface FilterSelectListener {
        void onCategoriesChanged(List<CategoryModel> selectedCategories);

        void onStatesChanged(Set<Integer> selectedStates);
    }
}
