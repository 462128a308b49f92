/*
 * Implements the domain ConfigCredentials contract with concrete Api credential classes; condatis
 * and skyid share one basic credential shape, and both Brightcove entries share another.
 */
package com.welravel.fbscore.data.api.entities

import com.welravel.fbscore.domain.entities.ConfigCredentials

class ApiConfigCredentials(
    override val opta: ApiConfigOptaCredentials,
    override val sourcepoint: ApiConfigSourcePointCredentials,
    override val condatis: ApiConfigBasicCredentials,
    override val skyid: ApiConfigBasicCredentials,
    override val brightcove: ApiConfigBrightcoveCredentials,
    override val brightcovePLClips: ApiConfigBrightcoveCredentials
) : ConfigCredentials
