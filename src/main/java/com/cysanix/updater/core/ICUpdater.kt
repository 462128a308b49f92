/*
 * Shared updater settings; packageId must be assigned before anything reads it.
 */
package com.cysanix.updater.core

object ICUpdater {
    var minVersion: Int = Int.MAX_VALUE
        set(value) {
            field = value
        }
    lateinit var packageId: String
}
