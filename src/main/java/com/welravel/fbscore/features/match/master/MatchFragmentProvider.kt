/*
 * Returns a fragment value chosen by kind: the view model factory, the match extras or the match
 * id. Any other kind navigates to a web event.
 */
package com.welravel.fbscore.features.match.master

import com.welravel.fbscore.R
import com.welravel.fbscore.utils.WebEvent

class MatchFragmentProvider(
    private val fragment: MatchFragment,
    private val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> fragment.viewModelFactory
            1 -> fragment.arguments?.getParcelable<MatchCardExtras>("ARG_MATCH_EXTRAS")
            // Bundle.getLong yields 0 for a missing key, so this throws only when arguments is
            // null.
            2 -> fragment.arguments?.getLong("ARG_MATCH_ID")
                ?: throw IllegalArgumentException("Required value was null.")
            else -> {
                fragment.viewModel.navigator.navigate(WebEvent(R.string.sky_sports_super6_match))
                Unit
            }
        }
    }
}
