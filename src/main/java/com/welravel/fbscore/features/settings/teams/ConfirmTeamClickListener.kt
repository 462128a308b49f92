package com.welravel.fbscore.features.settings.teams

import android.view.View
import com.welravel.fbscore.R
import com.welravel.fbscore.utils.showFragmentSnackbar
import com.belralin.icutils.utils.hideKeyboard
import com.belralin.icutils.utils.setProgressVisible

/**
 * Reads the fragment's binding on click, so it is valid only while that fragment's view exists.
 */
class ConfirmTeamClickListener(private val fragment: MyFavouriteTeamFragment, private val teamId: String, private val dismissOnConfirm: Boolean) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.hideKeyboard()
        // The button's text is the tracked source; the error shows only when saving fails.
        runCatching { fragment.viewModel.clearFavouriteTeam(fragment.binding.button.text.toString(), dismissOnConfirm) }
            .onFailure {
                fragment.showFragmentSnackbar(
                    fragment.getString(R.string.save_favourite_team_error),
                    fragment.binding.root
                )
            }
        fragment.binding.button.setProgressVisible(false, false)
    }
}
