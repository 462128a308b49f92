/*
 * Plain data holder that implements StarredFixture with an id and optional date.
 */
package com.welravel.fbscore.data.local.entities

import com.welravel.fbscore.domain.entities.StarredFixture

data class LocalStarredFixture(
    override val optaId: Long,
    override val date: String?
) : StarredFixture
