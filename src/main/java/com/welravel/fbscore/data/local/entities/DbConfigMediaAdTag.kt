/*
 * Pairs a CMS id with its ad tag; neither may be null.
 */
package com.welravel.fbscore.data.local.entities

import com.welravel.fbscore.domain.entities.ConfigMediaAdTag

class DbConfigMediaAdTag(
    override val cmsId: String,
    override val adTag: String
) : ConfigMediaAdTag
