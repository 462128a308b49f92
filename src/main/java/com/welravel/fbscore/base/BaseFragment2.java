package com.welravel.fbscore.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.welravel.fbscore.R;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the older app's bus-driven screen fragments: inflates the screen's layout (the screen
 * binds its own views) and keeps the fragment on the event bus while it is started, so its
 * {@code @Subscribe} methods get the bus's events.
 */
public abstract class BaseFragment2 extends Fragment {

    protected abstract int getLayoutResId();

    public abstract String getFragmentTag();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutResId(), container, false);
    }

    /** Sets up the host's action bar for the screen: no title. */
    protected void initToolbar() {
        initToolbarWithTitle(null);
    }

    /** Sets up the host's action bar for the screen, showing the given title where there is one. */
    protected void initToolbarWithTitle(String title) {
        if (getActivity() instanceof AppCompatActivity) {
            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayShowTitleEnabled(title != null);
                actionBar.setTitle(title);
            }
        }
    }

    /** Shows or hides the host's banner slot. */
    protected void setupBannerAd(boolean show, String adUnitId) {
        View container = getActivity() == null ? null : getActivity().findViewById(R.id.bannerAdContainer);
        if (container != null) {
            container.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
