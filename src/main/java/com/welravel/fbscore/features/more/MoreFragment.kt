/*
 * Builds the fixed menu list for this screen, stores it in the view model's state and shows it in
 * a RecyclerView. The three sections are appended in a set order, and the list is written through
 * `stateData` before the state observer is registered. `MoreStateObserver` then receives the
 * latest state, maps it to adapter items and calls `submitList`. The adapter diffs lists on a
 * single background executor that lives only as long as the fragment's view. Reselecting the
 * fragment scrolls the list back to its first row.
 */
package com.welravel.fbscore.features.more

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.welravel.fbscore.App
import com.welravel.fbscore.R
import com.welravel.fbscore.common.fragmentViewBinding
import com.welravel.fbscore.databinding.FragmentMoreBinding
import com.welravel.fbscore.entities.MoreMenuItem
import com.welravel.fbscore.entities.MoreMenuSection
import com.welravel.fbscore.features.main.OnFragmentReselectedListener
import com.welravel.fbscore.utils.AppTracker
import com.welravel.fbscore.utils.GenericMarginItemDecorator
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
import com.welravel.fbscore.utils.currentTimestamp
import com.welravel.fbscore.utils.getOrientationName
import com.welravel.fbscore.utils.lifecycleDisposable
import com.belralin.icutils.utils.dpToPx
import com.belralin.icutils.utils.observe
import com.belralin.icutils.utils.recyclerview.GenericItemDecoration
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.Executors
import javax.inject.Inject

/**
 * Also acts as the reselect listener, so it can scroll its own list when reselected.
 */
class MoreFragment : Fragment(), OnFragmentReselectedListener {

    /**
     * Set by the injection in `onAttach`, which runs before `viewModel` is first read in
     * `onViewCreated`.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Resolved lazily, so the factory only has to be injected before first use, not at
     * construction.
     */
    val viewModel: MoreViewModel by viewModels { viewModelFactory }

    /**
     * `MoreStateObserver` adds each of its subscriptions here, through `fragment.disposables`.
     */
    val disposables: CompositeDisposable by lifecycleDisposable()

    /**
     * Assigned in `onCreateView` and read in `onViewCreated` and `onFragmentReselected`.
     */
    private var binding by fragmentViewBinding(FragmentMoreBinding::bind)

