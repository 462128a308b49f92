/*
 * Describes one configured team with optional id, provider, images, news and video settings, every
 * field nullable.
 */
package com.welravel.fbscore.data.api.entities

import com.welravel.fbscore.domain.entities.ConfigTeam

class ApiConfigTeam(
    override val id: String?,
    override val images: ApiConfigImages?,
    override val news: ApiConfigNews?,
    override val provider: String?,
    override val video: ApiConfigVideo?
) : ConfigTeam
