/*
 * Groups three non-null DbConfigMediaAdTag entries, one for each clip category named by its
 * property.
 */
package com.welravel.fbscore.data.local.entities

import com.welravel.fbscore.domain.entities.ConfigMediaAdTags

class DbConfigMediaAdTags(
    override val regularClips: DbConfigMediaAdTag,
    override val plClips: DbConfigMediaAdTag,
    override val plClipsSkyCustomer: DbConfigMediaAdTag
) : ConfigMediaAdTags
