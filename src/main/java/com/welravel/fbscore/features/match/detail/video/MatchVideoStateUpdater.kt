/*
 * Applies loaded data in one of two ways chosen by id, casting owner and secondary in each case.
 * Id 0 takes a view state and shows the fragment's empty view when there are no videos. It maps
 * the videos to adapter items through MatchVideoFragmentLambda id 6 via singleOnIoObserveOnMain,
 * then submits them to the adapter held in secondary. Any other id writes a new view state copied
 * from the current one, with the videos from secondary and the ad config from the resource.
 */
package com.welravel.fbscore.features.match.detail.video

import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.entities.AdConfigItem
import com.welravel.fbscore.features.video.MixedVideoListAdapter
import com.welravel.fbscore.utils.singleOnIoObserveOnMain
import com.welravel.fbscore.video.Video
import com.belralin.icutils.utils.setVisible
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

// id 0 renders a view state into the fragment's list, any other id stores loaded ad config in the view model.
class MatchVideoStateUpdater(
    private val owner: Any,
    private val secondary: Any?,
    private val id: Int,
) : Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        when (id) {
            0 -> {
                val fragment = owner as MatchVideoFragment
                val mapper = secondary as MixedVideoListAdapter

                result as MatchVideoViewModel.ViewState
                val binding = fragment.binding!!
                binding.emptyView.setVisible(result.videos.isEmpty(), false)

                // The mapping subscription is added to fragment.disposables, so disposing that
                // container cancels a pending submit.
                singleOnIoObserveOnMain(MatchVideoFragmentLambda(result, 6))
                    .subscribeBy(
                        onError = { Timber.e(it) },
                        onSuccess = { mixedItems ->
                            @Suppress("UNCHECKED_CAST")
                            mapper.submitList(mixedItems as List<MixedVideoListAdapter.Item>)
                        },
                    ).addTo(fragment.disposables)
            }
            else -> {
                val viewModel = owner as MatchVideoViewModel
                // When the resource's data is null, the cast to AdConfigItem? accepts it and
                // adConfigItem is cleared.
                val resource = result as Resource<*>
                @Suppress("UNCHECKED_CAST")
                viewModel.videoState.value =
                        viewModel.state.copy(
                            videos = secondary as List<Video>,
                            adConfigItem = resource.data as AdConfigItem?,
                        )
            }
        }
    }
}
