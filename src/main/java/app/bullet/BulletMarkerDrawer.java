/*
 * Draws a bullet marker onto an Android Canvas as a deferred call: the constructor captures the
 * span, size, direction, canvas, paint, left x and center y, and invoke asks the span's Shape for
 * an Outline and draws it with the captured Paint. Which draw call runs depends on the Outline
 * subclass: generic outlines are drawn as translated paths, rounded outlines as a path or a round
 * rect, and rectangles with drawRect. Each translated draw is wrapped in save and restore so the
 * canvas offset does not leak to later drawing.
 */
package app.bullet;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.RoundRect;
import androidx.compose.ui.geometry.RoundRectKt;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.platform.style.CustomBulletSpan;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BulletMarkerDrawer implements Function0 {
    public final CustomBulletSpan span;
    public final long size;
    /**
     * The sign picks the layout direction given to the shape, and in the round-rect branch the
     * value also multiplies the horizontal extent, so a negative value grows the marker leftwards
     * from x.
     */
    public final int direction;
    public final Canvas canvas;
    public final Paint paint;
    /**
     * Left edge of the marker; every branch starts its drawing here.
     */
    public final int x;
    /**
     * Vertical reference that each branch centres its vertical span on.
     */
    public final float centerY;

    public BulletMarkerDrawer(CustomBulletSpan customBulletSpan, long size, int direction, Canvas canvas, Paint paint, int x, float centerY) {
        this.span = customBulletSpan;
        this.size = size;
        this.direction = direction;
        this.canvas = canvas;
        this.paint = paint;
        this.x = x;
        this.centerY = centerY;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CustomBulletSpan customBulletSpan = this.span;
        long size = this.size;
        Shape shape = customBulletSpan.s;
        int direction = this.direction;
        // A positive direction draws left-to-right, otherwise right-to-left
        LayoutDirection layoutDirection = direction > 0 ? LayoutDirection.Ltr : LayoutDirection.Rtl;
        Density density = customBulletSpan.L;
        Outline outline = shape.a(size, layoutDirection, density);
        float left = this.x;
        float centerY = this.centerY;
        // The outline is dispatched on its concrete class; the three branches below cover Generic,
        // Rounded and Rectangle.
        boolean isGeneric = outline instanceof Outline.Generic;
        Canvas canvas = this.canvas;
        if (isGeneric) {
            // Saved so that the translate below affects only this path, and restored once the path
            // is drawn.
            canvas.save();
            Path path = ((Outline.Generic) outline).a;
            Rect bounds = path.getBounds();
            // The path is offset upward by half of (d - b): with centerY 50 and d - b of 20, the
            // origin moves to (left, 40).
            canvas.translate(left, centerY - ((bounds.d - bounds.b) / 2));
            // Only an AndroidPath exposes the platform android.graphics.Path that Canvas can draw,
            // so any other Path implementation throws.
            if (path instanceof AndroidPath) {
                canvas.drawPath(((AndroidPath) path).a, this.paint);
                canvas.restore();
            } else {
                throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
            }
        } else if (outline instanceof Outline.Rounded) {
            RoundRect roundRect = ((Outline.Rounded) outline).a;
            // When RoundRectKt.b returns false, the round rect goes through a Path and is drawn
            // translated like the generic case; otherwise it is drawn directly with drawRoundRect.
            if (!RoundRectKt.b(roundRect)) {
                Path path = AndroidPath_androidKt.a();
                Path.p(path, roundRect);
                canvas.save();
                canvas.translate(left, centerY - (roundRect.a() / 2));
                canvas.drawPath(((AndroidPath) path).a, this.paint);
                canvas.restore();
            } else {
                // The upper 32 bits of the packed long e are reinterpreted as a float, and that
                // one value is used as both the x and the y corner radius.
                float cornerRadius = Float.intBitsToFloat((int) (roundRect.e >> 32));
                // Right edge = b() * direction + left: with b() 10, direction -1 and left 100, the
                // rect spans from 100 to 90.
                canvas.drawRoundRect(left, centerY - (roundRect.a() / 2), (roundRect.b() * direction) + left, (roundRect.a() / 2) + centerY, cornerRadius, cornerRadius, this.paint);
            }
        } else {
            // Any outline that is not one of the three handled kinds raises
            // NoWhenBranchMatchedException.
            if (!(outline instanceof Outline.Rectangle)) {
                throw new NoWhenBranchMatchedException();
            }
            Rect rect = ((Outline.Rectangle) outline).a;
            // The band runs from centerY - halfHeight to centerY + halfHeight: with d - b of 12
            // and centerY 30, it spans 24 to 36.
            float halfHeight = (rect.d - rect.b) / 2;
            canvas.drawRect(left, centerY - halfHeight, android.support.v4.media.a_2.a(rect.c, rect.a, direction, left), halfHeight + centerY, this.paint);
        }
        return Unit.INSTANCE;
    }
}
