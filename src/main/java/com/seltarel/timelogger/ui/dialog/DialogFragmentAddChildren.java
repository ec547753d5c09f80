/*
 * Lets the user pick child categories from a list in a toolbar dialog and save the choice. setup
 * hands over the title, the candidate categories, the ones already chosen and a listener, and
 * createAdapter seeds the adapter's selection with a copy of the chosen ones. Each tap toggles one
 * category in the adapter's set. The save text in the toolbar then reports the final selection,
 * together with the previously chosen categories that were dropped, and closes the dialog.
 */
package com.seltarel.timelogger.ui.dialog;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.common.app.databinding.CommonRecyclerviewBinding;
import com.common.framework.util.CollectionUtils;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.model.CategoryModel;
import com.seltarel.timelogger.ui.adapter.RAdapterAddSubCategoryItem;
import com.seltarel.timelogger.ui.base.BaseToolbarRecyclerViewDialogFragment;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DialogFragmentAddChildren extends BaseToolbarRecyclerViewDialogFragment<CategoryModel,CommonRecyclerviewBinding> implements View.OnClickListener{

    public interface SelectionListener {
        void onSelectionChanged(Set<CategoryModel> selected, Set<CategoryModel> intersection);
    }

    public static DialogFragmentAddChildren newInstance() {
        return new DialogFragmentAddChildren();
    }

    private SelectionListener selectionListener;
    /**
     * A copy of the categories chosen when setup ran, or null when none were given. Taps never
     * change it, so the save step can compare against it.
     */
    private Set<CategoryModel> preselected;

    @Override
    protected RecyclerView.Adapter createAdapter(List<CategoryModel> itemList) {
        // A separate set, so toggling inside the adapter never alters preselected.
        Set<CategoryModel> selectedCategories=new HashSet<>();
        if(!CollectionUtils.isEmpty(preselected)){
            selectedCategories.addAll(preselected);
        }
        return new RAdapterAddSubCategoryItem(activity, itemList,selectedCategories);
    }

    public void setup(String title, List<CategoryModel> datas
            , List<CategoryModel> preselected, SelectionListener selectionListener) {
        this.title2 = title;
        this.items = datas;
        this.selectionListener = selectionListener;
        // An empty or null list leaves preselected unset.
        if(!CollectionUtils.isEmpty(preselected)){
            this.preselected=new HashSet<>(preselected);
        }
    }

    @Override
    public ViewGroup.LayoutParams createLayoutParams() {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // A 1080 × 1920 display gives 810 × 1440 pixels.
        return new ViewGroup.LayoutParams(dm.widthPixels * 3 / 4, dm.heightPixels * 3/4);
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, int position) {
        CategoryModel clickedItem = items.get(position);
        if (clickedItem == null) {
            return;
        }

        RAdapterAddSubCategoryItem adapter = (RAdapterAddSubCategoryItem) this.adapter;
        Set<CategoryModel> selectedCategories = adapter.getSelectedCategories();
        // Toggle: remove returns false when the item was absent, and only then is it added.
        // notifyItemChanged redraws just that row.
        if (!selectedCategories.remove(clickedItem)) {
            selectedCategories.add(clickedItem);
        }
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onItemLongClick(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_right) {
            if (selectionListener != null) {
                RAdapterAddSubCategoryItem adapter = (RAdapterAddSubCategoryItem) this.adapter;
                Set<CategoryModel> selectedCategories = adapter.getSelectedCategories();
                // Filled with the preselected categories that the current selection no longer
                // holds, then passed as the listener's second argument.
                Set<CategoryModel> alreadyAdded = new HashSet<>();
                if (!CollectionUtils.isEmpty(preselected)) {
                    if (CollectionUtils.isEmpty(selectedCategories)) {
                        // With nothing selected, every preselected category counts as dropped.
                        alreadyAdded.addAll(preselected);
                    } else {
                        // collect preselected categories whose id is no longer among the selected ones
                        for (CategoryModel preselectedItem : preselected) {
                            boolean isFind=true;
                            for(CategoryModel selectedItem:selectedCategories){
                                // Matches by categoryId, not by the set equality used when
                                // toggling. Example: preselected ids 1 and 2 with selected ids 2
                                // and 3 give a set holding only id 1.
                                if(preselectedItem.categoryId==selectedItem.categoryId){
                                    isFind=false;
                                    break;
                                }
                            }
                            if(isFind){
                                alreadyAdded.add(preselectedItem);
                            }
                        }
                    }
                }
                selectionListener.onSelectionChanged(selectedCategories, alreadyAdded);
            }
            // Closes even when no listener is set.
            dismiss();
        }
    }

    @Override
    protected void initView(View contentView) {
        super.initView(contentView);
        // The save text calls back into onClick, which reacts only to a view with id tv_right.
        toolbar.setRightTextRes(R.string._save,this);
    }
}
