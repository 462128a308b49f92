package com.welravel.fbscore.features.match.detail.video

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.welravel.fbscore.App
import com.welravel.fbscore.common.AdsHandlerDelegate
import com.welravel.fbscore.databinding.FragmentMatchVideoBinding
import com.welravel.fbscore.features.match.master.MatchViewModel
import com.welravel.fbscore.features.video.MixedVideoListAdapter
import com.welravel.fbscore.utils.GenericMarginItemDecorator
import com.welravel.fbscore.utils.lifecycleDisposable
import com.welravel.fbscore.video.Video
import com.belralin.icutils.utils.dp
import com.belralin.icutils.utils.observe
import com.belralin.icutils.utils.recyclerview.GenericItemDecoration
import com.belralin.icutils.utils.ui.EventObserver
import javax.inject.Inject
import timber.log.Timber

class MatchVideoFragment : Fragment() {

    private var binding: FragmentMatchVideoBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val disposables by lifecycleDisposable()

    private val adsHandler by AdsHandlerDelegate(this)

    /**
     * Scoped to the parent fragment, so this fragment shares the parent's MatchViewModel instance
     * instead of creating its own.
     */
    private val matchViewModel: MatchViewModel by viewModels({ requireParentFragment() }) { viewModelFactory }
    private val matchVideoViewModel: MatchVideoViewModel by viewModels { viewModelFactory }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // result of the video player: the watched video and the position it was left at
        if (requestCode == 1) {
            val video = data?.getParcelableExtra<Video>("VIDEO_RESULT_VIDEO_EXTRA")
            val time = data?.getIntExtra("VIDEO_RESULT_TIME_EXTRA", -1)
            // -1 is the default from getIntExtra, so a result without a stored position is
            // ignored.
            if (video != null && time != null && time != -1) {
                (binding!!.recyclerView.adapter as? MixedVideoListAdapter)?.setVideoProgress(video, time)
            }
        }
    }

    /**
     * The injected factory must be set here, before the lazy view models are first read in
     * onViewCreated.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as App).appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMatchVideoBinding.inflate(inflater)
        return binding!!.root
    }

    /**
     * Videos are paused before the adapter is detached so no player keeps running once the view is
     * gone.
     */
    override fun onDestroyView() {
        (binding!!.recyclerView.adapter as? MixedVideoListAdapter)?.pauseVideosExcept(null)

        // clear adapter
        binding!!.recyclerView.adapter = null
        binding!!.recyclerView.removeAllViews()

        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Pull-to-refresh loads earlier items rather than reloading the list.
        binding!!.swipeRefreshLayout.setOnRefreshListener {
            matchVideoViewModel.loadPrevious()
        }
        val adapter = MixedVideoListAdapter(
            { adsHandler.onBusy(true) },
            { adsHandler.onBusy(false) }
        )
        val layoutManager = LinearLayoutManager(context)

        with(binding!!.recyclerView) {
            this.adapter = adapter
            this.layoutManager = layoutManager
        }

        // Change animations are off so updated rows are rebound in place. The cast throws if the
        // animator is not a SimpleItemAnimator.
        with(binding!!.recyclerView.itemAnimator as SimpleItemAnimator) {
            supportsChangeAnimations = false
        }

        val itemDecoration = GenericMarginItemDecorator(
            defaultDecoration = GenericItemDecoration(bottom = 16.dp)
        )
        binding!!.recyclerView.addItemDecoration(itemDecoration)

        // Tied to the fragment lifecycle: videos pause on pause, and pending ads resume on resume.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                adapter.resumePendingAds()
            }

            override fun onPause(owner: LifecycleOwner) {
                adapter.pauseAllVideos()
            }
        })

        observe(matchViewModel.viewState, viewLifecycleOwner) { state ->
            val videoAdapter = binding!!.recyclerView.adapter as? MixedVideoListAdapter
            // When the video is unchanged, the list instead scrolls to its index in the match
            // data.
            videoAdapter?.setVideoIfChanged(state.arguments.video, onNoChange = {
                val index = matchVideoViewModel.getVideoIndex(state.arguments.video.id, state.data)
                videoAdapter?.setVideoPosition(index)
            })
        }

        observe(matchVideoViewModel.stateSource, viewLifecycleOwner) { state ->
            when (state) {
                is ViewModelSourceState.Loading -> {
                    binding!!.swipeRefreshLayout.isEnabled = true
                }
                is ViewModelSourceState.Loaded -> {
                    // Refresh stays enabled only while earlier items exist.
                    binding!!.swipeRefreshLayout.isEnabled = state.data.hasPrevious
                    adapter.submitList(state.data.adapterItems)
                }
                is ViewModelSourceState.Error -> {
                    Timber.e(state.error)
                }
            }
        }

        matchVideoViewModel.eventSource.observe(viewLifecycleOwner, EventObserver { event ->
            val videoAdapter = binding!!.recyclerView.adapter as? MixedVideoListAdapter
            when(event) {
                is MatchVideoEvent.MainVideoCandidate -> {
                    // The index is looked up in the parent's match videos, which may be null.
                    val index = matchVideoViewModel.getVideoIndex(event.video.id, matchViewModel.data?.videos)
                    videoAdapter?.addVideoCandidate(index)
                }
                is MatchVideoEvent.VideoItemState -> {
                    videoAdapter?.handleVideoItemState(event.state)
                }
            }
        })
    }

    companion object

}
