/*
 * Carries one match event as an immutable value implementing the domain Event, with its details
 * typed as their Api-prefixed classes.
 */
package com.welravel.fbscore.data.api.entities

import com.welravel.fbscore.domain.entities.Event
import com.welravel.fbscore.domain.entities.MatchEventType

/**
 * Nullable missedPenaltyDetails and optaMinute have no defaults, so callers must pass them, even
 * as null.
 */
data class ApiEvent(
        override val period: String,
        override val time: String,
        override val minute: Int,
        override val second: Int,
        override val teamId: String? = null,
        override val type: MatchEventType,
        override val goalDetails: ApiGoalDetails? = null,
        override val missedPenaltyDetails: ApiMissedPenaltyDetails?,
        override val bookingDetails: ApiBookingDetails? = null,
        override val substitutionDetails: ApiSubstitutionDetails? = null,
        override val optaMinute: Int?,
        override val eventTimestamp: String
) : Event
