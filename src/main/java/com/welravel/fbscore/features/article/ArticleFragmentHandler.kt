/*
 * Runs one of several actions for a single callback, chosen by the integer kind fixed at
 * construction. Each branch casts both the stored target and the incoming argument to the types it
 * expects. Kinds 0 through 9 act on an ArticleBaseFragment and its view model, and any other kind
 * acts on an ArticleViewModel. Kind 8 builds a kind-0 handler to receive the player-state result,
 * so the handlers chain back into the view model.
 */
package com.welravel.fbscore.features.article

import androidx.lifecycle.viewModelScope
import com.welravel.fbscore.domain.utils.isError
import com.welravel.fbscore.domain.utils.isLoading
import com.welravel.fbscore.domain.utils.isSuccess
import com.welravel.fbscore.utils.LoginEvent
import com.welravel.fbscore.utils.exceptionHandler
import com.belralin.icutils.utils.setVisible
import com.belralin.icutils.utils.ui.UIEvent
import kotlinx.coroutines.launch

/**
 * Callback shared by the article screen and its view model; [kind] selects the action to run on [target].
 */
class ArticleFragmentHandler(val target: Any?, val kind: Int) : (Any?) -> Unit {
    /**
     * Each cast throws ClassCastException if the target or p1 does not match what the branch
     * expects. Kinds 1, 3 and 5 make the same view model call, as do kinds 2, 4 and 9.
     */
    override fun invoke(p1: Any?): kotlin.Unit {
        when (kind) {
            0 -> {
                val p = target as ArticleBaseFragment
                val state = p1 as String
                // The player-state call runs on the view model's IO dispatcher with
                // exceptionHandler attached, so it leaves the caller's thread.
                p.viewModel.viewModelScope.launch(p.viewModel.dispatchers.ioDispatcher + exceptionHandler) { p.viewModel.onPlayerStateSwitched(state) }
            }
            1 -> {
                val p = target as ArticleBaseFragment
                p.viewModel.onWebBridgeInteracted(p1 as String)
            }
            2 -> {
                val p = target as ArticleBaseFragment
                p.viewModel.onWebBridgeLoaded(p1 as String)
            }
            3 -> {
                val p = target as ArticleBaseFragment
                p.viewModel.onWebBridgeInteracted(p1 as String)
            }
            4 -> {
                val p = target as ArticleBaseFragment
                p.viewModel.onWebBridgeLoaded(p1 as String)
            }
            5 -> {
                val p = target as ArticleBaseFragment
                p.viewModel.onWebBridgeInteracted(p1 as String)
            }
            6 -> {
                val p = target as ArticleBaseFragment
                when {
                    // Back navigation goes to the article view's own history first, then to the
                    // activity's fragment back stack, and only then to the activity's default back
                    // handling.
                    p.articleView?.canGoBack() == true -> p.articleView?.goBack()
                    p.requireActivity().supportFragmentManager.backStackEntryCount > 0 -> p.requireActivity().supportFragmentManager.popBackStackImmediate()
                    else -> p.requireActivity().onBackPressed()
                }
            }
            7 -> {
                val p = target as ArticleBaseFragment
                val state = p1 as ArticleViewModel.ViewState
                val article = state.article

                // The progress bar shows only while loading and the state view only on error; the
                // state is rendered only on success.
                p.progressBar?.setVisible(article.isLoading(), false)
                p.stateView?.setVisible(article.isError(), false)
                if (article.isSuccess()) p.renderState(state)
            }
            8 -> {
                val p = target as ArticleBaseFragment
                // A player switch passes a kind-0 handler, so the resulting state string goes back
                // to the view model.
                when (val event = p1 as ArticleViewModel.Event) {
                    is ArticleViewModel.Event.SwitchPlayerStateEvent -> p.articleView?.switchPlayerState(event.playerState, ArticleFragmentHandler(p, 0))
                    ArticleViewModel.Event.ReloadArticleEvent -> {
                        // The interfaces are removed before re-rendering from the current view
                        // state; requireNotNull throws if that state is null.
                        p.articleView?.removeJavascriptInterfaces()
                        p.renderState(requireNotNull(p.viewModel.viewState.value))
                    }
                }
            }
            9 -> {
                val p = target as ArticleBaseFragment
                p.viewModel.onWebBridgeLoaded(p1 as String)
            }
            else -> {
                // Any other kind requires a LoginEvent.SkyID argument, and the bare cast throws
                // otherwise; it emits a ReloadArticleEvent wrapped in UIEvent.
                val p = target as ArticleViewModel
                p1 as LoginEvent.SkyID
                p.events.value = UIEvent(ArticleViewModel.Event.ReloadArticleEvent)
            }
        }
        return kotlin.Unit
    }
}
