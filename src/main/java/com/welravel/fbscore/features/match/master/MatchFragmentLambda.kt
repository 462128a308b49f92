/*
 * Renders match screen state into the fragment's views, and the behaviour is picked by kind. Kind
 * 0 draws either the tabbed match page or a state view for a MatchViewState. Kind 1 binds the
 * fixture card into the collapsible toolbar for a MatchCardViewState. Any other kind formats a
 * StringResourceItem into text. On every successful state, the success path builds a pager adapter
 * holding a kind-2 instance for that formatting, and replaces the fragment's stored page-change
 * callback and tab mediator with new ones. Kinds 0 and 1 return Unit, and the formatter returns
 * the string.
 */
package com.welravel.fbscore.features.match.master

import android.view.View
import android.view.ViewGroup
import com.welravel.fbscore.R
import com.welravel.fbscore.common.viewholders.MatchCardViewHolder
import com.welravel.fbscore.data.utils.NoNetworkConnectivityException
import com.welravel.fbscore.databinding.LayoutMatchCardBinding
import com.welravel.fbscore.domain.utils.ResourceStatus
import com.welravel.fbscore.domain.utils.isLoading
import com.welravel.fbscore.entities.FixtureCardItem
import com.welravel.fbscore.entities.StringResourceItem
import com.welravel.fbscore.domain.entities.Match
import com.welravel.fbscore.utils.boldSelectedTab
import com.welravel.fbscore.utils.getFormattedString
import com.welravel.fbscore.utils.getThemeDrawable
import com.google.android.material.tabs.TabLayoutMediator
import com.belralin.icutils.utils.toggleVisibility

/**
 * Casts arg to the type its kind expects, so passing the wrong argument type fails with
 * ClassCastException.
 */
