package com.welravel.fbscore.data.repos

import com.welravel.fbscore.data.api.TablesService
import com.welravel.fbscore.domain.entities.StandingsData
import com.welravel.fbscore.domain.repos.TablesDataSource
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.domain.utils.SimpleResource
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Single
import io.reactivex.internal.operators.observable.ObservableCreate

class TablesRepository(private val service: TablesService) : TablesDataSource {

    /**
     * A null seasonId is passed to the service unchanged.
     */
    override fun getTables(
        competitionId: Int,
        seasonId: Int?
    ): ObservableCreate<Resource<StandingsData>> {
        // The mapped Single is built once per getTables call and shared by every subscription to
        // the returned Observable.
        val mapped = service.getStandings(competitionId, seasonId).map { it.data as StandingsData }
        // Each subscription starts a resource that reports the request's states to the emitter
        return ObservableCreate(ObservableOnSubscribe<Resource<StandingsData>> { emitter ->
            object : SimpleResource<StandingsData>(null, emitter) {
                override fun createSingle(): Single<StandingsData> = mapped
            }
        })
    }
}
