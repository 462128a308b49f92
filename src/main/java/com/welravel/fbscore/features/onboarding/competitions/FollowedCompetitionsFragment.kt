/*
 * Shows the onboarding screen for picking competitions to follow: a horizontal strip of the
 * followed ones, a four-column grid to pick from, and a search field with suggestions. Every tap
 * in either list or in the search results goes to the view model's toggle method. The view model
 * publishes a new state, and one observer feeds all three adapters from it. The observer also
 * switches the loading view, the grid, the strip and the empty text. The view model is created
 * through the injected factory, so injection in onAttach has to run before the view model is first
 * read.
 */
package com.welravel.fbscore.features.onboarding.competitions

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.welravel.fbscore.App
import com.welravel.fbscore.R
import com.welravel.fbscore.common.fragmentViewBinding
import com.welravel.fbscore.databinding.FragmentFollowedCompetitionsBinding
import com.welravel.fbscore.domain.utils.ResourceStatus
import com.welravel.fbscore.entities.CompetitionItem
import androidx.lifecycle.ViewModelStoreOwner
import javax.inject.Inject
import com.welravel.fbscore.utils.cloneWithThemeOverlay
import com.belralin.icutils.utils.dp
import com.belralin.icutils.utils.observe
import com.belralin.icutils.utils.recyclerview.GenericItemDecoration
import com.belralin.icutils.utils.recyclerview.GenericMarginItemDecorator

class FollowedCompetitionsFragment : Fragment() {

