/*
 * Shows a match's lineups. The fragment gets its factory injected on attach, inflates and binds
 * its layout, wires pull-to-refresh, and observes the match view model and the lineups view model
 * for as long as its view lives. The nested pager adapter builds one LineupFragment page per tab
 * and passes each page only its index under POSITION_KEY.
 */
package com.welravel.fbscore.features.match.detail.lineups

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.welravel.fbscore.App
import com.welravel.fbscore.R
import com.welravel.fbscore.common.fragmentViewBinding
import com.welravel.fbscore.databinding.FragmentMatchLineupsBinding
import com.welravel.fbscore.features.match.master.MatchViewModel
import com.welravel.fbscore.utils.lifecycleDisposable
import com.belralin.icutils.utils.observe
import javax.inject.Inject

class MatchLineupsFragment : Fragment() {

    /**
     * The app component fills this in onAttach, and because it is lateinit, reading it any earlier
     * throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    var binding by fragmentViewBinding(FragmentMatchLineupsBinding::bind)

    val disposables by lifecycleDisposable()

    /**
     * The store owner is whatever FragmentSupplier index 0 yields, so the view model's scope need
     * not be this fragment; it is created lazily on first access.
     */
    val matchViewModel by viewModels<MatchViewModel>(ownerProducer = { FragmentSupplier(this, 0).invoke() as ViewModelStoreOwner })

    /**
     * The factory comes from FragmentSupplier index 1 and is cast, so a value of any other type
     * throws ClassCastException on the first read of this property.
     */
    val lineupsViewModel by viewModels<MatchLineupsViewModel> { FragmentSupplier(this, 1).invoke() as ViewModelProvider.Factory }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as App).appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without a parent, so the container's layout params are not
        // applied; binding must be set here before onViewCreated reads it.
        binding = FragmentMatchLineupsBinding.bind(inflater.inflate(R.layout.fragment_match_lineups, null, false))
        return binding.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.refreshLayout.setOnRefreshListener(MatchLineupsDelegate(this, 0))

        // Both observations are tied to viewLifecycleOwner, so they stop when the view is
        // destroyed and start again with a new view; the match state is registered first.
        observe(matchViewModel.viewState, viewLifecycleOwner, LineupsStateHandler(this, 1))
        observe(lineupsViewModel.viewState, viewLifecycleOwner, LineupsStateHandler(this, 0))
    }

    /**
     * Page count equals the number of team tabs. Each page receives only its index under
     * POSITION_KEY, and reads its tab from the shared lineups state.
     */
    class LineupsPagerAdapter(
        supportFragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        private val tabs: List<LineupsTab>
    ) :
        FragmentStateAdapter(supportFragmentManager, lifecycle) {

        override fun getItemCount(): Int {
            return tabs.size
        }

        /**
         * Only the index goes into the arguments, and the arguments survive page recreation after
         * state restore.
         */
        override fun createFragment(position: Int): Fragment {
            return LineupFragment().apply {
                arguments = bundleOf(
                    POSITION_KEY to position
                )
            }
        }
    }

    companion object {
        /**
         * The adapter writes this key and each page reads it back, so both sides must use the same
         * string.
         */
        const val POSITION_KEY = "POSITION_KEY"
    }
}
