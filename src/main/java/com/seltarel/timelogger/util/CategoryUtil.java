/*
 * Turns a flat category list into sorted top-level entries. Groups carry aggregated child counts,
 * time and record totals, with their children attached. buildCategoryTree changes the passed
 * models in place (target time, group totals, children lists), so every caller holding those
 * objects sees the changes. The class also saves a user-chosen order on a background thread, wraps
 * categories for typed lists, and picks the grid column count from settings.
 */
package com.seltarel.timelogger.util;

import bolts.Continuation;
import bolts.Task;

import comparator.CategoryComparator;
import settings.TimeLoggerSettings;

import com.common.framework.util.CollectionUtils;
import com.seltarel.timelogger.bean.greendao.TargetTimeBean;
import com.seltarel.timelogger.data.db.UserCategoryDb;
import com.seltarel.timelogger.model.CategoryModel;
import com.seltarel.timelogger.model.TypedItemModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Callable;

public class CategoryUtil {
    /**
     * 5 columns when the five-per-row setting is on, otherwise 4.
     */
    public static int getColumnCount() {
        if (TimeLoggerSettings.getInstance().isDisplayGridFiveNum()) {
            return 5;
        }
        return 4;
    }

    /**
     * Same as buildCategoryTree with no target-time list, so no model's targetTimeModel is
     * replaced.
     */
    public static List<CategoryModel> getSortedCategories(final List<CategoryModel> categoryModelList, boolean isParentToo) {
        return buildCategoryTree(categoryModelList, isParentToo, null);
    }

    // 创建分组数据
    public static List<CategoryModel> buildCategoryTree(final List<CategoryModel> categoryModelList, boolean isParentToo, List<TargetTimeBean> targetTimeBeanList) {
        List<CategoryModel> list = new ArrayList<>();
        Map<Long, CategoryModel> sortedCategories = new TreeMap<>();// 最终返回的有序列表
        // Null or empty input yields a new empty list rather than null.
        if (CollectionUtils.isEmpty(categoryModelList)) {
            return list;
        }
        // Keyed by categoryId; when two beans share an id, the later one wins.
        Map<Long, TargetTimeBean> targetTimeMap = new TreeMap<>();
        if (!CollectionUtils.isEmpty(targetTimeBeanList)) {
            for (TargetTimeBean bean : targetTimeBeanList) {
                targetTimeMap.put(bean.categoryId, bean);
            }
        }

        // 为分组类型设置数据
        for (CategoryModel model : categoryModelList) {
            // A model without a matching bean keeps whatever targetTimeModel it already had.
            TargetTimeBean targetTimeBean = targetTimeMap.get(model.categoryId);
            if (targetTimeBean != null) {
                model.targetTimeModel = targetTimeBean;
            }
            if (model.isGroup()) { // 分组类型的标签 设置子标签数量、子标签历史时间记录数
                int childNum = 0;
                long totalTime = 0;
                int recordNum = 0;
                // Scans the whole list once per group. Totals are assigned, not added, so
                // rebuilding the same models twice gives the same numbers. For example, a group
                // whose two children have totalSpendTime 30 and 45 ends with childNum 2 and
                // totalSpendTime 75.
                for (CategoryModel model2 : categoryModelList) {
                    if (model2.parentId == model.categoryId) {
                        childNum++;
                        totalTime += model2.totalSpendTime;
                        recordNum += model2.recordNum;
                    }
                }
                model.childNum = childNum;
                model.totalSpendTime = totalTime;
                model.recordNum = recordNum;
            }
        }
        for (CategoryModel model : categoryModelList) {
            if (model.isChild()) { // 跳过子标签
                continue;
            }
            // 分组类型/普通类型
            model.setChildrenList(null);
            // A TreeMap keyed by id, so duplicate ids collapse to the last model.
            sortedCategories.put(model.categoryId, model);
        }

        // 处理子标签
        for (CategoryModel model : categoryModelList) {
            if (!model.isChild()) {
                continue;
            }

            CategoryModel group = sortedCategories.get(model.parentId);
            // A child whose parent is not a top-level entry is left out of the result entirely.
            if (group == null) {
                continue;
            }

            List<CategoryModel> children = group.getChildrenList();
            if (children == null) {
                children = new ArrayList<>();
                group.setChildrenList(children);
            }
            children.add(model);
        }

        list.addAll(sortedCategories.values());
        // Final order comes from CategoryComparator. Collections.sort is stable, so entries it
        // ranks equal stay in ascending id order from the TreeMap.
        Collections.sort(list, new CategoryComparator());
        return list;
    }

    // 保存排序
    public static void saveCategorySort(final List<CategoryModel> categories, final long now) {
        if (CollectionUtils.isEmpty(categories)) {
            return;
        }
        Task.callInBackground(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                for (int i = 0; i < categories.size(); i++) {
                    CategoryModel model = categories.get(i);
                    long sort = now * 1000 + i + 1;
                    if (model.sort != sort) {
                        model.sort = sort;
                        model.isSync = 2;
                    }
                }
                UserCategoryDb.updateCategories(categories);
                return null;
            }
        }).continueWith(new Continuation<Void, Void>() {
            @Override
            public Void then(Task<Void> task) throws Exception {
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);
    }

    /**
     * Wraps each category as a TYPE_CATEGORY item in the same order. A null list throws.
     */
    public static List<TypedItemModel> toCategoryItems(List<CategoryModel> list) {
        List<TypedItemModel> modelList = new ArrayList<>();
        for (CategoryModel model : list) {
            modelList.add(new TypedItemModel(TypedItemModel.TYPE_CATEGORY, model));
        }
        return modelList;
    }
}
