package com.welravel.fbscore.features.more

import androidx.navigation.fragment.findNavController
import com.welravel.fbscore.R
import com.welravel.fbscore.entities.MoreMenuItem
import com.welravel.fbscore.entities.SectionHeaderItem
import com.welravel.fbscore.entities.StringResourceItem
import com.welravel.fbscore.utils.HtmlWebViewEvent
import com.welravel.fbscore.utils.MyFavouriteTeamEvent
import com.welravel.fbscore.utils.MyFollowedCompetitionsEvent
import com.welravel.fbscore.utils.MyFollowedTeamsEvent
import com.welravel.fbscore.utils.NotificationsEvent
import com.welravel.fbscore.utils.SkyIDEvent
import com.welravel.fbscore.utils.SoftwareLicensesEvent
import com.welravel.fbscore.utils.SourcePointPrivacyManagerEvent
import com.welravel.fbscore.utils.TablesEvent
import com.welravel.fbscore.utils.WebEvent
import com.welravel.fbscore.utils.WebViewEvent
import com.welravel.fbscore.utils.singleOnIoObserveOnMain
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

/**
 * Maps each ViewState to adapter rows away from the main thread and submits the result. Each
 * subscription is added to the fragment's disposables.
 */
class MoreStateObserver(
    private val fragment: MoreFragment,
    private val adapter: MoreAdapter
) : (MoreViewModel.ViewState) -> Unit {
    override fun invoke(state: MoreViewModel.ViewState) {
        // On failure the error is only logged, and the adapter keeps its previous list.
        singleOnIoObserveOnMain {
            state.items.map { moreMenuItem ->
                when (moreMenuItem) {
                    is MoreMenuItem.SectionHeader -> {
                        MoreAdapter.Item.MoreHeader(
                            SectionHeaderItem(
                                text = StringResourceItem(moreMenuItem.section.heading)
                        ))
                    }
                    is MoreMenuItem.NavigationLink -> {
                        MoreAdapter.Item.MoreCell(
                            textRes = moreMenuItem.text,
                            showExternalLink = moreMenuItem.showExternalLink,
                            onClickListener = { onItemClicked(moreMenuItem) }
                        )
                    }
                    is MoreMenuItem.Divider -> MoreAdapter.Item.Divider.DIVIDER
                    is MoreMenuItem.VersionName -> MoreAdapter.Item.VersionName.VERSION_NAME
                }
            }
        }.subscribeBy(
            onError = { Timber.e(it) },
            onSuccess = adapter::submitList
        ).addTo(fragment.disposables)
    }

    private fun onItemClicked(item: MoreMenuItem.NavigationLink) {
        // Data-class events are matched with is, and object events by equality. Followed teams and
        // followed competitions both lead to the same destination.
        when (val event = item.event) {
            is MyFavouriteTeamEvent -> {
                // The event's own flag is not read here, and this destination always receives
                // true.
                val directions = MoreFragmentDirections.actionNavMoreToSelectFavouriteTeam(true)
                fragment.findNavController().navigate(directions)
            }
            MyFollowedTeamsEvent -> {
                val directions = MoreFragmentDirections.actionNavMoreToMyPreferencesFavouritePrompt()
                fragment.findNavController().navigate(directions)
            }
            MyFollowedCompetitionsEvent -> {
                val directions = MoreFragmentDirections.actionNavMoreToMyPreferencesFavouritePrompt()
                fragment.findNavController().navigate(directions)
            }
            NotificationsEvent -> {
                val directions = MoreFragmentDirections.actionNavMoreToGoalNotificationsPrompt()
                fragment.findNavController().navigate(directions)
            }
            is TablesEvent ->{
                val directions = HomeFragmentDirections.actionNavHomeToCompetitionsSlidingPanelFragment(
                    fromParent = true,
                    tabPosition = 0,
                    seasonId = ""
                )
                fragment.findNavController().navigate(directions)
            }
            SkyIDEvent -> {
            }
            is WebEvent->{
                // The URL comes from the event's string resource, and the title comes from the
                // link's text resource. Each web page is therefore titled with its menu label.
                val url = fragment.getString(event.urlStringResId)
                val titleText = item.text
                val directions =
                    MoreFragmentDirections.actionGlobalWebFragment(MoreWebViewData(
                        url = url,
                        titleText = fragment.getString(titleText)
                    ))
                fragment.findNavController().navigate(directions)
            }
            SoftwareLicensesEvent -> {
                val librariesList: List<String> = listOf()
                val directions = MoreFragmentDirections.actionNavMoreToThanksToFragment(librariesList.toTypedArray())
                fragment.findNavController().navigate(directions)
            }
            is WebViewEvent->{
                // The URL and title come from fixed resources, not from the event or the link
                // text.
                val directions =
                    MoreFragmentDirections.actionGlobalWebFragment(MoreWebViewData(
                        url = fragment.getString(R.string.about_url),
                        titleText = fragment.getString(R.string.about_title)
                    ))
                fragment.findNavController().navigate(directions)
            }
            is HtmlWebViewEvent->{
                val directions = MoreFragmentDirections.actionGlobalWebPageTextFragment(MoreWebPageTextData(
                    urlId = R.raw.legal_notice,
                    descriptionId = R.string.acknowledgment_one,
                    titleText = fragment.getString(R.string.terms_title)
                ))
                fragment.findNavController().navigate(directions)
            }
            SourcePointPrivacyManagerEvent -> {
                val directions = MoreFragmentDirections.actionNavMoreToSourcePointPrivacyManagerFragment()
                fragment.findNavController().navigate(directions)
            }
        }
    }

}
