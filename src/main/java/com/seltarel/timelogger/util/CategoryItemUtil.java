/*
 * Cleans up a list of category items in one pass: items of type TYPE_OTHER are removed in place,
 * and each item's category is collapsed unless its id matches the given parent's id, so only the
 * previously entered parent stays expanded.
 */
package com.seltarel.timelogger.util;

import com.common.framework.util.CollectionUtils;
import com.seltarel.timelogger.model.CategoryModel;
import com.seltarel.timelogger.model.TypedItemModel;

import java.util.Iterator;
import java.util.List;

/**
 * 分类项目工具类
 */
public class CategoryItemUtil {
    /**
     * 移除分类项列表中的新建按钮，并折叠其他分类
     * @param items 分类项列表
     * @param parent 之前的分类父类
     * @return true表示移除了新建分类按钮
     */
    public static boolean pruneCategoryItems(List<TypedItemModel> items, CategoryModel parent) {
        if(CollectionUtils.isEmpty(items)) {
            return false;
        }

        boolean hasNewButton = false;
        Iterator<TypedItemModel> iterator = items.iterator();
        while(iterator.hasNext()) {
            TypedItemModel item = iterator.next();
            if(item.type == TypedItemModel.TYPE_OTHER) {// 新建按钮移除
                hasNewButton = true;
                iterator.remove();
            }
            // 之前进入过的父类需要折叠起来
            if(item.getCategory() != null) {
                // A null parent collapses every category; a removed item is still checked here
                // because the reference obtained from next() stays usable after iterator.remove().
                if(parent == null || item.getCategory().categoryId != parent.categoryId) {
                    item.getCategory().setExpand(false);// 原来的父类
                }
            }
        }

        return hasNewButton;
    }
}
