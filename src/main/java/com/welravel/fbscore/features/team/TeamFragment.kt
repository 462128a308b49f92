/*
 * Shows a team screen as a swipe-to-refresh RecyclerView under an expandable app bar, rendering
 * TeamViewModel view states. Dependencies are injected in onAttach and the first team load starts
 * in onCreate. The list, its adapter and a background diff executor are built per view in
 * onViewCreated and torn down in onDestroyView. A process-wide lifecycle observer reloads the team
 * when the app returns to the foreground and cancels the pending load when it leaves. Scroll
 * position and app bar expansion are written to a SavedStateHandle on every pause.
 */
package com.welravel.fbscore.features.team

import android.content.Context
import android.os.Bundle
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
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.welravel.fbscore.App
import com.welravel.fbscore.R
import com.welravel.fbscore.common.AdsHandlerDelegate
import com.welravel.fbscore.common.SavedStateViewModel
import com.welravel.fbscore.common.fragmentViewBinding
import com.welravel.fbscore.databinding.FragmentTeamBinding
import com.welravel.fbscore.features.main.OnFragmentReselectedListener
import com.welravel.fbscore.utils.GenericMarginItemDecorator
import com.welravel.fbscore.utils.isAppBarExpanded
import com.welravel.fbscore.utils.lifecycleDisposable
import com.belralin.icutils.utils.dp
import com.belralin.icutils.utils.observe
import com.belralin.icutils.utils.recyclerview.GenericItemDecoration
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject

class TeamFragment : Fragment(), OnFragmentReselectedListener {

    var binding by fragmentViewBinding(FragmentTeamBinding::bind)
    val disposables by lifecycleDisposable()
    private val adsHandler by AdsHandlerDelegate(this)

    /**
     * Filled by the app component in onAttach, which must happen before viewModel is first read in
     * onCreate, because the viewModels factory lambda reads this field.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Kotlin mangles the JVM names of internal members, so this keeps the getter named
     * getViewModel for JVM callers.
     */
    @get:JvmName("getViewModel")
    internal val viewModel: TeamViewModel by viewModels { viewModelFactory }
    private val savedState: SavedStateViewModel by viewModels()
    /**
     * There is one single-thread executor per view, created in onViewCreated for list diffing and
     * shut down in onDestroyView.
     */
    private var diffExecutor: ExecutorService? = null
    /**
     * Built once on first access and then reused; the cast throws ClassCastException if the action
     * returns anything but an AlertDialog.
     */
    internal val signInDialog by lazy { TeamFragmentAction(this, 7).invoke() as AlertDialog }

    /**
     * Observes the whole app process rather than this fragment, so ON_START and ON_STOP here mean
     * the app entering the foreground or the background.
     */
    private val lifecycleObserver = object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onMoveToForeground() {
            // The app can come to the foreground while this fragment is stopped, so the refresh
            // runs only if the fragment itself is started.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                viewModel.refreshTeam()
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onMoveToBackground() {
            // Cancels any in-flight load when the app is backgrounded; the next foreground start
            // issues a fresh refreshTeam.
            viewModel.loadSubscription?.dispose()
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as App).appComponent.inject(this)
        // Added here and removed only in onDestroy, so the observer spans the fragment's whole
        // life, not just its view.
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.refreshTeam()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTeamBinding.inflate(inflater)
        // The swipe-refresh layout, not the coordinator inside it, is the root view.
        return binding.swipeRefreshRoot
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the diff thread of the old view; otherwise each recreated view would leave one
        // more idle thread running.
        diffExecutor?.shutdown()
        diffExecutor = null
    }

    override fun onDestroy() {
        super.onDestroy()
        ProcessLifecycleOwner.get().lifecycle.removeObserver(lifecycleObserver)
    }

    override fun onPause() {
        super.onPause()
        // On every pause this stores the first visible adapter position, which is -1 when nothing
        // is visible, and whether the app bar is expanded.
        savedState.savedStateHandle.set(
            "SAVED_SCROLL_STATE",
            (binding.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        )
        savedState.savedStateHandle.set("SAVED_EXPANDED_STATE", binding.appBar.isAppBarExpanded())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.coordinator.setOnApplyWindowInsetsListener(TeamInsetsListener(this, 1))

        // Diffs of submitted lists run on the executor kept in diffExecutor instead of the default
        // shared pool.
        val adapter = TeamAdapter(
            AsyncDifferConfig.Builder(TeamAdapter.diffCallback)
                .setBackgroundThreadExecutor(Executors.newSingleThreadExecutor().also { diffExecutor = it })
                .build()
        )

        binding.recyclerView.apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(context)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // Margins are keyed by item layout: for example, wide editorial items get 16dp at
            // bottom, start and end, and section headers get 24dp on top.
            addItemDecoration(
                GenericMarginItemDecorator(
                    // We are subtly doing a sectioned list by setting top and bottom margin overrides in this block
                    mapOf(
                        R.layout.layout_wide_editorial_item to GenericItemDecoration(bottom = 16.dp, start = 16.dp, end = 16.dp),
                        R.layout.layout_editorial_loading_wide to GenericItemDecoration(bottom = 16.dp, start = 16.dp, end = 16.dp),
                        R.layout.layout_section_header_animated to GenericItemDecoration(top = 24.dp, start = 16.dp, end = 16.dp),
                        R.layout.team_fixture_item to GenericItemDecoration(16.dp, 8.dp),
                        R.layout.bsp_ui_loading_fixture_item to GenericItemDecoration(16.dp, 8.dp),
                        R.layout.layout_divider to GenericItemDecoration(16.dp),
                        R.layout.layout_table_header to GenericItemDecoration(16.dp, 8.dp),
                        R.layout.layout_table_row to GenericItemDecoration(16.dp, 8.dp),
                        R.layout.layout_mpu_ad to GenericItemDecoration(top = 24.dp),
                        R.layout.bsp_ui_loading_team_row_item to GenericItemDecoration(16.dp, 8.dp)
                    ),
                    startMargin = 0,
                    endMargin = 16.dp
                )
            )
        }

        binding.appBar.addOnOffsetChangedListener(TeamAppBarOffsetListener(this))
        // Every new view starts fully expanded, with no animation.
        binding.appBar.setExpanded(true, false)

        binding.swipeRefreshRoot.setOnApplyWindowInsetsListener(TeamInsetsListener(this, 0))
        binding.swipeRefreshContent.apply {
            setColorSchemeColors(requireContext().getColor(R.color.colorAccent))
            setOnRefreshListener {
                viewModel.refreshTeam()
            }
        }

        // Emissions are tied to the view lifecycle; a new TeamStateHandler is built for each state
        // and renders it into this view's adapter.
        observe(viewModel.viewState, viewLifecycleOwner) { TeamStateHandler(0, this, adapter)(it) }
        observe(viewModel.trackingState, viewLifecycleOwner, TeamClickHandler(this, 4))
    }

    override fun onFragmentReselected() {
        if (!isAdded) return

        // True only when position 0 is fully visible; a partly scrolled first item or an empty
        // list (-1) gives false.
        val top =
            (binding.recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() == 0
        // The list scrolls to the first item either way, but the app bar is expanded only if the
        // list was already at the top: when item 3 is the first fully visible one, the list
        // scrolls to 0 and the app bar stays as it is.
        if (top) binding.recyclerView.scrollToPosition(0)
        else binding.recyclerView.scrollToPosition(0)
        if (top) binding.appBar.setExpanded(true)
    }

    companion object
}
