/*
 * Wires the four views of one Outbrain footer advert row into the view holder's fields: image,
 * title, author label and clickable area. unbind then sets those fields to null so the holder
 * drops its view references.
 */
package com.welravel.fbscore.webviewcontainer.outbrain;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welravel.fbscore.R;

public class OutbrainFooterAdapter$OutbrainFooterAdvertViewHolder_ViewBinding implements Unbinder {
  private OutbrainFooterAdapter.OutbrainFooterAdvertViewHolder target;

  public OutbrainFooterAdapter$OutbrainFooterAdvertViewHolder_ViewBinding(
      OutbrainFooterAdapter.OutbrainFooterAdvertViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes ButterKnife throw, so
    // the row layout must contain all four views.
    target.obAdvertImage = Utils.findRequiredViewAsType(source, R.id.outbrain_layouts_image_view, "field 'obAdvertImage'", ImageView.class);
    target.obTitleTextView = Utils.findRequiredViewAsType(source, R.id.outbrain_layouts_title_text_label, "field 'obTitleTextView'", TextView.class);
    target.obAuthorTextView = Utils.findRequiredViewAsType(source, R.id.outbrain_layouts_author_text_label, "field 'obAuthorTextView'", TextView.class);
    target.clickableArea = Utils.findRequiredViewAsType(source, R.id.outbrain_footer_clickable_area, "field 'clickableArea'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OutbrainFooterAdapter.OutbrainFooterAdvertViewHolder target = this.target;
    // Throws on a repeated unbind because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.obAdvertImage = null;
    target.obTitleTextView = null;
    target.obAuthorTextView = null;
    target.clickableArea = null;
  }
}
