/*
 * Category type for statistics whose three constructors forward to the matching CategoryModel
 * constructors, so the same defaults apply: sort is taken from categoryId or iconId, and a null
 * typeface is stored as empty.
 */
package com.seltarel.timelogger.model;

/**
 * 统计用的分类
 */
public class StatCategoryModel extends CategoryModel {


    public StatCategoryModel(int categoryId, String categoryName, int iconResId, int iconId, String iconCode, String color, String typeface) {
        super(categoryId, categoryName, iconResId, iconId, iconCode, color, typeface);
    }

    public StatCategoryModel(int categoryId, String categoryName, int iconResId, int iconId, String iconCode, String color, int sort, String typeface) {
        super(categoryId, categoryName, iconResId, iconId, iconCode, color, sort, typeface);
    }

    public StatCategoryModel(int iconId, int iconResId, String categoryName) {
        super(iconId, iconResId, categoryName);
    }
}
