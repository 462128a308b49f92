/*
 * Holds a manager's id, name and optional type as a data class implementing the domain Manager.
 */
package com.welravel.fbscore.data.api.entities

import com.welravel.fbscore.domain.entities.Manager
import com.welravel.fbscore.domain.entities.ManagerType

data class ApiManager(
        override val id: Long,
        override val type: ManagerType?,
        override val firstName: String,
        override val lastName: String
) : Manager
