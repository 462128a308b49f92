/*
 * Draws video player control icons (play, pause, fullscreen, small screen, next, previous and
 * closed captions) straight onto a caller's Canvas, plus helpers for a gradient background and
 * dp-to-pixel conversion. drawImage is the entry point: it fills the canvas with the background
 * colour, builds an anti-aliased fill Paint in the foreground colour, picks a draw method by
 * option code and can add a radial overlay on top. Each shape method takes the canvas size w by h
 * and an inset p kept clear on every side, and builds Paths in pixels inside that inset. Methods
 * that need lines make a second STROKE paint that copies the fill paint's colour.
 */
package com.welravel.digitalcontentsdk.video.velmenix.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.GradientDrawable;
import android.util.Base64;

import com.welravel.digitalcontentsdk.video.velmenix.R;

public class Images {
    /**
     * Option codes for drawImage; a value outside 0 to 6 matches no case, so only the background
     * and the optional overlay are painted.
     */
    public static final int PLAY = 0;
    public static final int PAUSE = 1;
    public static final int FULLSCREEN = 2;
    public static final int SMALL_SCREEN = 3;
    public static final int NEXT = 4;
    public static final int PREVIOUS = 5;
    public static final int CLOSED_CAPTIONS = 6;


    /**
     * Linear gradient from black to a second colour along the given orientation; corner radius 0
     * keeps the corners square.
     */
    public static GradientDrawable gradientBackground(GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable(orientation, new int[]{Color.BLACK, -2146101995});
        drawable.setCornerRadius(0.0f);
        return drawable;
    }

