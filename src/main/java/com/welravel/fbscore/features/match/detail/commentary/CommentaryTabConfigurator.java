/*
 * Labels each tab of the commentary pager. For position i it takes the CommentaryTab at that index
 * in the adapter's tabs list and shows the text of its title string resource.
 */
package com.welravel.fbscore.features.match.detail.commentary;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class CommentaryTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final MatchCommentaryFragment fragment;
    public final MatchCommentaryFragment.CommentaryPagerAdapter pagerAdapter;

    public CommentaryTabConfigurator(MatchCommentaryFragment fragment, MatchCommentaryFragment.CommentaryPagerAdapter pagerAdapter) {
        this.fragment = fragment;
        this.pagerAdapter = pagerAdapter;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        // i must be a valid index into pagerAdapter.tabs. The fragment must also be attached,
        // because Fragment.getString needs a context.
        tab.setText(this.fragment.getString(((MatchCommentaryViewModel.CommentaryTab) this.pagerAdapter.tabs.get(i)).getTitleRes()));
    }
}
