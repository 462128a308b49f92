package com.welravel.fbscore.domain.repos

interface NotificationsDataSource {

    fun clear()

    /**
     * Returns a mutable ArrayList of Strings for the given type.
     */
    fun getNotifications(type: String): ArrayList<String>

    fun save(keys: List<String>, notifications: Map<String, String>)
}
