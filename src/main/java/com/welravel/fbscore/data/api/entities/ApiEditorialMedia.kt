/*
 * Describes one editorial media item for EditorialMedia, combining its type, originator, optional
 * links, event and preview.
 */
package com.welravel.fbscore.data.api.entities

import com.welravel.fbscore.domain.entities.EditorialMedia

/**
 * The preview field is typed as ApiEditorialMedia itself, so previews can nest, and a null preview
 * ends the chain.
 */
data class ApiEditorialMedia(
    override val id: Long,
    override val type: ApiEditorialMediaType,
    override val originator: ApiEditorialMediaOriginator,
    override val description: String?,
    override val links: ApiEditorialMediaLinks?,
    override val preview: ApiEditorialMedia?,
    override val aspectRatio: String?,
    override val duration: Int?,
    override val event: ApiEditorialEvent?
) : EditorialMedia
