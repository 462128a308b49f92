/*
 * Shows a team badge image, an optional team name and a tick overlay that marks the badge as
 * selected, which a tap toggles when the badge is tickable. Setters and the attribute-reading
 * constructors store values in fields and then call updateViews, which pushes name, colours, click
 * handling, tick layout and image loading into the child views inflated from view_team_badge. A
 * tap goes through onClick: it asks the matching listener for permission, toggles with animation,
 * then notifies that listener. initViews must run before readAttributes or any setter, because
 * updateViews uses the child views and the injected image loader.
 */
package com.welravel.fbscore.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import javax.inject.Inject;

import com.welravel.fbscore.R;
import com.welravel.fbscore.application.ScoreCentreApplication;
import com.welravel.fbscore.di.modules.ImageModule;
import com.welravel.fbscore.util.DisplayUtils;
import app.core.di.injector.DependencyInjector;

public class TeamBadgeView extends RelativeLayout implements View.OnClickListener {


    /**
     * Consulted only when a selected badge is tapped: canDeselect can veto the toggle, and
     * onDeselected runs after the toggle has started.
     */
    public interface DeselectionListener {
        boolean canDeselect(TeamBadgeView badge);

        void onDeselected(TeamBadgeView badge);

    }

    /**
     * Consulted only when an unselected badge is tapped: canSelect can veto the toggle, and
     * onSelected runs after the toggle has started.
     */
    public interface SelectionListener {
        boolean canSelect(TeamBadgeView badge);

        void onSelected(TeamBadgeView badge);
    }

    /**
     * Filled by DependencyInjector in initViews, so it is set before any call reaches loadBadge.
     */
    @Inject
    ImageModule imageLoader;
    TickView tickIcon;
    @Nullable
    private DeselectionListener deselectionListener;
    @Nullable
    private SelectionListener selectionListener;
    private final LayoutInflater inflater;
    @ColorInt
    private int indicatorColor;
    @ColorInt
    private int titleColor;
    private String badgeUrl;
    private boolean showTeamName;
    private String teamName;
    private boolean tickable;
    /**
     * The current selection state; onClick and setSelected compare against it to decide which
     * direction to toggle.
     */
    private boolean selected;

    private ImageView teamIcon;
    private SkyTextView teamNameView;

    public TeamBadgeView(final Context context) {
        super(context);
        inflater = LayoutInflater.from(context);

        initViews();
        initDefaults();
    }

    /**
     * Restarts the tick in its reset state, then runs a 500 ms TickScaleAnimation built from a 32
     * dp size and 0, with this badge's SelectAnimationListener attached.
     */
    private void animateSelection() {

        tickIcon.resetTick();
        tickIcon.setVisibility(VISIBLE);

        int finalSize = DisplayUtils.dpToPx(getContext(),32f);
        Animation a = new TickScaleAnimation(tickIcon,finalSize,0,finalSize,0);
        a.setDuration(500);
        a.setAnimationListener(new SelectAnimationListener(this));
        tickIcon.startAnimation(a);

    }

    /**
     * Injection happens before inflation, so imageLoader is ready before any code path can reach
     * loadBadge.
     */
    private void initViews() {
        DependencyInjector.getComponent().inject(this);
        inflater.inflate(R.layout.view_team_badge, this, true);
        teamIcon = (ImageView) findViewById(R.id.team_icon);
        teamNameView = (SkyTextView) findViewById(R.id.team_name);
        tickIcon = (TickView) findViewById(R.id.tick_icon);
    }

    private boolean isBadgeSelected() {
        return selected;

    }

    private void loadBadge() {
        // Null and empty URLs are both skipped, so a badge with no url attribute keeps whatever
        // image the layout set.
        if(badgeUrl != null && badgeUrl.length() > 0) {
            imageLoader.load(badgeUrl).placeholder(R.drawable.team_badge_placeholder).into(teamIcon);
        }
    }

    /**
     * Defaults are used only by the single-argument constructor; the other constructors take their
     * values from XML attributes instead.
     */
    private void initDefaults() {
        indicatorColor = resolveColor(R.color.colorGreen);
        titleColor = resolveColor(R.color.colorPrimaryDark);
        badgeUrl = "";
        showTeamName = true;
        teamName = "";
        tickable = true;
        selected = false;

    }

