package com.welravel.fbscore.features.scores;

public final class ScrollToTopRunnable implements Runnable {
    public final ScoresFragment fragment;

    public ScrollToTopRunnable(ScoresFragment scoresFragment) {
        this.fragment = scoresFragment;
    }

    @Override
    public final void run() {
        ScoresFragment.Companion companion = ScoresFragment.companion;
        ScoresFragment scoresFragment = this.fragment;
        // Acts only when the fragment's B() returns true; otherwise the posted run does nothing.
        if (scoresFragment.B()) {
            scoresFragment.getBinding().recyclerView.j0(0);
        }
    }
}
