/*
 * Supplies one value or action from a VideoFragment or VideoPagerFragment, chosen by type. Type 0
 * starts the initial load, 1 and any unlisted type return a view model factory, 2 reads the basket
 * id argument, 3 builds the sign-in dialog, and 4 sends the login navigation event.
 */
package com.welravel.fbscore.features.video

import androidx.fragment.app.Fragment
import com.welravel.fbscore.common.buildSkyIdDialog
import com.welravel.fbscore.utils.SkyIDLoginEvent

// type selects which of the fragment's callbacks or lazily created values this instance provides
class VideoFragmentProvider(val type: Int, val fragment: Fragment) : Function0<Any> {

    override fun invoke(): Any {
        return when (type) {
            0 -> {
                val videoFragment = fragment as VideoFragment
                videoFragment.viewModel.initialLoad(videoFragment.basketId.value)
                Unit
            }
            1 -> (fragment as VideoFragment).viewModelFactory
            // A missing ARG_BASKET_ID argument throws instead of yielding null.
            2 -> (fragment as VideoFragment).arguments?.getString("ARG_BASKET_ID")
                ?: throw IllegalArgumentException("Required value was null.")
            3 -> {
                val videoFragment = fragment as VideoFragment
                buildSkyIdDialog(videoFragment.requireContext()) {
                    // The dialog's callback builds a type 4 instance, so confirming it navigates
                    // to login.
                    VideoFragmentProvider(4, videoFragment).invoke()
                }
            }
            4 -> {
                val videoFragment = fragment as VideoFragment
                videoFragment.viewModel.navigator.navigate(SkyIDLoginEvent)
                Unit
            }
            else -> (fragment as VideoPagerFragment).viewModelFactory
        }
    }
}
