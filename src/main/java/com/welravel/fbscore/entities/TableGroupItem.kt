package com.welravel.fbscore.entities

/**
 * Data class to hold table group name and table row items.
 */
data class TableGroupItem(
    val name: String,
    val rowItems: List<TableRowItem>
)
