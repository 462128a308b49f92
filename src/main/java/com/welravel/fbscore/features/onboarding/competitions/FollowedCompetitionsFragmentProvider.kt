/*
 * Supplies values for a FollowedCompetitionsFragment by discriminator: 0 returns its parent
 * fragment, 1 returns its view model factory, and any other value reloads competitions and returns
 * Unit.
 */
package com.welravel.fbscore.features.onboarding.competitions

class FollowedCompetitionsFragmentProvider(private val fragment: FollowedCompetitionsFragment, private val discriminator: Int) : ()->Any? {
    override fun invoke(): Any? = when(discriminator) {
        0 -> fragment.requireParentFragment()
        1 -> fragment.viewModelFactory
        else -> {
            fragment.viewModel.loadCompetitions()
            Unit
        }
    }
}
