/*
 * Invisible spacer drawable: a square-cornered rectangle of the given width and 10 pixels high,
 * painted with its own paint of color 0, which is fully transparent, instead of the paint passed
 * to onDraw.
 */
package com.dorronex.sweetlover.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;

public class BlankDrawable extends ShapeDrawable {

    // 控制四个角的半径
    float[] outerR = new float[]{0, 0, 0, 0, 0, 0, 0, 0};
    Paint paint = new Paint();

    public BlankDrawable(int width) {
        super();
        RoundRectShape rr = new RoundRectShape(outerR, null, null);
        this.setShape(rr);
        setBounds(0, 0, width, 10);
        paint.setColor(0);
    }

    @Override
    protected void onDraw(Shape shape, Canvas canvas, Paint paint) {
        super.onDraw(shape, canvas, this.paint);
    }

}
