// Stand-in for daimajia AndroidSwipeLayout (com.daimajia.swipe), not served by any registry here.
// Only a type for app.swipe.SwipeItemManager, which nothing implements; it does no swiping.
package com.daimajia.swipe.util;

public class Attributes {

    /** Whether one item or several may be open at a time. */
    public enum Mode {
        Single, Multiple
    }
}
