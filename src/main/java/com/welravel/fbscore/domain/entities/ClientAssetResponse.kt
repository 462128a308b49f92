/*
 * Wraps a list of client assets whose entries may be null.
 */
package com.welravel.fbscore.domain.entities

interface ClientAssetResponse {
    val items: List<ClientAsset?>
}
