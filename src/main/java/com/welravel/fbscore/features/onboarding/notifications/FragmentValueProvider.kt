package com.welravel.fbscore.features.onboarding.notifications

/**
 * Supplies the view model factory or one of the launch arguments of an
 * [OnboardingNotificationsFragment], selected by [index].
 */
class FragmentValueProvider(
    private val instance: OnboardingNotificationsFragment,
    private val index: Int
) : Function0<Any?> {
    /**
     * Indexes 0 and 1 both yield the factory, and any index past 4 reads DIALOG_BEEN_SHOWN. Absent
     * arguments give null, or false for the flags.
     */
    override fun invoke(): Any? = when(index) {
            0 -> instance.viewModelFactory
            1 -> instance.viewModelFactory
            2 -> instance.arguments?.getString("FAV_TEAM_ID")
            3 -> instance.arguments?.getStringArray("FOLLOWED_TEAM_IDS")?.asList()
            4 -> instance.arguments?.getBoolean("STARRED_FIXTURES") ?: false
            else -> instance.arguments?.getBoolean("DIALOG_BEEN_SHOWN") ?: false
        }
}
