/*
 * Hosts the favourite-team onboarding step: it inflates a container layout under an optional theme
 * overlay taken from the arguments, and embeds a FavouriteTeamFragment with the same theme. It
 * also wires click listeners, observes the teams view state, and reports a screen state with page
 * path, orientation and timestamp. Dependencies are injected in onAttach, before the viewModels
 * delegates first resolve through the injected factory. onFabClicked saves the team through
 * teamsViewModel, then navigates with the step's navigator.
 */
package com.welravel.fbscore.features.onboarding.teams

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.welravel.fbscore.App
import com.welravel.fbscore.R
import com.welravel.fbscore.common.fragmentViewBinding
import com.welravel.fbscore.databinding.FragmentOnboardingContainerBinding
import com.welravel.fbscore.utils.AppTracker
import com.welravel.fbscore.utils.FabManager
import com.welravel.fbscore.utils.cloneWithThemeOverlay
import com.welravel.fbscore.utils.currentTimestamp
import com.welravel.fbscore.utils.getOrientationName
import com.belralin.icutils.utils.setVisible
// Aliased so the library extension is called rather than LiveData's own observe member
import com.belralin.icutils.utils.observe as observeLiveData
import javax.inject.Inject
import com.welravel.fbscore.utils.OnboardingFollowedTeamsEvent

class OnboardingFavouriteTeamFragment : Fragment() {
    companion object

    /**
     * The FAB saves the favourite team and moves on to the followed teams step.
     */
    fun onFabClicked(fabText: String) {
        teamsViewModel.saveFavouriteTeam(fabText, false)
        viewModel.navigator.navigate(OnboardingFollowedTeamsEvent)
    }

    private var binding by fragmentViewBinding(FragmentOnboardingContainerBinding::bind)


    @Inject
    lateinit var fabManager: FabManager

    /**
     * Injection runs here, ahead of onCreateView and onViewCreated, so viewModelFactory is set
     * before either view model delegate is first read.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as App).appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A missing "STYLE_KEY" argument or a non-Int value gives null, which is handed on to
        // cloneWithThemeOverlay unchanged.
        val themeResId = arguments?.get("STYLE_KEY") as? Int
        // The layout is inflated with a null parent and attachToRoot false, then bound; the
        // fragment manager attaches the returned root.
        binding = FragmentOnboardingContainerBinding.bind(
            inflater.cloneWithThemeOverlay(themeResId)
                .inflate(R.layout.fragment_onboarding_container, null, false)
        )
        return binding.root
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Both view models are created lazily by the injected factory on first access and are scoped
     * to this fragment.
     */
    val viewModel by viewModels<OnboardingFavouriteTeamViewModel> { viewModelFactory }

    val teamsViewModel by viewModels<TeamsViewModel> { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The child gets the same theme argument so its styling matches this screen; replace means
        // a re-run of onViewCreated swaps in a new instance instead of adding a second one.
        childFragmentManager.commit {
            val themeResId = arguments?.get("STYLE_KEY") as? Int
            replace(
                R.id.onboarding_container,
                FavouriteTeamFragment().apply {
                    arguments = bundleOf("STYLE_KEY" to themeResId)
                },
                null,
            )
        }
        with(binding) {
            firstText.setText(R.string.my_team_label)
            // Once the label is set, it is announced to accessibility services.
            firstText.announceForAccessibility(firstText.text)
            secondText.setOnClickListener(FavouriteTeamClickListener(this@OnboardingFavouriteTeamFragment, 0))
            imageButton.apply {
                setVisible(true, false)
                contentDescription =
                    getString(R.string.my_team_cta_continue_cd)
                setOnClickListener(FavouriteTeamClickListener(this@OnboardingFavouriteTeamFragment, 1))
            }
        }

        with(teamsViewModel) {
            // Observing with viewLifecycleOwner stops updates when the view is destroyed, even
            // while the fragment itself survives.
            viewState.observeLiveData(viewLifecycleOwner, TeamsFabRenderer(this@OnboardingFavouriteTeamFragment, 21))
        }
        with(AppTracker) {
            val menuStructure = mutableMapOf<String, String?>()

            menuStructure["contentViewObject.pagetype"] = "onboarding"
            menuStructure["contentViewObject.menuStructure.0"] = "scorecentre"
            menuStructure["contentViewObject.menuStructure.1"] = "onboarding"
            menuStructure["contentViewObject.menuStructure.2"] = ""
            menuStructure["contentViewObject.menuStructure.3"] = "favourite_team"

            // Orientation and timestamp are read on each onViewCreated call, so a recreated view
            // reports current values.
            val orientation = this@OnboardingFavouriteTeamFragment.getOrientationName()
            menuStructure["contentViewObject.viewportObject.mode"] = orientation

            val currentTimestamp = currentTimestamp()
            menuStructure["timestampObject.isoTimestamp"] = currentTimestamp

            trackState(
                state = "favourite_team",
                data = menuStructure,
            )
        }
    }
}
