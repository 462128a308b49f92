/*
 * Shows a closed-captions icon. The constructors that take attributes read an optional drawable
 * from the layout or style and set it as the ImageButton image. When no drawable was given, onDraw
 * paints a built-in icon through Images instead, passing the colours, margin and touch flag that
 * TouchButton loads and updates.
 */
package com.welravel.digitalcontentsdk.video.velmenix.ui.buttons;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.welravel.digitalcontentsdk.video.velmenix.R;
import com.welravel.digitalcontentsdk.video.velmenix.ui.Images;

/**
 * View for a Closed Captions button.
 * 
 */
public class ClosedCaptionsButton extends TouchButton {

  /**
   * Null when the attribute is absent, or when the context-only constructor skips init; null
   * selects the drawn fallback.
   */
  protected Drawable closedCaptionsImage;

  public ClosedCaptionsButton(Context context) {
    super(context);
  }

  public ClosedCaptionsButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.init(context, attrs, 0, 0);
  }

  public ClosedCaptionsButton(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    this.init(context, attrs, defStyle, 0);
  }

  private void init(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ClosedCaptionsButton,
        defStyle, defStyleRes);
    closedCaptionsImage =
        typedArray.getDrawable(R.styleable.ClosedCaptionsButton_closed_captions_image);
    typedArray.recycle();

    setImageDrawable(closedCaptionsImage);
  }

  /**
   * Draw the closed captions icon by default if there is no image, unless in view edit mode.
   * 
   * @param canvas Canvas to draw to
   */
  @Override
  protected void onDraw(Canvas canvas) {
    // In the layout editor the Images fallback is skipped, and ImageButton's own drawing runs
    // instead.
    if (closedCaptionsImage == null && !isInEditMode()) {
      Images.drawImage(Images.CLOSED_CAPTIONS, getContext(), canvas, backgroundColor, fillColor,
          getWidth(), getHeight(), margin, touching);
    } else {
      super.onDraw(canvas);
    }
  }
}
