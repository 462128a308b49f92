/*
 * Three date strings: created and lastUpdated are required, and published may be absent.
 */
package com.welravel.fbscore.domain.entities

interface EditorialDate {
    val created: String
    val lastUpdated: String
    val published: String?
}
