package com.welravel.fbscore.utils

/**
 * Opens the tables screen; compId preselects that competition's tab (null from More: the first
 * tab). Used by the Scores and Team competition headers, More's tables link and the main router.
 */
data class TablesEvent(val compId: Int?) : MainNavigationEvent()