    /**
     * Filled in by the app component in onAttach; because it is lateinit, reading it before then
     * throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    // shared with the parent screen, which drives the button from the same state
    val viewModel: FollowedCompetitionsViewModel by viewModels(
        FollowedCompetitionsFragmentProvider(this, 0) as () -> ViewModelStoreOwner,
        factoryProducer = FollowedCompetitionsFragmentProvider(this, 1) as () -> ViewModelProvider.Factory
    )

    var binding by fragmentViewBinding(FragmentFollowedCompetitionsBinding::bind)

    override fun onAttach(context: Context) {
        // Injection runs here, before onCreateView, so the factory is ready when the view model is
        // first read in onViewCreated.
        super.onAttach(context)
        (requireActivity().application as App)
            .getAppComponent()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The optional style id from the arguments is passed on as null when the key is missing or
        // does not hold an Int.
        val inflaterWithStyle = arguments?.get(STYLE_KEY).run {
            inflater.cloneWithThemeOverlay(this as? Int)
        }

        // The layout is inflated with no parent and not attached; the container is left to attach
        // the returned root.
        binding = FragmentFollowedCompetitionsBinding.bind(
            inflaterWithStyle.inflate(R.layout.fragment_followed_competitions, null, false)
        )

        return binding.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Called on every view creation, so the competitions are requested again each time the
        // view is rebuilt.
        viewModel.loadCompetitions()

        // Size items so that four columns, with their separators, fill the screen width
        val itemSize = run {
            val displayMetrics = DisplayMetrics()
            @Suppress("DEPRECATION")
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            // Integer math truncates: with a width of 1080, list padding of 40 and separators of
            // 64 pixels, each item is (1080 - 40 - 64) / 4 = 244 pixels.
            val fullWidth = displayMetrics.widthPixels
            val horizontalPadding =
                binding.followedList.paddingStart + binding.followedList.paddingEnd
            val horizontalSeparators = 4 * 8.dp
            (fullWidth - horizontalPadding - horizontalSeparators) / 4
        }
        // Match the width of the empty text to the item size
        binding.emptyText.width = itemSize

        // Both adapters share the same item size and the same toggle callback, so a tap in either
        // list produces a new state that re-submits both of them.
        val followedAdapter =
            CompetitionsListAdapter(itemSize) { viewModel.toggleCompetitionsSelected(it as CompetitionItem) }
        val competitionsAdapter =
            CompetitionsListAdapter(itemSize) { viewModel.toggleCompetitionsSelected(it as CompetitionItem) }

        with(binding.competitionsList) {
            // Single-row grid that scrolls horizontally
            layoutManager = GridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false)
            // This list only scrolls sideways, so the decoration gets a horizontal margin and a
            // vertical one of 0.
            val padding = 8.dp / 2
            addItemDecoration(GenericMarginItemDecorator(GenericItemDecoration(padding, 0)))
            // Disable item animations on this one
            itemAnimator = null
            adapter = followedAdapter

            // Scroll to newly inserted items
            followedAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    // Jumps to the first inserted position, so a newly followed competition comes
                    // into view in the strip.
                    binding.competitionsList.scrollToPosition(positionStart)
                }
            })
        }

        with(binding.followedList) {
            // Four columns, matching the divisor used for itemSize above.
            layoutManager = GridLayoutManager(context, 4)
            val horizontalPadding = 8.dp / 2
            val verticalPadding = 8.dp / 2
            addItemDecoration(
                GenericMarginItemDecorator(GenericItemDecoration(horizontalPadding, verticalPadding))
            )
            // Disable item change animations
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = competitionsAdapter

            addOnScrollListener(object: RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Scroll callbacks can still arrive once the fragment is no longer added, and
                    // binding is not touched then.
                    if (isAdded) {
                        // Fade in the clear icon as the list is scrolled down
                        val offsetValue = recyclerView.computeVerticalScrollOffset()
                        // The alpha grows by 0.0625 per pixel scrolled and is capped at 1: an
                        // offset of 8 gives 0.5, and any offset of 16 or more gives full opacity.
                        val offset = (0.0625f * offsetValue).coerceAtMost(1f)
                        binding.clearIcon.alpha = offset
                    }
                }
            })
        }

        // The search hint string is passed to the adapter when it is built, and the adapter's data
        // is refreshed on every state change below.
        val autoCompleteAdapter = CompetitionsSearchAdapter(
            requireContext(),
            getString(R.string.onboarding_followed_search_hint)
        )
        with(binding.searchInput) {
            setAdapter(autoCompleteAdapter)
            // toggles the picked competition, clears the field and hides the keyboard
            onItemClickListener = SearchResultClickListener(autoCompleteAdapter, this@FollowedCompetitionsFragment, 0)
        }

        viewModel.state.observe(viewLifecycleOwner) { state ->
            with(binding) {

                // A null resource, meaning nothing has loaded yet, falls to the else branch and
                // leaves the visibility of the loading view and the grid unchanged.
                when (state.allCompetitions?.status) {
                    ResourceStatus.LOADING -> {
                        stateView.isVisible = true
                        followedList.isVisible = false
                    }
                    ResourceStatus.ERROR -> {
                        stateView.isVisible = false
                        followedList.isVisible = true
                    }
                    ResourceStatus.SUCCESS -> {
                        // The grid is refilled only on success, with the followed ones passed in
                        // as selected; in the other states it keeps its last contents.
                        competitionsAdapter.submitCompetitions(
                            competitions = state.visibleCompetitions,
                            selectedCompetitions = state.followedCompetitions
                        )
                        stateView.isVisible = false
                        followedList.isVisible = true
                    }
                    else -> Unit
                }

                // The strip is refilled on every state, whatever the load status, because toggles
                // change only the followed list.
                followedAdapter.submitCompetitions(state.followedCompetitions)

                // The strip and the empty text are never shown together: with no followed items,
                // only the empty text is visible.
                val itemsShowing = followedAdapter.currentList.isNotEmpty()
                competitionsList.isVisible = itemsShowing
                emptyText.isVisible = itemsShowing.not()

                // Refresh search adapter data
                val visibleCompetitions = state.allCompetitions?.takeIf { it.status == ResourceStatus.SUCCESS }
                    ?.data
                    ?.filterNot(state.followedCompetitions::contains)
                // Until a load succeeds, the suggestions are empty; after that they hold every
                // loaded competition that is not yet followed.
                autoCompleteAdapter.submitCompetitions(visibleCompetitions.orEmpty())

            }
        }
    }

    companion object {
        /**
         * Arguments key for the optional style resource read in onCreateView.
         */
        private const val STYLE_KEY = "STYLE_KEY"
    }
}
