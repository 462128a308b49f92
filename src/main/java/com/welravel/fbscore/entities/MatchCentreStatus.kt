/*
 * Enumerates the seven match centre states, ending with a DEFAULT value.
 */
package com.welravel.fbscore.entities

enum class MatchCentreStatus {
    FIXTURE_KO_MT_60,
    FIXTURE_KO_LT_60_MT_10_LIVE_BLOG,
    FIXTURE_KO_LT_60_MT_10_NO_LIVE_BLOG,
    FIXTURE_KO_LT_10,
    LIVE,
    RESULT,
    DEFAULT
}
