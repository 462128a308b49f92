/*
 * Represents one editorial item with a non-null id, type and sensitiveVideo flag, every other part
 * nullable; as a data class, equality and hashing compare all nine fields.
 */
package com.welravel.fbscore.data.api.entities

import com.welravel.fbscore.domain.entities.Editorial

data class ApiEditorial(
    override val id: Long,
    override val type: ApiEditorialType,
    override val date: ApiEditorialDate?,
    override val headline: ApiEditorialHeadline?,
    override val media: List<ApiEditorialMedia>?,
    override val significance: ApiEditorialSignificance?,
    override val links: ApiEditorialLinks?,
    override val body: ApiEditorialBody?,
    override val sensitiveVideo: Boolean
) : Editorial
