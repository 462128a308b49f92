/*
 * API video metadata; narrows both domain properties to the nullable API restriction and
 * originator records.
 */
package com.welravel.fbscore.data.api.entities

import com.welravel.fbscore.domain.entities.EditorialVideoMetadata

data class ApiEditorialVideoMetadata(
    override val playbackRestrictions: ApiEditorialPlaybackRestrictions?,
    override val originator: ApiEditorialMediaOriginator?
) : EditorialVideoMetadata