    @ColorInt
    private int resolveColor(@ColorRes int colorId) {
        // Resolves against the application context, not the view's own context, so the colour
        // comes from app-level resources.
        return ContextCompat.getColor(ScoreCentreApplication.getAppContext(),colorId);
    }

    private void readAttributes(final Context context, final AttributeSet attrs) {

       // Styleable values are read by raw index; badgeUrl and teamName become null when the
       // attribute is absent, while colours and booleans fall back to the defaults given.
       final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TeamBadgeView, 0, 0);

        try {
            indicatorColor = a.getColor(1,resolveColor(R.color.colorGreen));
            titleColor = a.getColor(6,resolveColor(R.color.colorPrimaryDark));
            badgeUrl = a.getString(0);
            showTeamName = a.getBoolean(2,true);
            teamName = a.getString(3);
            tickable = a.getBoolean(4, true);
            selected = a.getBoolean(5,false);
        } finally {
            a.recycle();
        }
        // Applies all the values read at once, including attaching the click listener when
        // tickable is true.
        updateViews();
    }

    public void setSelected(boolean selected, boolean animate) {
        // A call with the current state does nothing, so it never restarts an animation or reloads
        // the image.
        if (this.selected == selected) {
            return;
        }

        this.selected = selected;
        // Without animation the whole view is refreshed; with animation only the tick animation
        // runs, and updateViews is not called on that path.
        if (!animate) {
            updateViews();
        } else if (selected) {
            animateSelection();
        } else {
            animateDeselection();
        }
    }

    /**
     * Passes the opposite of the current state, so an animated call from onClick always moves
     * selection one way or the other.
     */
    private void toggleSelected(boolean animate) {
        setSelected(!isBadgeSelected(), animate);
    }

    private void animateDeselection() {
        tickIcon.resetTick();
        tickIcon.setVisibility(VISIBLE);

        int finalSize = DisplayUtils.dpToPx(getContext(),32f);
        // The size and zero arguments are swapped compared with animateSelection, and the listener
        // is the deselect variant.
        Animation a = new TickScaleAnimation(tickIcon,0,finalSize,0,finalSize);
        a.setDuration(500);
        a.setAnimationListener(new DeselectAnimationListener(this));
        tickIcon.startAnimation(a);
    }

    /**
     * Rebuilds every child view from the fields, so any setter that calls it also reloads the
     * badge image.
     */
    private void updateViews() {
        int textViewVisibility = showTeamName ? VISIBLE : GONE;
        teamNameView.setVisibility(textViewVisibility);
        teamNameView.setTextColor(titleColor);
        teamNameView.setText(teamName);
        teamNameView.setSingleLine(true);
        // Removing the listener when tickable is false means taps never reach onClick, and so
        // never reach either listener.
        if (tickable) {
            setOnClickListener(this);
        } else {
            setOnClickListener(null);
        }

        updateTickLayout();

        loadBadge();
    }

    /**
     * The colour is set first; showComplete or resetTick below then trigger the redraw that shows
     * it.
     */
    private void updateTickLayout() {
        tickIcon.setIndicatorColor(indicatorColor);
        if (selected) {
            tickIcon.setVisibility(View.VISIBLE);
            // Selected: a 32 dp tick with zero margins, drawn fully complete.
            RelativeLayout.LayoutParams layoutParams = (LayoutParams) tickIcon.getLayoutParams();

            layoutParams.height = DisplayUtils.dpToPx(getContext(), 32f);
            layoutParams.width = DisplayUtils.dpToPx(getContext(), 32f);
            layoutParams.rightMargin = 0;
            layoutParams.topMargin = 0;

            tickIcon.setLayoutParams(layoutParams);
            tickIcon.showComplete();
        } else {
            // Unselected: the tick is hidden and collapsed to 0 by 0, with 16 dp right and top
            // margins.
            tickIcon.setVisibility(View.INVISIBLE);

            RelativeLayout.LayoutParams layoutParams = (LayoutParams) tickIcon.getLayoutParams();
            layoutParams.height = 0;
            layoutParams.width = 0;
            layoutParams.rightMargin = DisplayUtils.dpToPx(getContext(),16f);
            layoutParams.topMargin = DisplayUtils.dpToPx(getContext(),16f);
            tickIcon.setLayoutParams(layoutParams);
            tickIcon.resetTick();
        }
    }

    /**
     * @return Badge url path
     */
    public String getBadgeUrl() {
        return badgeUrl;
    }

    public DeselectionListener getDeselectionListener() {
        return deselectionListener;
    }
    /**
     * @return Badge indicator color
     */
    public int getIndicatorColor() {
        return indicatorColor;
    }
    /**
     * @return Selection listener
     */
    @Nullable
    public SelectionListener getSelectionListener() {
        return selectionListener;
    }
    /**
     * @return Team name
     */
    public String getTeamName() {
        return teamName;
    }
    /**
     * @return Title color
     */
    public int getTitleColor() {
        return titleColor;
    }

    @Override
    public void onClick(final View v) {
        // listeners are notified for the state from before the toggle
        final boolean wasSelected = selected;
        // Starts as true, so with no listener for the current direction a tap always toggles.
        boolean toggleAllowed = true;
        if (wasSelected && deselectionListener != null) {
            toggleAllowed = deselectionListener.canDeselect(this);
        } else if (!wasSelected && selectionListener != null) {
            toggleAllowed = selectionListener.canSelect(this);
        }

        if (!toggleAllowed) {
            return;
        }

        toggleSelected(true);

        // The listener is chosen from wasSelected, so a badge that was selected notifies
        // onDeselected even though selected has already flipped.
        if (wasSelected && deselectionListener != null) {
            deselectionListener.onDeselected(this);
        } else if (!wasSelected && selectionListener != null) {
            selectionListener.onSelected(this);
        }
    }
    /**
     * @param url Badge url to update a team badge
     */
    public void setBadgeUrl(final String url) {
        // Each setter below stores its value and then calls updateViews, so views refresh
        // immediately; the listener setters only store the listener.
        this.badgeUrl = url;
        updateViews();
    }
    /**
     * @param listener to listen for a deselection event
     */
    public void setDeselectionListener(final DeselectionListener listener) {
        this.deselectionListener = listener;
    }
    /**
     * @param color for the tick indicator
     */
    public void setIndicatorColor(final int color) {
        this.indicatorColor = color;
        updateViews();
    }
    /**
     * @param listener to listen for a selection event
     */
    public void setSelectionListener(final SelectionListener listener) {
        this.selectionListener = listener;
    }
    /**
     * @param show Should team name be shown
     */
    public void setShowTeamName(final boolean show) {
        showTeamName = show;
        updateViews();
    }
    /**
     * @param name Team name to be displayed
     */
    public void setTeamName(final String name) {
        this.teamName = name;
        updateViews();
    }
    /**
     * @param tickable Should tapping the badge toggle the tick
     */
    public void setTickable(final boolean tickable) {
        this.tickable = tickable;
        updateViews();
    }
    /**
     * @param color Title color
     */
    public void setTitleColor(final int color) {
        titleColor = color;
        updateViews();
    }

    /**
     * Method for calculating the badge view size in pixels
     *
     * @param context to determine the resources
     * @return badge view size
     */
    public static int getBadgeSize(final Context context) {
       // For example, 92 dp gives 92 px at density 1 and 276 px at density 3.
       return DisplayUtils.dpToPx(context,92f);
    }

    public TeamBadgeView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflater = LayoutInflater.from(context);

        initViews();
        // readAttributes is called instead of initDefaults; it sets every field initDefaults would
        // and also calls updateViews.
        readAttributes(context, attrs);
    }

    public TeamBadgeView(final Context context, final AttributeSet attrs) {

        super(context, attrs);
        inflater = LayoutInflater.from(context);

        initViews();
        // Same sequence as the three-argument constructor, using the default style.
        readAttributes(context, attrs);
    }
}
