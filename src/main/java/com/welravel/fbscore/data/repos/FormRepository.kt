package com.welravel.fbscore.data.repos

import com.welravel.fbscore.data.api.FormService
import com.welravel.fbscore.domain.entities.Match
import com.welravel.fbscore.domain.repos.FormDataSource
import com.welravel.fbscore.domain.utils.SimpleResource
import io.reactivex.Observable

class FormRepository(private val formService: FormService) : FormDataSource {

    /**
     * Team ids go to the service as one comma-separated string, e.g. [1, 2] becomes "1,2". Matches
     * are null-safe, so a response without matches gives an empty list.
     */
    override fun getTeamsForm(teamIds: List<Long>) =
            formService.getForm(teamIds.joinToString(separator = ","), null, true, null, null)
                    .map { it.matches.orEmpty() }
                    .let { single ->
                        Observable.create<List<Match>> { emitter ->
                            object : SimpleResource<List<Match>>(null, emitter) {
                                override fun createSingle() = single
                            }
                        }
                    }
}
