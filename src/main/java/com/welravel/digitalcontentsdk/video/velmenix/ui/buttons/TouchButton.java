package com.welravel.digitalcontentsdk.video.velmenix.ui.buttons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageButton;

import com.welravel.digitalcontentsdk.video.velmenix.R;

/**
 * Base button view for Velmenix inline UI buttons. This holds the default button colours and margin
 * and tracks the button's touch state.
 * 
 */
public class TouchButton extends ImageButton {

  /**
   * These are set in the base constructor, before any subclass init runs, so subclass onDraw can
   * use them. margin is in pixels.
   */
  protected int backgroundColor;
  protected int fillColor;
  protected int margin;
  protected boolean touching = false;

  public TouchButton(Context context) {
    super(context);
    this.init(context);
  }

  public TouchButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.init(context);
  }

  public TouchButton(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    this.init(context);
  }

  private void init(Context context) {
    // Removes ImageButton's default background, so only the drawn icon or image shows.
    setBackgroundDrawable(null);
    backgroundColor =
        context.getResources().getColor(R.color.player_control_button_background);
    fillColor = context.getResources().getColor(R.color.player_control_button_soft_white);
    margin =
        context.getResources().getDimensionPixelSize(R.dimen.inline_controls_margin_size);
  }

  /**
   * Allow the button to redraw during device touch events.
   * 
   * @param event Motion event
   * @return Whether event was handled or not
   */
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Subclasses pass touching to Images.drawImage, so each change needs invalidate for the
    // pressed look to appear.
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      touching = true;
      invalidate();
    } else if (event.getAction() == MotionEvent.ACTION_UP
        || event.getAction() == MotionEvent.ACTION_CANCEL) {
      touching = false;
      invalidate();
    }
    // Always delegates, so ImageButton's click handling still runs.
    return super.onTouchEvent(event);
  }
}
