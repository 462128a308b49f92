package com.welravel.digitalcontentsdk.video.velmenix.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.welravel.digitalcontentsdk.video.velmenix.R;
import com.welravel.digitalcontentsdk.video.velmenix.model.VelmenixPlayParams;
import com.welravel.digitalcontentsdk.video.velmenix.player.DefaultPlayerFactory;
import com.welravel.digitalcontentsdk.video.velmenix.player.PlayerFactory;
import com.welravel.digitalcontentsdk.video.velmenix.view.VelmenixPlayerView;

/**
 * Hosts an VelmenixPlayerView inflated from fragment_velmenix_player. Play params arrive through the
 * arguments bundle, and the playhead position is carried across recreation in the saved instance
 * state.
 */
public class VelmenixPlayerFragment extends Fragment {
    private static final String TAG = VelmenixPlayerFragment.class.getSimpleName();

    private static final String ARG_CURRENT_POSITION = "CURRENT_POSITION";
    static public final String ARG_VELMENIX_PARCELABLE = "VELMENIX_PARCELABLE";

    private int currentPosition = 0;
    private VelmenixPlayerView playerView;


    /**
     * Params go into the arguments rather than a field, so the framework restores them when it
     * recreates the fragment.
     */
    public static VelmenixPlayerFragment newInstance(VelmenixPlayParams velmenixPlayParams)
    {
        VelmenixPlayerFragment fragment = new VelmenixPlayerFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_VELMENIX_PARCELABLE, velmenixPlayParams);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Public and non-final so a subclass can supply another factory. It is called on every
     * onCreateView.
     */
    public PlayerFactory createPlayerFactory() {
        // Create player factory which will be used to create mediaplayer
        return new DefaultPlayerFactory();
    }

    public VelmenixPlayerView getPlayerView() {
        return playerView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Position defaults to the beginning of the video.
        currentPosition = 0;

        // Release the player of a previous view before it is replaced.
        if( playerView != null ) {
            playerView.destroy();
        }

        View rootView = inflater.inflate(R.layout.fragment_velmenix_player, container, false);

        playerView = (VelmenixPlayerView) rootView.findViewById(R.id.player_view);

        // Restore playhead position if present.
        if (savedInstanceState != null) {
            // getInt returns 0 when the key is absent.
            currentPosition = savedInstanceState.getInt(ARG_CURRENT_POSITION);
        }

        // Parse the parameters from the fragment's arguments
        VelmenixPlayParams velmenixPlayParams = null;
        Bundle args = getArguments();
        if( args != null ) {
            velmenixPlayParams = args.getParcelable(ARG_VELMENIX_PARCELABLE);
        }

        // Create the player factory.
        PlayerFactory playerFactory = createPlayerFactory();

        // Initialise the VelmenixPlayerView with the playerFactory
        playerView.setPlayerFactory(playerFactory);

        // Without params the view gets a factory but is not initialised, and nothing plays.
        if (velmenixPlayParams != null) {
            playerView.initialise(velmenixPlayParams);
            playerView.play(currentPosition);
        }
        return rootView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // playerView stays null until onCreateView has run.
        if( playerView != null ) {
            playerView.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if( playerView != null ) {
            playerView.suspend();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);
        // Read from the live player so a recreated fragment resumes at the same point.
        currentPosition = playerView.getCurrentPosition();
        outState.putInt(ARG_CURRENT_POSITION, currentPosition);
    }

    @Override
    public void onStart() {
        super.onStart();
        if( playerView != null ) {
            playerView.resume();
        }
    }
}
