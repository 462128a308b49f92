/*
 * Wraps a layout whose root is a RecyclerView, exposed both as rootView and videoRv. bind makes no
 * child lookup: it rejects a null root and passes the cast root as both arguments, so through bind
 * the two fields are the same list.
 */
package com.welravel.fbscore.databinding;

import com.welravel.fbscore.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Root and videoRv are both RecyclerViews. The constructor stores them as given without
 * checking whether they differ.
 */
public final class LayoutVideoCarouselBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView videoRv;

  public LayoutVideoCarouselBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView videoRv) {
    this.rootView = rootView;
    this.videoRv = videoRv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoCarouselBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException here.
    return new LayoutVideoCarouselBinding((RecyclerView) rootView, (RecyclerView) rootView);
  }

  @NonNull
  public static LayoutVideoCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so bind gets the RecyclerView itself; with attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_video_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
