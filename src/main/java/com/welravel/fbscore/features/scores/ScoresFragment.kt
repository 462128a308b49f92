/*
 * Runs the scores screen, which shows a date strip above one list of score rows and the day's
 * fixtures. The injected factory builds the view model, and onViewCreated wires the date picker
 * and the list, which joins the two adapters. It also hands both adapters to a ScoresRenderer that
 * renders each state the view model emits. Polling starts in onResume and is disposed in onPause
 * and whenever the whole process stops. When the process returns to the foreground, a process-wide
 * observer reloads the data quietly.
 */
package com.welravel.fbscore.features.scores

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.welravel.fbscore.App
import com.welravel.fbscore.R
import com.welravel.fbscore.common.AdsHandlerDelegate
import com.welravel.fbscore.common.fragmentViewBinding
import com.welravel.fbscore.common.SavedStateViewModel
import com.welravel.fbscore.databinding.FragmentScoresBinding
import com.welravel.fbscore.domain.entities.Selectable
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.domain.utils.isLoading
import com.welravel.fbscore.domain.utils.isSuccess
import com.welravel.fbscore.entities.CompetitionItem
import com.welravel.fbscore.entities.CompetitionsToggle
import com.welravel.fbscore.entities.FixtureItem
import com.welravel.fbscore.entities.HeaderIconItem
import com.welravel.fbscore.entities.SectionHeaderItem
import com.welravel.fbscore.entities.StringResourceItem
import com.welravel.fbscore.features.main.OnFragmentReselectedListener
import com.welravel.fbscore.utils.GenericMarginItemDecorator
import com.welravel.fbscore.utils.LoginEvent
import com.welravel.fbscore.utils.LoginEventHandler
import com.welravel.fbscore.utils.lifecycleDisposable
import com.belralin.icutils.utils.dp
import com.belralin.icutils.utils.observeValues
import com.belralin.icutils.utils.recyclerview.GenericItemDecoration
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import timber.log.Timber

class ScoresFragment : Fragment(), OnFragmentReselectedListener {

