/*
 * Holds one team's short name, abbreviation and crest URL as a Parcelable value with no null
 * fields.
 */
package com.welravel.fbscore.features.match.master

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MatchCardExtrasTeam(val shortName: String, val abbreviation: String, val crestUrl: String) :
    Parcelable
