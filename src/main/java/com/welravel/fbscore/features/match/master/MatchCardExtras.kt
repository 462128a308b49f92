/*
 * Holds optional home and away team details as one Parcelable value; either side may be null.
 */
package com.welravel.fbscore.features.match.master

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MatchCardExtras(
    val homeTeam: MatchCardExtrasTeam?,
    val awayTeam: MatchCardExtrasTeam?
) : Parcelable
