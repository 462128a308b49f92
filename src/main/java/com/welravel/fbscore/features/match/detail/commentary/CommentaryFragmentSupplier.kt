package com.welravel.fbscore.features.match.detail.commentary

/**
 * Supplies either a value taken from the fragment (kind 0) or the commentary view-model factory.
 */
class CommentaryFragmentSupplier(
    @JvmField val target: MatchCommentaryFragment,
    @JvmField val kind: Int
) : Function0<Any?> {
    /**
     * Kind 0 reads the fragment's parent fragment each time; any other kind returns the fragment's
     * current factory.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                target.requireParentFragment()
            }
            else -> {
                target.viewModelFactory
            }
        }
    }
}
