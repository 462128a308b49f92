/*
 * Groups three required string credentials: app id, API key and realm.
 */
package com.welravel.fbscore.domain.entities

interface ConfigOptaCredentials {
    val appId: String
    val apiKey: String
    val realm: String
}
