/*
 * Pairs a value with an item type so a list can hold categories and other items; getCategory
 * returns the value only when the type is TYPE_CATEGORY and the value is a CategoryModel, and null
 * otherwise.
 */
package com.seltarel.timelogger.model;

public class TypedItemModel<T> {

    public static final int TYPE_CATEGORY = 1; // category
    public static final int TYPE_OTHER = 2; // other item

    public int type;
    public T value;

    public TypedItemModel(int type, T value){
        this.type = type;
        this.value = value;
    }

    public CategoryModel getCategory(){
        CategoryModel model = null;
        if(type == TYPE_CATEGORY && value instanceof CategoryModel){
            model = (CategoryModel) value;
        }
        return model;
    }
}
