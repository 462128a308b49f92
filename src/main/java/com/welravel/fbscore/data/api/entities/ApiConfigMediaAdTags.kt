/*
 * Holds one ad-tag entry each for regularClips, plClips and plClipsSkyCustomer, all non-null and
 * sharing the same shape.
 */
package com.welravel.fbscore.data.api.entities

import com.welravel.fbscore.domain.entities.ConfigMediaAdTags

class ApiConfigMediaAdTags(
    override val regularClips: ApiConfigMediaAdTag,
    override val plClips: ApiConfigMediaAdTag,
    override val plClipsSkyCustomer: ApiConfigMediaAdTag
) : ConfigMediaAdTags
