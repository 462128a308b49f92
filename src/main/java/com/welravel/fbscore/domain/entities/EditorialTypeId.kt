/*
 * Maps editorial type ids, sent as JSON strings, to constants through Gson, where an unlisted id
 * such as "7" reads as null.
 */
package com.welravel.fbscore.domain.entities

import com.google.gson.annotations.SerializedName

enum class EditorialTypeId {
    @SerializedName("5") REPORT,
    @SerializedName("2") PREVIEW,
    @SerializedName("43") LIVEFYRE,
    @SerializedName("52") LIVE_BLOG
}