class MatchFragmentLambda(
    private val fragment: MatchFragment,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val viewState = arg as MatchViewModel.MatchViewState
                val newTabs = viewState.matchTabs
                val matchResource = viewState.matchResource
                // The placeholder is toggled on only while the status isn't SUCCESS and there are
                // no tabs, such as an error or a pending load with an empty tab list. A
                // non-success state that still carries tabs keeps it off.
                toggleVisibility(
                    fragment.binding.placeholderImage,
                    matchResource.status != ResourceStatus.SUCCESS && newTabs.isEmpty(),
                    false
                )
                // The pager follows SUCCESS alone, so it is toggled off for errors and any other
                // status even when tabs exist.
                toggleVisibility(
                    fragment.binding.viewPager,
                    matchResource.status == ResourceStatus.SUCCESS,
                    false
                )
                // Branch order matters: ERROR comes first, then SUCCESS with no tabs, so the full
                // SUCCESS branch below only ever sees a non-empty tab list.
                when {
                    matchResource.status == ResourceStatus.ERROR -> {
                        val throwable = matchResource.error
                        val matchId = viewState.matchId
                        // Only NoNetworkConnectivityException selects the no-network texts and
                        // icon; any other throwable, including a null error, selects the
                        // fixture-not-found set.
                        val isNoNetworkConnectivityException =
                            throwable is NoNetworkConnectivityException
                        val titleId =
                            if (isNoNetworkConnectivityException) {
                                R.string.stateview_generic_nonetwork_title
                            } else {
                                R.string.stateview_fixture_notfound_title
                            }
                        val captionId =
                            if (isNoNetworkConnectivityException) {
                                R.string.stateview_generic_nonetwork_caption
                            } else {
                                R.string.stateview_fixture_notfound_caption
                            }
                        val buttonId =
                            if (isNoNetworkConnectivityException) {
                                R.string.stateview_generic_nonetwork_button
                            } else {
                                R.string.stateview_fixture_notfound_button
                            }
                        val iconId =
                            if (isNoNetworkConnectivityException) {
                                R.attr.iconStateViewNoNetworks
                            } else {
                                R.attr.iconStateViewNoFixture
                            }
                        toggleVisibility(
                            fragment.binding.stateView,
                            true,
                            false
                        )
                        fragment.binding.stateView.apply {
                            setTitle(fragment.getString(titleId))
                            setButtonText(fragment.getString(buttonId))
                            setCaption(fragment.getString(captionId))
                            // The icon is a theme attribute, resolved into a drawable through the
                            // root view's context.
                            setIcon(fragment.binding.root.context.getThemeDrawable(iconId))
                            // The button's action is built from the view state's matchId, whereas
                            // the success branch reads fragment.matchId.
                            setAction(
                                MatchFragmentSelectionCallback(
                                    matchId,
                                    fragment
                                )
                            )
                        }
                        toggleVisibility(
                            fragment.binding.tabLayout,
                            false,
                            false
                        )
                    }
                    matchResource.status == ResourceStatus.SUCCESS &&
                        newTabs.isEmpty() -> {
                        toggleVisibility(
                            fragment.binding.stateView,
                            true,
                            false
                        )
                        fragment.binding.stateView.apply {
                            // Null button text and a null action clear whatever an earlier error
                            // state set on the same state view.
                            setButtonText(null)
                            setTitle(fragment.getString(R.string.stateview_fixture_unavailable_title))
                            setCaption(fragment.getString(R.string.stateview_fixture_unavailable_caption))
                            setIcon(fragment.binding.root.context.getThemeDrawable(R.attr.iconStateViewNoNews))
                            setAction(null)
                        }
                        toggleVisibility(
                            fragment.binding.tabLayout,
                            false,
                            false
                        )
                    }
                    matchResource.status == ResourceStatus.SUCCESS -> {
                        val matchId = fragment.matchId
                        // skyId is null when the resource succeeded without data.
                        val skyId = (matchResource.data as Match?)?.skyId
                        // Hides the root and all its descendants from accessibility services; a
                        // MatchFragmentDelayedRunnable holding the root is posted 500 ms later
                        // below.
                        fragment.binding.root.importantForAccessibility =
                            View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
                        // The kind-2 lambda given to the adapter reaches the else branch, so it
                        // can only turn StringResourceItem values into strings.
                        val adapter = MatchFragment.MatchPagerAdapter(
                            matchId,
                            skyId,
                            viewState.matchTabs,
                            fragment,
                            MatchFragmentLambda(fragment, 2)
                        )
                        fragment.binding.viewPager.apply {
                            this.adapter = adapter
                            // Keeps every tab's page alive. Because the empty-tab case is handled
                            // above, the limit here is at least 1, which ViewPager2 requires.
                            offscreenPageLimit = newTabs.size
                            // The previous state's callback goes, so each page change is tracked once.
                            fragment.pageChangeCallback?.let { unregisterOnPageChangeCallback(it) }
                            fragment.pageChangeCallback = MatchPageChangeCallback(
                                    fragment,
                                    viewState,
                                    this
                                )
                            registerOnPageChangeCallback(fragment.pageChangeCallback!!)
                            if (newTabs.isNotEmpty()) {
                                // Restores the page index stored in the view model, without a
                                // scroll animation.
                                setCurrentItem(fragment.viewModel.pageSelected, false)
                            }
                        }
                        // The previous state's mediator goes, so that its listeners don't pile up.
                        fragment.tabLayoutMediator?.detach()
                        // A new mediator is built for each state because it is tied to this
                        // adapter; attach fills the tab layout from the adapter's items through
                        // MatchPagerTabConfigurator.
                        val mediator = TabLayoutMediator(
                            fragment.binding.tabLayout,
                            fragment.binding.viewPager,
                            MatchPagerTabConfigurator(
                                fragment,
                                adapter
                            )
                        )
                        mediator.attach()
                        fragment.tabLayoutMediator = mediator
                        fragment.binding.tabLayout.boldSelectedTab()
                        fragment.binding.root.postDelayed(
                            MatchFragmentDelayedRunnable(
                                fragment,
                                fragment.binding.root
                            ),
                            500L
                        )
                        toggleVisibility(
                            fragment.binding.tabLayout,
                            true,
                            false
                        )
                        toggleVisibility(
                            fragment.binding.stateView,
                            false,
                            false
                        )
                    } else -> {
                        // Any other status keeps the tabs shown and the state view hidden, while
                        // the pager stays toggled off from the check above.
                        toggleVisibility(
                            fragment.binding.tabLayout,
                            true,
                            false
                        )
                        toggleVisibility(
                            fragment.binding.stateView,
                            false,
                            false
                        )
                    }
                }
                Unit
            }
            1 -> {
                val viewState = arg as MatchViewModel.MatchCardViewState
                val resource = viewState.matchCardResource

                (resource.data as FixtureCardItem?)?.let {
                    // Binds the collapsibleToolbar view itself as the match card layout, so the
                    // card's child views live inside the toolbar.
                    val bind = LayoutMatchCardBinding.bind(fragment.binding.collapsibleToolbar)
                    // The click callback runs a kind-3 MatchFragmentProvider, which asks the view
                    // model's navigator to open a WebEvent.
                    MatchCardViewHolder(bind)
                        .bind(
                            it,
                            { MatchFragmentProvider(
                                fragment,
                                3
                            ).invoke() }
                        )
                    // These are set after bind, so the abbreviations win over any text bind put
                    // into infoText and headerText.
                    bind.infoText.text = it.homeAbbreviation
                    bind.headerText.text = it.awayAbbreviation

                    // Let the card fill its parent first.
                    fragment.binding.collapsibleToolbar.apply {
                        val params = layoutParams
                        params.height = ViewGroup.LayoutParams.MATCH_PARENT
                        layoutParams = params
                    }
                    // Then shrink it to the toolbar's height once laid out.
                    fragment.binding.collapsibleToolbar.post(CollapsibleToolbarResizer(fragment))
                }
                // The announcement runs for every card state, including loading and data-less
                // ones.
                fragment.binding.collapsibleToolbar.announceForAccessibility(fragment.getString(R.string.fixture_card_accessibility))
                // The options menu is rebuilt only once the card resource has stopped loading.
                if (!resource.isLoading()) {
                    fragment.activity?.invalidateOptionsMenu()
                }
                Unit
            }

            else -> {
                val stringResourceItem = arg as StringResourceItem
                // getFormattedString may return null, which becomes an IllegalArgumentException
                // instead of a null string.
                stringResourceItem.getFormattedString(fragment.requireContext())
                    ?: throw IllegalArgumentException("Required value was null.")
            }
        }
    }
}