    override fun onAttach(context: Context) {
        // Injection must follow `super.onAttach` and come before any access to `viewModel`, or the
        // lazy factory lookup would hit an uninitialised `lateinit`.
        super.onAttach(context)
        (requireActivity().application as App).appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is stored before the root view is returned, so it is ready when
        // `onViewCreated` runs.
        return FragmentMoreBinding.inflate(inflater, null, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Items are appended in display order: a header for each section, then its links with a
        // divider between them. The version row comes last.
        val items: MutableList<MoreMenuItem> = mutableListOf()
        MoreMenuSection.MORE_FROM_SKY.let { section ->
            items += MoreMenuItem.SectionHeader(section)
            // Passes null to `TablesEvent`, the one link event here built with a null argument.
            items += MoreMenuItem.NavigationLink(R.string.more_from_sky_tables_trigger_text, TablesEvent(null), section)
            items += MoreMenuItem.Divider
            items += MoreMenuItem.NavigationLink(R.string.latest_sky_sports_news_trigger_text, WebEvent(R.string.latest_sky_sports_news_url), section)
            items += MoreMenuItem.Divider
            items += MoreMenuItem.NavigationLink(R.string.sky_sports_tv_schedule_trigger_text, WebEvent(R.string.sky_sports_tv_schedule_url), section)
            items += MoreMenuItem.Divider
            items += MoreMenuItem.NavigationLink(R.string.how_to_watch_trigger_text, WebEvent(R.string.how_to_watch_url), section)
            items += MoreMenuItem.Divider
            items += MoreMenuItem.NavigationLink(R.string.competition_browser_trigger_text, WebEvent(R.string.competition_browser_url), section)
        }
        MoreMenuSection.SETTINGS.let { section ->
            items += MoreMenuItem.SectionHeader(section)
            items += MoreMenuItem.NavigationLink(R.string.notification_settings_trigger_text, NotificationsEvent, section)
            items += MoreMenuItem.Divider
            items += MoreMenuItem.NavigationLink(R.string.my_favourite_team_trigger_text, MyFavouriteTeamEvent(false), section)
            items += MoreMenuItem.Divider
            items += MoreMenuItem.NavigationLink(R.string.my_followed_teams_trigger_text, MyFollowedTeamsEvent, section)
            items += MoreMenuItem.Divider
            items += MoreMenuItem.NavigationLink(R.string.my_followed_competitions_trigger_text, MyFollowedCompetitionsEvent, section)
            items += MoreMenuItem.Divider
            // The only link given the extra `true` argument; the observer reads `showExternalLink`
            // from each link when building its cell.
            items += MoreMenuItem.NavigationLink(R.string.sky_id_trigger_text, SkyIDEvent, section, true)
        }
        MoreMenuSection.ABOUT.let { section ->
            items += MoreMenuItem.SectionHeader(section)
            items += MoreMenuItem.Divider
            items += MoreMenuItem.NavigationLink(R.string.about_trigger_text, WebViewEvent(), section)
            items += MoreMenuItem.Divider
            items += MoreMenuItem.NavigationLink(R.string.terms_and_conditions_trigger_text, HtmlWebViewEvent(), section)
            items += MoreMenuItem.Divider
            items += MoreMenuItem.NavigationLink(R.string.policies_trigger_text, WebEvent(R.string.policies_url), section)
            items += MoreMenuItem.Divider
            items += MoreMenuItem.NavigationLink(R.string.privacy_trigger_text, SourcePointPrivacyManagerEvent, section)
            items += MoreMenuItem.Divider
            items += MoreMenuItem.NavigationLink(R.string.licences_trigger_text, SoftwareLicensesEvent, section)
            items += MoreMenuItem.VersionName
        }

        // Copies the current state with the new items. `requireNotNull` throws if the value is
        // null, but the view model starts with a non-null empty state. Because `state` and
        // `stateData` are the same object, the observer registered below receives this list as
        // soon as it becomes active.
        viewModel.stateData.value = requireNotNull(viewModel.state.value).copy(items = items.toList())

        // Diffing runs on its own single background thread, so list comparisons never block the
        // main thread. A new executor is created each time the view is created and shut down
        // when that view is destroyed.
        val diffExecutor = Executors.newSingleThreadExecutor()
        // Tied to the view's lifecycle, not the fragment's, so each recreated view shuts down its
        // own executor.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) diffExecutor.shutdown()
        })
        // A new adapter is created for each view, so it never keeps a reference to a destroyed
        // RecyclerView.
        val adapter = MoreAdapter(
            config = AsyncDifferConfig.Builder(MoreAdapter.diffCallback)
                .setBackgroundThreadExecutor(diffExecutor)
                .build()
        )
        // `this.adapter` is needed because the local `adapter` would otherwise shadow the
        // RecyclerView property inside `apply`.
        binding.moreList.apply {
            this.adapter = adapter
            // The cast below assumes the default item animator, which is a `SimpleItemAnimator`.
            // Turning off change animations means items updated by a diff are redrawn without a
            // crossfade.
            layoutManager = LinearLayoutManager(context)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // Top margins per view type, with a fallback decoration for all other types
            addItemDecoration(
                GenericMarginItemDecorator(
                    mapOf(
                        0 to GenericItemDecoration(top = 16.dpToPx()),
                        1 to GenericItemDecoration(top = 8.dpToPx()),
                        3 to GenericItemDecoration(top = 8.dpToPx())
                    ),
                    GenericItemDecoration(0, 3, 0),
                    0
                )
            )
        }

        // Each state emission is remapped and submitted to this view's adapter, so a later write
        // to `stateData` also refreshes the list.
        viewModel.state.observe(viewLifecycleOwner, MoreStateObserver(this, adapter))

        // Sent once per view creation, including recreation after rotation. It records the current
        // orientation and timestamp along with the fixed menu path.
        AppTracker.trackState(
            state = "more",
            data = mapOf(
                "contentViewObject.pagetype" to "more",
                "contentViewObject.menuStructure.0" to "scorecentre",
                "contentViewObject.menuStructure.1" to "more",
                "contentViewObject.menuStructure.2" to "",
                "contentViewObject.menuStructure.3" to "more",
                "contentViewObject.viewportObject.mode" to getOrientationName(),
                "timestampObject.isoTimestamp" to currentTimestamp()
            )
        )
    }

    override fun onFragmentReselected() {
        // Guards against touching the binding when the fragment is not attached to its activity.
        if (isAdded) {
            binding.moreList.scrollToPosition(0)
        }
    }

    companion object
}
