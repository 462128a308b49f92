/*
 * Hosts the followed-competitions onboarding step. It inflates a shared container layout with an
 * optional theme overlay taken from the STYLE_KEY argument, places a FollowedCompetitionsFragment
 * inside it with the same style, and records a page view. FAB state from
 * FollowedCompetitionsViewModel is drawn by FollowedCompetitionsFabRenderer. onFabClicked tracks
 * the selection and then asks the navigator to open the favourite team step.
 */
package com.welravel.fbscore.features.onboarding.competitions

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
import com.welravel.fbscore.features.more.NavigationClickListener
import com.welravel.fbscore.utils.AppTracker
import com.welravel.fbscore.utils.FabManager
import com.welravel.fbscore.utils.cloneWithThemeOverlay
import com.welravel.fbscore.utils.currentTimestamp
import com.welravel.fbscore.utils.getOrientationName
import com.belralin.icutils.utils.observe
import javax.inject.Inject
import com.welravel.fbscore.utils.OnboardingFavouriteTeamEvent

class OnboardingFollowedCompetitionsFragment : Fragment() {

    private var binding by fragmentViewBinding(FragmentOnboardingContainerBinding::bind)

    @Inject
    lateinit var fabManager: FabManager
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Both view models are scoped to this fragment and built by viewModelFactory, a lateinit that
     * is set only by the injection in onAttach, so reading them before that fails.
     */
    val onboardingViewModel by viewModels<OnboardingFollowedCompetitionsViewModel> { viewModelFactory }
    val followedCompetitionsViewModel by viewModels<FollowedCompetitionsViewModel> { viewModelFactory }

    override fun onAttach(context: Context) {
        // super.onAttach runs first, then the app component fills fabManager and viewModelFactory
        // before onViewCreated reads any view model delegate.
        super.onAttach(context)
        (requireActivity().application as App)
                .appComponent
                .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // styleRes is null when there are no arguments, no STYLE_KEY entry, or a value that is not
        // an Int, and that null is passed to cloneWithThemeOverlay as is.
        val styleRes = arguments?.get("STYLE_KEY") as? Int
        // Inflated with no parent and attachToRoot false, so the fragment system attaches the
        // returned root itself.
        binding = FragmentOnboardingContainerBinding
                .bind(inflater.cloneWithThemeOverlay(styleRes).inflate(R.layout.fragment_onboarding_container, null, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val styleRes = arguments?.get("STYLE_KEY") as? Int
        val fragment = FollowedCompetitionsFragment().apply { arguments = bundleOf("STYLE_KEY" to styleRes) }
        // replace drops any fragment already in onboarding_container, so recreating the view swaps
        // the child rather than stacking a second one.
        childFragmentManager.beginTransaction().replace(R.id.onboarding_container, fragment).commit()
        binding.firstText.setText(R.string.following_competitions_msg)
        binding.firstText.announceForAccessibility(binding.firstText.text)
        binding.secondText.setOnClickListener(NavigationClickListener(this, 2))
        // Observing with viewLifecycleOwner stops state from reaching the renderer once the view
        // is destroyed.
        followedCompetitionsViewModel.state.observe(viewLifecycleOwner, FollowedCompetitionsFabRenderer(this))

        // Page view analytics for the followed competitions onboarding step
        AppTracker.trackState(
            "followed_competitions",
            mapOf(
                "contentViewObject.pagetype" to "onboarding",
                "contentViewObject.menuStructure.0" to "scorecentre",
                "contentViewObject.menuStructure.1" to "onboarding",
                "contentViewObject.menuStructure.2" to "",
                "contentViewObject.menuStructure.3" to "followed_competitions",
                "contentViewObject.viewportObject.mode" to getOrientationName(),
                "timestampObject.isoTimestamp" to currentTimestamp()
            )
        )
    }

    /**
     * The FAB saves the followed competitions and moves on to the favourite team step.
     */
    fun onFabClicked(fabText: String) {
        // Tracking runs before navigation and uses the FAB's current label text.
        followedCompetitionsViewModel.trackFollowedCompetitions(fabText)
        onboardingViewModel.navigator.navigate(OnboardingFavouriteTeamEvent)
    }

    companion object

}
