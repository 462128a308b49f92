/*
 * Three required ad tags, one per clip kind named below.
 */
package com.welravel.fbscore.domain.entities

interface ConfigMediaAdTags {
    val plClips: ConfigMediaAdTag
    val plClipsSkyCustomer: ConfigMediaAdTag
    val regularClips: ConfigMediaAdTag
}
