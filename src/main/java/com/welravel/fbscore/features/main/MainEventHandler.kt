/*
 * Routes one untyped callback payload into the view model, with the kind fixed at construction
 * choosing how the payload is cast and handled. Kinds 0 to 3 forward a navigation event, a video
 * event, a fullscreen video or a match id with card extras. Any other kind unpacks a config
 * triple. The payload must match its kind, because each `as` cast throws ClassCastException on a
 * mismatch.
 */
package com.welravel.fbscore.features.main

import com.welravel.fbscore.domain.entities.AdvertFeature
import com.welravel.fbscore.domain.entities.ConfigAdvert
import com.welravel.fbscore.domain.entities.ConfigCredentials
import com.welravel.fbscore.features.match.master.MatchCardExtras
import com.welravel.fbscore.mappers.AdConfigItemMapper
import com.welravel.fbscore.utils.ForceUpdateEvent
import com.welravel.fbscore.utils.FullscreenVideoEvent
import com.welravel.fbscore.utils.MainNavigationEvent
import com.welravel.fbscore.utils.MatchEvent
import com.welravel.fbscore.utils.VideoEvent
import com.welravel.fbscore.video.Video
import com.belralin.icutils.utils.ui.UIEvent
import com.cysanix.updater.core.ICUpdater

class MainEventHandler(private val viewModel: MainViewModel, private val kind: Int) :
    Function1<Any?, Unit> {

    override fun invoke(p: Any?) {
        when (kind) {
            0 -> {
                val event = p as MainNavigationEvent
                viewModel.mutableEvents.setValue(UIEvent(event))
            }
            1 -> {
                viewModel.navigator.navigate(VideoEvent)
            }
            2 -> {
                val video = p as Video
                viewModel.navigator.navigate(FullscreenVideoEvent(video))
            }
            3 -> {
                // The match id may arrive as any Number and is widened to Long, so an Int 42
                // becomes 42L.
                val matchIdAndExtrasPair = p as Pair<*, *>
                val matchId = matchIdAndExtrasPair.first
                    .let { it as Number }
                    .toLong()
                val extras = matchIdAndExtrasPair.second
                    .let { it as MatchCardExtras }
                viewModel.navigator.navigate(MatchEvent(matchId, extras))
            }
            else -> {
                val (minVersionCode, credentials, adConfigs) =
                    p as Triple<String?, ConfigCredentials?, List<ConfigAdvert>?>
                // A null version code maps to Int.MIN_VALUE and so never forces an update. A code
                // of "120" forces one whenever the updater's minimum is below 120.
                if ((minVersionCode?.toInt() ?: Int.MIN_VALUE) > ICUpdater.minVersion) {
                    viewModel.navigator.navigate(ForceUpdateEvent)
                }
                // The state is updated only when both the credentials and their sourcepoint are
                // present.
                credentials?.sourcepoint?.let {
                    viewModel.mutableState.setValue(it)
                }
                // Only the first banner entry is mapped and emitted. Nothing is emitted when the
                // list is null or holds no banner.
                adConfigs?.find {
                    it.feature == AdvertFeature.BANNER
                }?.let { adConfig ->
                    MainViewModel.Event.AdConfigEvent(AdConfigItemMapper().map(adConfig))
                        .let { viewModel.mutableUiEvents.setValue(UIEvent(it)) }
                }
            }
        }
    }
}
