/*
 * Converts an editorial into a news list item inside one with(item) expression, reading the
 * editorial's properties directly. It copies the id, external link and rendered HTML, and falls
 * back to an empty headline. It takes the file reference of the first media entry and picks a
 * category label and colours from the significance id. It also parses the last-updated date when
 * present and flags the item as a live blog for either of two editorial type ids.
 */
package com.welravel.fbscore.mappers

import com.welravel.fbscore.R
import com.welravel.fbscore.domain.entities.EditorialTypeId
import com.welravel.fbscore.domain.entities.Editorial
import com.welravel.fbscore.domain.entities.SignificanceId
import com.welravel.fbscore.domain.utils.Mapper
import com.welravel.fbscore.entities.NewsCategoryItem
import com.welravel.fbscore.entities.NewsItem
import com.belralin.icutils.utils.parseLocalDateTime

object NewsItemMapper : Mapper<Editorial, NewsItem>() {
    override fun map(item: Editorial): NewsItem {
        return with(item) {
            NewsItem(
                articleId = id,
                headline = headline?.index ?: "",
                fileReference = media?.firstOrNull()?.links?.fileReference,
                category = significance?.let {
                    // The matching id sets the label and colours. A null id or NONE gives no
                    // category, and any unlisted id shows its description on a red background.
                    when (it.id) {
                        // Keeps only the first space-separated word of the description, so
                        // "Breaking News" becomes "Breaking".
                        SignificanceId.BREAKING -> NewsCategoryItem(
                            it.description.split(" ").first(),
                            backgroundResId = R.color.tertiaryBlue,
                            textColorResId = R.color.textColorPrimary
                        )
                        SignificanceId.TRANSFER -> NewsCategoryItem(
                            it.description,
                            backgroundResId = R.color.primaryPurple,
                            textColorResId = R.color.tertiaryBlue
                        )
                        SignificanceId.LIVE -> NewsCategoryItem(
                            it.description,
                            backgroundResId = R.color.tertiaryRed,
                            textColorResId = R.color.commonWhite
                        )
                        // Shows no text and passes its colour and drawable positionally, so they
                        // fill the second and third constructor parameters.
                        SignificanceId.SKYBET -> NewsCategoryItem(
                            "",
                            R.color.tertiaryRed,
                            R.drawable.ic_skybet
                        )
                        null, SignificanceId.NONE -> null
                        else -> NewsCategoryItem(
                            it.description,
                            backgroundResId = R.color.tertiaryRed,
                            textColorResId = R.color.textColorAttention
                        )
                    }
                },
                date = date?.lastUpdated?.let { parseLocalDateTime(it) },
                isLiveBlog = type.id == EditorialTypeId.LIVEFYRE || type.id == EditorialTypeId.LIVE_BLOG,
                externalUrl = links?.external,
                articleHtml = body?.rendered?.html
            )
        }
    }
}
