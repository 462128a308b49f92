/*
 * Carries editorial settings for the scores, video and news sections, all three using the same
 * feature shape.
 */
package com.welravel.fbscore.data.api.entities

import com.welravel.fbscore.domain.entities.ConfigEditorial

class ApiConfigEditorial(
    override val scores: ApiConfigEditorialFeature,
    override val video: ApiConfigEditorialFeature,
    override val news: ApiConfigEditorialFeature
) : ConfigEditorial
