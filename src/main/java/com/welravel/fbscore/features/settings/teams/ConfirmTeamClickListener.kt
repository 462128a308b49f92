package com.welravel.fbscore.features.settings.teams

import android.view.View
import com.welravel.fbscore.R
import com.welravel.fbscore.utils.showFragmentSnackbar
import com.belralin.icutils.utils.hideKeyboard
import com.belralin.icutils.utils.setProgressVisible

/**
 * Takes the fragment's binding at the click: confirming can replace the screen and destroy its view.
 */
class ConfirmTeamClickListener(private val fragment: MyFavouriteTeamFragment, private val teamId: String, private val dismissOnConfirm: Boolean) : View.OnClickListener {
    override fun onClick(view: View?) {
        val binding = fragment.binding
        fragment.hideKeyboard()
        // The button's text is the tracked source; the error shows only when saving fails.
        runCatching { fragment.viewModel.saveFavouriteTeam(binding.button.text.toString(), dismissOnConfirm) }
            .onFailure {
                fragment.showFragmentSnackbar(
                    fragment.getString(R.string.save_favourite_team_error),
                    binding.root
                )
            }
        binding.button.setProgressVisible(false, false)
    }
}
