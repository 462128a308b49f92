package com.welravel.fbscore.features.scores;

public final class ScrollToTopRunnable implements Runnable {
    public final ScoresFragment fragment;

    public ScrollToTopRunnable(ScoresFragment scoresFragment) {
        this.fragment = scoresFragment;
    }

    @Override
    public final void run() {
        ScoresFragment scoresFragment = this.fragment;
        // Acts only while the fragment is resumed; otherwise the posted run does nothing.
        if (scoresFragment.isResumed()) {
            scoresFragment.getBinding().recyclerView.smoothScrollToPosition(0);
        }
    }
}
