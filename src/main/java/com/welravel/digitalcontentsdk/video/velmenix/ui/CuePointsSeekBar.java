/*
 * Each cue point is a whole percentage of the padded track width, drawn as a dot on the view's
 * vertical centre. setCuePoints replaces the set and redraws.
 */
package com.welravel.digitalcontentsdk.video.velmenix.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.SeekBar;

import java.util.HashSet;
import java.util.Set;

/**
 * SeekBar that marks the cue points (ad breaks), given in percent of the duration, on its track.
 */
public class CuePointsSeekBar extends SeekBar {
    private final Paint cuePointPaint = new Paint();
    private Set<Integer> cuePoints = new HashSet<>();

    public CuePointsSeekBar(Context context) {
        super(context);
        cuePointPaint.setColor(Color.YELLOW);
    }

    public CuePointsSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        cuePointPaint.setColor(Color.YELLOW);
    }

    public void setCuePoints(Set<Integer> cuePoints) {
        // The set is kept by reference, so a later change to it shows only at the next redraw.
        this.cuePoints = cuePoints;
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // For example, with 200 px between the paddings, left padding 16 and a cue at 25, x = 16 +
        // 200 * 25 / 100 = 66.
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        float y = getHeight() / 2f;
        for (Integer percent : cuePoints) {
            float x = getPaddingLeft() + width * percent / 100f;
            canvas.drawCircle(x, y, 4f, cuePointPaint);
        }
    }
}
