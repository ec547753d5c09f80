/*
 * Carries category statistics: a statistic type code, the category it belongs to, and a list of
 * labeled values.
 */
package com.seltarel.timelogger.eventbus;

import com.common.framework.eventbus.event.BaseEvent;
import com.seltarel.timelogger.model.CategoryModel;

import java.util.List;

import app.model.LabeledValue;

public class CategoryStatEvent extends BaseEvent {
    public String statType;
    public CategoryModel categoryModel;
    public List<LabeledValue> dataList;

    /**
     * The empty constructor leaves all three fields null, so the sender sets them afterwards.
     */
    public CategoryStatEvent() {

    }

    public CategoryStatEvent(String statType, CategoryModel categoryModel, List<LabeledValue> dataList) {
        this.statType = statType;
        this.categoryModel = categoryModel;
        this.dataList = dataList;
    }
}
