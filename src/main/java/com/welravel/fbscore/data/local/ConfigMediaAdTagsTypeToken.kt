/*
 * Gives Gson the DbConfigMediaAdTags type for decoding the single media ad tags object.
 */
package com.welravel.fbscore.data.local

import com.welravel.fbscore.data.local.entities.DbConfigMediaAdTags
import com.google.gson.reflect.TypeToken

internal class ConfigMediaAdTagsTypeToken : TypeToken<DbConfigMediaAdTags>()
