/*
 * Video platform config holding a nullable player of the domain type VideoPlatformPlayer.
 */
package com.welravel.fbscore.data.local.entities

import com.welravel.fbscore.domain.entities.ConfigVideoPlatform
import com.welravel.fbscore.domain.entities.VideoPlatformPlayer

class DbConfigVideoPlatform(override val player: VideoPlatformPlayer?) : ConfigVideoPlatform
