// Minimal stand-in for the MPAndroidChart API used by the app (the library is not served by any registry here).
package com.github.mikephil.charting.data;

/** A slice: its value, its label, and optionally its own label colour and leader line switch. */
public class PieEntry extends Entry {
    private final String label;
    private Integer labelColor;
    private boolean enableLine = true;

    public PieEntry(float value, String label) {
        super(0f, value);
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public void setLabelColor(int color) {
        labelColor = color;
    }

    /** Null while the chart's entry label colour applies. */
    public Integer getLabelColor() {
        return labelColor;
    }

    public void setEnableLine(boolean enableLine) {
        this.enableLine = enableLine;
    }

    public boolean isEnableLine() {
        return enableLine;
    }
}
