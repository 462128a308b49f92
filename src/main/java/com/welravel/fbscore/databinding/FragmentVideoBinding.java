/*
 * Holds typed references to the views of the fragment_video layout so callers can reach them
 * without repeated lookups. An instance comes either from inflate, which inflates the layout and
 * then delegates to bind, or from bind called on a root that is already inflated. bind resolves
 * all six child views by ID and stops at the first one that is missing, so a binding returned by
 * bind never holds a null field. The root must be a FrameLayout, because bind casts it to one.
 */
package com.welravel.fbscore.databinding;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.welravel.fbscore.common.GenericStateView;
import android.widget.FrameLayout;
import com.welravel.fbscore.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.ProgressBar;
/**
 * Video screen: refreshable list of videos and the scroll-to-top control.
 */
public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView videosList;

  @NonNull
  public final GenericStateView scrollUp;

  /** The state view, loading indicator and snackbar anchor the video renderer and event handler use. */
  @NonNull
  public final GenericStateView stateView;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final View snackbarAnchor;

  /**
   * Stores the given views exactly as passed and does no lookups or checks itself, so a caller
   * that skips bind must pass views that match the layout.
   */
  public FragmentVideoBinding(@NonNull FrameLayout rootView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView videosList, @NonNull GenericStateView scrollUp,
      @NonNull GenericStateView stateView, @NonNull ProgressBar loadingView, @NonNull View snackbarAnchor) {
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.videosList = videosList;
    this.scrollUp = scrollUp;
    this.stateView = stateView;
    this.loadingView = loadingView;
    this.snackbarAnchor = snackbarAnchor;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block, and the method returns from inside it
    // only when every view has been found.
    missingId: {
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.videosList;
      RecyclerView videosList = ViewBindings.findChildViewById(rootView, id);
      if (videosList == null) {
        break missingId;
      }

      id = R.id.scrollUp;
      GenericStateView scrollUp = ViewBindings.findChildViewById(rootView, id);
      if (scrollUp == null) {
        break missingId;
      }

      id = R.id.stateView;
      GenericStateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.snackbarAnchor;
      View snackbarAnchor = ViewBindings.findChildViewById(rootView, id);
      if (snackbarAnchor == null) {
        break missingId;
      }

      return new FragmentVideoBinding((FrameLayout) rootView, swipeRefreshLayout, videosList, scrollUp, stateView, loadingView, snackbarAnchor);
    }
    // Converts the numeric ID into its resource name for the message, which looks like
    // com.welravel.fbscore:id/videosList when videosList is the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot set to false, so a parent, if given, only supplies layout params
    // and attaching is handled separately below; passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
