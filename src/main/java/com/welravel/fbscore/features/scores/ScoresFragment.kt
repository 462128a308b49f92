package com.welravel.fbscore.features.scores

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.postDelayed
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
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.features.main.OnFragmentReselectedListener
import com.welravel.fbscore.utils.AppTracker
import com.welravel.fbscore.utils.GenericMarginItemDecorator
import com.welravel.fbscore.utils.LoginEvent
import com.welravel.fbscore.utils.LoginEventHandler
import com.welravel.fbscore.utils.debounce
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

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var binding by fragmentViewBinding(FragmentScoresBinding::bind)

    private val disposables: CompositeDisposable by lifecycleDisposable()

    private val adsHandler by AdsHandlerDelegate(this)

    // Variables
    private val viewModel: ScoresViewModel by viewModels { viewModelFactory }
    private val savedStateViewModel: SavedStateViewModel by viewModels()

    private val handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Registered on the process lifecycle, so these callbacks follow the whole app going to
     * background or foreground, not this fragment's own stop and start.
     */
    private val lifecycleObserver = object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onMoveToBackground() {
            // Polling stops whenever no activity of the app is visible, and the reload on the next
            // foreground entry brings the data back.
            viewModel.pollingDisposable?.dispose()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onMoveToForeground() {
            // This checks the fragment's own lifecycle, so a fragment that is attached but not
            // started (for example one held in the back stack) does not reload when the app
            // returns.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                viewModel.reload(showLoading = false)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        (requireActivity().application as App).appComponent.inject(this)

        // Adding an observer replays events up to the current process state, so ON_START can fire
        // right here. During onAttach the fragment is not yet STARTED, so the check above skips
        // the reload.
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)

    }

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)

        // Tied to the view model's disposables rather than the fragment, so it survives view
        // recreation. Empty team lists are filtered out, so processTeams always receives at least
        // one id.
        viewModel.teamsRepository.getTeams(false).debounce()
            .map { teams -> teams.map { it.id } }
            .filter { it.isNotEmpty() }
            .subscribeOn(viewModel.ioScheduler)
            .observeOn(viewModel.uiScheduler)
            .subscribeBy(
                onError = Timber::e,
                onNext = viewModel::processTeams
            )
            .addTo(viewModel.disposables)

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
        // Pairs with the registration in onAttach, so the observer lives exactly as long as the
        // attachment.
        ProcessLifecycleOwner.get().lifecycle.removeObserver(lifecycleObserver)
    }

    override fun onPause() {
        super.onPause()

        /* Saving the scrolling state */

        savedStateViewModel.savedStateHandle["SAVED_SCROLL_STATE"] =
            (binding.scoresList.layoutManager as LinearLayoutManager).onSaveInstanceState()
    }

    override fun onResume() {
        super.onResume()

        /* Updating the starred state of the fixtures */

        val starredFixtures = viewModel.starredFixturesDataSource.getStarredFixtures()
        // Star flags are rebuilt from the data source on every resume, so stars changed on another
        // screen show up on return. Each fixture scans the whole starred list, so the cost is
        // fixtures × starred.
        val updatedFixtures = viewModel.currentViewState().competitions?.data?.map { fixtureItem ->
            fixtureItem.copy(
                isStarred = starredFixtures.firstOrNull { it.optaId == fixtureItem.id } != null
            )
        }.orEmpty()

        // Only data is replaced; status and error carry over. With no competitions, that field
        // stays null and the preview list becomes empty.
        viewModel.competitions.value = viewModel.currentViewState().copy(
            competitions = viewModel.currentViewState().competitions?.let {
                Resource(
                    status = it.status,
                    data = updatedFixtures,
                    error = it.error
                )
            },
            onboardingPreviewItems = updatedFixtures.filter { it.isTeamFixture || it.isStarred }
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {

        /* Setting up Date Picker */

        val onCalendarClicked = {
            scoresDateDialog(
                context = requireContext(),
                currentFixtureDate = viewModel.currentFixtureDate,
                onDateSelected = viewModel::setUpViewPollDate
            ).show()
        }

        val datePicker = binding.datePicker

        // Setting up the selection listener
        datePicker.isSetUp = true
        // Both the strip selection and the calendar dialog route into setUpViewPollDate.
        datePicker.onDateSelected = { viewModel.setUpViewPollDate(it) }

        val datePickerBinding = datePicker.binding
        val dateList = datePickerBinding.dateList

        // Attaching Adapter to Recycler View
        dateList.adapter = datePicker.datePickerAdapter

        // Disabling Animations
        (dateList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // Providing Layout Manager
        dateList.layoutManager = datePicker.linearLayoutManager

        // Scrolling the Date Picker to the currently selected position
        dateList.post { dateList.scrollToPosition(datePicker.datePickerAdapter.selectedPosition) }

        // Setting up the buttons actions
        datePickerBinding.todayButton.setOnClickListener {
            datePicker.selectToday()
        }
        datePickerBinding.calendarButton.setOnClickListener {
            onCalendarClicked()
        }

        val scoresAdapter = ScoresAdapter { viewModel.onScoresItemClicked(it) }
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
                2131558535 to GenericItemDecoration(16.dp),
                2131558557 to GenericItemDecoration(top = 16.dp)
            )
            // Items whose key has no entry in the map fall back to defaultMargin.
            val marginDecor = GenericMarginItemDecorator(
                marginItemDecors,
                defaultMargin,
                spaceFooted = 48.dp
            )
            addItemDecoration(marginDecor)

        }

        /* Register Swipe Refresh for Scores feature */
        binding.swipeRefresh.setOnRefreshListener { viewModel.reload() }

        /* Observe States */
        viewModel.stateView.observeValues(viewLifecycleOwner) { state ->
            binding.swipeRefresh.isRefreshing = false
            // Null competitions or null data clears the list instead of keeping stale rows.
            scoresAdapter.submitList(state.competitions?.data.orEmpty())
            fixturesAdapter.submitList(state.onboardingPreviewItems)
        }

        /* Observe tracking events and perform actions attached to them */
        viewModel.trackingView.observeValues(viewLifecycleOwner) { trackingState ->
            handler.postDelayed(trackingState.delay) {
                // The post runs after a delay, by which time the fragment may be leaving, so
                // tracking is skipped once it is being removed.
                if (!isRemoving) {
                    AppTracker.trackState(trackingState.screenName, trackingState.data)
                }
            }
        }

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
            .addTo(viewModel.disposables)

    }

    override fun onFragmentReselected() {
        // Reselection is ignored unless the fragment is resumed, which keeps the binding access
        // below to a time when the view exists.
        if (!isResumed) {
            return
        }
        binding.scoresList.scrollToPosition(0)
    }

    companion object

}
