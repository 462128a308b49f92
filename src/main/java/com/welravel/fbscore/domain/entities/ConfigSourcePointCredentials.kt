/*
 * Groups account and property identifiers with two strings, and every field is non-null.
 */
package com.welravel.fbscore.domain.entities

interface ConfigSourcePointCredentials {
    val accountId: Int
    val propertyId: Int
    val pmId: String
    val propertyName: String
}
