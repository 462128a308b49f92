package com.welravel.fbscore.features.match.detail.lineups

class FragmentSupplier(
        val fragment: MatchLineupsFragment,
        val kind: Int,
) : () -> Any {
    /**
     * Kind 0 returns fragment.requireParentFragment(), and any other kind returns the detail view-model factory.
     */
    override fun invoke(): Any  {
        return when (kind) {
            0 -> {
                fragment.requireParentFragment()
            }
            else -> {
                fragment.viewModelFactory
            }
        }
    }

}
