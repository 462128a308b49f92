package com.welravel.fbscore.data.repos

import androidx.constraintlayout.compose.a_2
import androidx.navigation3.ui.g_2
import com.welravel.fbscore.data.api.TeamsService
import com.welravel.fbscore.domain.repos.TeamsDataSource
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.domain.utils.SimpleResource
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Single
import io.reactivex.internal.operators.observable.ObservableCreate
import io.reactivex.internal.operators.single.SingleMap
import io.reactivex.internal.operators.single.SingleZipIterable

import java.util.ArrayList

class TeamsRepository(private val service: TeamsService) : TeamsDataSource {

    override fun getTeam(teamId: String): ObservableCreate<Resource<Any>> {
        // Built once per getTeam call and reused by every subscription's resource.
        val mapped = SingleMap<Any, Any>(service.getTeam(teamId), a_2(g_2(23), 23))
        // Each subscription starts a resource that reports the request's states to the emitter
        return ObservableCreate(ObservableOnSubscribe<Resource<Any>> { emitter ->
            object : SimpleResource<Any>(null, emitter) {
                override fun createCall(): Single<Any> = mapped
            }
        })
    }

    override fun getTeams(
        ids: List<String>,
        season: Int?,
        competition: Int?,
        limit: Int?
    ): ObservableCreate<Resource<Any>> {
        // The service takes limit before competition, the reverse of this method's parameter
        // order, so keep the positions aligned when editing.
        val mapped = SingleMap<Any, Any>(
            service.getTeams(ids, season, limit, competition, null),
            a_2(g_2(25), 25)
        )
        return ObservableCreate(ObservableOnSubscribe<Resource<Any>> { emitter ->
            object : SimpleResource<Any>(null, emitter) {
                override fun createCall(): Single<Any> = mapped
            }
        })
    }

    override fun getTeams(ids: ArrayList<String>): ObservableCreate<Resource<Any>> {
        // One request per team, combined into a single result
        val zipped = SingleZipIterable<Any, Any>(ids.map { service.getTeam(it) }, a_2(g_2(24), 24))
        return ObservableCreate(ObservableOnSubscribe<Resource<Any>> { emitter ->
            object : SimpleResource<Any>(null, emitter) {
                override fun createCall(): Single<Any> = zipped
            }
        })
    }

}
