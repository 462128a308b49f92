/*
 * API playback restriction record; its only field flags whether playback requires login.
 */
package com.welravel.fbscore.data.api.entities

import com.welravel.fbscore.domain.entities.EditorialPlaybackRestrictions

data class ApiEditorialPlaybackRestrictions(
    override val loginRequired: Boolean
) : EditorialPlaybackRestrictions
