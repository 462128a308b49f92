/*
 * Shows the full match commentary as a vertical, divided list fed by two view models: one scoped
 * to the parent fragment and one built by an injected factory. Injection happens in onAttach,
 * before either view model is read, and onViewCreated connects the adapter to both view states.
 * The adapter's diffs run on a background thread that belongs to the fragment.
 */
package com.welravel.fbscore.features.match.detail.commentary.full

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.welravel.fbscore.App
import com.welravel.fbscore.R
import com.welravel.fbscore.common.fragmentViewBinding
import com.welravel.fbscore.databinding.FragmentFullCommentaryBinding
import com.welravel.fbscore.features.match.detail.commentary.MatchCommentaryViewModel
import com.welravel.fbscore.utils.lifecycleDisposable
import java.util.concurrent.Executors
import javax.inject.Inject

class MatchFullCommentaryFragment : Fragment() {
    companion object

    @Inject
    lateinit var fullCommentaryViewModelFactory: ViewModelProvider.Factory
    internal var binding by fragmentViewBinding(FragmentFullCommentaryBinding::bind)
    internal val disposables by lifecycleDisposable()
    /**
     * Diffs run here one at a time, off the main thread. The executor belongs to the fragment
     * rather than the view, so the adapter of every recreated view reuses it.
     */
    private val diffExecutor = Executors.newSingleThreadExecutor()

    // Scoped to the parent fragment so the commentary state is shared with it
    private val commentaryViewModel: MatchCommentaryViewModel by viewModels({ requireParentFragment() })
    internal val viewModel: MatchFullCommentaryViewModel by viewModels(
            factoryProducer = { fullCommentaryViewModelFactory }
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as App).appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentFullCommentaryBinding.bind(inflater.inflate(R.layout.fragment_full_commentary,
                null, false))
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {

        val adapter = MatchFullCommentaryAdapter(
            AsyncDifferConfig.Builder(MatchFullCommentaryAdapter.diffCallback).apply {
                setBackgroundThreadExecutor(diffExecutor)
            }.build()
        )
        binding.commentaryList.apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                setDrawable(context.getDrawable(R.drawable.divider_horizontal_fb_blue_padding)!!)
            })
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        // Observing with the view lifecycle detaches both observers when the view is destroyed.
        // Each emitted state gets a newly built observer.
        commentaryViewModel.viewState.observe(viewLifecycleOwner) { CommentaryViewStateObserver(this).invoke(it) }

        viewModel.viewState.observe(viewLifecycleOwner) { FullCommentaryObserver(this, adapter).invoke(it) }
    }

    override fun onDestroy() {
        // Shut down here rather than in onDestroyView, because later views still submit diffs to
        // it.
        diffExecutor.shutdown()
        super.onDestroy()
    }
}
