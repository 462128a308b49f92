/*
 * Shows one match's centre: a match card, a star menu and a pager of detail tabs, all driven by
 * MatchViewModel. onAttach injects the view model factory before onCreate first reads viewModel,
 * and onCreate seeds a loading placeholder card and refreshes the match by the id in the
 * arguments. Once the view exists, cardState and viewState are observed for the view's lifetime. A
 * process-wide lifecycle observer, added on attach and removed on destroy, restarts card polling
 * in the foreground and disposes the subscription in the background.
 */
package com.welravel.fbscore.features.match.master

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.welravel.fbscore.App
import com.welravel.fbscore.R
import com.welravel.fbscore.common.fragmentViewBinding
import com.welravel.fbscore.databinding.FragmentMatchBinding
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.entities.FixtureCardItem
import com.welravel.fbscore.entities.MatchCentreTab
import com.welravel.fbscore.features.match.detail.commentary.MatchCommentaryFragment
import com.welravel.fbscore.features.match.detail.lineups.MatchLineupsFragment
import com.welravel.fbscore.features.match.detail.news.MatchNewsFragment
import com.welravel.fbscore.features.match.detail.stats.MatchStatsFragment
import com.welravel.fbscore.features.match.detail.table.MatchTableFragment
import com.welravel.fbscore.features.match.detail.video.MatchVideoFragment
import com.belralin.icutils.utils.observe
import javax.inject.Inject

class MatchFragment : Fragment() {

    var binding: FragmentMatchBinding by fragmentViewBinding(FragmentMatchBinding::bind)

    /**
     * The inject call in onAttach sets this. Reading viewModel before that throws, because the
     * viewModels producer reads this uninitialised lateinit.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    val viewModel: MatchViewModel by viewModels { viewModelFactory }

    /**
     * This is read once and cached. requireArguments throws if the fragment has no arguments, and
     * a bundle without the key gives 0.
     */
    val matchId by lazy { requireArguments().getLong("ARG_MATCH_ID") }

    private val matchCardExtras by lazy { MatchFragmentProvider(this, 1).invoke() as MatchCardExtras? }

    /** The page callback registered on the pager, replaced on each view state. */
    var pageChangeCallback: MatchPageChangeCallback? = null

    /** The tab mediator attached to the pager, replaced on each view state. */
    var tabLayoutMediator: TabLayoutMediator? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as App).appComponent.inject(this)

        // Stop and restart match updates as the app moves between background and foreground.
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Show a placeholder card until the match has loaded.
        viewModel.mutableCardState.value = MatchViewModel.MatchCardViewState(
            matchCardResource = Resource.loading(FixtureCardItem.placeholder(matchCardExtras))
        )
        // Loads the match with its tabs; polling of the card starts once this stream completes or
        // errors.
        viewModel.refreshMatch(matchId)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_match_centre, menu)

        // With no card state yet, the status falls back to HIDDEN and both star items are hidden.
        // INACTIVE shows only the star action and ACTIVE shows only the starred one.
        val matchStarStatus = viewModel.cardState.value?.matchStarStatus
            ?: MatchViewModel.MatchStarStatus.HIDDEN

        menu.findItem(R.id.action_match_star).isVisible =
            matchStarStatus == MatchViewModel.MatchStarStatus.INACTIVE

        menu.findItem(R.id.action_match_starred).isVisible =
            matchStarStatus == MatchViewModel.MatchStarStatus.ACTIVE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMatchBinding.bind(inflater.inflate(R.layout.fragment_match, null, false))
        this.binding = binding
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_match_star -> {
                // Without the card's match id the click is still consumed but nothing is starred.
                viewModel.starMatch()
            }
            R.id.action_match_starred -> {
                viewModel.unstarMatch()
            }
            else -> return false
        }
        // Both star branches reach here and report the click as handled. Any other item returns
        // false above.
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)

        // The card is drawn and the menu rebuilt on every card change, so the star items follow
        // matchStarStatus.
        observe(viewModel.cardState, viewLifecycleOwner) { MatchFragmentLambda(this, 1).invoke(it) }
        observe(viewModel.viewState, viewLifecycleOwner) { MatchFragmentLambda(this, 0).invoke(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with addObserver in onAttach. Without it, the process lifecycle would keep
        // holding this observer and, through it, the fragment.
        ProcessLifecycleOwner.get().lifecycle.removeObserver(lifecycleObserver)
    }

    // Restarts match polling when the app returns to the foreground and stops it in the background.
    private val lifecycleObserver = object : LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onMoveToForeground() {
            // A newly added observer is replayed ON_START if the app is already in the foreground.
            // In onAttach the fragment is not yet STARTED, so that replay does not poll. A
            // fragment that is only CREATED also skips polling.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                viewModel.pollMatchCard(matchId)
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onMoveToBackground() {
            // If polling never started, the subscription is null and this does nothing.
            viewModel.matchSubscription?.dispose()
        }
    }

    class MatchPagerAdapter(
        private val matchId: Long,
        private val skyId: Long?,
        val tabs: List<MatchCentreTab>,
        fragment: Fragment,
        val formatter: (Any?) -> Any?
    ) : FragmentStateAdapter(fragment.childFragmentManager, fragment.lifecycle) {

        /**
         * The when has no else branch, so a new MatchCentreTab subtype will not compile until it
         * is mapped here. Only the stats and video pages get arguments.
         */
        override fun createFragment(position: Int): Fragment =
            when (tabs[position]) {
                is MatchCentreTab.StatsTab -> MatchStatsFragment().apply {
                    arguments = bundleOf("ARG_MATCH_ID" to this@MatchPagerAdapter.matchId)
                }
                is MatchCentreTab.LineupsTab -> MatchLineupsFragment()
                is MatchCentreTab.NewsTab -> MatchNewsFragment()
                is MatchCentreTab.CommentaryTab -> MatchCommentaryFragment()
                is MatchCentreTab.TablesTab -> MatchTableFragment()
                is MatchCentreTab.VideoTab -> {
                    // A VideoTab with a null skyId throws IllegalArgumentException when its page
                    // is created.
                    val videoSkyId = requireNotNull(skyId)
                    MatchVideoFragment().apply {
                        arguments = bundleOf("ARG_SKY_ID" to videoSkyId)
                    }
                }
            }

        override fun getItemCount(): Int = tabs.size
    }

    companion object
}
