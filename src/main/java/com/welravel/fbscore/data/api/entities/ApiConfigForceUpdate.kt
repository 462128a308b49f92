/*
 * Holds a nullable force-update flag and a nullable minimum version code, the version kept as a
 * String.
 */
package com.welravel.fbscore.data.api.entities

import com.welravel.fbscore.domain.entities.ConfigForceUpdate

class ApiConfigForceUpdate(
    override val active: Boolean?,
    override val minVersionCode: String?
) : ConfigForceUpdate
