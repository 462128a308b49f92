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
        fragment.viewModel.clearFavouriteTeam(teamId, dismissOnConfirm)
        fragment.binding.button.setProgressVisible(false, false)
        fragment.showFragmentSnackbar(
            fragment.getString(R.string.save_favourite_team_error),
            fragment.binding.root
        )
    }
}
