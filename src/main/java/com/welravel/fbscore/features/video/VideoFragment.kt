/*
 * Shows a paged list of videos for one basket and keeps it in step with a VideoViewModel.
 * Injection runs in onAttach, and onCreateView creates the binding that every later step uses.
 * onViewCreated wires the adapter, the endless scroll listener, the lifecycle playback hooks,
 * refresh, scroll-up, state rendering and events. The scroll listener is shared between the list,
 * the scroll-up action and the refresh handler. Further pages are fetched on the view model's IO
 * scheduler and delivered on its UI scheduler.
 */
package com.welravel.fbscore.features.video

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
import com.welravel.fbscore.common.EndlessRecyclerViewScrollListener
import com.welravel.fbscore.databinding.FragmentVideoBinding
import com.welravel.fbscore.features.main.OnFragmentReselectedListener
import com.welravel.fbscore.utils.GenericMarginItemDecorator
import com.welravel.fbscore.utils.lifecycleDisposable
import com.welravel.fbscore.video.Video
import com.belralin.icutils.utils.dpToPx
import com.belralin.icutils.utils.observe
import com.belralin.icutils.utils.recyclerview.GenericItemDecoration
import com.belralin.icutils.utils.ui.EventObserver
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class VideoFragment : Fragment(), OnFragmentReselectedListener {

    /**
     * Filled by the app component in onAttach; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Non-null only from onCreateView until the end of onDestroyView; every binding!! below relies
     * on being called inside that window.
     */
    var binding: FragmentVideoBinding? = null
    val disposables by lifecycleDisposable()
    /**
     * Computed once on the first .value read (in onViewCreated), then cached; the cast throws
     * ClassCastException if the provider yields something else.
     */
    val basketId: Lazy<String> = lazy { VideoFragmentProvider(2, this).invoke() as String }
    // the sign-in prompt shown when a gated video is tapped while signed out
    val signInDialog: Lazy<AlertDialog> = lazy { VideoFragmentProvider(3, this).invoke() as AlertDialog }
    val adsHandler by AdsHandlerDelegate(this)
    /**
     * Created lazily on first access and scoped to this fragment, using the factory the provider
     * returns.
     */
    val viewModel by viewModels<VideoViewModel> { VideoFragmentProvider(1, this).invoke() as ViewModelProvider.Factory }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Apply the playback position returned together with the video.
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 is the one VideoPlaybackAction passes to startActivityForResult, so
        // only results from the full-screen player are handled here.
        if (requestCode == 1) {
            // Both extras are read null-safely because data may be null when the player returns
            // without a result.
            val video: Video? = data?.getParcelableExtra("VIDEO_RESULT_VIDEO_EXTRA")
            val lastSeekPosition = data?.getIntExtra("VIDEO_RESULT_TIME_EXTRA", -1)
            // getIntExtra yields -1 when the time extra is absent, so a missing position, e.g. an
            // intent with only the video, leaves the list untouched.
            if (video != null && lastSeekPosition != null && lastSeekPosition != -1) {
                (binding!!.videosList.adapter as? MixedVideoListAdapter)?.setVideoPosition(video, lastSeekPosition)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as App)
            .appComponent
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; the root becomes the fragment's view.
        val binding = FragmentVideoBinding.inflate(inflater)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = MixedVideoListAdapter(VideoPlaybackAction(this, 0), VideoPlaybackAction(this, 1))
        val layoutManager = LinearLayoutManager(context)
        val scrollListener = object : EndlessRecyclerViewScrollListener(layoutManager) {
            // Each call starts a new subscription for the given page, adding the results to the
            // list through VideoViewModelObserver.
            override fun onLoadMore(page: Int) {
                val observer = VideoViewModelObserver(viewModel)
                viewModel
                    .observeBasketVideos(basketId.value, page)
                    .subscribeOn(viewModel.ioScheduler)
                    .observeOn(viewModel.uiScheduler)
                    .subscribeBy(
                        onError = observer::onLoadMoreTriggeredError,
                        onNext = observer::onLoadMoreResult
                    )
                    .addTo(viewModel.disposables)
            }
        }

        binding!!.videosList.run {
            this.adapter = adapter
            this.layoutManager = layoutManager
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            addItemDecoration(
                GenericMarginItemDecorator(
                    defaultDecoration = GenericItemDecoration(top = 16.dpToPx())
                )
            )
            addOnScrollListener(scrollListener)
        }

        // Resume and pause the adapter's playback together with the fragment.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                adapter.resumePendingAds()
            }

            override fun onPause(owner: LifecycleOwner) {
                adapter.pauseAllVideos()
            }
        })

        // Requests the first page for the basket; later pages come from onLoadMore.
        viewModel.initialLoad(basketId.value)

        binding!!.scrollUp.setAction {
            binding!!.videosList.smoothScrollToPosition(0)
            // Receives the same scroll listener the list uses, so the scroll-up action works on
            // the list's paging listener.
            VideoScrollResetAction(this, scrollListener).invoke()
        }

        binding!!.swipeRefreshLayout.setOnRefreshListener(VideoTabRefreshHandler(this, scrollListener))
        // Observed with the view lifecycle owner, so both observers stop when the view is
        // destroyed.
        viewModel.state.observe(viewLifecycleOwner, VideoStateRenderer(this, adapter))
        viewModel.events.observe(viewLifecycleOwner, EventObserver<VideoViewModel.Event> {
            VideoEventHandler(this, 1).invoke(it)
        })
    }

    override fun onDestroyView() {
        // Pause all videos and clear the adapter before the binding is released.
        val adapter = binding!!.videosList.adapter
        if (adapter is MixedVideoListAdapter) {
            adapter.pauseVideosExcept(null)
        }
        // Detaching the adapter keeps it from holding the list's views after they are destroyed.
        binding!!.videosList.adapter = null
        binding!!.videosList.removeAllViews()
        super.onDestroyView()
        // Cleared after super so nothing reads a stale binding once the view is gone.
        binding = null
    }

    override fun onFragmentReselected() {
        // Jumps without animation, unlike the smooth scroll of the scroll-up button; skipped when
        // the fragment is not added.
        if (isAdded) {
            binding!!.videosList.scrollToPosition(0)
        }
    }

    companion object
}
