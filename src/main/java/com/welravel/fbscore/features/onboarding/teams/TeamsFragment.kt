/*
 * Shows a team picker made of three views fed by the shared TeamsViewModel: a horizontal strip of
 * the currently selected teams, a four-column grid of all teams, and a search field with
 * suggestions. Subclasses decide how each team is marked through isTeamSelected and isTeamEnabled,
 * supply the click handler given to both adapters, and add their own views in setupViews.
 * viewModelFactory is injected in onAttach, before onViewCreated first reads viewModel. Each
 * view-state emission rebuilds both lists and the search suggestions, and each transient message
 * shows a Snackbar.
 */
package com.welravel.fbscore.features.onboarding.teams

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.welravel.fbscore.domain.entities.Selectable
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.welravel.fbscore.App
import com.welravel.fbscore.R
import com.welravel.fbscore.common.fragmentViewBinding
import com.welravel.fbscore.databinding.FragmentOnboardingTeamsBinding
import com.welravel.fbscore.entities.TeamItem
import com.welravel.fbscore.features.onboarding.competitions.SearchResultClickListener
import com.welravel.fbscore.utils.cloneWithThemeOverlay
import com.google.android.material.snackbar.Snackbar
import com.belralin.icutils.utils.dpToPx
import com.belralin.icutils.utils.observe
import com.belralin.icutils.utils.recyclerview.GenericItemDecoration
import com.belralin.icutils.utils.recyclerview.GenericMarginItemDecorator
import com.belralin.icutils.utils.ui.EventObserver
import javax.inject.Inject
import kotlin.math.min

abstract class TeamsFragment : Fragment() {
    /**
     * Assigned in onCreateView from the themed inflation rather than left to the delegate alone,
     * so it is only valid between onCreateView and view destruction.
     */
    var binding: FragmentOnboardingTeamsBinding by fragmentViewBinding(FragmentOnboardingTeamsBinding::bind)
        private set

    abstract val itemClickListener: (TeamItem) -> Unit
    open val clickHandler: (TeamItem) -> Unit
        get() = itemClickListener

    // shared with the parent screen (or this one without a parent)
    val viewModel: TeamsViewModel by viewModels(
        { TeamsFragmentAccessor(this, 0)() as ViewModelStoreOwner },
        factoryProducer = { TeamsFragmentAccessor(this, 1)() as ViewModelProvider.Factory }
    )
    /**
     * Filled by the Dagger injection in onAttach, so it is only usable from onAttach onwards.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    abstract fun setupViews()
    abstract fun isTeamEnabled(teamItem: TeamItem, viewState: TeamsViewModel.ViewState): Boolean
    abstract fun isTeamSelected(teamItem: TeamItem, viewState: TeamsViewModel.ViewState): Boolean

    override fun onAttach(context: Context) {
        super.onAttach(context)

        /**
         * Here we are injecting this fragment through the AppComponent so we can use Dagger
         */
        (requireActivity().application as App).appComponent.inject(this)
    }

    /**
     * Inflates the layout with the theme overlay passed in the arguments, if any
     */
    @SuppressLint("InflateParams")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The safe cast turns a missing or non-Int argument into null instead of throwing.
        val theme = arguments?.get("STYLE_KEY") as? Int
        val teamsBinding = FragmentOnboardingTeamsBinding.bind(
            inflater.cloneWithThemeOverlay(theme).inflate(R.layout.fragment_onboarding_teams, null, false)
        )
        binding = teamsBinding

        return teamsBinding.root
    }

    /**
     * Fragment specific setup are done here for the views
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs on every view creation, including when the fragment comes back from the back stack
        // with a new view.
        viewModel.loadData()

        setupViews()

        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)

        // Width of one of four columns, leaving room for the item margins
        val width = metrics.widthPixels
        // For example, a 1080 px display with 16 px padding on each side and 8.dpToPx() equal to
        // 21 gives (1080 - 32 - 84) / 4 = 241 px per cell.
        val cWidth = (width - binding.competitionsList.paddingStart - binding.competitionsList.paddingEnd - 8.dpToPx() * 4) / 4

        binding.firstText.apply {
            this.width = cWidth
        }

        binding.secondText.apply {
            this.width = cWidth
        }

        // The header item is sized as a cWidth square so it lines up with the grid tiles.
        binding.competitionItem.root.apply {
            val params = this.layoutParams
            params.width = cWidth
            params.height = cWidth
            this.layoutParams = params
        }

        // Both adapters share the cell width and click handler; selectedAdapter feeds the strip
        // and adapter feeds the grid.
        val selectedAdapter = TeamsListAdapter(cWidth, itemClickListener)
        val adapter = TeamsListAdapter(cWidth, itemClickListener)

        binding.teamsList.apply {
            // A span count of 1 with horizontal orientation lays the selected teams out as a
            // single scrolling row.
            layoutManager = GridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false)
            addItemDecoration(GenericMarginItemDecorator(GenericItemDecoration(8.dpToPx() / 2, 0)))
            // Removing the animator stops items from animating in and out as the selection
            // changes.
            itemAnimator = null
            this.adapter = selectedAdapter
        }

        binding.competitionsList.apply {
            layoutManager = GridLayoutManager(context, 4)
            addItemDecoration(GenericMarginItemDecorator(GenericItemDecoration(8.dpToPx() / 2, 8.dpToPx() / 2)))
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            this.adapter = adapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (isAdded) {
                        // Fades the image in over the first 16 px of scroll: 0 px gives alpha 0, 8
                        // px gives 0.5, and 16 px or more gives 1. The isAdded check skips
                        // callbacks that arrive after the fragment has been detached.
                        val offset: Float = min(recyclerView.computeVerticalScrollOffset() / 16f, 1f)
                        binding.imageView.alpha = offset
                    }
                }
            })
        }

        val searchAdapter = TeamsSearchAdapter(requireContext(), getString(R.string.label_competition_search_hint))
        binding.teamSearch.apply {
            setAdapter(searchAdapter)
            onItemClickListener = SearchResultClickListener(searchAdapter, this@TeamsFragment, 1)
        }

        // A null allTeams yields empty lists rather than an error.
        viewModel.viewState.observe(viewLifecycleOwner, { viewState ->
            selectedAdapter.submitList(viewState.allTeams.orEmpty().filter { isTeamSelected(it, viewState) }.map {
                // Items in the strip are always marked selected, and showSelected is false, so
                // their check mark stays hidden.
                TeamsListAdapter.Item.Team(Selectable(it, true), false)
            })

            val teams = viewState.allTeams.orEmpty().map { Selectable(it) }
            val competitionItems = teams.map {
                // Selectable is star-projected, so the team is cast back before it is passed to
                // the subclass checks.
                val team = it.data as TeamItem
                TeamsListAdapter.Item.Team(
                    selectable = it.copy(
                        selected = isTeamSelected(team, viewState),
                        enabled = isTeamEnabled(team, viewState)
                    ), showSelected = true
                )
            }

            adapter.submitList(competitionItems)
            // Search suggestions get the full team list, not only the selected or enabled teams.
            searchAdapter.update(teams.map { it.data as TeamItem })
        })

        viewModel.transientMessage.observe(viewLifecycleOwner) {
            when (it) {
                is TeamsViewModel.TransientMessage.MaxFollowedTeamsSelected -> {
                    // The message string is formatted with the literal 3.
                    Snackbar.make(binding.root, resources.getString(R.string.onboarding_teams_max_followed, 3), Snackbar.LENGTH_LONG).show()
                }
            }
        }
    }
}
