/*
 * Shows the followed-competitions list from onboarding inside a settings container. onAttach
 * injects the factory, onCreateView inflates the container, and onViewCreated puts a
 * FollowedCompetitionsFragment child into it, observes the view model's state and sends a
 * screen-view tracking event. Each state emitted goes to a new SettingsButtonRenderer built for
 * this fragment. The factory has to be injected before viewModel is first read, and onAttach runs
 * early enough for that.
 */
package com.welravel.fbscore.features.settings.competitions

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
import com.welravel.fbscore.features.onboarding.competitions.FollowedCompetitionsFragment
import com.welravel.fbscore.features.onboarding.competitions.FollowedCompetitionsViewModel
import com.welravel.fbscore.utils.AppTracker
import com.welravel.fbscore.utils.currentTimestamp
import com.welravel.fbscore.utils.getOrientationName
import com.belralin.icutils.utils.observe
import javax.inject.Inject

class MyFollowedCompetitionsFragment : Fragment() {

    /**
     * Set by appComponent.inject in onAttach; reading it before then fails because the lateinit
     * property is still unset.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily through viewModelFactory on first access and scoped to this fragment, so it
     * outlives configuration changes.
     */
    val viewModel: FollowedCompetitionsViewModel by viewModels { viewModelFactory }

    var binding: FragmentSettingsContainerBinding by fragmentViewBinding(
        FragmentSettingsContainerBinding::bind
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as App).appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent and left unattached; the returned root becomes this fragment's
        // view.
        binding = FragmentSettingsContainerBinding.bind(
            inflater.inflate(
                R.layout.fragment_settings_container, null, false
            )
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each time the view is created, this replaces any child already in settings_container,
        // with arguments whose STYLE_KEY entry is null.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.settings_container,
                FollowedCompetitionsFragment().apply { arguments = bundleOf(STYLE_KEY to null) }
            )
            .commit()

        // Uses viewLifecycleOwner so the observation follows the view's lifetime rather than the
        // fragment's.
        viewModel.state.observe(viewLifecycleOwner, ::onStateChange)
        // Orientation and timestamp are read when the view is created, and menu structure index 2
        // is sent as an empty string.
        AppTracker.trackState(
            state = "followed_competitions",
            data = mapOf(
                "contentViewObject.pagetype" to "more",
                "contentViewObject.menuStructure.0" to "scorecentre",
                "contentViewObject.menuStructure.1" to "more",
                "contentViewObject.menuStructure.2" to "",
                "contentViewObject.menuStructure.3" to "followed_competitions",
                "contentViewObject.viewportObject.mode" to getOrientationName(),
                "timestampObject.isoTimestamp" to currentTimestamp()
            )
        )
    }

    private fun onStateChange(viewState: FollowedCompetitionsViewModel.ViewState) {
        // Builds a new renderer for each state and calls it at once with that state.
        SettingsButtonRenderer(this, 26)(viewState)
    }

    companion object {
        private const val STYLE_KEY = "STYLE_KEY"
    }
}
