/*
 * Shows a match's videos in a RecyclerView and keeps the list in step with two view models:
 * MatchViewModel, whose owner comes from a supplied lambda, and MatchVideoViewModel, owned by this
 * fragment. Injection in onAttach must run before either viewModels delegate is first read, since
 * both factories come from the injected viewModelFactory. onViewCreated builds the adapter and
 * ties playback, ads and LiveData observers to viewLifecycleOwner, and onDestroyView tears them
 * down again. Results from the video player come back through onActivityResult and move the
 * returned video's position in the adapter.
 */
package com.welravel.fbscore.features.match.detail.video

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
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
import com.belralin.icutils.utils.recyclerview.GenericItemDecoration
import com.belralin.icutils.utils.ui.EventObserver
import javax.inject.Inject
import timber.log.Timber

class MatchVideoFragment : Fragment() {

    /**
     * Non-null only from onCreateView until onDestroyView; every binding!! here assumes a call
     * inside that window.
     */
    internal var binding: FragmentMatchVideoBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    internal val disposables by lifecycleDisposable()

    internal val adsHandler by AdsHandlerDelegate(this)

    /**
     * The first lambda is the ownerProducer, so this instance lives in that owner's ViewModelStore
     * rather than this fragment's.
     */
    internal val matchViewModel: MatchViewModel by viewModels({ MatchVideoFragmentLambda(this, 1).invoke() as Fragment }) { MatchVideoFragmentLambda(this, 2).invoke() as ViewModelProvider.Factory }
    internal val matchVideoViewModel: MatchVideoViewModel by viewModels { MatchVideoFragmentLambda(this, 3).invoke() as ViewModelProvider.Factory }

    /** The match's Sky id (ARG_SKY_ID), whose videos this tab shows. */
    internal val skyId: Long by lazy { MatchVideoFragmentLambda(this, 5).invoke() as Long }

    /** The Sky ID sign-in prompt shown before gated videos. */
    internal val signInDialog by lazy { MatchVideoFragmentLambda(this, 4).invoke() as AlertDialog }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // result of the video player: the watched video and the position it was left at
        if (requestCode == 1) {
            val video = data?.getParcelableExtra<Video>("VIDEO_RESULT_VIDEO_EXTRA")
            // When data is null, time is null as well, and the check below drops the result.
            val time = data?.getIntExtra("VIDEO_RESULT_TIME_EXTRA", -1)
            // A missing time extra gives the -1 default and is skipped, while a real value such as
            // 0 still updates the row.
            if (video != null && time != null && time != -1) {
                (binding!!.recyclerView.adapter as? MixedVideoListAdapter)?.setVideoPosition(video, time)
            }
        }
    }

    /**
     * The app component injects viewModelFactory here, before onViewCreated first reads either
     * view model.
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
     * Videos are paused while the adapter can still be reached, then the adapter is detached
     * before the binding is cleared.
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
        // Pull-to-refresh reloads the match.
        binding!!.swipeRefreshLayout.setOnRefreshListener(MatchVideoRefreshListener(this))
        // Inline play and full screen are the two click handlers of each video row.
        val adapter = MixedVideoListAdapter(
            MatchVideoPlaybackHandler(this, 0),
            MatchVideoPlaybackHandler(this, 1)
        )
        val layoutManager = LinearLayoutManager(context)

        with(binding!!.recyclerView) {
            this.adapter = adapter
            this.layoutManager = layoutManager
        }

        // The cast expects the RecyclerView's default animator; with change animations off, a row
        // that changes, for example through setVideoPosition, updates in place without the change
        // animation.
        with(binding!!.recyclerView.itemAnimator as SimpleItemAnimator) {
            supportsChangeAnimations = false
        }

        // Every item gets a 16dp bottom margin.
        val itemDecoration = GenericMarginItemDecorator(
            defaultDecoration = GenericItemDecoration(bottom = 16.dp)
        )
        binding!!.recyclerView.addItemDecoration(itemDecoration)

        // Tied to the view lifecycle: videos pause on pause, and pending ads resume on resume.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                adapter.resumePendingAds()
            }

            override fun onPause(owner: LifecycleOwner) {
                adapter.pauseAllVideos()
            }
        })

        matchViewModel.viewState.observe(viewLifecycleOwner) { MatchVideoRenderer(this, 0).invoke(it) }

        // The state updater is given the adapter, so new video state goes straight into the list
        // built above.
        matchVideoViewModel.stateSource.observe(viewLifecycleOwner) { MatchVideoStateUpdater(this, adapter, 0).invoke(it) }

        // Events pass through EventObserver before they reach the renderer, unlike the plain state
        // observers above.
        matchVideoViewModel.eventSource.observe(viewLifecycleOwner, EventObserver { event ->
            MatchVideoRenderer(this, 1).invoke(event)
        })
    }

    companion object

}
