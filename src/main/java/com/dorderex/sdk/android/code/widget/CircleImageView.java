/*
 * Draws the ImageView's normal content clipped to the largest circle centred in the view, then
 * optionally strokes a ring over it. The setters only store the border width or colour and
 * invalidate. onDraw rebuilds the path on every draw, so size changes need no extra handling.
 */
package com.dorderex.sdk.android.code.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆形ImageView，可加边框
 */
public class CircleImageView extends ImageView {

    private int borderWidth;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        // The border defaults to opaque white until setBorderColor replaces it.
        borderPaint.setColor(0xFFFFFFFF);
    }

    /**
     * 边框宽度（px），0为无边框
     */
    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        invalidate();
    }

    public void setBorderColor(int borderColor) {
        borderPaint.setColor(borderColor);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Taking the smaller half-size keeps the circle inside a non-square view.
        float radius = Math.min(cx, cy);
        path.reset();
        path.addCircle(cx, cy, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
        if (borderWidth > 0) {
            borderPaint.setStrokeWidth(borderWidth);
            // A stroke is centred on its path, so shrinking the radius by half the width keeps the
            // ring inside the circle. In a 100 px view with a 4 px border, radius 48 draws the
            // ring from 46 to 50.
            canvas.drawCircle(cx, cy, radius - borderWidth / 2f, borderPaint);
        }
    }
}