    public static int dpToPixels(Context context, int dp) {
        // Rounds to the nearest pixel by adding 0.5 before truncating, e.g. 24 dp at density 2.625
        // gives 63.0 + 0.5 = 63.5, which becomes 63.
        return (int) ((1.0f * ((float) dp) * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    public static void drawImage(int option, Context context, Canvas canvas, int bgColour, int fgColour, int w, int h, int p, boolean usePlayBtnPadding) {
        // Filling the whole canvas first replaces whatever was there, so the canvas can be reused
        // for each redraw.
        canvas.drawColor(bgColour);
        Paint paint = new Paint();
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setColor(fgColour);
        paint.setStyle(Paint.Style.FILL);
        switch (option) {
            case PLAY:
                drawPlay(canvas, paint, w, h, p);
                break;
            case PAUSE:
                drawPause(canvas, paint, w, h, p);
                break;
            case FULLSCREEN:
                drawFullScreen(canvas, paint, w, h, p);
                break;
            case SMALL_SCREEN:
                drawSmallScreen(canvas, paint, w, h, p);
                break;
            case NEXT:
                drawNext(canvas, paint, w, h, p);
                break;
            case PREVIOUS:
                drawPrevious(canvas, paint, w, h, p);
                break;
            case CLOSED_CAPTIONS:
                drawClosedCaptions(context, canvas, paint, w, h, p);
                break;
        }
        if (usePlayBtnPadding) {
            // Radial white-to-transparent overlay on top of the icon
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[]{Color.WHITE, 16777215});
            gradientDrawable.setGradientType(GradientDrawable.RADIAL_GRADIENT);
            // With w = 100 the gradient reaches 50 px from the centre of the full w by h bounds;
            // because it is drawn after the icon it lightens the icon as well.
            gradientDrawable.setGradientRadius((float) (w / 2));
            gradientDrawable.setBounds(0, 0, w, h);
            gradientDrawable.setDither(true);
            gradientDrawable.draw(canvas);
        }
    }

    public static void drawPlay(Canvas canvas, Paint paint, int w, int h, int p) {
        Path path = new Path();
        float height = ((float) h) - ((float) (p * 2));
        double sqrt = Math.sqrt(3.0d) / 2.0d;
        float f = (float) p;
        // Equilateral triangle, centred horizontally
        float triangleWidth = (float) (sqrt * ((double) height));
        // Left x of the triangle, e.g. w = h = 100 and p = 10 gives height 80, triangleWidth 69.28
        // and x = (100 - 20 - 69.28) / 2 + 10 = 15.36, so the points are (15.36, 10), (84.64, 50)
        // and (15.36, 90).
        float width = ((((float) w) - (f * 2.0f) - triangleWidth) / 2.0f) + f;
        path.moveTo(width, f);
        path.lineTo(width + triangleWidth, f + (height / 2.0f));
        path.lineTo(width, ((float) h) - f);
        path.lineTo(width, f);
        canvas.drawPath(path, paint);
    }

    public static void drawPause(Canvas canvas, Paint paint, int w, int h, int p) {
        Path path = new Path();
        float drawWidth = (float) (w - (2 * p));
        // The usable width is split into eighths: the bars span 1.5/8 to 3.5/8 and 4.5/8 to 6.5/8,
        // each two eighths wide with a one-eighth gap. For w = h = 100 and p = 10 that is x 25 to
        // 45 and 55 to 75, from y 10 to 90.
        float strokeX = ((3.5f * drawWidth) / 8.0f) + ((float) p);
        path.moveTo((((1.5f * drawWidth) / 8.0f) + ((float) p)), (float) p);
        path.lineTo(strokeX, (float) p);
        path.lineTo(strokeX, (((float) (h - (p * 2))) + ((float) p)));
        path.lineTo((((1.5f * drawWidth) / 8.0f) + ((float) p)), (((float) (h - (p * 2))) + ((float) p)));
        path.lineTo((((1.5f * drawWidth) / 8.0f) + ((float) p)), (float) p);

        float startX = ((4.5f * drawWidth) / 8.0f) + ((float) p);
        path.moveTo(startX, (float) p);
        float endX = ((6.5f * drawWidth) / 8.0f) + ((float) p);
        path.lineTo(endX, (float) p);
        path.lineTo(endX, (((float) (h - (p * 2))) + ((float) p)));
        path.lineTo(startX, (((float) (h - (p * 2))) + ((float) p)));
        path.lineTo(startX, (float) p);
        canvas.drawPath(path, paint);
    }

    public static void drawFullScreen(Canvas canvas, Paint paint, int w, int h, int p) {
        float pT = (float) p;
        float pL = (float) p;
        Path path = new Path();
        // Extra padding on the longer side centres a square drawing area, e.g. w = 120, h = 100
        // and p = 10 give pL = 20 and an 80 by 80 square.
        if (w > h) {
            pL = ((float) p) + (((float) (w - h)) / 2.0f);
        } else if (h > w) {
            pT = ((float) p) + (((float) (h - w)) / 2.0f);
        }
        float width = ((float) w) - (pL * 2.0f);
        float height = ((float) h) - (pT * 2.0f);
        // Two filled right triangles, one in the top-left corner and one in the bottom-right
        // corner, each half the square's side along both legs.
        path.moveTo(pL, pT);
        path.lineTo(pL + (width / 2.0f), pT);
        path.lineTo(pL, pT + (height / 2.0f));
        path.lineTo(pL, pT);
        float xPoint = pL + width;
        path.moveTo(xPoint, pT + (height / 2.0f));
        path.lineTo(xPoint, pT + height);
        path.lineTo(pL + (width / 2.0f), pT + height);
        path.lineTo(xPoint, pT + (height / 2.0f));
        canvas.drawPath(path, paint);
        Paint paint2 = new Paint();
        paint2.setDither(true);
        paint2.setColor(paint.getColor());
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setStrokeWidth(width / 5.0f);
        // The diagonal strokes are a fifth of the square's width and run from each corner triangle
        // toward the centre, stopping half a stroke short of it, e.g. 80 px gives 16 px strokes.
        float strokeWidth = (float) (width / 5.0f);
        float strokeHalf = strokeWidth / 2.0f;
        canvas.drawLine(pL + strokeWidth, pT + strokeWidth, (pL + (width / 2.0f)) - strokeHalf, (pT + (height / 2.0f)) - strokeHalf, paint2);
        canvas.drawLine(xPoint - strokeWidth, (pT + height) - strokeWidth, (pL + (width / 2.0f)) + strokeHalf, (pT + (height / 2.0f)) + strokeHalf, paint2);
    }

    public static void drawSmallScreen(Canvas canvas, Paint paint, int w, int h, int p) {
        float pT = (float) p;
        float pL = (float) p;
        Path path = new Path();
        if (w > h) {
            pL = ((float) p) + (((float) (w - h)) / 2.0f);
        } else if (h > w) {
            pT = ((float) p) + (((float) (h - w)) / 2.0f);
        }
        float width = ((float) w) - (pL * 2.0f);
        float height = ((float) h) - (pT * 2.0f);
        Paint paint2 = new Paint();
        paint2.setDither(true);
        paint2.setColor(paint.getColor());
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setStrokeWidth(width / 5.0f);
        float strokeWidth = (float) (width / 5.0f);
        // Each diagonal starts at an outer corner and stops one stroke width short of the centre,
        // leaving room for the inward-pointing triangles.
        canvas.drawLine(pL, pT, (pL + (width / 2.0f)) - strokeWidth, (pT + (height / 2.0f)) - strokeWidth, paint2);
        float xPoint = pL + width;
        float yPoint = pT + height;
        canvas.drawLine(xPoint, yPoint, (pL + (width / 2.0f)) + strokeWidth, (pT + (height / 2.0f)) + strokeWidth, paint2);
        // A quarter-stroke offset shifts the two triangles apart from the exact centre so they do
        // not touch.
        float offset = strokeWidth / 4.0f;
        path.moveTo(pL + (width / 2.0f) - offset, pT);
        path.lineTo(pL + (width / 2.0f) - offset, pT + (height / 2.0f) - offset);
        path.lineTo(pL, pT + (height / 2.0f) - offset);
        path.lineTo(pL + (width / 2.0f) - offset, pT);
        path.moveTo(pL + (width / 2.0f) + offset, pT + (height / 2.0f) + offset);
        path.lineTo(xPoint, pT + (height / 2.0f) + offset);
        path.lineTo(pL + (width / 2.0f) + offset, yPoint);
        path.lineTo(pL + (width / 2.0f) + offset, pT + (height / 2.0f) + offset);
        canvas.drawPath(path, paint);
    }

    public static void drawNext(Canvas canvas, Paint paint, int w, int h, int p) {
        float pT = (float) p;
        float pL = (float) p;
        Path path = new Path();
        float width = ((float) w) - (2.0f * pL);
        float height = ((float) h) - (2.0f * pT);
        // The bar is a tenth of the usable width, and the two triangles share the rest, e.g. width
        // 80 gives stroke 8 and triangles spanning x 10 to 46 and 46 to 82.
        float stroke = width / 10.0f;
        path.moveTo(pL, pT);
        float xPoint = pL + ((width - stroke) / 2.0f);
        path.lineTo(xPoint, pT + (height / 2.0f));
        float yPoint = pT + height;
        path.lineTo(pL, yPoint);
        path.lineTo(pL, pT);
        path.moveTo(xPoint, pT);
        float x = pL + width;
        path.lineTo(x - stroke, pT + (height / 2.0f));
        path.lineTo(xPoint, yPoint);
        path.lineTo(xPoint, pT);
        canvas.drawPath(path, paint);
        Paint paint2 = new Paint();
        paint2.setDither(true);
        paint2.setColor(paint.getColor());
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setStrokeWidth(stroke);
        // A stroke is centred on its line, so drawing it half a stroke inside the edge puts its
        // outer side exactly at pL + width.
        float xPoint2 = x - (stroke / 2.0f);
        canvas.drawLine(xPoint2, pT, xPoint2, yPoint, paint2);
    }

    public static void drawPrevious(Canvas canvas, Paint paint, int w, int h, int p) {
        float pT = (float) p;
        float pL = (float) p;
        Path path = new Path();
        float width = ((float) w) - (2.0f * pL);
        float height = ((float) h) - (2.0f * pT);
        // Mirrors drawNext: the bar sits at the left edge and the two triangles point left,
        // starting one stroke width in from pL.
        float stroke = width / 10.0f;
        Paint paint2 = new Paint();
        paint2.setDither(true);
        paint2.setColor(paint.getColor());
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setStrokeWidth(stroke);
        float xPoint = pL + (stroke / 2.0f);
        float yPoint = pT + height;
        canvas.drawLine(xPoint, pT, xPoint, yPoint, paint2);
        float xPoint2 = pL + stroke;
        float yPoint2 = pT + (height / 2.0f);
        path.moveTo(xPoint2, yPoint2);
        float xPoint3 = xPoint2 + ((width - stroke) / 2.0f);
        path.lineTo(xPoint3, pT);
        path.lineTo(xPoint3, yPoint);
        path.lineTo(xPoint2, yPoint2);
        path.moveTo(xPoint3, yPoint2);
        float x = pL + width;
        path.lineTo(x, pT);
        path.lineTo(x, yPoint);
        path.lineTo(xPoint3, yPoint2);
        canvas.drawPath(path, paint);
    }

    public static void drawClosedCaptions(Context mContext, Canvas canvas, Paint paint, int w, int h, int p) {
        // The string resource is Base64-decoded and turned into a bitmap on each call, with
        // ARGB_8888 keeping the alpha channel.
        byte[] decodedString = Base64.decode(mContext.getResources().getString(R.string.player_controls_closed_caption_image), Base64.DEFAULT);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        options.inDither = true;
        Bitmap bm = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length, options);
        // The image is scaled to the full w by h and drawn at the origin, so the padding p is not
        // applied; the paint's alpha still affects the drawn bitmap.
        Bitmap originalBitmap = Bitmap.createScaledBitmap(bm, w, h, true);
        canvas.drawBitmap(originalBitmap, 0.0f, 0.0f, paint);
    }

}
