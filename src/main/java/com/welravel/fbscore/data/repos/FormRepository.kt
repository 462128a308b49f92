/*
 * Fetches form entries for a list of teams from FormService and exposes them as an Observable of
 * Resource. The service Single is mapped to a map of form lists and captured once; each
 * subscription then builds its own SimpleResource around the subscriber's emitter, and that
 * resource's createSingle returns the captured Single.
 */
package com.welravel.fbscore.data.repos

import com.welravel.fbscore.data.api.FormService
import com.welravel.fbscore.domain.entities.Form
import com.welravel.fbscore.domain.repos.FormDataSource
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.domain.utils.SimpleResource
import io.reactivex.Observable

class FormRepository(private val formService: FormService) : FormDataSource {

    /**
     * Team ids go to the service as one comma-separated string, e.g. [1, 2] becomes "1,2". A
     * response without data gives an empty map.
     */
    override fun getForm(teamIds: List<String>): Observable<Resource<Map<String, List<Form>>>> =
            formService.getForm(teamIds.joinToString(separator = ","), null, true, null, null)
                    .map <Map<String, List<Form>>> { it.data.orEmpty() }
                    .let { single ->
                        Observable.create<Resource<Map<String, List<Form>>>> { emitter ->
                            object : SimpleResource<Map<String, List<Form>>>(null, emitter) {
                                // Returns the Single prepared in getForm; nothing new is requested
                                // from the service here.
                                override fun createSingle() = single
                            }
                        }
                    }
}
