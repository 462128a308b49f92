/*
 * Wraps the Android ad unit ID string for ConfigAdUnitId.
 */
package com.welravel.fbscore.data.api.entities

import com.welravel.fbscore.domain.entities.ConfigAdUnitId

class ApiConfigAdUnitId(override val android: String) : ConfigAdUnitId
