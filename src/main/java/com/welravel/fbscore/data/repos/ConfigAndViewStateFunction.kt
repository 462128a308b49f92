/*
 * Acts as a function object whose work is chosen by kind: 0 decides whether the remote config
 * should be fetched, and any other value updates a fragment's confirm button from a teams view
 * state. Each branch casts target and value to its own types, so a mismatched pair throws
 * ClassCastException.
 */
package com.welravel.fbscore.data.repos

import com.welravel.fbscore.domain.entities.RemoteConfig
import com.welravel.fbscore.domain.utils.isError
import com.welravel.fbscore.features.onboarding.teams.TeamsViewModel
import com.welravel.fbscore.features.settings.teams.ConfirmTeamClickListener
import com.welravel.fbscore.features.settings.teams.MyFavouriteTeamFragment
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.belralin.icutils.utils.setVisible

class ConfigAndViewStateFunction(
    private val kind: Int,
    private val target: Any?,
    private val flag: Boolean
) : (Any?) -> Any {

    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                // Whether the remote config should be fetched again
                val repository = target as RemoteConfigRepository
                val config = value as RemoteConfig?
                val allowed = repository.rateLimiter.allowRequest()
                // Any one condition is enough: with flag false, a config present and the limiter
                // refusing, the result is false.
                return flag || config == null || allowed
            }
            else -> {
                // Updates the confirm button from the teams view state
                val fragment = target as MyFavouriteTeamFragment
                val state = value as TeamsViewModel.ViewState
                val teams = state.teams
                // The button hides only for an error with null or empty data; an error still
                // carrying three teams keeps it visible.
                val isEmpty = if (teams.isError()) {
                    val list = teams?.data as List<*>?
                    list == null || list.isEmpty()
                } else {
                    false
                }
                val text = fragment.getString(if (state.selectedTeam != null) 2131952282 else 2131952281)
                val button: ExtendedFloatingActionButton = fragment.binding.actionButton
                button.setVisible(!isEmpty, false)
                button.text = text
                // The listener gets the same text shown on the button, together with flag.
                button.setOnClickListener(ConfirmTeamClickListener(fragment, text, flag))
                // Unit satisfies the Any return type.
                return Unit
            }
        }
    }
}
