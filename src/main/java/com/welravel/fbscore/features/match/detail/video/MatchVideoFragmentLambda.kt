/*
 * Bundles several no-argument callbacks into one class and picks the behaviour by id. The owner is
 * cast in each case, so it must be a MatchVideoFragment for ids 0 to 5 and a
 * MatchVideoViewModel.ViewState for any other id.
 */
package com.welravel.fbscore.features.match.detail.video

import com.welravel.fbscore.common.buildSkyIdDialog
import com.welravel.fbscore.features.video.MixedVideoListAdapterMapper
import com.welravel.fbscore.utils.SkyIDLoginEvent

// Lambdas of MatchVideoFragment, selected by id.
class MatchVideoFragmentLambda(
    private val owner: Any,
    private val id: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        when (id) {
            0 -> {
                (owner as MatchVideoFragment).matchVideoViewModel.navigator.navigate(SkyIDLoginEvent)
                // Navigation yields nothing, so Unit is returned to fit the Any return type.
                return Unit
            }
            1 -> {
                return (owner as MatchVideoFragment).requireParentFragment()
            }
            // Ids 2 and 3 return the same factory.
            2 -> {
                return (owner as MatchVideoFragment).viewModelFactory
            }
            3 -> {
                return (owner as MatchVideoFragment).viewModelFactory
            }
            4 -> {
                val fragment = owner as MatchVideoFragment
                // The dialog's callback reuses id 0 on the same fragment, so it navigates to the
                // Sky ID login.
                return buildSkyIdDialog(fragment.requireContext()) { MatchVideoFragmentLambda(fragment, 0).invoke() }
            }
            5 -> {
                // The exception is thrown only when the fragment has no arguments bundle; a
                // missing key makes getLong return 0.
                return (owner as MatchVideoFragment).arguments
                    ?.getLong("ARG_SKY_ID") ?: throw IllegalArgumentException("Required value was null.")
            }
            else -> {
                return MixedVideoListAdapterMapper.mapVideosToItems(
                    (owner as MatchVideoViewModel.ViewState).videos,
                    false,
                    false,
                )
            }
        }
    }
}
