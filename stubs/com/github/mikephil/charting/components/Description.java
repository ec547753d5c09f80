// Minimal stand-in for the MPAndroidChart API used by the app (the library is not served by any registry here).
package com.github.mikephil.charting.components;

/** The description text of a chart; the app only switches it off, so no text is drawn. */
public class Description extends ComponentBase {
}
