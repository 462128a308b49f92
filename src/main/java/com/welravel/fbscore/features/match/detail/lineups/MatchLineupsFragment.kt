package com.welravel.fbscore.features.match.detail.lineups

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.welravel.fbscore.App
import com.welravel.fbscore.R
import com.welravel.fbscore.common.fragmentViewBinding
import com.welravel.fbscore.databinding.FragmentMatchLineupsBinding
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.features.match.master.MatchViewModel
import com.welravel.fbscore.utils.lifecycleDisposable
import com.google.android.material.tabs.TabLayoutMediator
import com.belralin.icutils.utils.observe
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import timber.log.Timber

/**
 * Shows the lineups of one match. Header text comes from the parent's MatchViewModel, and form,
 * formation, colours and players come from MatchLineupsViewModel.
 */
class MatchLineupsFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var binding by fragmentViewBinding(FragmentMatchLineupsBinding::bind)

    private val disposables by lifecycleDisposable()

    /**
     * Scoped to the parent fragment so this page shares its match state. requireParentFragment
     * throws if this fragment is not hosted as a child fragment.
     */
    private val matchViewModel by viewModels<MatchViewModel>(ownerProducer = { requireParentFragment() })

    private val lineupsViewModel by viewModels<MatchLineupsViewModel> { viewModelFactory }

    /**
     * Injection must finish before lineupsViewModel is first read in onViewCreated, because its
     * factory is the injected viewModelFactory.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as App).appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMatchLineupsBinding.bind(inflater.inflate(R.layout.fragment_match_lineups, null, false))
        return binding.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A pull to refresh only hides the spinner; it does not trigger any reload.
        binding.refreshLayout.setOnRefreshListener(
            { binding.refreshLayout.isRefreshing = false }
        )

        // Observing with viewLifecycleOwner stops callbacks once the view is destroyed, so binding
        // is never touched after that.
        observe(matchViewModel.viewState, viewLifecycleOwner, this::onParentViewStateEmitted)
        observe(lineupsViewModel.viewState, viewLifecycleOwner) { onLineupsViewStateEmitted(it, lineupsViewModel) }
    }

    /**
     * Header views are filled only once the match is LOADED; other states leave the previous text
     * in place.
     */
    private fun onParentViewStateEmitted(matchViewState: MatchViewModel.MatchViewState) {
        if (matchViewState.match is Resource.LOADED) {
            binding.matchDateTextView.text =
                matchViewState.match.value.dateTimePresentation
            binding.competitionTextView.text =
                matchViewState.match.value.competition.displayNamePresentation
        }
        if (matchViewState.match is Resource.LOADED) {
            binding.homeTeamIncludeItemFixtureFooter.fixtureFooterName.text =
                matchViewState.match.value.homeTeam.viewName
            binding.awayTeamIncludeItemFixtureFooter.fixtureFooterName.text =
                matchViewState.match.value.awayTeam.viewName
            LogoLoader.loadLogo(
                binding.homeTeamIncludeItemFixtureFooter.fixtureFooterIcon,
                matchViewState.match.value.homeTeam.logoUrl
            )
            LogoLoader.loadLogo(
                binding.awayTeamIncludeItemFixtureFooter.fixtureFooterIcon,
                matchViewState.match.value.awayTeam.logoUrl
            )
        }
    }

    private fun onLineupsViewStateEmitted(
        viewState: MatchLineupsViewModel.LineupsViewState,
        viewModel: MatchLineupsViewModel
    ) {
        when (viewState.resource) {
            is Resource.LOADED -> onLoaded(viewState.resource)
            is Resource.LOADING -> { }
            is Resource.ERROR -> {
                // An error with no data at all reloads through RetryIfFailed. An error with older
                // data keeps that data on screen and only logs.
                if (viewState.resource.data == null) {
                    viewModel.loadInitialViewState()
                        .retryWhen(RetryIfFailed(viewModel))
                        .subscribeBy(
                            onError = Timber.Forest::e
                        ).disposeWithLifecycle(disposables)
                } else {
                    Timber.e(viewState.resource.error)
                }
            }
        }
    }

    /**
     * Color.parseColor throws IllegalArgumentException on a colour string it cannot parse.
     */
    private fun onLoaded(resource: Resource.LOADED<MatchLineupsItem>) {
        binding.homeTeamIncludeItemFixtureFooter.fixtureFooterForm.text =
            resource.value.homeTeamForm
        binding.awayTeamIncludeItemFixtureFooter.fixtureFooterForm.text =
            resource.value.awayTeamForm
        binding.homeTeamFormationTextView.text = resource.value.homeTeamFormation
        binding.awayTeamFormationTextView.text = resource.value.awayTeamFormation
        binding.awayTeamBackgroundColour.setBackgroundColor(
            Color.parseColor(
                resource.value.awayTeamColour
            )
        )
        binding.homeTeamBackgroundColour.setBackgroundColor(
            Color.parseColor(
                resource.value.homeTeamColour
            )
        )

        // Lineups are indexed as away XI at 0–10, home XI at 11–21, and the pager data at 22–30.
        // subList(22, 31) needs at least 31 entries.
        when {
            resource.value.lineups.any { it.position.isNotFilled() } -> {
                updateLineupsViewPager(resource.value.lineups.subList(22, 31))
            }
            else ->
                handleXYLineupsPlot(resource)
        }
    }

    /**
     * Tab index 1 gets the away title; any other index gets the home title.
     */
    private fun updateLineupsViewPager(xyPositionalData: List<XyPosition>) {
        binding.awayTeamLineupsViewPager.adapter = LineupsPagerAdapter(
            childFragmentManager,
            lifecycle,
            listOf(xyPositionalData)
        )

        TabLayoutMediator(binding.tabLayout, binding.awayTeamLineupsViewPager) { tab, position ->
            tab.text = when (position) {
                1 -> getString(R.string.away_team)
                else -> getString(R.string.home_team)
            }
        }.attach()
    }

    /**
     * Page count equals the number of lists. Each page receives only its index under POSITION_KEY,
     * not the list contents.
     */
    private class LineupsPagerAdapter(
        supportFragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        private val fragments: List<List<XyPosition>>
    ) :
        FragmentStateAdapter(supportFragmentManager, lifecycle) {

        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            return LineupFragment().apply {
                arguments = bundleOf(
                    POSITION_KEY to position
                )
            }
        }
    }

    /**
     * Switches from the pager and tabs to the two pitch views.
     */
    private fun handleXYLineupsPlot(resource: Resource.LOADED<MatchLineupsItem>) {
        binding.homeTeamLineupsComposeView.isVisible = true
        binding.awayTeamLineupsComposeView.isVisible = true
        binding.awayTeamLineupsViewPager.isVisible = false
        binding.tabLayout.isVisible = false
        // Set before setContent so both pitches use the coordinates of the away team's formation.
        Coordinates.coords = Formations.stringToCoords[resource.value.awayTeamFormation]
        binding.awayTeamLineupsComposeView.setContent {
            SoccerField(data = resource.value.lineups.subList(0, 11))
        }
        binding.homeTeamLineupsComposeView.setContent {
            // Home XI keeps its names, but each position is taken from
            // getFlippedXyPosition(index), where index is 0–10 within the home slice.
            SoccerField(
                data = resource.value.lineups.subList(11, 22)
                    .mapIndexed { index: Int, xyPosition: XyPosition ->
                        XyPosition(
                            name = xyPosition.name,
                            position = XyPositionMapper.getFlippedXyPosition(index)
                        )
                    },
                isReversed = true
            )
        }
    }

    companion object {
        /**
         * Bundle key under which each LineupFragment receives its page index.
         */
        const val POSITION_KEY = "POSITION_KEY"
    }
}
