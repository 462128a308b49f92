/*
 * Keeps direct references to the views of the team screen layout, so callers can reach them
 * without looking them up again. Either inflate overload builds R.layout.fragment_team and hands
 * the result to bind. bind can also be called on its own for a view inflated elsewhere. It finds
 * each required child by id, in a fixed order, and throws on the first one that is absent. The
 * root must be a SwipeRefreshLayout. Several fields are second names for one object: appBarLayout
 * is appBar, and swipeRefreshRoot, swipeRefreshLayout and swipeRefreshContent are all the root
 * itself.
 */
package com.welravel.fbscore.databinding;

import com.welravel.fbscore.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welravel.fbscore.common.GenericStateView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentTeamBinding implements ViewBinding {
  /**
   * The layout's root. getRoot returns it, and bind casts the view it is given to this type.
   */
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextView favouriteTeamName;

  @NonNull
  public final LinearLayout resultsContainer;

  @NonNull
  public final GenericStateView errorStateView;

  @NonNull
  public final GenericStateView noContentStateView;

  @NonNull
  public final ConstraintLayout matchCard;

  @NonNull
  public final ImageView teamLogo;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the same object as rootView, so refresh state set through either name is shared.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshRoot;

  @NonNull
  public final ConstraintLayout bottomPaddingView;

  @NonNull
  public final CollapsingToolbarLayout toolbar;

  /** The app bar, the root and the root again under the other names the team screen uses. */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshContent;

  /**
   * Stores each view as given, with no lookup and no check that the views belong to one tree. The
   * last three fields are not separate arguments: they are filled from appBar and
   * swipeRefreshRoot.
   */
  public FragmentTeamBinding(@NonNull SwipeRefreshLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CoordinatorLayout coordinator, @NonNull TextView favouriteTeamName,
      @NonNull LinearLayout resultsContainer, @NonNull GenericStateView errorStateView,
      @NonNull GenericStateView noContentStateView, @NonNull ConstraintLayout matchCard,
      @NonNull ImageView teamLogo, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshRoot, @NonNull ConstraintLayout bottomPaddingView,
      @NonNull CollapsingToolbarLayout toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.favouriteTeamName = favouriteTeamName;
    this.resultsContainer = resultsContainer;
    this.errorStateView = errorStateView;
    this.noContentStateView = noContentStateView;
    this.matchCard = matchCard;
    this.teamLogo = teamLogo;
    this.recyclerView = recyclerView;
    this.swipeRefreshRoot = swipeRefreshRoot;
    this.bottomPaddingView = bottomPaddingView;
    this.toolbar = toolbar;
    // These three assignments make appBarLayout the same object as appBar, and make both extra
    // swipe refresh names the same object as swipeRefreshRoot.
    this.appBarLayout = appBar;
    this.swipeRefreshLayout = swipeRefreshRoot;
    this.swipeRefreshContent = swipeRefreshRoot;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamBinding bind(@NonNull View rootView) {
    // Holds the id looked up most recently. When a lookup fails, the break leaves it at the
    // missing view's id, which the code after the block turns into a name for the exception
    // message.
    int id;
    // Each break missingId skips the return and jumps to the throw after the block. Checks run in
    // the order written, so if appBar and toolbar are both absent, only appBar is reported.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CollapsingToolbarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      // The two guidelines, this one and gdMainMarginRight, must be present for bind to succeed,
      // yet neither is passed to the constructor.
      id = R.id.headerGuideline;
      Guideline headerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (headerGuideline == null) {
        break missingId;
      }

      id = R.id.favouriteTeamName;
      TextView favouriteTeamName = ViewBindings.findChildViewById(rootView, id);
      if (favouriteTeamName == null) {
        break missingId;
      }

      id = R.id.resultsContainer;
      LinearLayout resultsContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultsContainer == null) {
        break missingId;
      }

      id = R.id.errorStateView;
      GenericStateView errorStateView = ViewBindings.findChildViewById(rootView, id);
      if (errorStateView == null) {
        break missingId;
      }

      id = R.id.noContentStateView;
      GenericStateView noContentStateView = ViewBindings.findChildViewById(rootView, id);
      if (noContentStateView == null) {
        break missingId;
      }

      id = R.id.matchCard;
      ConstraintLayout matchCard = ViewBindings.findChildViewById(rootView, id);
      if (matchCard == null) {
        break missingId;
      }

      id = R.id.teamLogo;
      ImageView teamLogo = ViewBindings.findChildViewById(rootView, id);
      if (teamLogo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.gdMainMarginRight;
      Guideline gdMainMarginRight = ViewBindings.findChildViewById(rootView, id);
      if (gdMainMarginRight == null) {
        break missingId;
      }

      // The root itself is the swipe refresh view. This cast throws ClassCastException for a root
      // of another type, and it runs only after every earlier child was found.
      SwipeRefreshLayout swipeRefreshRoot = (SwipeRefreshLayout) rootView;

      id = R.id.bottomPaddingView;
      ConstraintLayout bottomPaddingView = ViewBindings.findChildViewById(rootView, id);
      if (bottomPaddingView == null) {
        break missingId;
      }

      // The root is cast again here for the rootView argument, so rootView and swipeRefreshRoot
      // end up as the same object.
      return new FragmentTeamBinding((SwipeRefreshLayout) rootView, appBar, coordinator, favouriteTeamName,
          resultsContainer, errorStateView, noContentStateView, matchCard, teamLogo, recyclerView,
          swipeRefreshRoot, bottomPaddingView,
          toolbar);
    }
    // getResourceName maps the numeric id back to its resource name, so the message shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so any binding that bind returns has every field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always done by hand below. When attachToParent is true, parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
