package com.welravel.fbscore.features.article

/**
 * Hands a legacy in-article video (media id, originator id, caption), as the page's "AndroidApp"
 * interface reports it, to the view model, which turns it into a video event.
 */
class MediaCaptionHandler(private val viewModel: ArticleViewModel) : (String, String, String) -> Unit {
    override fun invoke(videoMediaId: String, originatorId: String, caption: String) {
        viewModel.onLegacyVideoClicked(videoMediaId, originatorId, caption)
    }
}
