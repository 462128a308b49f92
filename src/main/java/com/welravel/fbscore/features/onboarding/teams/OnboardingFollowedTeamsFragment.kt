/*
 * Runs the onboarding step where the user picks followed teams. It injects its dependencies on
 * attach and inflates a container layout themed by an optional style from its arguments. It then
 * places a FollowedTeamsFragment in that container with the same style, wires the header and
 * buttons, and renders the teams view state. When the FAB is clicked, the followed teams are saved
 * and the shared navigator moves on to notifications.
 */
package com.welravel.fbscore.features.onboarding.teams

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
import com.welravel.fbscore.databinding.FragmentOnboardingContainerBinding
import com.welravel.fbscore.utils.FabManager
import com.welravel.fbscore.utils.AppTracker
import com.welravel.fbscore.utils.cloneWithThemeOverlay
import com.welravel.fbscore.utils.currentTimestamp
import com.welravel.fbscore.utils.getOrientationName
import com.belralin.icutils.utils.observe
import com.belralin.icutils.utils.setupDefaultNavigationButton
import javax.inject.Inject
import com.welravel.fbscore.utils.OnboardingNotificationsStartEvent

class OnboardingFollowedTeamsFragment : Fragment() {

    /**
     * Both view models are created lazily with the injected factory, so neither may be read before
     * onAttach has run the injection.
     */
    val onboardingViewModel by viewModels<OnboardingFollowedTeamsViewModel> { viewModelFactory }
    val teamsViewModel by viewModels<TeamsViewModel> { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var fabManager: FabManager

    private var binding by fragmentViewBinding(FragmentOnboardingContainerBinding::bind)

    override fun onAttach(context: Context) {
        // Injection runs right after super.onAttach, so viewModelFactory and fabManager are set
        // before any view model is first created.
        super.onAttach(context)
        ((requireActivity().application) as App)
            .getAppComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A missing STYLE_KEY or a non-Int value yields null, which is passed unchanged to
        // cloneWithThemeOverlay.
        val fragmentStyle: Int? = arguments?.get("STYLE_KEY") as? Int
        // The view is inflated with no parent and attachToRoot false, because the fragment
        // framework attaches the returned root itself.
        val inflatedBinding = FragmentOnboardingContainerBinding.bind(
            inflater.cloneWithThemeOverlay(fragmentStyle).inflate(R.layout.fragment_onboarding_container, null, false)
        )
        binding = inflatedBinding
        return inflatedBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val fragmentStyle: Int? = arguments?.get("STYLE_KEY") as? Int
        // The style is forwarded so the child uses the same theme. Replace removes anything
        // already in onboarding_container, and commit schedules the transaction rather than
        // running it at once.
        childFragmentManager.beginTransaction().replace(
            R.id.onboarding_container,
            FollowedTeamsFragment().apply {
                arguments = bundleOf("STYLE_KEY" to fragmentStyle)
            },
            null
        )
            .commit()

        with(binding) {
            firstText.setText(R.string.home_screen_favourite_team)
            // Accessibility services hear the heading as soon as the view is set up.
            firstText.announceForAccessibility(firstText.text)
            // Both listeners receive this fragment and a distinct int: 0 for the second text and 1
            // for the image button.
            secondText.setOnClickListener(FollowedTeamsClickListener(this@OnboardingFollowedTeamsFragment, 0))
            with(imageButton) {
                setupDefaultNavigationButton(true, false)
                contentDescription = getString(R.string.onboarding_accessibility_close)
                setOnClickListener(FollowedTeamsClickListener(this@OnboardingFollowedTeamsFragment, 1))
            }
        }
        // Tying the observer to viewLifecycleOwner stops rendering when the view is destroyed
        // while the fragment itself lives on.
        teamsViewModel.viewState.observe(viewLifecycleOwner, TeamsFabRenderer(this, 22))
        val orientationName = getOrientationName()
        val timestamp = currentTimestamp()
        // The orientation and timestamp are taken once, when the view is created, and sent with
        // the screen-view event.
        AppTracker.trackState("my_followed_teams",
            mapOf("contentViewObject.pagetype" to "onboarding",
            "contentViewObject.menuStructure.0" to "scorecentre",
            "contentViewObject.menuStructure.1" to "onboarding",
            "contentViewObject.menuStructure.2" to "",
            "contentViewObject.menuStructure.3" to "my_followed_teams",
            "contentViewObject.viewportObject.mode" to orientationName,
            "timestampObject.isoTimestamp" to timestamp))
    }

    /**
     * The FAB saves the followed teams and moves on to the notifications steps.
     */
    fun onFabClicked(fabText: String) {
        // Saving is issued before navigating, so the save call is made before this screen is left.
        teamsViewModel.saveFollowedTeams(fabText)
        onboardingViewModel.navigator.navigate(OnboardingNotificationsStartEvent)
    }

    companion object

}
