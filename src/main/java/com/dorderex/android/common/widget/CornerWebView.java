/*
 * WebView whose drawing is clipped to a rounded rectangle of a given size and radius. setRadius
 * stores the size and triggers a redraw, and onDraw clips the canvas at the current scroll offset
 * before the WebView draws.
 */
package com.dorderex.android.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 圆角WebView
 */
public class CornerWebView extends WebView {

    /**
     * Zero until setRadius is called; onDraw only uses them when radius is positive.
     */
    private int width;
    private int height;
    private float radius;
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public CornerWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置宽高和圆角半径（px），半径为0时不切圆角
     */
    public void setRadius(int width, int height, float radius) {
        this.width = width;
        this.height = height;
        this.radius = radius;
        // Forces onDraw to run again with the new clip.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (radius > 0) {
            // 画布随内容滚动，圆角区域跟着滚动位置
            int x = getScrollX();
            int y = getScrollY();
            // With scroll (0, 300) and size 800x600 the clip rect is (0, 300, 800, 900), so the
            // corners stay at the visible edges.
            rect.set(x, y, x + width, y + height);
            path.reset();
            path.addRoundRect(rect, radius, radius, Path.Direction.CW);
            // Everything super.onDraw draws afterwards is confined to the rounded path.
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }
}
