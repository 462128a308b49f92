/*
 * Labels a list of notification tags, optionally within a named section.
 */
package com.welravel.fbscore.entities

data class NotificationItem(
    val tags: List<String>,
    val label: StringResourceItem,
    val sectionName: StringResourceItem?,
    val isAllItem: Boolean = false,
) {
    /**
     * Equal tag lists in the same order yield equal ids.
     */
    val id = tags.toString()
}
