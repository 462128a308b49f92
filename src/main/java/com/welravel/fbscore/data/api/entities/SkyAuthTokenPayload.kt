/*
 * Wraps the request so the JSON body nests it under a "token" field.
 */
package com.welravel.fbscore.data.api.entities

data class SkyAuthTokenPayload(val token: SkyAuthTokenRequest)
