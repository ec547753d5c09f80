/*
 * Clickable text span that draws its text in a set colour without an underline. When tapped, it
 * passes its stored text to an optional LinkClickListener. Colour and text come from the
 * two-argument constructor or the setters. A span built with the no-argument constructor draws
 * with int colour 0 until setColor is called.
 */
package app.text;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * 可点击的超链接
 */
public class ClickableLinkSpan extends ClickableSpan {

    /**
     * 链接颜色
     */
    private int color;
    /**
     * 文本信息
     */
    private String text;
    /**
     * 监听
     */
    private LinkClickListener listener;

    public int getColor() {
        return color;
    }

    public String getText() {
        return text;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setListener(LinkClickListener listener) {
        this.listener = listener;
    }

    public void setText(String text) {
        this.text = text;
    }

    public interface LinkClickListener {
        /**
         * 监听点击事件
         *
         * @param text text
         */
        void onLinkClick(String text);
    }

    public ClickableLinkSpan() {

    }
    public ClickableLinkSpan(int color, String text) {
        this.color = color;
        this.text = text;
    }

    @Override
    public void onClick(View widget) {
        // Without a listener the click is ignored. The listener receives the stored text field,
        // which need not match the characters the span covers.
        if (listener != null) listener.onLinkClick(text);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(color);   //设置链接文字颜色
        ds.setUnderlineText(false);  //设置链接文字下面是否显示下划线
    }
}
