/*
 * Stores the Android ad unit id string to satisfy ConfigAdUnitId.
 */
package com.welravel.fbscore.data.local.entities

import com.welravel.fbscore.domain.entities.ConfigAdUnitId

data class DbConfigAdUnitId(
    override val android: String
) : ConfigAdUnitId
