/*
 * Hosts the favourite-team picker as a child fragment inside the settings container layout and
 * sets up the confirm button from the view model's state. onAttach injects the factory that the
 * viewModels delegate needs, so injection has to happen before viewModel is first read in
 * onViewCreated. onCreateView inflates and stores the binding. onViewCreated swaps in
 * FavouriteTeamFragment, reads the dismiss flag once, observes TeamsViewModel to attach
 * ConfirmTeamClickListener, and reports the page to AppTracker.
 */
package com.welravel.fbscore.features.settings.teams

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.welravel.fbscore.App
import com.welravel.fbscore.R
import com.welravel.fbscore.common.fragmentViewBinding
import com.welravel.fbscore.databinding.FragmentSettingsContainerBinding
import com.welravel.fbscore.features.onboarding.teams.FavouriteTeamFragment
import com.welravel.fbscore.features.onboarding.teams.TeamsViewModel
import com.welravel.fbscore.utils.AppTracker
import com.welravel.fbscore.utils.currentTimestamp
import com.welravel.fbscore.utils.getOrientationName
import com.belralin.icutils.utils.observe
import javax.inject.Inject

class MyFavouriteTeamFragment() : Fragment() {

    /**
     * The app component fills this in onAttach, and viewModel's factory lambda reads it.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned in onCreateView; ConfirmTeamClickListener reads it through the fragment when the
     * button is clicked.
     */
    var binding: FragmentSettingsContainerBinding by fragmentViewBinding(FragmentSettingsContainerBinding::bind)
    val viewModel: TeamsViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as App).appComponent.inject(this)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSettingsContainerBinding.bind(inflater.inflate(R.layout.fragment_settings_container, null, false))
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        childFragmentManager.beginTransaction().replace(R.id.settings_container, FavouriteTeamFragment().apply {
            arguments = bundleOf("STYLE_KEY" to null)
        }).commit()
        // If there are no arguments or the key is absent, the result is false.
        val isDismissOnConfirm = arguments?.getBoolean(DISMISS_WHEN_TEAM_CONFIRMED)?:false
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            val teamId = state.favouriteTeam?.teamId
            // Each state with a non-empty team list and a favourite team id replaces the button's
            // listener with one that carries that id. A state that fails either check leaves the
            // current listener in place.
            if (state.allTeams?.isNotEmpty() == true && teamId != null)
              binding.button.setOnClickListener(
                  ConfirmTeamClickListener(fragment = this,
                      teamId = teamId,
                      dismissOnConfirm = isDismissOnConfirm))
    }
        // This runs on every view creation, so the page is reported again when the view is
        // recreated.
        trackPage()
    }
    private fun trackPage() {
        // The orientation and timestamp are read at the moment the page is tracked. Menu slot 2 is
        // sent as an empty string.
        val mapOfPairs = mapOf(
            "contentViewObject.pagetype" to "more",
            "contentViewObject.menuStructure.0" to "scorecentre",
            "contentViewObject.menuStructure.1" to "more",
            "contentViewObject.menuStructure.2" to "",
            "contentViewObject.menuStructure.3" to "favourite_team",
            "contentViewObject.viewportObject.mode" to getOrientationName(),
            "timestampObject.isoTimestamp" to currentTimestamp()
        )
        AppTracker.trackState("favourite_team", mapOfPairs)
    }
    companion object {
        /**
         * Callers put a Boolean under this key, and it is passed on as dismissOnConfirm to
         * saveFavouriteTeam.
         */
        const val DISMISS_WHEN_TEAM_CONFIRMED = "DISMISS_WHEN_TEAM_CONFIRMED"
    }
}
