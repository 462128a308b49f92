package com.welravel.fbscore.data.repos

import androidx.constraintlayout.compose.a_2
import androidx.navigation3.ui.g_2
import com.welravel.fbscore.data.api.TablesService
import com.welravel.fbscore.domain.repos.TablesDataSource
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.domain.utils.SimpleResource
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Single
import io.reactivex.internal.operators.observable.ObservableCreate
import io.reactivex.internal.operators.single.SingleMap

class TablesRepository(private val service: TablesService) : TablesDataSource {

    /**
     * A null seasonId is passed to the service unchanged.
     */
    override fun getTable(
        competitionId: Int,
        seasonId: Int?
    ): ObservableCreate<Resource<Any>> {
        // The mapped Single is built once per getTable call and shared by every subscription to
        // the returned Observable.
        val mapped = SingleMap<Any, Any>(service.getStandings(competitionId, seasonId), a_2(g_2(22), 22))
        // Each subscription starts a resource that reports the request's states to the emitter
        return ObservableCreate(ObservableOnSubscribe<Resource<Any>> { emitter ->
            object : SimpleResource<Any>(null, emitter) {
                override fun createCall(): Single<Any> = mapped
            }
        })
    }
}
