/*
 * Per-feature editorial sources, with optional news and optional video settings.
 */
package com.welravel.fbscore.domain.entities

interface ConfigEditorialFeature {
    val news: ConfigNews?
    val video: ConfigVideo?
}
