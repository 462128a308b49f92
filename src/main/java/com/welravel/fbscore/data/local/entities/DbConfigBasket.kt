/*
 * Pairs a required basket id with an optional label for ConfigBasket.
 */
package com.welravel.fbscore.data.local.entities

import com.welravel.fbscore.domain.entities.ConfigBasket

data class DbConfigBasket(
    override val id: String,
    override val label: String?
) : ConfigBasket
