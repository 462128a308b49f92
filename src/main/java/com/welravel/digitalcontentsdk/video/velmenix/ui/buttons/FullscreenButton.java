/*
 * Toggles between an enter-fullscreen icon and an exit-fullscreen icon. Two optional drawables
 * come from the FullscreenButton styleable, and setFullscreen records the state and swaps the
 * shown drawable. Unless both drawables were supplied, onDraw falls back to icons painted through
 * Images with TouchButton's colours, margin and touch flag.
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
 * View for a Fullscreen button.
 * 
 */
public class FullscreenButton extends TouchButton {

  /**
   * Starts false, so a fresh button shows fullscreen_image or the drawn FULLSCREEN icon.
   */
  private boolean fullscreen = false;
  protected Drawable fullscreenImage;
  protected Drawable inlineImage;

  public FullscreenButton(Context context) {
    super(context);
  }

  public FullscreenButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.init(context, attrs, 0, 0);
  }
  
  public FullscreenButton(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    this.init(context, attrs, defStyle, 0);
  }
  
  private void init(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FullscreenButton, defStyle, defStyleRes);
    fullscreenImage = typedArray.getDrawable(R.styleable.FullscreenButton_fullscreen_image);
    inlineImage = typedArray.getDrawable(R.styleable.FullscreenButton_inline_image);
    typedArray.recycle();
    
    this.setFullscreen(fullscreen);
  }

  /**
   * Draw the fullscreen or inline icon by default if either image is missing.
   * 
   * @param canvas Canvas to draw to
   */
  @Override
  protected void onDraw(Canvas canvas) {
    // Custom images are used only as a pair: with fullscreen_image set but inline_image missing,
    // both states still use the drawn icons.
    if (fullscreenImage == null || inlineImage == null) {
      if (fullscreen) {
        Images.drawImage(Images.SMALL_SCREEN, getContext(), canvas, backgroundColor, fillColor,
            getWidth(), getHeight(), margin, touching);
      } else {
        Images.drawImage(Images.FULLSCREEN, getContext(), canvas, backgroundColor, fillColor,
            getWidth(), getHeight(), margin, touching);
      }
    } else {
      super.onDraw(canvas);
    }
  }

  /**
   * Sets up the buttons correctly for the current fullscreen state.
   * 
   * @param fullscreen Whether currently fullscreen or not
   */
  public void setFullscreen(boolean fullscreen) {
    this.fullscreen = fullscreen;
    setImageDrawable(this.fullscreen ? inlineImage : fullscreenImage);
    // Needed because the fallback icon depends only on the flag, so the view must redraw even when
    // the drawable passed above is unchanged, for example null in both states.
    invalidate();
  }
}
