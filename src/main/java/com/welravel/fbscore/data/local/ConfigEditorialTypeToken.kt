/*
 * Gives Gson the DbConfigEditorial type for decoding the single editorial JSON object.
 */
package com.welravel.fbscore.data.local

import com.welravel.fbscore.data.local.entities.DbConfigEditorial
import com.google.gson.reflect.TypeToken

internal class ConfigEditorialTypeToken : TypeToken<DbConfigEditorial>()
