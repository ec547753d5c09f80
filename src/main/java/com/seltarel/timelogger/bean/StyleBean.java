/*
 * One selectable style color, held as a color string and a name, with a flag marking the selected
 * entry.
 */
package com.seltarel.timelogger.bean;

public class StyleBean {
    public String color; // 色值，如#FFFFFF
    public String name; // 颜色名称
    public boolean isChecked; // 是否选中

    public StyleBean(String color, String name) {
        this.color = color;
        this.name = name;
    }
}
