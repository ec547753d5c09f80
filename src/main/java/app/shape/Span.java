/*
 * Position of a child element as public left and top coordinates; the constructor takes left
 * before top.
 */
package app.shape;

public class Span {
    public int top;
    public int left;

    public Span(int left, int top) {
        this.left = left;
        this.top = top;
    }
}
