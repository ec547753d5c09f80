// Minimal stand-in for the MPAndroidChart API used by the app (the library is not served by any registry here).
package com.github.mikephil.charting.components;

/** The category axis; its labels are always drawn at the bottom (left when horizontal). */
public class XAxis extends AxisBase {
    public enum XAxisPosition { BOTTOM }

    public void setPosition(XAxisPosition position) {
    }

    public void setAvoidFirstLastClipping(boolean enabled) {
    }
}
