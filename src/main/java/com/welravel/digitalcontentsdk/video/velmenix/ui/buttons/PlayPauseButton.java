package com.welravel.digitalcontentsdk.video.velmenix.ui.buttons;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.welravel.digitalcontentsdk.video.velmenix.R;
import com.welravel.digitalcontentsdk.video.velmenix.ui.Images;

/**
 * View for a Play / Pause button.
 * 
 */
public class PlayPauseButton extends TouchButton {

  private boolean playing = false;
  protected Drawable playImage;
  protected Drawable pauseImage;

  /**
   * This constructor reads no style attributes. Both images stay null, so onDraw always paints the
   * built-in icons.
   */
  public PlayPauseButton(Context context) {
    super(context);
  }

  public PlayPauseButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.init(context, attrs, 0, 0);
  }

  public PlayPauseButton(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    this.init(context, attrs, defStyle, 0);
  }

  private void init(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
    TypedArray typedArray =
        context.obtainStyledAttributes(attrs, R.styleable.PlayPauseButton, defStyle, defStyleRes);
    playImage = typedArray.getDrawable(R.styleable.PlayPauseButton_play_image);
    pauseImage = typedArray.getDrawable(R.styleable.PlayPauseButton_pause_image);
    typedArray.recycle();

    // Starts in the not-playing state, so the play image shows first.
    setPlaying(playing);
  }

  /**
   * Draw the play or pause icons by default if either image is missing.
   * 
   * @param canvas Canvas to draw to
   */
  @Override
  protected void onDraw(Canvas canvas) {
    // If either custom image is missing, both states use built-in icons, so the two states always
    // match in style.
    if (playImage == null || pauseImage == null) {
      if (playing) {
        Images.drawImage(Images.PAUSE, getContext(), canvas, backgroundColor, fillColor,
            getWidth(), getHeight(), margin, touching);
      } else {
        Images.drawImage(Images.PLAY, getContext(), canvas, backgroundColor, fillColor, getWidth(),
            getHeight(), margin, touching);
      }
    } else {
      super.onDraw(canvas);
    }
  }

  /**
   * Changes the button to represent the playing state (or not).
   * 
   * @param playing Whether currently playing or not
   */
  public void setPlaying(boolean playing) {
    this.playing = playing;
    // While playing, the button shows the pause image; otherwise it shows the play image.
    setImageDrawable(this.playing ? pauseImage : playImage);
    // A redraw is required because the fallback path in onDraw reads the playing flag, not the
    // drawable.
    invalidate();
  }
}
