/*
 * A video ad tag paired with its CMS id, both required.
 */
package com.welravel.fbscore.domain.entities

interface ConfigMediaAdTag {
    val adTag: String
    val cmsId: String
}
