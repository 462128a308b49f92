/*
 * Shows a match's commentary as a tab strip over a pager whose pages come from a list of
 * commentary tabs. Injection in onAttach comes before anything else. onCreateView binds the
 * layout, and onViewCreated wires refresh, builds the pager with no tabs, links it to the tab
 * strip and observes both view models.
 */
package com.welravel.fbscore.features.match.detail.commentary

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.welravel.fbscore.App
import com.welravel.fbscore.R
import com.welravel.fbscore.common.fragmentViewBinding
import com.welravel.fbscore.databinding.FragmentMatchCommentaryBinding
import com.welravel.fbscore.features.match.detail.commentary.MatchCommentaryViewModel.CommentaryTab.FullCommentaryTab
import com.welravel.fbscore.features.match.detail.commentary.MatchCommentaryViewModel.CommentaryTab.KeyEventsTab
import com.welravel.fbscore.features.match.detail.commentary.MatchCommentaryViewModel.CommentaryTab.LiveBlogTab
import com.welravel.fbscore.features.match.detail.commentary.events.MatchCommentaryKeyEventsFragment
import com.welravel.fbscore.features.match.detail.commentary.full.MatchFullCommentaryFragment
import com.welravel.fbscore.features.match.detail.commentary.liveblog.LiveBlogFragment
import com.welravel.fbscore.features.match.master.MatchViewModel
import com.welravel.fbscore.utils.boldSelectedTab
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject

class MatchCommentaryFragment : Fragment() {

    internal var binding: FragmentMatchCommentaryBinding by fragmentViewBinding(FragmentMatchCommentaryBinding::bind)

    /**
     * Resolved lazily on first use in onViewCreated. Its owner is the Fragment returned by
     * CommentaryFragmentSupplier with index 0, so this instance is scoped to that fragment rather
     * than to this one.
     */
    internal val matchViewModel: MatchViewModel by viewModels(
        { CommentaryFragmentSupplier(this, 0).invoke() as Fragment }
    )
    /**
     * Scoped to this fragment but created by the factory that CommentaryFragmentSupplier returns
     * for index 1. The cast throws at runtime if that result is not a ViewModelProvider.Factory.
     */
    internal val commentaryViewModel: MatchCommentaryViewModel by viewModels(
        factoryProducer = { CommentaryFragmentSupplier(this, 1).invoke() as ViewModelProvider.Factory }
    )

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Injection runs before onCreateView, so viewModelFactory is set by the time onViewCreated
     * first reads the lazy view models.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as App).appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val inflatedBinding = FragmentMatchCommentaryBinding.bind(
            inflater.inflate(R.layout.fragment_match_commentary, null, false)
        )
        // The binding is stored before returning its root, because onViewCreated reads it.
        binding = inflatedBinding
        return inflatedBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            refreshLayout.setOnRefreshListener { matchViewModel.refresh() }
            val pagerAdapter = CommentaryPagerAdapter(
                childFragmentManager,
                viewLifecycleOwner.lifecycle
            )
            // tabs is lateinit and getItemCount reads it, so it must hold a list before the
            // adapter is set; starting empty shows no pages until tabs arrive.
            pagerAdapter.tabs = emptyList()
            // Swiping is off, so the page changes only through the tabs.
            viewPager.isUserInputEnabled = false
            viewPager.adapter = pagerAdapter
            val tabLayoutMediator =
                TabLayoutMediator(tabLayout, viewPager, CommentaryTabConfigurator(this@MatchCommentaryFragment, pagerAdapter))
            // attach needs the pager's adapter set first, which is why the adapter is assigned
            // above.
            tabLayoutMediator.attach()
            tabLayout.boldSelectedTab()

            // Both observers use viewLifecycleOwner, so they stop when the view is destroyed.
            matchViewModel.viewState.observe(viewLifecycleOwner, CommentaryTabsFunction(this@MatchCommentaryFragment))
            commentaryViewModel.viewState.observe(viewLifecycleOwner, CommentaryTabSelector(this@MatchCommentaryFragment, pagerAdapter))
        }
    }

    /**
     * Makes one page per entry in tabs, in list order. The page index is the entry's place in the
     * list, not CommentaryTab.position: for tabs [KeyEventsTab, FullCommentaryTab], page 0 is key
     * events.
     */
    class CommentaryPagerAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {

        lateinit var tabs: List<MatchCommentaryViewModel.CommentaryTab>

        override fun getItemCount(): Int = tabs.size

        override fun createFragment(position: Int): Fragment =
            when (val tab = tabs[position]) {
                is LiveBlogTab -> LiveBlogFragment().apply {
                    // Only the live blog page gets arguments: its article id, a live blog flag, no
                    // external story URL and tracking off.
                    arguments = Bundle().apply {
                        putLong("ARG_ARTICLE_ID", tab.articleId)
                        putBoolean("ARG_IS_LIVE_BLOG", true)
                        putString("EXTERNAL_LINK_STORY_URL", null)
                        putBoolean("ARG_SHOULD_TRACK", false)
                    }
                }
                KeyEventsTab -> MatchCommentaryKeyEventsFragment()
                FullCommentaryTab -> MatchFullCommentaryFragment()
            }
    }

    companion object
}
