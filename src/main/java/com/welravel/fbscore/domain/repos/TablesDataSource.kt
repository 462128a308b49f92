/*
 * Fetches standings for a competition by integer id. seasonId may be null, so callers can leave
 * out the season.
 */
package com.welravel.fbscore.domain.repos

import com.welravel.fbscore.domain.entities.StandingsData
import com.welravel.fbscore.domain.utils.Resource
import io.reactivex.Observable

interface TablesDataSource {

    fun getTables(
        competitionId: Int,
        seasonId: Int?
    ): Observable<Resource<StandingsData>>
}
