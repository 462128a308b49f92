package com.welravel.fbscore.entities

/**
 * A competition of the remote config as the screens list it; index is its place in the config.
 */
data class CompetitionItem(
    val id: Int,
    val name: String,
    val shortName: String?,
    val imageUrl: String?,
    val selectedImageUrl: String?,
    val index: Int,
    val seasonId: Int?,
    val showTable: Boolean
)
