package com.welravel.fbscore.data.repos

import com.welravel.fbscore.data.api.TeamsService
import com.welravel.fbscore.data.utils.NetworkResponse
import com.welravel.fbscore.domain.entities.Team
import com.welravel.fbscore.domain.repos.TeamsDataSource
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.domain.utils.SimpleResource
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Single
import io.reactivex.internal.operators.observable.ObservableCreate
import io.reactivex.internal.operators.single.SingleZipIterable

import java.util.ArrayList

class TeamsRepository(private val service: TeamsService) : TeamsDataSource {

    override fun getTeam(teamId: String): ObservableCreate<Resource<Team>> {
        // Built once per getTeam call and reused by every subscription's resource.
        val mapped = service.getTeam(teamId).map { (it.data as List<*>).first() as Team }
        // Each subscription starts a resource that reports the request's states to the emitter
        return ObservableCreate(ObservableOnSubscribe<Resource<Team>> { emitter ->
            object : SimpleResource<Team>(null, emitter) {
                override fun createSingle(): Single<Team> = mapped
            }
        })
    }

    override fun getTeams(
        competitionIds: List<Int>?,
        seasonId: Int?,
        size: Int?
    ): ObservableCreate<Resource<List<Team>>> {
        // The service takes competitions, season, size, page and sort in that order.
        val mapped = service.getTeams(competitionIds, seasonId, size, null, null).map { it.data as List<Team> }
        return ObservableCreate(ObservableOnSubscribe<Resource<List<Team>>> { emitter ->
            object : SimpleResource<List<Team>>(null, emitter) {
                override fun createSingle(): Single<List<Team>> = mapped
            }
        })
    }

    override fun getTeamsById(ids: List<String>): ObservableCreate<Resource<List<Team>>> {
        // One request per team, combined into a single result: each response contributes its
        // first team, in argument order. Zipping no requests fails, so no ids give no teams.
        val zipped = if (ids.isEmpty()) Single.just(emptyList<Team>()) else SingleZipIterable<Any, List<Team>>(ids.map { service.getTeam(it) }) { args ->
            args.map { ((it as NetworkResponse<*>).data as List<*>).first() as Team }
        }
        return ObservableCreate(ObservableOnSubscribe<Resource<List<Team>>> { emitter ->
            object : SimpleResource<List<Team>>(null, emitter) {
                override fun createSingle(): Single<List<Team>> = zipped
            }
        })
    }

}
