/*
 * Mutable holder of clipping and drawing state for a shape: a clip Path and Region, a clipped
 * flag, a size, a stroke width, a text and a list of Span children. It does no computation;
 * callers set fields and read them back. getChildren returns the live list, so changes made
 * through it alter this object.
 */
package app.shape;

import android.graphics.Path;
import android.graphics.Region;

import java.util.ArrayList;

public class ClipState {
    public int priority = 0;
    private Path clipPath;
    private Region clipRegion;
    private boolean clipped;
    private ArrayList<Span> children = new ArrayList<>();
    private int width;
    private int height;
    private int strokeWidth;
    private String text;

    public void addChild(Span s) {
        children.add(s);
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public void setClipPath(Path clipPath) {
        this.clipPath = clipPath;
    }

    public ClipState() {
    }

    public void setClipRegion(Region clipRegion) {
        this.clipRegion = clipRegion;
    }

    /**
     * Returns the int height widened to float, unlike getWidth, which returns an int.
     */
    public float getHeight() {
        return height;
    }

    public String getText() {
        return text;
    }

    public Path getClipPath() {
        return clipPath;
    }

    public Region getClipRegion() {
        return clipRegion;
    }

    public boolean isClipped() {
        return clipped;
    }

    public void setClipped(boolean clipped) {
        this.clipped = clipped;
    }

    public ArrayList<Span> getChildren() {
        return children;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getWidth() {
        return width;
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void setText(String text) {
        this.text = text;
    }
}
