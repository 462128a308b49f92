/*
 * Shows a next icon. The constructors that take attributes read an optional next_image drawable
 * and set it as the button image. When it is missing, onDraw paints a built-in NEXT icon through
 * Images, passing TouchButton's colours, margin and the touch flag it toggles on press and
 * release.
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
 * View for a Next button.
 * 
 */
public class NextButton extends TouchButton {

  protected Drawable nextImage;

  public NextButton(Context context) {
    super(context);
  }

  public NextButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.init(context, attrs, 0, 0);
  }

  public NextButton(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    this.init(context, attrs, defStyle, 0);
  }
  
  private void init(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
    // The drawable is read before recycle returns the TypedArray; getDrawable yields null when
    // next_image is not set in the layout or style.
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NextButton, defStyle, defStyleRes);
    nextImage = typedArray.getDrawable(R.styleable.NextButton_next_image);
    typedArray.recycle();
    
    setImageDrawable(nextImage);
  }

  /**
   * Draw the next icon by default if there is no image.
   * 
   * @param canvas Canvas to draw to
   */
  @Override
  protected void onDraw(Canvas canvas) {
    if (nextImage == null) {
      Images.drawImage(Images.NEXT, getContext(), canvas, backgroundColor, fillColor, getWidth(),
          getHeight(), margin, touching);
    } else {
      super.onDraw(canvas);
    }
  }

}
