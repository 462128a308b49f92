package com.welravel.fbscore.features.match.detail.commentary.events

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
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
import com.belralin.icutils.utils.observe
import com.belralin.icutils.utils.recyclerview.MarginItemDecoration
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.Executors
import javax.inject.Inject
import timber.log.Timber

class MatchCommentaryKeyEventsFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var binding by fragmentViewBinding(FragmentCommentaryKeyEventsBinding::bind)

    private val disposables by lifecycleDisposable()

    // Lazy as we cant access parentFragment until attached (aka accessing it in fragment ctor will crash)
    private val viewModel by viewModels<MatchCommentaryViewModel>(ownerProducer = { requireParentFragment() })

    private val keyEventsViewModel by viewModels<MatchCommentaryKeyEventsViewModel> { viewModelFactory }

    override fun onAttach(context: Context) {
        // viewModelFactory must be injected here, before onViewCreated first reads
        // keyEventsViewModel, which builds the view model lazily from the factory.
        super.onAttach(context)
        (requireActivity().application as App).appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        FragmentCommentaryKeyEventsBinding.inflate(inflater).let {
            binding = it
            return@let it.root
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each created view gets its own single background thread, so list diffs for one adapter
        // run in submission order.
        val adapter = MatchCommentaryKeyEventsAdapter(AsyncDifferConfig
                .Builder(MatchCommentaryKeyEventsAdapter.diffCallback)
                .setBackgroundThreadExecutor(Executors.newSingleThreadExecutor())
                .build())
        binding.recyclerView.let {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(it.context)
            it.addItemDecoration(MarginItemDecoration(16.dpToPx()))
            (it.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        // Listen to parentVM for event Id
        viewModel.viewState.observe(viewLifecycleOwner) {
            // Each parent state emission restarts polling for the selected event. A null id
            // produces the idle state instead of a request.
            keyEventsViewModel
                .resumePolling(it.selectedEventId)
                .subscribe({}, Timber.Forest::e)
                .addTo(disposables)
        }

        keyEventsViewModel.viewState.observe(viewLifecycleOwner) {
            // The list is hidden whenever there is no data, including loading, idle and error
            // states. The progress bar is shown only while loading.
            binding.recyclerView.isGone = it.resource.data == null
            binding.progressBar.isGone = !it.resource.isResourceLoading
            adapter.submitList(it.resource.data)
        }
    }

    companion object
}
