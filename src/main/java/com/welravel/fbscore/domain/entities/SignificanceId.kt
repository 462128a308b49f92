/*
 * Lists editorial significance codes. Gson reads and writes each constant by the numeric string in
 * its annotation rather than by its name. The codes run 0 to 7, then 9.
 */
package com.welravel.fbscore.domain.entities

import com.google.gson.annotations.SerializedName

enum class SignificanceId {
    @SerializedName("0") NONE,
    @SerializedName("1") EXCLUSIVE,
    @SerializedName("2") BREAKING,
    @SerializedName("3") SPONSORED,
    @SerializedName("4") LIVE,
    @SerializedName("5") ANALYSIS,
    @SerializedName("6") TRANSFER,
    @SerializedName("7") UPDATE,
    @SerializedName("9") SKYBET,
}
