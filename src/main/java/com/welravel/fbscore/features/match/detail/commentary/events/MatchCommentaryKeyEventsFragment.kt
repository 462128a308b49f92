/*
 * Shows a match's key events as a vertical list driven by its own view model, while also observing
 * the shared commentary view model. onAttach injects viewModelFactory, and both lazily created
 * view models are first read later, in onViewCreated. onCreateView stores the binding, then
 * onViewCreated builds an adapter whose diffs run on a per-view executor and passes each state of
 * both view models to handler objects that receive this fragment.
 */
package com.welravel.fbscore.features.match.detail.commentary.events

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
import com.welravel.fbscore.common.fragmentViewBinding
import com.welravel.fbscore.databinding.FragmentCommentaryKeyEventsBinding
import com.welravel.fbscore.features.match.detail.commentary.MatchCommentaryViewModel
import com.welravel.fbscore.utils.lifecycleDisposable
import com.belralin.icutils.utils.dpToPx
import com.belralin.icutils.utils.recyclerview.MarginItemDecoration
import java.util.concurrent.Executors
import javax.inject.Inject

class MatchCommentaryKeyEventsFragment : Fragment() {

    /**
     * Lateinit, filled by the app component in onAttach, so reading it before attach throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in onCreateView, before onViewCreated reads recyclerView from it.
     */
    internal var binding by fragmentViewBinding(FragmentCommentaryKeyEventsBinding::bind)

    internal val disposables by lifecycleDisposable()

    // Lazy as we cant access parentFragment until attached (aka accessing it in fragment ctor will crash)
    private val viewModel by viewModels<MatchCommentaryViewModel>(ownerProducer = { KeyEventsSupplier(this, 0).invoke() as Fragment })

    /**
     * The factory comes from the supplier on first access, which happens in onViewCreated, after
     * injection.
     */
    internal val keyEventsViewModel by viewModels<MatchCommentaryKeyEventsViewModel> { KeyEventsSupplier(this, 1).invoke() as ViewModelProvider.Factory }

    /**
     * Injection runs here, before any view exists, so the injected factory is set by the time the
     * view models are created.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as App).appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        FragmentCommentaryKeyEventsBinding.inflate(inflater).let {
            // Kept for onViewCreated, while the root becomes the fragment's view.
            binding = it
            return@let it.root
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each created view gets its own single background thread, so list diffs for one adapter
        // run in submission order. The thread is shut down when the view is destroyed.
        val diffExecutor = Executors.newSingleThreadExecutor()
        // The observer is on the view lifecycle rather than the fragment's, so each recreated view
        // pairs with its own executor.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) diffExecutor.shutdown()
        })
        // Item comparison for list updates runs on diffExecutor instead of the main thread.
        val adapter = MatchCommentaryKeyEventsAdapter(AsyncDifferConfig
                .Builder(MatchCommentaryKeyEventsAdapter.diffCallback)
                .setBackgroundThreadExecutor(diffExecutor)
                .build())
        binding.recyclerView.let {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(it.context)
            // Spacing is given in dp and converted to pixels, for example 16 dp becomes 48 px at a
            // density of 3.
            it.addItemDecoration(MarginItemDecoration(16.dpToPx()))
            (it.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        // Listen to parentVM for the match: each state loads its key events and restarts polling.
        viewModel.viewState.observe(viewLifecycleOwner) { KeyEventsHandler(this, 5).invoke(it) }

        // Each key-events state goes to an observer that holds the adapter, and it stops when the
        // view is destroyed.
        keyEventsViewModel.viewState.observe(viewLifecycleOwner) { KeyEventsObserver(this, adapter).invoke(it) }
    }

    companion object
}
