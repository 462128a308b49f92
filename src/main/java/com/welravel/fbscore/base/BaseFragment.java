package com.welravel.fbscore.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welravel.fbscore.R;

/**
 * Base of the older app's screen fragments: inflates the screen's layout and binds its views
 * (ButterKnife) until the view goes; sets the host's toolbar title and banner slot.
 */
public abstract class BaseFragment extends Fragment {

    private Unbinder unbinder;

    protected abstract int getLayoutId();

    /** The name the screen is tracked under. */
    public String getScreenName() {
        return getClass().getSimpleName();
    }

    /** The tag the screen's fragment is added under. */
    public String getFragmentTag() {
        return getClass().getSimpleName();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /** Sets the host's action bar title, where the host has one. */
    protected void setToolbarTitle(Integer titleId) {
        if (getActivity() instanceof AppCompatActivity) {
            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(titleId);
            }
        }
    }

    /** Shows or hides the host's banner slot; the slot carries the ad unit id. */
    protected void showBannerAd(boolean show, String adUnitId) {
        View container = getActivity() == null ? null : getActivity().findViewById(R.id.bannerAdContainer);
        if (container != null) {
            container.setVisibility(show ? View.VISIBLE : View.GONE);
            container.setContentDescription(adUnitId);
        }
    }
}
