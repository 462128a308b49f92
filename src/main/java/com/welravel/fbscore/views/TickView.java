/*
 * Draws a circle filled with the indicator colour and a white tick stroke over it, either
 * instantly complete or as an animation driven by repeated redraws. startAnimation, showComplete
 * and resetTick set the animating and complete flags, and onDraw reads those flags together with
 * the elapsed time to decide how much of the tick path to draw. The three tick points are computed
 * once, in dp-based pixels, for a 32 dp box. initPaints must run in every constructor, because
 * onDraw and setIndicatorColor depend on the paints, path and points it creates.
 */
package com.welravel.fbscore.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.welravel.fbscore.R;
import com.welravel.fbscore.util.DisplayUtils;

public class TickView extends View {

    private RectF bounds;

    private long animationStartTime;

    private boolean animating;
    private boolean complete;
    private PointF endPoint;
    private Paint fillPaint;
    private PointF midPoint;
    private Paint strokePaint;
    private PointF startPoint;

    private Path tickPath;

    private void moveTo(float x, float y) {
        tickPath.moveTo(x, y);
    }

    private void lineTo(float x, float y) {
        tickPath.lineTo(x, y);
    }

    private void lineToMidPoint() {
        lineTo(midPoint.x, midPoint.y);
    }

    private void lineToEndPoint() {
        lineTo(endPoint.x, endPoint.y);
    }

    /**
     * Moves from midPoint toward endPoint; subtracting the y difference is the same linear step as
     * adding endPoint.y minus midPoint.y. At fraction 0.5 with mid (13,22) and end (24,10), it
     * goes to (18.5,16).
     */
    private void interpolateSecondSegment(double fraction) {
        lineTo((float)(midPoint.x + ((endPoint.x - midPoint.x) * fraction)),
                (float)(midPoint.y - ((midPoint.y - endPoint.y) * fraction)));
    }

    /**
     * Linear step from startPoint toward midPoint; fraction 0 stays at the start and fraction 1
     * reaches the mid point.
     */
    private void interpolateFirstSegment(double fraction) {
        lineTo((float)(startPoint.x + ((midPoint.x - startPoint.x) * fraction)),
                (float)(startPoint.y + ((midPoint.y - startPoint.y) * fraction)));
    }

    /**
     * If each dp maps to one pixel: sX=(32-15)/2=8, midX=8+5=13, eX=24, sY=(32-12)/2=10, midY=16,
     * which gives start (8,16), mid (13,22) and end (24,10), a short stroke down and then a long
     * stroke up.
     */
    private void computePoints() {
        int width = DisplayUtils.dpToPx(getContext(),32);
        int height = DisplayUtils.dpToPx(getContext(),32);
        int tickWidth = DisplayUtils.dpToPx(getContext(),15);
        int tickHeight = DisplayUtils.dpToPx(getContext(),12);

        int sX = (width - tickWidth)/2;
        int midX = sX + tickWidth/3;
        int eX = width - sX;

        int sY = (height - tickHeight) /2;
        int midY = sY + (tickHeight /2);

        startPoint = new PointF(sX,midY);
        midPoint = new PointF(midX,height - sY);
        endPoint = new PointF(eX,sY);
    }

    private void initPaints() {
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(getColorCompat(R.color.colorGreen));
        fillPaint.setStyle(Paint.Style.FILL);


        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setColor(getColorCompat(android.R.color.white));
        strokePaint.setStyle(Paint.Style.STROKE);

        float strokeWidth = DisplayUtils.dpToPx(getContext(),1);
        strokePaint.setStrokeWidth(strokeWidth);

        // The bounds left and top stay 0, so once onDraw sets right and bottom the oval fills the
        // whole canvas.
        bounds = new RectF(0, 0, 0, 0);
        tickPath = new Path();

        computePoints();
    }

    private long getElapsedTimeInAnimation() {
        return System.currentTimeMillis() - animationStartTime;
    }

    /**
     * The timestamp is the zero point for getElapsedTimeInAnimation; postInvalidate lets this be
     * called from any thread.
     */
    public void startAnimation() {
        animationStartTime = System.currentTimeMillis();
        animating = true;
        complete = false;
        postInvalidate();
    }

    public void showComplete() {
        animating = false;
        complete = true;
        invalidate();
    }

    public void resetTick() {
        animating = false;
        complete = false;
        invalidate();
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        long elapsed = getElapsedTimeInAnimation();

        // The circle is drawn on every frame, even when neither flag is set, so a reset tick still
        // shows the filled circle.
        bounds.bottom = canvas.getHeight();
        bounds.right = canvas.getWidth();

        canvas.drawOval(bounds, fillPaint);

        if (complete) {
            tickPath.reset();
            moveTo(startPoint.x, startPoint.y);
            lineToMidPoint();
            lineToEndPoint();
            canvas.drawPath(tickPath, strokePaint);
        } else if (animating) {
            tickPath.reset();
            moveTo(startPoint.x, startPoint.y);
            // Timing: the first segment grows over 0 to 10 ms, the second over 10 to 30 ms, and
            // from 30 ms on the full tick is drawn. At 20 ms, for example, the second segment is
            // (20-10)/20 = 0.5 drawn.
            if (elapsed <= 10) {
                interpolateFirstSegment(elapsed / 10f);
            } else if (elapsed >= 30) {
                lineToMidPoint();
                lineToEndPoint();
            } else if (elapsed > 10) {
                lineToMidPoint();
                interpolateSecondSegment((elapsed - 10f)/ 20f);
            }

            canvas.drawPath(tickPath, strokePaint);

            // Before 30 ms it redraws about every 16 ms; after that it switches to complete, and
            // the next scheduled redraw takes the complete branch and stops requesting frames.
            if (elapsed < 30) {
                postInvalidateDelayed(16);
            } else {
                animating = false;
                complete = true;
                postInvalidateDelayed(16);
            }
        }
    }

    public void setIndicatorColor(final int color) {
        // No invalidate is done here; the new colour appears on the next redraw.
        fillPaint.setColor(color);
    }

    public TickView(final Context context) {
        super(context);
        initPaints();
    }

    public TickView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    public TickView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    private int getColorCompat(final int colorRes) {
        // On API 23 and above the theme-aware overload is used with a null theme; older versions
        // use the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return getResources().getColor(colorRes, null);
        } else {
            return getResources().getColor(colorRes);
        }
    }
}
