/*
 * Gives Gson the full List<DbConfigCompetition> type, which erasure would hide, when decoding the
 * competitions JSON.
 */
package com.welravel.fbscore.data.local

import com.welravel.fbscore.data.local.entities.DbConfigCompetition
import com.google.gson.reflect.TypeToken

internal class ConfigCompetitionsTypeToken : TypeToken<List<DbConfigCompetition>>()
