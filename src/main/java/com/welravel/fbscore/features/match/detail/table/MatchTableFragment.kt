/*
 * Shows a league table inside the match detail screen, using one view model shared with the parent
 * match screen and one of its own. After Dagger injection in onAttach, onCreateView inflates the
 * layout, and onViewCreated sets up pull-to-refresh, the table list and its spacing. It then
 * observes both view models' states for as long as the view exists. Updates from the table state
 * go to the TableAdapter created for that view.
 */
package com.welravel.fbscore.features.match.detail.table

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.welravel.fbscore.App
import com.welravel.fbscore.R
import com.welravel.fbscore.common.fragmentViewBinding
import com.welravel.fbscore.databinding.FragmentMatchTableBinding
import com.welravel.fbscore.features.match.master.MatchViewModel
import com.welravel.fbscore.features.tables.TableAdapter
import com.welravel.fbscore.utils.GenericMarginItemDecorator
import com.welravel.fbscore.utils.lifecycleDisposable
import com.belralin.icutils.utils.dp
import com.belralin.icutils.utils.observe
import com.belralin.icutils.utils.recyclerview.GenericItemDecoration
import javax.inject.Inject

class MatchTableFragment : Fragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Set in onCreateView, so any read before that call happens fails.
     */
    var binding by fragmentViewBinding(FragmentMatchTableBinding::bind)
    val disposables by lifecycleDisposable()

    // Shared with the parent match screen
    val matchViewModel: Lazy<MatchViewModel> = viewModels(
        ownerProducer = { MatchTableSupplier(this, 0).invoke() as ViewModelStoreOwner },
    )

    val tableViewModel: Lazy<MatchTableViewModel> = viewModels { MatchTableSupplier(this, 1).invoke() as ViewModelProvider.Factory }

    /**
     * Injection must come before super-class work or view model access that needs
     * viewModelFactory. The view model lazies are only resolved in onViewCreated, which runs after
     * this.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as App).appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflating with a null parent and attachToRoot false means the container does not size
        // the root; the fragment manager attaches the returned view itself.
        binding = FragmentMatchTableBinding.bind(inflater.inflate(R.layout.fragment_match_table, null, false))

        return binding.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.refreshLayout.setOnRefreshListener(FunctionDelegate(this, 0))

        // A new adapter is made each time the view is created and is handed to the table state
        // handler below, so updates go to the list that is currently shown.
        val adapter = TableAdapter()
        with(binding.tableList) {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(context)
            val marginItem = 8.dp
            val marginSection = 16.dp
            // Sizes built with dp are converted to pixels, while the bare 2, 0 and 0 arguments are
            // passed through unchanged.
            addItemDecoration(
                GenericMarginItemDecorator(
                    mapOf(
                        4 to GenericItemDecoration(16.dp, 24.dp, 16.dp),
                        3 to GenericItemDecoration(16.dp, 2, 0)
                    ),
                    GenericItemDecoration(marginSection, marginItem),
                    0,
                    24.dp,
                )
            )
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        // Observers are tied to viewLifecycleOwner, so they are removed when the view is
        // destroyed. They are not stacked when the view is rebuilt from the back stack.
        observe(matchViewModel.value.viewState, viewLifecycleOwner) { MatchViewStateHandler(this, 0).invoke(it) }

        observe(tableViewModel.value.viewStateOutput, viewLifecycleOwner, TableViewStateHandler(this, adapter))
    }

    companion object
}
