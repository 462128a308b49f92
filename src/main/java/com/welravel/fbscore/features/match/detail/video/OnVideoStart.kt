/*
 * Extension on MatchVideoViewModel that turns a video-token Resource into a UI event. The video
 * must be a BrightcoveVideo or the first cast throws. The token is stored from resource.data
 * whether or not the load succeeded. Each event is posted on the main dispatcher because the
 * LiveData value may only be set there.
 */
package com.welravel.fbscore.features.match.detail.video

import com.welravel.fbscore.data.api.entities.AuthError
import com.welravel.fbscore.data.api.entities.AuthLoginException
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.domain.utils.isError
import com.welravel.fbscore.domain.utils.isSuccess
import com.welravel.fbscore.video.Video
import com.welravel.fbscore.video.providers.brightcove.BrightcoveVideo
import com.belralin.icutils.utils.ui.UIEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Stores the token on the video, then reports playback or the auth error on the main thread
internal suspend fun MatchVideoViewModel.handleVideoStart(resource: Resource<String>, video: Video, adapterPosition: Int){
    (video as BrightcoveVideo).credentials.videoToken = resource.data
    // On success, posts a PlayVideoEvent carrying the adapter position so the UI can find the
    // item.
    if(resource.isSuccess()){
        withContext(Dispatchers.Main){
            eventLiveData.value = UIEvent(MatchVideoViewModel.Event.PlayVideoEvent(video, adapterPosition))
        }
    }
    // On error with a null error object, no event is posted.
    if(resource.isError()){
        val anError = resource.error

        if(anError != null){
            // An AuthLoginException supplies its own error code, and any other error maps to
            // AuthError.OTHER.
            val authError = if(anError is AuthLoginException){
                anError.errorCode
            }else{
                AuthError.OTHER
            }
            withContext(Dispatchers.Main){
                eventLiveData.value = UIEvent(MatchVideoViewModel.Event.AuthApiError(authError))
            }
        }
    }
}
