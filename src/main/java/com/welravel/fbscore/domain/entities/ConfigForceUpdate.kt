/*
 * A force-update switch, with the minimum version code held as a nullable string.
 */
package com.welravel.fbscore.domain.entities

interface ConfigForceUpdate {
    val active: Boolean?
    val minVersionCode: String?
}
