/*
 * Holds the advert unit id string used on Android.
 */
package com.welravel.fbscore.domain.entities

interface ConfigAdUnitId {
    val android: String
}
