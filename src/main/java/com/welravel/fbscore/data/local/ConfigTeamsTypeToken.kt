/*
 * Gives Gson the full List<DbConfigTeam> type, which erasure would hide, for decoding JSON.
 */
package com.welravel.fbscore.data.local

import com.welravel.fbscore.data.local.entities.DbConfigTeam
import com.google.gson.reflect.TypeToken

internal class ConfigTeamsTypeToken : TypeToken<List<DbConfigTeam>>()
