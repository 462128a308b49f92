/*
 * Forwards a legacy video click to the news view model as a coroutine in its viewModelScope, on
 * the IO dispatcher with the shared exceptionHandler.
 */
package com.welravel.fbscore.features.match.detail.news

import androidx.lifecycle.viewModelScope
import com.welravel.fbscore.utils.exceptionHandler
import kotlinx.coroutines.launch

class MatchNewsVideoClickHandler(private val fragment: MatchNewsFragment) : (String, String, String) -> Unit {

    override fun invoke(videoMediaId: String, originatorId: String, caption: String) {
        fragment.newsViewModel.viewModelScope.launch(fragment.newsViewModel.dispatchers.ioDispatcher + exceptionHandler) {
            fragment.newsViewModel.onLegacyVideoClicked(videoMediaId, originatorId, caption)
        }
    }
}
