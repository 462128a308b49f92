/*
 * Carries the Brightcove account ID, implementing ConfigBrightcoveCredentials.
 */
package com.welravel.fbscore.data.api.entities

import com.welravel.fbscore.domain.entities.ConfigBrightcoveCredentials

class ApiConfigBrightcoveCredentials(override val accountId: String) : ConfigBrightcoveCredentials
