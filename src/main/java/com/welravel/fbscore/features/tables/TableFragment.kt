/*
 * Loads and shows a table for the competition id and optional season read from the fragment's
 * arguments. The view-model factory is injected on attach, loading starts in onCreate, and each
 * new view gets a RecyclerView whose adapter is fed from the view model's LiveData state.
 */
package com.welravel.fbscore.features.tables

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.welravel.fbscore.App
import com.welravel.fbscore.R
import com.welravel.fbscore.common.fragmentViewBinding
import com.welravel.fbscore.databinding.FragmentTableBinding
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.utils.GenericMarginItemDecorator
import com.welravel.fbscore.utils.lifecycleDisposable
import com.belralin.icutils.utils.dpToPx
import com.belralin.icutils.utils.observeNonNull
import com.belralin.icutils.utils.recyclerview.GenericItemDecoration
import javax.inject.Inject

class TableFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Resolved lazily, so the factory must be injected before first use; onAttach does that before
     * onCreate first reads this.
     */
    val viewModel: TableViewModel by viewModels { viewModelFactory }
    internal val disposables by lifecycleDisposable()

    /**
     * requireArguments throws if the fragment has no arguments, and a missing COMP_ID reads as 0.
     */
    val compId: Int by lazy { requireArguments().getInt("COMP_ID") }
    /**
     * Null when SEASON is absent or not stored as an Int, and loadTable then gets no season.
     */
    val season: Int? by lazy { requireArguments().get("SEASON") as? Int }

    var binding by fragmentViewBinding(FragmentTableBinding::bind)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as App).appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Called here rather than with the view, so a view rebuilt from the back stack doesn't
        // start another load.
        viewModel.loadTable(compId, season)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept in the delegate so that onViewCreated can reach tableList.
        binding = FragmentTableBinding.bind(inflater.inflate(R.layout.fragment_table, null, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = TableAdapter()

        binding.tableList.adapter = adapter

        binding.tableList.layoutManager = LinearLayoutManager(binding.tableList.context)
        val headerDivider = 8.dpToPx()
        val startEndpadding = 16.dpToPx()
        val teamDecor = GenericItemDecoration(startEndpadding, headerDivider)

        // Items of view types 4 and 3 get their own spacing, and teamDecor (16dp sides, 8dp
        // divider) is passed alongside them. The values 2 and 0 for type 3 are given in raw
        // pixels, unlike the converted values around them.
        binding.tableList.addItemDecoration(
            GenericMarginItemDecorator(
                // Keyed by adapter view type
                mapOf(
                    4 to GenericItemDecoration(
                        16.dpToPx(),
                        24.dpToPx(),
                        16.dpToPx(),
                    ),
                    3 to GenericItemDecoration(
                        16.dpToPx(),
                        2,
                        0,
                    )
                ),
                teamDecor,
                24.dpToPx(),
                24.dpToPx(),
            )
        )

        (binding.tableList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // Tied to the view lifecycle, so the observer and the adapter it captures go away with the
        // view. A rebuilt view gets the current state at once, because LiveData replays its latest
        // value.
        viewModel.state.observeNonNull(viewLifecycleOwner) {
            // A new TableStateLambda is built for each emission, always with the current view's
            // adapter.
            TableStateLambda(0, this, adapter).invoke(it)
        }
    }

    companion object
}
