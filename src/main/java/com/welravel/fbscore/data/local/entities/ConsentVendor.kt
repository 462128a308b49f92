/*
 * Declares three vendor identifier strings as compile-time constants, so annotations and when
 * branches can use them.
 */
package com.welravel.fbscore.data.local.entities

const val ADOBE_ANALYTICS_VENDOR = "5e7178879a0b5040d5750810"
const val FIREBASE_ANALYTICS_VENDOR = "5f6123d6c35b51195c3e17be"
const val AIRSHIP_ANALYTICS_VENDOR = "6216446abf1e0308d95ab2a3"
