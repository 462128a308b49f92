/*
 * Picks by kind: 0 gives the parent fragment, or the fragment itself if it has none; 1 gives the
 * view-model factory; any other kind calls loadData and returns Unit.
 */
package com.welravel.fbscore.features.onboarding.teams

class TeamsFragmentAccessor(val fragment: TeamsFragment, val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
                    0 -> {
            return fragment.parentFragment ?: fragment }
            1 -> return fragment.viewModelFactory
            else -> {
            fragment.viewModel.loadData()
            return Unit }
        }
    }
}
