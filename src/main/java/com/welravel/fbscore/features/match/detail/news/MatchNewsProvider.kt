package com.welravel.fbscore.features.match.detail.news

/** Shared provider of the match news screen; [index] selects what is provided. */
class MatchNewsProvider(
    private val fragment: MatchNewsFragment,
    private val index: Int
) : () -> Any? {

    /**
     * Index 0 provides the owner fragment. Any other index provides the view model factory.
     */
    override fun invoke(): Any? = when (index) {
        0 -> ownerFragment()
        else -> viewModelFactory()
    }

    private fun ownerFragment() = fragment.requireParentFragment()

    private fun viewModelFactory() = fragment.viewModelFactory
}
