/*
 * Carries a CategoryModel with an action code, and receivers read both public fields.
 */
package com.seltarel.timelogger.eventbus;

import com.common.framework.eventbus.event.BaseEvent;
import com.seltarel.timelogger.model.CategoryModel;

/**
 * 更新分类
 */
public class UpdateCategoryEvent extends BaseEvent {
    public CategoryModel categoryModel;
    public int action;

    public UpdateCategoryEvent(CategoryModel categoryModel, int action) {
        this.categoryModel = categoryModel;
        this.action = action;
    }
}
