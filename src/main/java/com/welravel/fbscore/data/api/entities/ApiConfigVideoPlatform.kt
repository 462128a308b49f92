/*
 * Carries an optional player setting, typed directly as the domain VideoPlatformPlayer rather than
 * an Api wrapper class.
 */
package com.welravel.fbscore.data.api.entities

import com.welravel.fbscore.domain.entities.ConfigVideoPlatform
import com.welravel.fbscore.domain.entities.VideoPlatformPlayer

class ApiConfigVideoPlatform(
    override val player: VideoPlatformPlayer?
) : ConfigVideoPlatform
