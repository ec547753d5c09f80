// Minimal stand-in for the MPAndroidChart API used by the app (the library is not served by any registry here).
package com.github.mikephil.charting.components;

/**
 * Legend layout settings. The app keeps every legend disabled, so this stand-in draws none and
 * the layout setters have no effect.
 */
public class Legend extends ComponentBase {
    public enum LegendHorizontalAlignment { LEFT, CENTER }

    public enum LegendVerticalAlignment { BOTTOM }

    public enum LegendOrientation { HORIZONTAL }

    public void setHorizontalAlignment(LegendHorizontalAlignment value) {
    }

    public void setVerticalAlignment(LegendVerticalAlignment value) {
    }

    public void setOrientation(LegendOrientation value) {
    }

    public void setWordWrapEnabled(boolean enabled) {
    }

    public void setFormToTextSpace(float space) {
    }

    public void setDrawInside(boolean value) {
    }
}
