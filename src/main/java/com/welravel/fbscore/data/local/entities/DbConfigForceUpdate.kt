/*
 * Force-update config for Room: an active flag and a minimum version code, both nullable.
 */
package com.welravel.fbscore.data.local.entities

import androidx.room.ColumnInfo

import com.welravel.fbscore.domain.entities.ConfigForceUpdate

data class DbConfigForceUpdate(
    override val active: Boolean?,
    @ColumnInfo override val minVersionCode: String?
) : ConfigForceUpdate
