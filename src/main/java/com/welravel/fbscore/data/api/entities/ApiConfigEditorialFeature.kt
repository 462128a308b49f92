/*
 * Pairs optional news and video configuration for one editorial section; either may be null.
 */
package com.welravel.fbscore.data.api.entities

import com.welravel.fbscore.domain.entities.ConfigEditorialFeature

class ApiConfigEditorialFeature(
    override val news: ApiConfigNews?,
    override val video: ApiConfigVideo?
) : ConfigEditorialFeature
