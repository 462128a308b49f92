/*
 * Editorial settings, one required block each for news, scores and video.
 */
package com.welravel.fbscore.domain.entities

interface ConfigEditorial {
    val news: ConfigEditorialFeature
    val scores: ConfigEditorialFeature
    val video: ConfigEditorialFeature
}
