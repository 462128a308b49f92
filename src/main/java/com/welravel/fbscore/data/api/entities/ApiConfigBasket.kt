/*
 * A config basket: a string id and a nullable label.
 */
package com.welravel.fbscore.data.api.entities

import com.welravel.fbscore.domain.entities.ConfigBasket

data class ApiConfigBasket(
    override val id: String,
    override val label: String?
) : ConfigBasket
