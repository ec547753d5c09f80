/*
 * Drives the home category grid, which mixes two kinds of rows. A row of type 2 holds a
 * List<CategoryModel> and is shown as a nested grid of child categories under a small triangle.
 * Every other type shows one category tile. Taps and long presses on child tiles go to the
 * CategoryClickListener when one is given. Otherwise a tap starts an activity for the category and
 * prunes the item list, and a long press opens a delete/hide menu. updateAnchorX records where the
 * triangle should point and refreshes all rows. Only the most recent nested RecyclerView and its
 * touch listener are tracked.
 */
package com.seltarel.timelogger.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.app.base.BaseRecyclerAdapter;
import com.common.app.base.BaseViewHolder;
import com.common.app.base.ListListeners;
import com.common.app.ui.popupwindow.DividedRecyclerPopupWindow;
import com.common.framework.util.DensityUtil;
import com.common.framework.util.LogUtils;
import com.common.framework.util.ToastUtil;
import com.common.framework.view.recyclerview.OnRecyclerItemClickListener;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.data.db.UserCategoryDb;
import com.seltarel.timelogger.databinding.ViewActivityGridviewItemBinding;
import com.seltarel.timelogger.databinding.ViewHomeCategoryChildrenItemBinding;
import com.seltarel.timelogger.model.CategoryModel;
import com.seltarel.timelogger.model.TypedItemModel;
import com.seltarel.timelogger.ui.dialog.DialogFactory;
import com.seltarel.timelogger.util.ActivityUtil;
import com.seltarel.timelogger.util.CategoryItemUtil;
import com.seltarel.timelogger.util.CategoryUtil;

import java.util.ArrayList;
import java.util.List;

import app.dialog.DialogListeners;

/**
 * 首页分类数据适配器
 */

public class RAdapterExpandCategoryItem extends BaseRecyclerAdapter<TypedItemModel> {

    /**
     * Used as the log tag and as the tag of the delete confirmation dialog.
     */
    private static final String TAG = "RAdapterExpandCategoryItem";


    private ActivityUtil.CategoryActivityListener callback;
    /**
     * Nothing in this class changes it, so group tiles always show their child count.
     */
    private boolean showChildCount = true;

    private OnRecyclerItemClickListener itemTouchListener;
    private RecyclerView recyclerView;

    private CategoryClickListener clickListener;

    /**
     * Window x coordinate of the tapped tile's centre. 0 keeps the triangle at its layout
     * position.
     */
    private int anchorX = 0;

    public RAdapterExpandCategoryItem(Context context, List<TypedItemModel> items,
                                      ActivityUtil.CategoryActivityListener callback, CategoryClickListener clickListener) {
        // The layout id is 0 because onCreateViewHolder chooses the layout from the view type.
        super(context, items, 0, 0);
        this.callback = callback;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions past the end fall back to type 1, which binds as a grid tile.
        return position < getItemCount() ? this.items.get(position).type : 1;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (getItemViewType(position) != 2) {
            bindGridItem(holder, position);
        } else {
            bindChildrenItem(holder, position);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        BaseViewHolder holder;
        if (viewType != 2) {
            binding = DataBindingUtil.inflate(this.inflater, R.layout.view_activity_gridview_item, parent, false);
        } else {
            binding = DataBindingUtil.inflate(this.inflater, R.layout.view_home_category_children_item, parent, false);
            binding.getRoot().getLayoutParams();
        }
        holder = new BaseViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }


    /**
     * 绑定子分类数据
     *
     * @param holder   基类ViewHolder
     * @param position 展示的位置
     */
    public void bindChildrenItem(BaseViewHolder holder, int position) {
        // For type-2 rows, value must hold a List<CategoryModel>. The cast is unchecked, so any
        // other value fails only when an element is read.
        final List<CategoryModel> childItems = (List<CategoryModel>) items.get(position).value;

        ViewHomeCategoryChildrenItemBinding binding = (ViewHomeCategoryChildrenItemBinding) holder.getBinding();

        View triangleView = binding.triangleView;
        // Centres the triangle on anchorX by subtracting half its width. For example, anchorX 300
        // and a measured width of 20 give a left margin of 290. Before the first layout the
        // measured width is 0, so 5dp stands in for the half-width.
        if (anchorX > 0) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) triangleView.getLayoutParams();
            int marginLeft = anchorX;
            int offset = triangleView.getMeasuredWidth() / 2;
            offset = offset == 0 ? DensityUtil.dp2px(context, 5) : offset;
            lp.leftMargin = marginLeft - offset;
            triangleView.setLayoutParams(lp);
        }

        // Only one touch listener is tracked. Removing it from the list it was added to before
        // adding a new one stops a RecyclerView from piling up listeners when the row is rebound.
        if (itemTouchListener != null && recyclerView != null) {
            recyclerView.removeOnItemTouchListener(itemTouchListener);
            itemTouchListener = null;
        }
        // Each bind builds a new grid manager and adapter for the nested list, so rebinding always
        // shows the current child list.
        recyclerView = binding.recyclerView;
        GridLayoutManager lm = new GridLayoutManager(context, CategoryUtil.getColumnCount());
        recyclerView.setLayoutManager(lm);
        RAdapterGridViewCategoryItem adapter = new RAdapterGridViewCategoryItem(context, childItems);
        recyclerView.setAdapter(adapter);


