/*
 * Holds one video widget as read-only values, nesting the nullable state enum.
 */
package com.welravel.fbscore.entities

/**
 * This is not a data class, so equality compares object references rather than field values.
 */
class VideoWidget(
        val sdcId: String,
        val assetId: String,
        val originatorId: String?,
        val originatorHandle: String,
        val caption: String?,
        val videoType: String,
        val sensitive: Boolean,
        val packageName: String,
        val competition: String?,
        val sportCategory: String?,
        val state: VideoWidgetState?,
        val url: String?,
        val version: String?
)
