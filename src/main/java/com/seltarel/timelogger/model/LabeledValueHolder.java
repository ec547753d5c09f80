/*
 * Wraps a value with a fixed row type, one of the TYPE_ constants, and a replaceable label, so
 * that one list can mix data, header, footer and loading entries.
 */
package com.seltarel.timelogger.model;

public class LabeledValueHolder<T> {

    public static final int TYPE_DATA = 1;
    public static final int TYPE_HEADER = 2;
    public static final int TYPE_FOOTER = 3;
    public static final int TYPE_LOADING = 4;


    /**
     * Final, so an entry's row type is set only in the constructor.
     */
    private final int type;
    private T value;
    private String label;

    public LabeledValueHolder(T value, int type, String label){
        this.value = value;
        this.type = type;
        this.label = label;
    }

    public T getValue(){
        return value;
    }

    public int getType(){
        return type;
    }

    public String getLabel() {
        return label;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