        itemTouchListener = new OnRecyclerItemClickListener(recyclerView) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, final int position) {
                LogUtils.debug(TAG, "gv position:" + position + " size:" + childItems.size());
                // Out-of-range positions, for example after the child list has changed, show a
                // data error toast instead of throwing.
                if (position >= 0 && position < childItems.size()) {
                    CategoryModel bean = childItems.get(position);
                    if (bean == null) {
                        return;
                    }

                    // A supplied listener replaces the default behaviour of starting an activity.
                    if (clickListener != null) {
                        clickListener.onCategoryClick(bean);
                    } else {
                        selectCategory(bean);
                    }
                } else {
                    ToastUtil.show(context, R.string.data_error);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh, final int position) {
                if (position < 0 || position >= childItems.size()) {
                    return;
                }
                final CategoryModel category = childItems.get(position);
                if (category == null) {
                    return;
                }

                if (clickListener != null) {
                    clickListener.onCategoryLongClick(category);
                } else {
                    // The cast requires the adapter to be built with an Activity context when no
                    // click listener is given.
                    showCategoryMenu((Activity) context, vh.itemView, category);
                }
            }
        };
        recyclerView.addOnItemTouchListener(itemTouchListener);
    }

    /**
     * 绑定数据项
     *
     * @param holder   基类ViewHolder
     * @param position 展示的位置
     */
    public void bindGridItem(BaseViewHolder holder, int position) {
        // Rows whose getCategory returns null are left untouched, so a recycled holder keeps its
        // previous content.
        final CategoryModel bean = items.get(position).getCategory();
        ViewActivityGridviewItemBinding binding = (ViewActivityGridviewItemBinding) holder.getBinding();
        TextView nameText = binding.tvName;
        if (bean != null) {
            try {
                binding.ivIcon.setModel(bean);
                nameText.setText(bean.categoryName);
                binding.tvChildNum.setText(bean.childNum + "");
                if (showChildCount && bean.isGroup()) {
                    binding.tvChildNum.setVisibility(View.VISIBLE);
                } else {
                    binding.tvChildNum.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                nameText.setText("");
            }
        }
    }


    /**
     * 根据模型设置分类
     */
    public void selectCategory(CategoryModel category) {
        // The callback passed to the constructor is handed on, so the owner hears about the new
        // activity. If pruneCategoryItems reports a change to the items, all rows are refreshed.
        ActivityUtil.createActivityForCategory(context, category, this.callback);

        if (CategoryItemUtil.pruneCategoryItems(this.items, null)) {
            notifyDataSetChanged();
        }
    }

    /**
     * 分类长按显示菜单
     *
     * @param activity activity
     * @param anchor   需要定位的控件View
     * @param category 分类模型类
     */
    public void showCategoryMenu(final Activity activity, View anchor, final CategoryModel category) {
        if (category == null) {
            return;
        }

        final long id = category.categoryId;
        // Groups get a toast instead of a menu, so the delete and hide actions below only ever
        // apply to single categories.
        if (category.isGroup()) {
            ToastUtil.showDefault(R.string.not_support_long_click_operation);
            return;
        }

        //item菜单数据集合
        List<String> strList = new ArrayList<>();
        // The list order must match the switch below: index 0 is delete and index 1 is hide.
        strList.add("删除");
        strList.add("隐藏");

        RAdapterFilterString adapter = new RAdapterFilterString(activity, strList);
        DividedRecyclerPopupWindow menuPopupWindow = new DividedRecyclerPopupWindow(activity, adapter, new ListListeners
                .OnItemEventListener() {
            @Override
            public void onItemEvent(RecyclerView.ViewHolder viewHolder, int position) {

                switch (position) {
                    case 0:
                        DialogFactory.showDeleteConfirmDialog(category.isGroup(), activity,
                                new DialogListeners.DialogActionCallback() {
                                    @Override
                                    public void onPositive(Dialog dialog) {
                                        // The dialog is dismissed before deleting. The callback,
                                        // called after the delete, lets the owner update its lists.
                                        dialog.dismiss();
                                        ActivityUtil.deleteCategoryActivities(context, category, callback);
                                    }

                                    @Override
                                    public void onNegative(Dialog dialog) {
                                        dialog.dismiss();
                                    }
                                }, TAG);
                        break;
                    case 1:
                        // 标记为隐藏
                        category.delState = 2;
                        UserCategoryDb.update(category);

                        if (callback != null) {
                            callback.onCategoryUpdated(category);
                        }
                        break;
                }
            }

            @Override
            public void onDismiss() {

            }
        }) {
            @Override
            public void setSize(int width, int totalHeight) {
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT. The height is fixed at 90dp, whatever
                // size is passed in.
                popupWindow.setWidth(-2);
                popupWindow.setHeight(DensityUtil.dp2px(activity, 90));
            }
        };
        menuPopupWindow.show(anchor);
    }

    public void updateAnchorX(View anchor) {
        try {
            if (anchor != null) {
                int[] location = new int[2];
                anchor.getLocationInWindow(location);
                // For example, a tile whose left edge is at x 120 with a width of 80 gives an
                // anchor of 160.
                int anchorCenterX = location[0] + anchor.getWidth() / 2;
                anchorX = anchorCenterX;
            } else {//如果是重置，则恢复为之前默认的固定偏移大小
                // Passing null resets the anchor to 0, so bindChildrenItem leaves the triangle's
                // margin unchanged.
                this.anchorX = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //刷新
        notifyDataSetChanged();
    }


    /**
     * When given to the constructor, it takes over both tap and long-press handling of child
     * tiles.
     */
    public interface CategoryClickListener {
        void onCategoryClick(CategoryModel category);

        void onCategoryLongClick(CategoryModel category);
    }

}
