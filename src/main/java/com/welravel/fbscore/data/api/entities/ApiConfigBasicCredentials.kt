/*
 * Holds a non-null authHeader string, implementing ConfigBasicCredentials.
 */
package com.welravel.fbscore.data.api.entities

import com.welravel.fbscore.domain.entities.ConfigBasicCredentials

class ApiConfigBasicCredentials(override val authHeader: String) : ConfigBasicCredentials
