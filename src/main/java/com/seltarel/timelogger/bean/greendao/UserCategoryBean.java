/*
 * Holds one user category entry, parent or child by parentId and isParent, with its icon, colour,
 * sort order, reminder settings and sync state. Fields are public and also have getters and
 * setters, so callers may use either. toCategoryModel looks up the icon resource in the app's
 * default category table by iconId and writes the result back into iconResId before it builds the
 * model.
 */
package com.seltarel.timelogger.bean.greendao;

import com.seltarel.timelogger.MyApplication;
import com.seltarel.timelogger.model.CategoryModel;

public class UserCategoryBean {

    //编号唯一
    public Long categoryId;

    // 父类ID
    public long parentId;

    // 是否为父类
    public int isParent;

    //名称
    public String categoryName;

    //图标id
    public int iconResId;

    /**
     * iconId is the key that toCategoryModel looks up in the default category table, and iconResId
     * holds the resolved icon resource, so the two can differ until that method runs.
     */
    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    //图标id
    public int iconId;

    //unicode
    public String iconCode;

    //颜色
    public String color;

    //排序
    public long sort;

    //自定义图标库
    public String typeface;

    //自定义的子项目
    public String project;

    //是否同步到服务器 1：同步 0：不同步
    public int isSync;

    //服务器记录ID
    public String serverRecordId;

    //修改日期【同步使用】  服务器返回日期或本地编辑日期
    public String updateTime;

    // 删除状态
    public int delState;

    // 提醒设置等级
    public String noticeType;

    //提醒时间
    public long noticeTime;

    /**
     * Starts at 0 and neither constructor sets it; neither toCategoryModel nor toString reads it,
     * so it holds only what callers assign directly.
     */
    public float timePercent = 0;

    // 总时间
    public long totalSpendTime;

    /**
     * Leaves every field at its Java default, so references are null and numbers are zero.
     */
    public UserCategoryBean(){

    }

    /**
     * Copies all seventeen arguments one to one; timePercent and totalSpendTime stay 0.
     */
    public UserCategoryBean(Long categoryId, long parentId, int isParent, String categoryName, int iconResId, int iconId, String iconCode, String color, long sort, String typeface, String project, int isSync, String serverRecordId, String updateTime, int delState, String noticeType, long noticeTime) {
        this.categoryId = categoryId;
        this.parentId = parentId;
        this.isParent = isParent;
        this.categoryName = categoryName;
        this.iconResId = iconResId;
        this.iconId = iconId;
        this.iconCode = iconCode;
        this.color = color;
        this.sort = sort;
        this.typeface = typeface;
        this.project = project;
        this.isSync = isSync;
        this.serverRecordId = serverRecordId;
        this.updateTime = updateTime;
        this.delState = delState;
        this.noticeType = noticeType;
        this.noticeTime = noticeTime;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public long getParentId() {
        return parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public int getIsParent() {
        return isParent;
    }

    public void setIsParent(int isParent) {
        this.isParent = isParent;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public String getIconCode() {
        return iconCode;
    }

    public void setIconCode(String iconCode) {
        this.iconCode = iconCode;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public long getSort() {
        return sort;
    }

    public void setSort(long sort) {
        this.sort = sort;
    }

    public String getTypeface() {
        return typeface;
    }

    public void setTypeface(String typeface) {
        this.typeface = typeface;
    }

    public String getProject() {
        return project;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public int getIsSync() {
        return isSync;
    }

    public void setIsSync(int isSync) {
        this.isSync = isSync;
    }

    public String getServerRecordId() {
        return serverRecordId;
    }

    public void setServerRecordId(String serverRecordId) {
        this.serverRecordId = serverRecordId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getDelState() {
        return delState;
    }

    public void setDelState(int delState) {
        this.delState = delState;
    }

    public String getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(String noticeType) {
        this.noticeType = noticeType;
    }

    public long getNoticeTime() {
        return noticeTime;
    }

    public void setNoticeTime(long noticeTime) {
        this.noticeTime = noticeTime;
    }

    /**
     * 通过iconId字段将UserCategoryBean转换成CategoryModel
     */
    public CategoryModel toCategoryModel(){


        // Only a positive iconId is looked up; with an iconId of 0 or below, iconResId passes
        // through unchanged.
        if (iconId > 0){
            // The cast to long makes the boxed lookup key a Long rather than an Integer.
            CategoryModel category =  MyApplication.getInstance2().getDefaultCategories().get((long) iconId);
            if (category != null){
                // This overwrites the bean's own iconResId, so the change outlives the call and
                // shows in later getIconResId and toString results.
                iconResId = category.iconResId;
            }else{
                // With no default entry, ids 100 to 109 clear the icon resource: an iconId of 105
                // gives an iconResId of 0, while an unmatched iconId of 200 keeps its stored
                // iconResId.
                if (iconId >= 100 && iconId < 110){
                    //这里清除iconResId
                    iconResId = 0;
                }
            }
        }

        // Passes isParent before parentId, an order unlike this class's own constructor, together
        // with the iconResId resolved just above.
        return new CategoryModel(categoryId, isParent, parentId, categoryName, iconResId,this.iconId, iconCode, color, sort, typeface, project
                , isSync, serverRecordId, updateTime, delState, noticeType, noticeTime);
    }

    @Override
    public String toString() {
        // Prints every stored field except timePercent and totalSpendTime; a null categoryId
        // prints as null under %d.
        return String.format("categoryId:%d, categoryName:%s, iconId:%d, iconResId:%d, iconCode:%s, color:%s, sort:%d, typeface:%s," +
                        " project:%s, isSync:%d, serverRecordId:%s, updateTime:%s, parentId:%d, isParent:%d, delState:%d, noticeType:%s, noticeTime:%d",
                categoryId, categoryName, iconId, iconResId, iconCode, color, sort, typeface, project, isSync, serverRecordId,
                        updateTime, parentId, isParent, delState, noticeType, noticeTime);
    }
}
