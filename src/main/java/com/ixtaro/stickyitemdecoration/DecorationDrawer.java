/*
 * Draws a drawable as a strip along one side of a child view, just outside the view's margins.
 * Each method builds a bounds rectangle from the view's edges, its margin params and the
 * drawable's intrinsic size, sets those bounds on the drawable and draws it onto the canvas. The
 * Overflow variants stretch the strip past both ends, so strips on neighbouring sides meet at the
 * corners. The strip's thickness comes only from the drawable's intrinsic width or height.
 */
package com.ixtaro.stickyitemdecoration;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

public class DecorationDrawer {

    /**
     * The bottom strip is widened on each side by the intrinsic width, which is the thickness a
     * left or right strip would have, so the corner squares are filled. Example: left 100, right
     * 300, margins 8 and intrinsic width 4 give 88 to 312 instead of 92 to 308.
     */
    public static void drawBottomOverflow(Canvas c, Drawable drawable, View view, ViewGroup.MarginLayoutParams lp) {
        int left = view.getLeft() - lp.leftMargin - drawable.getIntrinsicWidth();
        int right = view.getRight() + lp.rightMargin + drawable.getIntrinsicWidth();
        int top = view.getBottom() + lp.bottomMargin;
        int bottom = top + drawable.getIntrinsicHeight();
        drawable.setBounds(left, top, right, bottom);
        drawable.draw(c);
    }

    /**
     * The strip covers exactly the view plus its horizontal margins. It starts just below the
     * bottom margin and is as thick as the intrinsic height.
     */
    public static void drawBottom(Canvas c, Drawable drawable, View view, ViewGroup.MarginLayoutParams lp) {
        int left = view.getLeft() - lp.leftMargin;
        int right = view.getRight() + lp.rightMargin;
        int top = view.getBottom() + lp.bottomMargin;
        int bottom = top + drawable.getIntrinsicHeight();
        drawable.setBounds(left, top, right, bottom);
        drawable.draw(c);
    }

    /**
     * This vertical strip ends at the outer edge of the left margin. It is lengthened above and
     * below by the intrinsic height, the thickness of a top or bottom strip, so it covers the
     * corners.
     */
    public static void drawLeftOverflow(Canvas c, Drawable drawable, View view, ViewGroup.MarginLayoutParams lp) {
        int top = view.getTop() - lp.topMargin - drawable.getIntrinsicHeight();
        int bottom = view.getBottom() + lp.bottomMargin + drawable.getIntrinsicHeight();
        int left = view.getLeft() - lp.leftMargin - drawable.getIntrinsicWidth();
        int right = left + drawable.getIntrinsicWidth();
        drawable.setBounds(left, top, right, bottom);
        drawable.draw(c);
    }

    /**
     * The right edge sits at view.getLeft() minus the left margin, and the strip is as thick as
     * the intrinsic width. Its height matches the view plus its vertical margins.
     */
    public static void drawLeft(Canvas c, Drawable drawable, View view, ViewGroup.MarginLayoutParams lp) {
        int top = view.getTop() - lp.topMargin;
        int bottom = view.getBottom() + lp.bottomMargin;
        int left = view.getLeft() - lp.leftMargin - drawable.getIntrinsicWidth();
        int right = left + drawable.getIntrinsicWidth();
        drawable.setBounds(left, top, right, bottom);
        drawable.draw(c);
    }

    /**
     * This mirrors drawLeftOverflow on the right side: it starts at the right margin and extends
     * up and down by the intrinsic height.
     */
    public static void drawRightOverflow(Canvas c, Drawable drawable, View view, ViewGroup.MarginLayoutParams lp) {
        int top = view.getTop() - lp.topMargin - drawable.getIntrinsicHeight();
        int bottom = view.getBottom() + lp.bottomMargin + drawable.getIntrinsicHeight();
        int left = view.getRight() + lp.rightMargin;
        int right = left + drawable.getIntrinsicWidth();
        drawable.setBounds(left, top, right, bottom);
        drawable.draw(c);
    }

    /**
     * The strip starts at the outer edge of the right margin and runs the view's height plus its
     * vertical margins.
     */
    public static void drawRight(Canvas c, Drawable drawable, View view, ViewGroup.MarginLayoutParams lp) {
        int top = view.getTop() - lp.topMargin;
        int bottom = view.getBottom() + lp.bottomMargin;
        int left = view.getRight() + lp.rightMargin;
        int right = left + drawable.getIntrinsicWidth();
        drawable.setBounds(left, top, right, bottom);
        drawable.draw(c);
    }

    /**
     * The top strip is widened on both sides by the intrinsic width, as in drawBottomOverflow, so
     * it joins the side strips.
     */
    public static void drawTopOverflow(Canvas c, Drawable drawable, View view, ViewGroup.MarginLayoutParams lp) {
        int left = view.getLeft() - lp.leftMargin - drawable.getIntrinsicWidth();
        int right = view.getRight() + lp.rightMargin + drawable.getIntrinsicWidth();
        int top = view.getTop() - lp.topMargin - drawable.getIntrinsicHeight();
        int bottom = top + drawable.getIntrinsicHeight();
        drawable.setBounds(left, top, right, bottom);
        drawable.draw(c);
    }

    /**
     * The top edge is the view top minus the top margin minus the intrinsic height, so the bottom
     * edge rests on the margin. Example: top 50, margin 10 and height 2 give 38 to 40.
     */
    public static void drawTop(Canvas c, Drawable drawable, View view, ViewGroup.MarginLayoutParams lp) {
        int left = view.getLeft() - lp.leftMargin;
        int right = view.getRight() + lp.rightMargin;
        int top = view.getTop() - lp.topMargin - drawable.getIntrinsicHeight();
        int bottom = top + drawable.getIntrinsicHeight();
        drawable.setBounds(left, top, right, bottom);
        drawable.draw(c);
    }

}
