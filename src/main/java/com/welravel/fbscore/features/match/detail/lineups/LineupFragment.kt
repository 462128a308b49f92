/*
 * Shows one page of match lineups. Its list adapter diffs on a shared background thread, and the
 * list is spaced by margins chosen per tag. Data comes from a lineups view model that belongs to
 * the parent fragment. The factory is injected in onAttach, which must happen before viewModel is
 * first read. When the view is created, the fragment builds the adapter and list, reads its page
 * position from arguments and passes view states to LineupsViewStateObserver.
 */
package com.welravel.fbscore.features.match.detail.lineups

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.welravel.fbscore.App
import com.welravel.fbscore.R
import com.welravel.fbscore.common.fragmentViewBinding
import com.welravel.fbscore.databinding.FragmentLineupBinding
import com.welravel.fbscore.utils.GenericMarginItemDecorator
import com.welravel.fbscore.utils.lifecycleDisposable
import com.belralin.icutils.utils.dpToPx
import com.belralin.icutils.utils.observe
import com.belralin.icutils.utils.recyclerview.GenericItemDecoration
import java.util.concurrent.Executors
import javax.inject.Inject

class LineupFragment : Fragment() {

    companion object {
        const val POSITION_KEY = "POSITION_KEY"

        /**
         * One executor in the companion object for all instances, so diffs from every page run one
         * at a time on a single thread, which nothing here shuts down.
         */
        private val diffExecutor = Executors.newSingleThreadExecutor()
    }

    private var binding: FragmentLineupBinding by fragmentViewBinding(FragmentLineupBinding::bind)

    val disposables by lifecycleDisposable()

    /**
     * Scoped to the lineups tab that hosts this page, so every page shares its view model
     * instance.
     */
    private val viewModel by viewModels<MatchLineupsViewModel>({ requireParentFragment() }) { viewModelFactory }

    /**
     * Set in onAttach; reading viewModel before then throws, because the factory lambda reads this
     * lateinit property.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        super.onAttach(context)

        (requireActivity().application as App).appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLineupBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Each view gets a new adapter, but its differ runs background diffs on the shared
        // diffExecutor.
        val lineupsAdapter = MatchLineupsAdapter(
            AsyncDifferConfig.Builder(MatchLineupsAdapter.diffCallback)
                .setBackgroundThreadExecutor(diffExecutor)
                .build()
        )

        binding.lineupList.run {
            this.adapter = lineupsAdapter
            layoutManager = LinearLayoutManager(context)
            // Tags 0, 1, 3 and 5 get 24 dp on top and 16, 4, 8 and 8 dp below; tag 2 gets only 24
            // dp on top; the default adds 16 dp at start and end.
            addItemDecoration(
                GenericMarginItemDecorator(
                    decorationsByTag = arrayOf(
                        0 to GenericItemDecoration(
                            top = dpToPx(24),
                            bottom = dpToPx(16)
                        ),
                        1 to GenericItemDecoration(
                            top = dpToPx(24),
                            bottom = dpToPx(4)
                        ),
                        3 to GenericItemDecoration(
                            top = dpToPx(24),
                            bottom = dpToPx(8)
                        ),
                        2 to GenericItemDecoration(top = dpToPx(24)),
                        5 to GenericItemDecoration(
                            top = dpToPx(24),
                            bottom = dpToPx(8)
                        )
                    )
                        .toMap(),
                    defaultDecoration = GenericItemDecoration(start = dpToPx(16), end = dpToPx(16))
                )
            )

            // We don't want to make use of the diffutils animations
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        // Null only when there are no arguments, and requireNotNull then throws
        // IllegalArgumentException; a missing key gives 0 instead.
        val position = requireNotNull(arguments?.getInt(POSITION_KEY))

        // The observer gets this fragment, the page position and the new adapter, and is bound to
        // viewLifecycleOwner rather than to the fragment.
        viewModel.viewState.observe(viewLifecycleOwner, LineupsViewStateObserver(this, position, lineupsAdapter))
    }
}
