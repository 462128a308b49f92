/*
 * Looks up and later clears the three views of a NewsListAdapter.ViewHolderNews; ButterKnife.bind
 * in the holder's constructor creates it.
 */
package com.welravel.fbscore.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welravel.fbscore.R;

public class NewsListAdapter$ViewHolderNews_ViewBinding implements Unbinder {
  private NewsListAdapter.ViewHolderNews target;

  public NewsListAdapter$ViewHolderNews_ViewBinding(NewsListAdapter.ViewHolderNews target,
      View source) {
    this.target = target;

    // Optional lookups leave a field null instead of throwing when the layout lacks that id, which
    // is why the holder's setters null-check.
    target.mHeadline = Utils.findOptionalViewAsType(source, R.id.news_headline, "field 'mHeadline'", TextView.class);
    target.timeUpdated = Utils.findOptionalViewAsType(source, R.id.news_headline_time, "field 'timeUpdated'", TextView.class);
    target.mImage = Utils.findOptionalViewAsType(source, R.id.news_image, "field 'mImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewsListAdapter.ViewHolderNews target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadline = null;
    target.timeUpdated = null;
    target.mImage = null;
  }
}
