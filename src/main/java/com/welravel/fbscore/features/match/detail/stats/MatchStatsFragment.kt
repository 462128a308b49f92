/*
 * Shows a match's statistics in a pull-to-refresh list. Dependencies are injected in onAttach, and
 * the view is inflated and bound in onCreateView. onViewCreated then sets up the list with its
 * adapter and margins. For as long as the view lives, it observes the match view model's view
 * state and the stats state that feeds the adapter.
 */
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
import androidx.lifecycle.ViewModelStoreOwner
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

    var binding: FragmentMatchStatsBinding by fragmentViewBinding(FragmentMatchStatsBinding::bind)
    val disposables by lifecycleDisposable()
    /**
     * Kept as a Lazy and read via value, so it resolves on first use; the cast throws if
     * StatsItemsFactory returns no ViewModelStoreOwner.
     */
    val matchViewModel: Lazy<MatchViewModel> = viewModels(ownerProducer = { StatsItemsFactory(this, 0).invoke() as ViewModelStoreOwner })
    val statsViewModel: MatchStatsViewModel by viewModels { StatsItemsFactory(this, 1).invoke() as ViewModelProvider.Factory }
    val matchId: Long by lazy { StatsItemsFactory(this, 2).invoke() as Long }

    fun requireBinding() = binding

    override fun onAttach(context: Context) {
        super.onAttach(context)

        (requireActivity().application as App).appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with no parent, so the root's layout parameters are not resolved against
        // container.
        binding = FragmentMatchStatsBinding.bind(inflater.inflate(R.layout.fragment_match_stats, null, false))
        return binding.root
    }

    override fun onViewCreated(root: View, bundle: Bundle?) = with(binding) {
        refreshLayout.setOnRefreshListener(StatsCallbacks(this@MatchStatsFragment, 0))

        val adapter = MatchStatsAdapter(
            StatsViewStateMapper(this@MatchStatsFragment, 1)
        )

        // Tag 0 gets 16dp and 8dp, tag 2 gets 8dp top and 16dp bottom, and tag 1 gets 24dp top;
        // every item gets 0 start and 16dp end margin.
        val decorator = GenericMarginItemDecorator(
            decorationsByTag = mapOf(
                0 to GenericItemDecoration(16.dpToPx(), 8.dpToPx()),
                2 to GenericItemDecoration(top = 8.dpToPx(), bottom = 16.dpToPx()),
                1 to GenericItemDecoration(top = 24.dpToPx())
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

        matchViewModel.value.viewState.observe(viewLifecycleOwner) { StatsViewStateMapper(this@MatchStatsFragment, 0).invoke(it) }
        // Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed.
        statsViewModel.state.observe(viewLifecycleOwner, StatsStateObserver(0, this@MatchStatsFragment, adapter))
    }

    companion object
}
