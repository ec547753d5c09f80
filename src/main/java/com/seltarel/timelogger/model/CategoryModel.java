/*
 * Holds one category's stored attributes, its statistics totals and its list UI state, and derives
 * display values from them. Icon and color getters fall back to application-wide default maps held
 * by MyApplication. Time getters format millisecond totals in the duration format chosen in
 * TimeLoggerSettings. noticeTime serves as either a tomato time or a notice time depending on
 * noticeType, and the effective* methods pick it or a global default. toUserCategoryBean copies
 * the stored fields into a greenDAO UserCategoryBean.
 */
package com.seltarel.timelogger.model;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;

import com.common.framework.util.TimeUtil;
import com.common.framework.util.LongUtil;
import com.seltarel.timelogger.MyApplication;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.bean.greendao.TargetTimeBean;
import com.seltarel.timelogger.bean.greendao.UserCategoryBean;
import settings.TimeLoggerSettings;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CategoryModel extends ModelInfo{
    /**
     * Value of isParent that marks a group category; isGroup and hasChildren compare against it.
     */
    public static final int PARENT = 1;
    public static final String NOTICE_TYPE_TOMATO = "t";

    public long categoryId;      // 分类id
    public int isParent;        // 是否有子分类 1有  0无
    public long parentId;      // 父分类id
    public String categoryName;  // 分类名称
    public int iconResId;       // 资源图标id
    public int iconId;          // 数据库图标id
    public String iconCode;          // 图标字符码
    public int isSync;          // 是否同步
    public String color;       //色值
    public long sort;       //排序
    public String typeface;       //字体
    public String project;       //项目id
    public String serverRecordId;
    public String updateTime;
    public int delState;     //删除状态
    public String noticeType;   // 通知类型, 番茄: t
    /**
     * Its meaning depends on noticeType: it is a tomato time when noticeType is NOTICE_TYPE_TOMATO
     * and a notice time otherwise; zero or less means unset, so the global default applies.
     */
    public long noticeTime;        //  计时通知时间, 番茄时间

    public int childNum;  // 子分类数量

    /**
     * 有记录的日期集合
     */
    public Set<String> recordDayList = new HashSet<String>();
     /**
      * 总数  为了方便统计计算
      */
    public long recordDayNum;
    /**
     * 次数
     */
    public long recordNum;
    /**
     * 总时间
     */
    public long totalSpendTime;
    /**
     * 时间占比
     */
    public float timePercent = 0;
    /**
     * 次数占比
     */
    public float frequencyPercent = 0;

    public TargetTimeBean targetTimeModel;  //统计用

    // UI
    private boolean mIsExpand; // 父category是否展开
    /**
     * Children shown under an expanded group; it stays null until setChildrenList is called.
     */
    private List<CategoryModel> childrenList;

    public CategoryModel(int categoryId, String categoryName, int iconResId, int iconId, String iconCode, String color, String typeface) {
        // Reuses categoryId as the sort value, so categories built this way sort by id.
        this(categoryId, categoryName, iconResId, iconId, iconCode, color, categoryId, typeface);
    }

    public CategoryModel(int categoryId, String categoryName, int iconResId, int iconId, String iconCode, String color, int sort, String typeface) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.iconId = iconId;
        this.iconResId = iconResId;
        this.iconCode = iconCode;
        this.color = color;
        this.sort = sort;
        // A null or empty typeface is stored as an empty string, and getTypeface then falls back
        // to category_default.
        if(TextUtils.isEmpty(typeface)){
            typeface = "";
        }
        this.typeface = typeface;

    }

    public Typeface createTypeface(Context context){
        // The asset path is the typeface folder plus iconfont.ttf, for example
        // category_default/iconfont.ttf when no typeface is set.
        String fontPath = getTypeface() + "/iconfont.ttf";
        Typeface tf = Typeface.createFromAsset(context.getAssets(), fontPath);
        return tf;
    }

	public CategoryModel(int iconId, int iconResId, String categoryName){
        // Uses iconId as both categoryId and sort, and leaves the remaining fields at their
        // defaults.
        categoryId = iconId;
        this.iconResId = iconResId;
        this.categoryName = categoryName;
        sort = iconId;
        this.iconId = iconId;
    }

    public CategoryModel(long categoryId, int isParent, long parentId, String categoryName, int iconResId, int iconId, String iconCode, String color, long sort, String typeface, String project, int isSync, String serverRecordId, String updateTime, int delState, String noticeType, long noticeTime) {
        this.categoryId = (int) categoryId;
        this.isParent = isParent;
        this.parentId = parentId;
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

    public String getTypeface() {
        if(!TextUtils.isEmpty(typeface)){
            return typeface;
        }
        return "category_default";
    }

    public int getIconResId() {
        // Ignores the stored iconResId field: it returns the drawable of the default category
        // whose id equals iconId, or icon_other_0 when iconId is not positive or has no default
        // category.
        if(iconId > 0){
            Long lDefaultId = LongUtil.intToLong(iconId);

            CategoryModel model = MyApplication.getInstance2().getDefaultCategories().get(lDefaultId);
            if(model != null){
                return model.iconResId;
            }
        }
        return R.drawable.icon_other_0;
    }

    /**
     * 获取父分类名
     */
    public String getParentName(){
        if(!isGroup() && parentId > 0){
            // Expects the parent to be in the category map; a missing parent makes get return
            // null, and the field access then throws.
            return MyApplication.getCategoryMap().get(parentId).categoryName;
        }
        return "";
    }

    public String getStatColor() {
        String result = "";
        // Color precedence: an explicit color wins, then a non-empty colorMap entry for iconId,
        // then the colorMap entry for a categoryId under 100, then #17ABE3.
        if(categoryId < 100){
            result = MyApplication.colorMap.get(categoryId);
        }
        if(!TextUtils.isEmpty(color)){
            result = color;
        }
        else if(iconId > 0){

            Long lCategoryId = LongUtil.intToLong(iconId);
            String iconColor = MyApplication.colorMap.get(lCategoryId);
            if(!TextUtils.isEmpty(iconColor)){
                result = iconColor;
            }
        }
        if(TextUtils.isEmpty(result)){
            result = "#17ABE3";
        }
        return result;
    }

    public String getStatCategoryName() {
        String categoryName = this.categoryName;
        // Names of 12 or more characters keep their first 10 characters plus an ellipsis, so a
        // 12-character name becomes 13 characters; an 11-character name is returned unchanged.
        if(!TextUtils.isEmpty(categoryName) && categoryName.length() >= 12){
            categoryName = categoryName.substring(0, 10) + "...";
        }
        return categoryName;
    }


    public String getTotalSpendTime(){
        boolean isShowDay = TimeLoggerSettings.getInstance().isActivityTimeFormatterShowDay();
        return getTotalSpendTime(isShowDay);
    }
    public String getTotalSpendTime(boolean bFormatHms){
        if(bFormatHms){
            // totalSpendTime is in milliseconds, and integer division drops the remainder before
            // formatting, so 90500 becomes 90 seconds.
            return TimeUtil.formatDurationHms(totalSpendTime/1000);
        }
        else{
            return TimeUtil.formatDurationClock(totalSpendTime/1000);
        }
    }

    public boolean isChild() {
        return parentId > 0;
    }

    public boolean hasChildren() {
        // A group whose childNum is zero still counts as a group but has no children.
        return isParent == PARENT && childNum > 0;
    }

    public boolean isGroup(){
        return isParent == PARENT;
    }

    public boolean isExpand() {
        return mIsExpand;
    }

    public void setExpand(boolean expand) {
        this.mIsExpand = expand;
    }

    public String getChildNumString(){
        return childNum + "";
    }


    public List<CategoryModel> getChildrenList() {
        return childrenList;
    }

    public void setChildrenList(List<CategoryModel> childrenList) {
        this.childrenList = childrenList;
    }

    public UserCategoryBean toUserCategoryBean(){
        // Passes the raw iconResId field, not the value that getIconResId derives.
        UserCategoryBean bean = new UserCategoryBean(categoryId, parentId, isParent, categoryName, iconResId, iconId, iconCode, color, sort, typeface, project, isSync, serverRecordId, updateTime, delState, noticeType, noticeTime);
        return bean;
    }

    /**
     * 根据时长格式配置返回时间显示字符串
     * @param spendTime
     */
    public static String getSpendTime(long spendTime) {
        return TimeLoggerSettings.getInstance().isActivityTimeFormatterShowDay() ?
                TimeUtil.formatDurationHms(spendTime / 1000)
                : TimeUtil.formatDurationClock(spendTime / 1000);
    }

    /**
     * 获取有效提醒时间
     * 非番茄模式下返回单独设置的提醒时间, 否则返回默认提醒时间
     * @return
     */
    public long getEffectiveNoticeTime(){
        long timeSeconds = -1;
        // A category's own time counts only outside tomato mode and only when positive; for
        // example, noticeType t with noticeTime 1500 still yields the global notice time here.
        if(!isTomatoMode() && noticeTime > 0){
            timeSeconds = noticeTime;
        }
        if(timeSeconds <= 0){
            // 使用全局默认时间
            timeSeconds = TimeLoggerSettings.getInstance().getNoticeTime();
        }
        return timeSeconds;
    }

    /**
     * 获取有效番茄时间
     * @return
     */
    public long getEffectiveTomatoTime(){
        long timeSeconds = -1;
        // Mirrors getEffectiveNoticeTime: noticeType t with noticeTime 1500 yields 1500, while
        // every non-tomato category gets the global tomato time.
        if(isTomatoMode() && noticeTime > 0){
            timeSeconds = noticeTime;
        }
        if(timeSeconds <= 0){
            // 使用全局默认时间
            timeSeconds = TimeLoggerSettings.getInstance().getTomatoTime();
        }
        return timeSeconds;
    }

    /**
     * 是否是番茄模式
     * @return
     */
    public boolean isTomatoMode(){
        return NOTICE_TYPE_TOMATO.equals(noticeType);
    }

    /**
     * 是否有单独设置的番茄时间
     * @return
     */
    public boolean hasCategoryTomatoTime(){
        return isTomatoMode() && noticeTime > 0;
    }

    /**
     * 是否有单独设置的提醒时间
     * @return
     */
    public boolean hasCategoryNoticeTime(){
        return !isTomatoMode() && noticeTime > 0;
    }

    /**
     * 是否未设置图标字符码
     * @return
     */
    public boolean isDefaultType(){
        // Null counts as empty, so a category with no iconCode is reported as the default type.
        if(TextUtils.isEmpty(iconCode)){
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        String sInfo = String.format("categoryId:%d, categoryName:%s, iconId:%d, iconResId:%d, iconCode:%s, color:%s, sort:%d, typeface:%s, project:%s, isSync:%d", categoryId, categoryName, iconId, iconResId, iconCode, color, sort, typeface, project, isSync);
        return sInfo;
    }
}
