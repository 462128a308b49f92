/*
 * Maps the exact JSON strings "Matchday Manager" and "Manager" to constants.
 */
package com.welravel.fbscore.domain.entities

import com.google.gson.annotations.SerializedName

enum class ManagerType {
    @SerializedName("Matchday Manager") MATCHDAY_MANAGER,
    @SerializedName("Manager") MANAGER
}
