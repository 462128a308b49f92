/*
 * Gives typed, final references to the child views of the match card layout, from the header and
 * logo through the home and away scores, status, time, venue and date texts to the share button.
 * Every inflate overload inflates R.layout.layout_match_card and hands the root to bind, and bind
 * can also be called on a view already inflated from that layout elsewhere. bind looks up each
 * required id beneath the root and throws NullPointerException naming the first id it cannot find.
 * Only when all are present does it build the instance, whose getRoot returns the ConstraintLayout
 * root.
 */
package com.welravel.fbscore.databinding;

import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welravel.fbscore.R;

public final class LayoutMatchCardBinding implements ViewBinding {
  /**
   * The root that bind received; each other view field was found by id somewhere beneath it, not
   * necessarily as a direct child.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View topSpacer;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView homeScoreText;

  @NonNull
  public final TextView awayScoreText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageView crestImage;

  @NonNull
  public final View leftDivider;

  @NonNull
  public final View rightDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView venueText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ImageButton shareButton;

  public LayoutMatchCardBinding(@NonNull ConstraintLayout rootView, @NonNull View topSpacer,
      @NonNull TextView headerText, @NonNull ImageView logoImage, @NonNull TextView homeScoreText,
      @NonNull TextView awayScoreText, @NonNull TextView statusText, @NonNull ImageView crestImage,
      @NonNull View leftDivider, @NonNull View rightDivider, @NonNull View bottomDivider,
      @NonNull TextView infoText, @NonNull ImageView badgeImage, @NonNull TextView timeText,
      @NonNull TextView venueText, @NonNull TextView dateText, @NonNull TextView extraText,
      @NonNull TextView detailText, @NonNull TextView footerText,
      @NonNull ImageButton shareButton) {
    // Many parameters share a type (TextView, ImageView, View), so two swapped arguments still
    // compile; a new view must take the same position in the parameter list, these assignments and
    // the call in bind.
    this.rootView = rootView;
    this.topSpacer = topSpacer;
    this.headerText = headerText;
    this.logoImage = logoImage;
    this.homeScoreText = homeScoreText;
    this.awayScoreText = awayScoreText;
    this.statusText = statusText;
    this.crestImage = crestImage;
    this.leftDivider = leftDivider;
    this.rightDivider = rightDivider;
    this.bottomDivider = bottomDivider;
    this.infoText = infoText;
    this.badgeImage = badgeImage;
    this.timeText = timeText;
    this.venueText = venueText;
    this.dateText = dateText;
    this.extraText = extraText;
    this.detailText = detailText;
    this.footerText = footerText;
    this.shareButton = shareButton;
  }

  /**
   * Returns the same ConstraintLayout held in rootView, typed narrower than ViewBinding's View so
   * callers need no cast.
   */
  @java.lang.Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMatchCardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup break straight past the return to the throw below,
    // with id still holding the id being looked up at that moment.
    missingId: {
      id = R.id.top_spacer;
      View topSpacer = ViewBindings.findChildViewById(rootView, id);
      if (topSpacer == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.home_score_text;
      TextView homeScoreText = ViewBindings.findChildViewById(rootView, id);
      if (homeScoreText == null) {
        break missingId;
      }

      id = R.id.away_score_text;
      TextView awayScoreText = ViewBindings.findChildViewById(rootView, id);
      if (awayScoreText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.right_logo_image;
      ImageView rightLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (rightLogoImage == null) {
        break missingId;
      }

      id = R.id.crest_image;
      ImageView crestImage = ViewBindings.findChildViewById(rootView, id);
      if (crestImage == null) {
        break missingId;
      }

      id = R.id.left_divider;
      View leftDivider = ViewBindings.findChildViewById(rootView, id);
      if (leftDivider == null) {
        break missingId;
      }

      id = R.id.right_divider;
      View rightDivider = ViewBindings.findChildViewById(rootView, id);
      if (rightDivider == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      LayoutDividerBinding.bind(divider);

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.badge_image;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.venue_text;
      TextView venueText = ViewBindings.findChildViewById(rootView, id);
      if (venueText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.info_barrier;
      Barrier infoBarrier = ViewBindings.findChildViewById(rootView, id);
      if (infoBarrier == null) {
        break missingId;
      }

      id = R.id.extra_text;
      TextView extraText = ViewBindings.findChildViewById(rootView, id);
      if (extraText == null) {
        break missingId;
      }

      id = R.id.detail_text;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after every lookup succeeded, so a root missing a
      // child is reported as a missing id, while a root of another type with all children present
      // fails here with ClassCastException.
      return new LayoutMatchCardBinding((ConstraintLayout) rootView, topSpacer, headerText,
          logoImage, homeScoreText, awayScoreText, statusText, crestImage, leftDivider,
          rightDivider, bottomDivider, infoText, badgeImage, timeText, venueText, dateText,
          extraText, detailText, footerText, shareButton);
    }
    // Turns the failing id into its full resource name; for example, if the status text is absent,
    // id equals R.id.status_text at the break and the message ends with that id's name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutMatchCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no parent-derived layout params
    // and the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMatchCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false lets LayoutInflater build layout params from parent yet
    // return the inflated root itself; with attach true it would return parent, and bind would
    // receive parent instead of the card root.
    View root = inflater.inflate(R.layout.layout_match_card, parent, false);
    // Attaching is done by hand after inflating; attachToParent true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
