/*
 * Hosts the followed-teams picker as a child fragment in the same settings container layout and
 * redraws the settings button whenever the view model emits a state. onAttach injects the factory
 * that the viewModels delegate depends on. onCreateView binds the inflated layout. onViewCreated
 * replaces the child fragment, observes TeamsViewModel and reports the page to AppTracker. For
 * each emission, the button's progress indicator is cleared first, then the state goes to a newly
 * built SettingsButtonRenderer.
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
import com.welravel.fbscore.features.settings.SettingsButtonRenderer
import androidx.lifecycle.ViewModelProvider
import com.welravel.fbscore.App
import com.welravel.fbscore.R
import com.welravel.fbscore.common.fragmentViewBinding
import com.welravel.fbscore.databinding.FragmentSettingsContainerBinding
import com.welravel.fbscore.features.onboarding.teams.FollowedTeamsFragment
import com.welravel.fbscore.features.onboarding.teams.TeamsViewModel
import com.welravel.fbscore.utils.AppTracker
import com.welravel.fbscore.utils.currentTimestamp
import com.welravel.fbscore.utils.getOrientationName
import com.belralin.icutils.utils.observe
import com.belralin.icutils.utils.setProgressVisible
import javax.inject.Inject

class MyFollowedTeamsFragment() : Fragment() {

    /**
     * Set during onAttach, which has to come before the first read of viewModel.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned in onCreateView; the state observer reads it on every emission.
     */
    var binding: FragmentSettingsContainerBinding by fragmentViewBinding(
        FragmentSettingsContainerBinding::bind
    )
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
        binding = FragmentSettingsContainerBinding.bind(
            inflater.inflate(
                R.layout.fragment_settings_container,
                null,
                false
            )
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Using replace rather than add means a recreated view gets one fresh child instead of a
        // second stacked one. The transaction is committed asynchronously.
        childFragmentManager.beginTransaction().replace(R.id.settings_container, FollowedTeamsFragment().apply {
            arguments = bundleOf("STYLE_KEY" to null)
        }).commit()
        // Tying the observer to viewLifecycleOwner stops updates when the view is destroyed, and a
        // recreated view registers a new observer rather than adding a duplicate.
        viewModel.viewState.observe(viewLifecycleOwner){
            // Progress is cleared on every emission, including the first, before the button is
            // rendered.
            binding.button.setProgressVisible(false, canRevertButton = false)
            // A new renderer is built for each state and invoked with it straight away; no
            // renderer is kept between emissions.
            SettingsButtonRenderer(this, 27)(it)
        }
        trackPage()
    }

    private fun trackPage() {
        // These keys match the favourite-team screen; only menu slot 3 and the state name passed
        // to trackState differ.
        val mapOfPairs = mapOf(
            "contentViewObject.pagetype" to "more",
            "contentViewObject.menuStructure.0" to "scorecentre",
            "contentViewObject.menuStructure.1" to "more",
            "contentViewObject.menuStructure.2" to "",
            "contentViewObject.menuStructure.3" to "my_followed_teams",
            "contentViewObject.viewportObject.mode" to getOrientationName(),
            "timestampObject.isoTimestamp" to currentTimestamp()
        )
        AppTracker.trackState("my_followed_teams", mapOfPairs)
    }

    companion object
}
