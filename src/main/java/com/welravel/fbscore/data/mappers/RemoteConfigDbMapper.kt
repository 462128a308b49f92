/*
 * Converts a domain RemoteConfig into the DbRemoteConfig entity before it is stored. map hands the
 * whole config to one builder, which copies each section field by field into its Db type. Small
 * private helpers handle the nested shapes that repeat: basket lists, editorial features and media
 * ad tags. Sections that are null in the source stay null. Credentials and video platforms are not
 * copied, because the entity pins them to null.
 */
package com.welravel.fbscore.data.mappers

import com.welravel.fbscore.data.local.entities.DbConfigAdUnitId
import com.welravel.fbscore.data.local.entities.DbConfigAdvert
import com.welravel.fbscore.data.local.entities.DbConfigAdvertSize
import com.welravel.fbscore.data.local.entities.DbConfigBasket
import com.welravel.fbscore.data.local.entities.DbConfigCompetition
import com.welravel.fbscore.data.local.entities.DbConfigCompetitionSeason
import com.welravel.fbscore.data.local.entities.DbConfigEditorial
import com.welravel.fbscore.data.local.entities.DbConfigEditorialFeature
import com.welravel.fbscore.data.local.entities.DbConfigForceUpdate
import com.welravel.fbscore.data.local.entities.DbConfigImages
import com.welravel.fbscore.data.local.entities.DbConfigMediaAdTag
import com.welravel.fbscore.data.local.entities.DbConfigMediaAdTags
import com.welravel.fbscore.data.local.entities.DbConfigNews
import com.welravel.fbscore.data.local.entities.DbConfigTeam
import com.welravel.fbscore.data.local.entities.DbConfigVideo
import com.welravel.fbscore.data.local.entities.DbRemoteConfig
import com.welravel.fbscore.domain.entities.ConfigBasket
import com.welravel.fbscore.domain.entities.ConfigEditorialFeature
import com.welravel.fbscore.domain.entities.ConfigMediaAdTag
import com.welravel.fbscore.domain.entities.RemoteConfig
import com.welravel.fbscore.domain.utils.Mapper

class RemoteConfigDbMapper : Mapper<RemoteConfig, DbRemoteConfig>() {

    override fun map(item: RemoteConfig): DbRemoteConfig = mapRemoteConfig(item)

    /**
     * No id is passed, so the result always has the default id of 0. Nullable sections map to null
     * when absent, while editorial is non-null and always converted.
     */
    private fun mapRemoteConfig(item: RemoteConfig) = DbRemoteConfig(
            adverts = item.adverts?.map {
                // Only the android ad unit id is kept. adUnitId and adSize are read without null
                // checks.
                DbConfigAdvert(
                        feature = it.feature,
                        adUnitId = DbConfigAdUnitId(it.adUnitId.android),
                        initialPosition = it.initialPosition,
                        adSize = DbConfigAdvertSize(it.adSize.width, it.adSize.height),
                        distribution = it.distribution,
                        max = it.max
                )
            },
            forceUpdate = item.forceUpdate?.let {
                // Copies the active flag and minVersionCode into the type the entity embeds.
                DbConfigForceUpdate(
                        active = it.active,
                        minVersionCode = it.minVersionCode
                )
            },
            competitions = item.competitions?.map {
                // Nested images and season stay null when the source has none; the other fields
                // are copied as they are.
                DbConfigCompetition(
                        hidden = it.hidden,
                        shownByDefault = it.shownByDefault,
                        id = it.id,
                        images = it.images?.let {
                            // The URLs are passed by position, so the order primary, secondary,
                            // mono must match the constructor.
                            DbConfigImages(
                                    it.primaryUrl,
                                    it.secondaryUrl,
                                    it.monoUrl
                            )
                        },
                        name = it.name,
                        provider = it.provider,
                        season = it.season?.let {
                            // Null entries are dropped from available, so [a, null, b] becomes [a,
                            // b]; a null list stays null.
                            DbConfigCompetitionSeason(
                                    available = it.available?.filterNotNull(),
                                    current = it.current
                            )
                        },
                        shortName = it.shortName,
                        showTable = it.showTable
                )
            },
            editorial = item.editorial.let {
                // let only scopes the non-null editorial. Scores, video and news each go through
                // mapEditorialFeature.
                DbConfigEditorial(
                        scores = mapEditorialFeature(it.scores),
                        video = mapEditorialFeature(it.video),
                        news = mapEditorialFeature(it.news)
                )
            },
            teams = item.teams?.map {
                // Team images stay null when absent. news and video, however, are always wrapped,
                // so a team without news gets a DbConfigNews holding null baskets rather than a
                // null news.
                DbConfigTeam(
                        id = it.id,
                        images = it.images?.let {
                            // The URLs are passed by position here as well, in the same primary,
                            // secondary, mono order.
                            DbConfigImages(
                                    it.primaryUrl,
                                    it.secondaryUrl,
                                    it.monoUrl
                            )
                        },
                        news = DbConfigNews(
                                mapBaskets(it.news?.baskets)
                        ),
                        provider = it.provider,
                        video = DbConfigVideo(
                                mapBaskets(it.video?.baskets)
                        )
                )
            },
            mediaAdTags = item.mediaAdTags?.let {
                // All three clip tags are passed to mapMediaAdTag, which takes a non-null
                // ConfigMediaAdTag.
                DbConfigMediaAdTags(
                        regularClips = mapMediaAdTag(it.regularClips),
                        plClips = mapMediaAdTag(it.plClips),
                        plClipsSkyCustomer = mapMediaAdTag(it.plClipsSkyCustomer)
                )
            }
    )

    /**
     * Null in, null out; otherwise a fresh ArrayList in source order without null entries, empty
     * for an empty list.
     */
    private fun mapBaskets(baskets: List<ConfigBasket?>?) = baskets?.filterNotNull()?.map { basket -> DbConfigBasket(basket.id, basket.label) }?.toCollection(ArrayList())

    /**
     * Both wrappers are always created. A missing news or video section gives a wrapper whose
     * baskets are null.
     */
    private fun mapEditorialFeature(feature: ConfigEditorialFeature) = DbConfigEditorialFeature(
            DbConfigNews(mapBaskets(feature.news?.baskets)),
            DbConfigVideo(mapBaskets(feature.video?.baskets))
    )

    /**
     * Copies cmsId and adTag by position.
     */
    private fun mapMediaAdTag(mediaAdTag: ConfigMediaAdTag) = DbConfigMediaAdTag(mediaAdTag.cmsId, mediaAdTag.adTag)
}
