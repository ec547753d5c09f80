/*
 * Wraps a replaceable value with a fixed type, one of TYPE_PRIMARY, TYPE_SECONDARY or
 * TYPE_TERTIARY, which is set once in the constructor.
 */
package com.seltarel.timelogger.model;

public class TypedValueHolder<T> {

    public static final int TYPE_PRIMARY = 1;
    public static final int TYPE_SECONDARY = 2;
    public static final int TYPE_TERTIARY = 3;


    private final int type;
    private T value;
    public TypedValueHolder(T value, int type){
        this.value = value;
        this.type = type;
    }

    public T getValue(){
        return value;
    }

    public int getType(){
        return type;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
