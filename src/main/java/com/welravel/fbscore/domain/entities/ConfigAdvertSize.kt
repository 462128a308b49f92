/*
 * Integer width and height of an advert slot.
 */
package com.welravel.fbscore.domain.entities

interface ConfigAdvertSize {
    val height: Int
    val width: Int
}
