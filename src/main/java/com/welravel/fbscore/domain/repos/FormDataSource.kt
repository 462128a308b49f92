/*
 * Fetches form for a list of team ids in one call. It emits a Resource-wrapped map from string
 * keys to lists of Form.
 */
package com.welravel.fbscore.domain.repos

import com.welravel.fbscore.domain.entities.Form
import com.welravel.fbscore.domain.utils.Resource
import io.reactivex.Observable

interface FormDataSource {

    fun getForm(
        teamIds: List<String>
    ): Observable<Resource<Map<String, List<Form>>>>
}
