package com.welravel.digitalcontentsdk.video.velmenix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.welravel.digitalcontentsdk.video.velmenix.R;
import com.welravel.digitalcontentsdk.video.velmenix.model.VelmenixPlayParams;
import com.welravel.digitalcontentsdk.video.velmenix.player.DefaultPlayerFactory;
import com.welravel.digitalcontentsdk.video.velmenix.player.PlayerController;
import com.welravel.digitalcontentsdk.video.velmenix.player.PlayerFactory;
import com.welravel.digitalcontentsdk.video.velmenix.player.PlayerViewInterface;
import com.velmenix.android.VelmenixPlayerLayout;
import com.velmenix.android.ha;

/**
 * Container View holding the Velmenix player layout and a playback error container.
 * This View is responsible for instantiating the {@link PlayerController}.
 * 
 */
public class VelmenixPlayerView extends RelativeLayout implements PlayerViewInterface {
	
	private static final String TAG = "VelmenixPlayerView";

	private PlayerFactory playerFactory;
	private PlayerController playerController;
	private LinearLayout videoPlaybackErrorContainer;

	/**
	 * Every constructor runs init, so playerController is always set before any public method can
	 * be called on this view.
	 */
	public VelmenixPlayerView(Context context) {
		super(context);
		init();
	}

	public VelmenixPlayerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public VelmenixPlayerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		// attachToRoot is true, so rootView is this view itself and the lookups below search the
		// children just inflated into it.
		View rootView = LayoutInflater.from(
				getContext()).inflate(
				R.layout.include_velmenix_player, this, true);
		videoPlaybackErrorContainer = (LinearLayout) rootView.findViewById(R.id.video_playback_error_container);
		VelmenixPlayerLayout velmenixPlayerLayout =
				(VelmenixPlayerLayout) rootView.findViewById(
						R.id.velmenix_player_layout);

		// This is the default factory. setPlayerFactory replaces it, but only a later initialise
		// call picks up the new one.
		playerFactory = new DefaultPlayerFactory();
		// The controller gets this view as its PlayerViewInterface, so it can call showError,
		// hideError and setPlayerContentDescription here.
		playerController = new PlayerController(velmenixPlayerLayout,
				this);
	}

	/**
	 * Destroys the current player.
	 */
	public void destroy() {
		playerController.destroy();
	}

	/**
	 * @return The current player's time
	 */
	public int getCurrentPosition() {
		return playerController.getCurrentPosition();
	}

	/**
	 * @return The current player's state
	 */
	public ha.g_2 getPlayerState() {
		return playerController.getPlayerState();
	}

	@Override
	public void hideError() {
		// GONE rather than INVISIBLE, so the hidden container takes no layout space.
		videoPlaybackErrorContainer.setVisibility(GONE);
	}

	/**
	 * Initialise the player with the supplied param
	 * 
	 * @param playParams The params of the item to be played
	 */
	public void initialise(VelmenixPlayParams playParams) {
		// Passes the factory held right now. A later setPlayerFactory changes only this view's
		// field.
		playerController.initialise(playerFactory, playParams);
	}

	/**
	 * Pauses the current item
	 */
	public void pause() {
		playerController.pause();
	}

	public void play() {
		playerController.play();
	}

	/**
	 * Begin playback of the currently initialised item at the supplied time
	 * 
	 * @param time Time to start at
	 */
	public void play(int time) {
		playerController.play(time);
	}

	/**
	 * Releases the current player.
	 */
	public void release() {
		playerController.release();
	}

	/**
	 * Resets the ads of the current player.
	 */
	public void resetAds() {
		playerController.resetAds();
	}

	/**
	 * Resumes the current item
	 */
	public void resume() {
		playerController.resume();
	}

	/**
	 * Set the embed code.
	 * 
	 * @param embedCode Velmenix embed code
	 */
	public void setEmbedCode(String embedCode) {
		playerController.setEmbedCode(embedCode);
	}

	public void setFullscreen(boolean fullscreen) {
		playerController.setFullscreen(fullscreen);
	}

	/**
	 * Sets the A11y content description.
	 * @param message description of view.
	 */
	@Override
	public void setPlayerContentDescription(String message) {
		setContentDescription(message);
	}

	/**
	 * Sets the {@link PlayerFactory} instance used by the player controller to
	 * create the video player.
	 * @param playerFactory New factory instance
	 */
	public void setPlayerFactory(PlayerFactory playerFactory) {
		// Takes effect on the next initialise call, not on a player already created.
		this.playerFactory = playerFactory;
	}

	@Override
	public void showError(String message) {
		videoPlaybackErrorContainer.setVisibility(VISIBLE);
		// Moves the container to the top of this RelativeLayout's drawing order, so the player
		// layout does not cover it.
		videoPlaybackErrorContainer.bringToFront();
	}

	/**
	 * Suspends the current player.
	 */
	public void suspend() {
		playerController.suspend();
	}
}
