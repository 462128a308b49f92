/*
 * Pairs a CMS id with an ad tag string.
 */
package com.welravel.fbscore.mappers

data class MediaAdTag(
    val cmsId: String,
    val adTag: String
)