    /**
     * Filled in onAttach. The viewModels lambda reads it only on first access to viewModel, so
     * nothing may touch viewModel before injection.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    var binding by fragmentViewBinding(FragmentScoresBinding::bind)

    val disposables: CompositeDisposable by lifecycleDisposable()

    val adsHandler by AdsHandlerDelegate(this)

    // Variables
    val viewModel: ScoresViewModel by viewModels { viewModelFactory }
    val savedStateViewModel: SavedStateViewModel by viewModels()

    // Shown when a video needs sign-in (ScoresFragmentHandler kind 1); confirming it logs in.
    val signInDialog: AlertDialog by lazy { ScoresFragmentAction(this, 6).invoke() as AlertDialog }

    /**
     * Watches the process lifecycle rather than this fragment's lifecycle, so it sees the app
     * going to and leaving the background. Inside the object, lifecycle resolves to the fragment's
     * own lifecycle, because LifecycleObserver has no such property.
     */
    private val lifecycleObserver = object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onMoveToBackground() {
            // A no-op when polling has not started, because pollingDisposable is null-checked.
            viewModel.pollingDisposable?.dispose()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onMoveToForeground() {
            // The process can start again while this fragment is stopped, for example behind
            // another screen. In that case nothing reloads, and onResume restarts polling later.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                viewModel.reload(shouldShowLoading = false)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        (requireActivity().application as App).appComponent.inject(this)

        // Registered per attach and removed in onDetach, so a detached fragment is neither kept
        // alive nor reloaded by process events.
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        /**
         * ViewBinding SetUp
         * */

        binding = FragmentScoresBinding.bind(
            inflater.inflate(
                R.layout.fragment_scores,
                null,
                false
            )
        )

        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        ProcessLifecycleOwner.get().lifecycle.removeObserver(lifecycleObserver)
    }

    override fun onPause() {
        super.onPause()

        // Polling runs only while the screen is shown.
        viewModel.pollingDisposable?.dispose()

        /* Saving the scrolling state */

        savedStateViewModel.savedStateHandle["SAVED_SCROLL_STATE"] =
            (binding.scoresList.layoutManager as LinearLayoutManager).onSaveInstanceState()
    }

    override fun onResume() {
        super.onResume()

        // Paired with the dispose in onPause, so each resume starts one new polling run.
        viewModel.startPolling()

        /* Updating the starred state of the fixtures */

        val starredFixtures = viewModel.starredFixturesDataSource.getStarredFixtures()
        // The starred set may have changed on another screen, so each fixture's flag is rebuilt by
        // matching optaId to the fixture id. For example, fixture 10 with a starred entry whose
        // optaId is 10 becomes starred, and one with no match becomes unstarred. When daysFixtures
        // or its data is null, the result is an empty list.
        val updatedFixtures = viewModel.currentState().daysFixtures?.data?.map { fixtureItem ->
            fixtureItem.copy(
                isStarred = starredFixtures.firstOrNull { it.optaId == fixtureItem.id } != null
            )
        }.orEmpty()

        // Writing the value straight to stateLiveData runs on the main thread here. The days'
        // fixtures and my scores update together in one state.
        viewModel.stateLiveData.value = viewModel.currentState().copy(
            daysFixtures = viewModel.currentState().daysFixtures?.let {
                // Keeps the old status and error and swaps only the data. A loading or failed
                // resource keeps that status, with the data set to the refreshed list, which is
                // empty when the old data was null.
                Resource(
                    status = it.status,
                    data = updatedFixtures,
                    error = it.error
                )
            },
            myScoresFixtures = updatedFixtures.filter { it.isTeamFixture || it.isStarred }
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {

        /* Setting up Date Picker */

        // The calendar sheet opens through the navigator (ScoresFragmentAction kind 1); its day
        // comes back through ScoresFragmentHandler kind 4.
        val onCalendarClicked = ScoresFragmentAction(this, 1)

        // The calendar button, the selection callback and the animator change below all act on
        // this custom picker's inner views.
        val datePicker = binding.datePicker

        // Setting up the selection listener: the strip, Today and the calendar route into the
        // handler's date change (kind 0).
        datePicker.onDateSelected = ScoresFragmentHandler(this, 0)

        val datePickerBinding = datePicker.binding
        val dateList = datePickerBinding.dateList

        // Disabling Animations
        (dateList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // Setting up the buttons actions
        datePickerBinding.calendarButton.setOnClickListener(ScoresClickListener(onCalendarClicked, 1))

        // The toggles' tab choice goes to kind 5.
        val scoresAdapter = ScoresAdapter(ScoresFragmentHandler(this, 5))
        val fixturesAdapter = FixturesAdapter()

        /* Set up recycler view and its properties. */

        binding.scoresList.apply scoresList@ {

            layoutManager = LinearLayoutManager(context) // Providing Layout Manager

            // Attaching ConcatAdapter
            this@scoresList.adapter = ConcatAdapter(scoresAdapter, fixturesAdapter)

            // Disabling Animations
            (this@scoresList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

            // Adding Margins
            val defaultMargin = GenericItemDecoration(16.dp, 8.dp)

            // Keys are view types and layout resource ids
            val marginItemDecors = mapOf(
                1 to GenericItemDecoration(0, 0),
                2 to GenericItemDecoration(top = 12.dp, bottom = 8.dp),
                3 to GenericItemDecoration(start = 16.dp, end = 16.dp),
                4 to GenericItemDecoration(bottom = 8.dp),
                2131558560 to GenericItemDecoration(top = 16.dp, start = 16.dp, end = 16.dp),
                R.layout.layout_divider to GenericItemDecoration(16.dp),
                R.layout.layout_mpu_ad to GenericItemDecoration(top = 16.dp)
            )
            val marginDecor = GenericMarginItemDecorator(
                marginItemDecors,
                defaultMargin,
                endMargin = 48.dp
            )
            addItemDecoration(marginDecor)

        }

        /* Register Swipe Refresh for Scores feature */
        binding.swipeRefresh.setOnRefreshListener { viewModel.reload() }

        /* Observe States */
        viewModel.stateView.observeValues(viewLifecycleOwner, ScoresRenderer(this, scoresAdapter, fixturesAdapter))

        /* Observe tracking events and perform actions attached to them (sent 500 ms later) */
        viewModel.trackingView.observeValues(viewLifecycleOwner, ScoresFragmentHandler(this, 6))

        /* Observe login events */
        LoginEventHandler.loginEvents
            .filter { it is LoginEvent }
            .map { it as LoginEvent }
            .subscribeOn(viewModel.ioScheduler)
            .observeOn(viewModel.uiScheduler)
            .subscribeBy(
                onError = Timber::e,
                onNext = { viewModel.reload() }
            )
            .addTo(disposables)

    }

    /**
     * The two lists of the screen for state, built off the main thread by ScoresRenderer: the top
     * rows (my scores, the video carousel, the Followed / All toggles) and the day's fixtures by
     * competition, in config order. Followed shows the followed competitions; All shows every
     * competition of the day. A competition's fixtures show while it is selected (expanded); its
     * header's arrow toggles that (kind 3) and its table icon opens the table (kind 2).
     */
    fun buildListItems(
        state: ScoresViewModel.ViewState,
        onFixtureClicked: ScoresFragmentHandler,
        onFixtureStarClicked: ScoresFragmentHandler
    ): Pair<List<ScoresAdapter.Item>, List<FixturesAdapter.Item>> {
        // One instance is shared by the my-scores row and every fixture row built below.
        val onSuper6Clicked = ScoresFragmentAction(this, 3)
        val scores = mutableListOf<ScoresAdapter.Item>()
        // The header and row appear only together. An empty myScoresFixtures list adds neither.
        if (state.myScoresFixtures.isNotEmpty()) {
            scores += ScoresAdapter.Item.Header(SectionHeaderItem(StringResourceItem(R.string.scores_my_scores_header)))
            scores += ScoresAdapter.Item.MyScores(state.myScoresFixtures, onFixtureClicked, onFixtureStarClicked, onSuper6Clicked)
        }
        // The carousel shows its placeholders while loading, and is left out when there are no videos.
        val videos = state.videos?.data.orEmpty()
        if (state.videos.isLoading() || videos.isNotEmpty()) {
            scores += ScoresAdapter.Item.Header(SectionHeaderItem(StringResourceItem(R.string.scores_videos_header)))
            scores += ScoresAdapter.Item.VideoCarousel(videos, ScoresFragmentHandler(this, 1))
        }
        val fixtures = mutableListOf<FixturesAdapter.Item>()
        // While the day's fixtures are loading or have failed, only my scores and videos are
        // shown. The toggles and all competition rows are left out, and the fixtures list is
        // empty.
        if (!state.daysFixtures.isSuccess()) return scores to fixtures
        scores += ScoresAdapter.Item.CompetitionsToggles(state.toggles)

        // If no toggle is selected, or the selected one is not FOLLOWED, every competition is
        // shown.
        val onlyFollowed = state.toggles.firstOrNull { it.selected }?.data == CompetitionsToggle.FOLLOWED
        (state.daysFixtures?.data ?: emptyList())
            .groupBy { DateOrFixtureFunction(state.competitions, 1).invoke(it) as Selectable<*>? }
            .filterKeys { it != null }
            .toSortedMap(CompetitionOrderComparator())
            .forEach { (selectable, competitionFixtures) ->
                @Suppress("UNCHECKED_CAST")
                val competition = (selectable as Selectable<CompetitionItem>).data
                // In Followed mode, a competition whose id is not in followedCompetitionIds is
                // skipped entirely, header included.
                if (onlyFollowed && competition.id !in state.followedCompetitionIds) return@forEach
                val header = SectionHeaderItem(
                    competition.name,
                    startIconItem = if (competition.showTable) HeaderIconItem(
                        R.drawable.ic_open_table,
                        { ScoresFragmentHandler(this, 2).invoke(competition.id) },
                        R.string.team_table_open_content_description
                    ) else null,
                    endIconItem = HeaderIconItem(
                        R.drawable.ic_arrow_expand,
                        { ScoresFragmentHandler(this, 3).invoke(competition.id) },
                        R.string.scores_competition_toggle_content_description
                    )
                )
                // A header is added for every competition that passes the filter, collapsed or
                // not, and carries the selected flag so its arrow can reflect the state.
                fixtures += FixturesAdapter.Item.CompetitionHeader(Selectable(header, selectable.selected))
                if (selectable.selected) {
                    // Fixtures are ordered by date, with a divider only between neighbours. For
                    // example, three fixtures give fixture, divider, fixture, divider, fixture,
                    // which is five items after the header.
                    competitionFixtures.sortedBy { it.date }.forEachIndexed { index, fixture ->
                        if (index > 0) fixtures += FixturesAdapter.Item.Divider.DIVIDER
                        fixtures += FixturesAdapter.Item.Fixture(fixture, onFixtureClicked, onFixtureStarClicked, onSuper6Clicked)
                    }
                }
            }
        return scores to fixtures
    }

    override fun onFragmentReselected() {
        if (!isResumed) {
            return
        }
        // Does nothing unless resumed, so a reselect while the screen is hidden neither scrolls
        // nor touches the binding.
        binding.scoresList.scrollToPosition(0)
    }

    companion object

}
