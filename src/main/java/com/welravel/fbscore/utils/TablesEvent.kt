package com.welravel.fbscore.utils

/**
 * Opens the tables screen; compId preselects that competition's tab (null from More: the first
 * tab). Written from its callers (Scores and Team competition headers, More's tables link, the
 * main router).
 */
data class TablesEvent(val compId: Int?) : MainNavigationEvent()
