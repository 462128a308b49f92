package com.welravel.fbscore.features.match.detail.stats

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.welravel.fbscore.App
import com.welravel.fbscore.R
import com.welravel.fbscore.common.fragmentViewBinding
import com.welravel.fbscore.databinding.FragmentMatchStatsBinding
import com.welravel.fbscore.features.match.master.MatchViewModel
import com.welravel.fbscore.utils.GenericMarginItemDecorator
import com.welravel.fbscore.utils.lifecycleDisposable
import com.belralin.icutils.utils.dpToPx
import com.belralin.icutils.utils.observe
import com.belralin.icutils.utils.recyclerview.GenericItemDecoration
import javax.inject.Inject

class MatchStatsFragment : Fragment() {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    private var binding: FragmentMatchStatsBinding by fragmentViewBinding(FragmentMatchStatsBinding::bind)
    private val disposables by lifecycleDisposable()
    /**
     * Scoped to the parent fragment, so this shares the parent's MatchViewModel instance;
     * requireParentFragment throws if this fragment is hosted directly by an activity.
     */
    private val matchViewModel: MatchViewModel by viewModels(ownerProducer = ::requireParentFragment)
    private val statsViewModel: MatchStatsViewModel by viewModels { viewModelFactory }
    private val args: MatchStatsFragmentArgs by lazy { MatchStatsFragmentArgs.fromBundle(requireArguments()) }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        (requireActivity().application as App).getAppComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMatchStatsBinding.bind(inflater.inflate(R.layout.fragment_match_stats, null, false))
        return binding.root
    }

    override fun onViewCreated(root: View, bundle: Bundle?) = with(binding) {
        refreshLayout.setOnRefreshListener { matchViewModel.refresh() }

        val adapter = MatchStatsAdapter(
            StatsViewStateMapper(this@MatchStatsFragment, 1)
        )

        val decorator = GenericMarginItemDecorator(
            decorationsByTag = mapOf(
                0 to GenericItemDecoration(16.dpToPx(), 8.dpToPx()),
                2 to GenericItemDecoration(topPadding = 8.dpToPx(), bottomPadding = 16.dpToPx()),
                1 to GenericItemDecoration(topPadding = 24.dpToPx())
            ),
            startMargin = 0,
            endMargin = 16.dpToPx()
        )

        with(statsList) {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(decorator)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        matchViewModel.viewState.observe(viewLifecycleOwner, onNext = StatsViewStateMapper(this@MatchStatsFragment, 0))
        statsViewModel.state.observe(
            viewLifecycleOwner,
            onNext = { viewState ->
                with(binding) {
                    progressSpinner.show(viewState.resource)
                    // The refresh indicator shows only for a first load with no data. The initial
                    // loading(null) state shows it; a reload over existing data does not.
                    refreshLayout.isRefreshing = viewState.resource.data == null && viewState.resource.isLoading
                    // Visibility depends only on whether data is present. An error that still
                    // carries data shows both the list and the error text.
                    statsList.isVisible = viewState.resource.data != null
                    statsError.isVisible = viewState.resource.isError
                    statsError.text = viewState.resource.message
                }

                viewState.resource.data?.let { matchStatsItem ->
                    adapter.submitList(matchStatsItem)
                }
            }
        )
    }

    companion object
}
