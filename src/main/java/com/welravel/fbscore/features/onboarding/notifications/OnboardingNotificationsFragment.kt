/*
 * Runs one onboarding step that picks the notification settings for a single team, or for starred
 * fixtures. In onViewCreated the fragment reads its inputs, works out which step this is and
 * whether to show a hint dialog, then either loads the team and hands the result to a view-state
 * mapper or writes the view state directly. The view model's viewState stream drives the renderer.
 * The renderer can call showNotificationSettings to embed a per-team settings child, and the FAB
 * path calls onFabClicked, which saves that child's toggles through the shared view model before
 * navigating.
 */
package com.welravel.fbscore.features.onboarding.notifications

import android.Manifest
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.welravel.fbscore.App
import com.welravel.fbscore.R
import com.welravel.fbscore.common.fragmentViewBinding
import com.welravel.fbscore.databinding.FragmentOnboardingNotificationsBinding
import com.welravel.fbscore.features.settings.notifications.NotificationSettingsFragment
import com.welravel.fbscore.features.settings.notifications.NotificationSettingsViewModel
import com.welravel.fbscore.utils.FabManager
import com.welravel.fbscore.utils.cloneWithThemeOverlay
import com.welravel.fbscore.utils.debounce
import com.belralin.icutils.utils.observe
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import com.welravel.fbscore.domain.utils.mapData
import com.welravel.fbscore.features.more.NavigationClickListener
import com.welravel.fbscore.mappers.TeamItemMapper
import timber.log.Timber

class OnboardingNotificationsFragment : Fragment() {

    /**
     * Reassigned in onCreateView with a binding built on the themed inflater, so later reads of
     * binding use that themed view.
     */
    var binding by fragmentViewBinding(FragmentOnboardingNotificationsBinding::bind)

    @Inject
    lateinit var fabManager: FabManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val viewModel: OnboardingNotificationsViewModel by viewModels(
        factoryProducer = { FragmentValueProvider(this, 0)() as ViewModelProvider.Factory }
    )

    // the per-team settings child shares it (its parent fragment is this one)
    val notificationSettingsViewModel: NotificationSettingsViewModel by viewModels(
        factoryProducer = { FragmentValueProvider(this, 1)() as ViewModelProvider.Factory }
    )

    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {}

    /**
     * Kept as a Lazy object and read through .value, so the provider runs only on first access.
     */
    val favouriteTeamId = lazy { FragmentValueProvider(this, 2)() as String? }

    @Suppress("UNCHECKED_CAST")
    val followedTeamIds = lazy { FragmentValueProvider(this, 3)() as List<String>? }

    private val hasStarredFixtures: Boolean by lazy { FragmentValueProvider(this, 4)() as Boolean }

    private val dialogBeenShown: Boolean by lazy { FragmentValueProvider(this, 5)() as Boolean }

    /**
     * The dependency graph fills fabManager and viewModelFactory here, before any view is created.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as App).appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated with no parent. The optional "STYLE_KEY" argument picks a theme
        // overlay, and showNotificationSettings passes the same key to the child.
        binding = FragmentOnboardingNotificationsBinding.bind(
            inflater.cloneWithThemeOverlay(
                arguments?.get("STYLE_KEY") as? Int
            ).inflate(R.layout.fragment_onboarding_notifications, null, false)
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // POST_NOTIFICATIONS is a runtime permission only from API 33. The callback is empty, so
        // granting or denying it does not change this screen.
        if (Build.VERSION.SDK_INT >= 33) {
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }

        val model = viewModel
        val favouriteTeam = favouriteTeamId.value
        val followedTeams = followedTeamIds.value
        val hasStarredFixtures = hasStarredFixtures
        val dialogBeenShown = dialogBeenShown
        val prefsManager = model.prefsManager

        val state = when {
            favouriteTeam != null -> OnboardingNotificationsViewModel.State.FAV_TEAM
            // The first followed team is the step whose list still holds every followed team in
            // prefs. With 3 followed teams in prefs, a list of 3 gives FIRST_FOLLOWED_TEAM and a
            // list of 2 gives OTHER_FOLLOWED_TEAM.
            !followedTeams.isNullOrEmpty() && followedTeams.size == prefsManager.followedTeamIds.size ->
                OnboardingNotificationsViewModel.State.FIRST_FOLLOWED_TEAM
            !followedTeams.isNullOrEmpty() -> OnboardingNotificationsViewModel.State.OTHER_FOLLOWED_TEAM
            else -> {
                if (!hasStarredFixtures) {
                    // A step needs a favourite team, a non-empty followed list or starred
                    // fixtures. With none of these, view creation fails.
                    throw IllegalStateException()
                }
                OnboardingNotificationsViewModel.State.STARRED_FIXTURES
            }
        }

        // The hint dialog, once, on a step after the first team's
        val showSetToAllPrompt = !dialogBeenShown && (
            prefsManager.getFavouriteTeamId() != null && state != OnboardingNotificationsViewModel.State.FAV_TEAM ||
                prefsManager.getFavouriteTeamId() == null && state == OnboardingNotificationsViewModel.State.OTHER_FOLLOWED_TEAM ||
                prefsManager.getFavouriteTeamId() == null && prefsManager.followedTeamIds.size == 1 &&
                state == OnboardingNotificationsViewModel.State.STARRED_FIXTURES
            )

        // Only team steps look up a team. STARRED_FIXTURES gets null and goes through the direct
        // view-state branch.
        val teamId = when (state) {
            OnboardingNotificationsViewModel.State.FAV_TEAM -> favouriteTeam
            OnboardingNotificationsViewModel.State.FIRST_FOLLOWED_TEAM,
            OnboardingNotificationsViewModel.State.OTHER_FOLLOWED_TEAM -> followedTeams?.first()
            else -> null
        }

        if (teamId != null) {
            // Inside the resource, mapData maps the team to an item and keeps a null team as null.
            // The subscription is added to the view model's disposables, not to the view
            // lifecycle.
            model.teamsDataSource.getTeam(teamId)
                .debounce()
                .map { team -> team.mapData { it?.let(TeamItemMapper.instance::map) } }
                .subscribeOn(model.ioScheduler)
                .observeOn(model.uiScheduler)
                .subscribeBy(
                    onError = { Timber.e(it) },
                    onNext = { resource ->
                        ResourceViewStateMapper(model, state, showSetToAllPrompt, dialogBeenShown).invoke(resource)
                    }
                )
                .addTo(model.disposables)
        } else {
            // This copies the current view state, so only the step and dialog flags change.
            model.viewStateLiveData.value = model.currentViewState.copy(
                state = state,
                shouldShowDialog = showSetToAllPrompt,
                dialogBeenShown = dialogBeenShown
            )
        }

        // Bound to viewLifecycleOwner, so rendering stops when the view is destroyed.
        viewModel.viewState.observe(viewLifecycleOwner, OnboardingNotificationsRenderer(this))

        binding.imageButton.setOnClickListener(NavigationClickListener(this, 3))
    }

    /**
     * The FAB saves this step's toggles and moves on to the next team, or ends onboarding.
     */
    fun onFabClicked(state: OnboardingNotificationsViewModel.State) {
        // Saving comes first so this step's toggles are stored before navigation moves to the next
        // step. The event carries dialogBeenShown from the current view state, not from the
        // fragment argument.
        notificationSettingsViewModel.saveSelections()
        viewModel.navigator.navigate(
            OnboardingNotificationsViewModel.createNavigationEvent(state, followedTeamIds.value, viewModel.currentViewState.dialogBeenShown)
        )
    }

    fun showNotificationSettings(teamId: String?, teamName: String?) {
        // replace swaps out any settings child already in onboarding_container, so only one team's
        // settings show at a time.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.onboarding_container,
                NotificationSettingsFragment.newInstance(
                    teamId,
                    teamName,
                    arguments?.get("STYLE_KEY") as? Int
                ),
                null
            )
            .commit()
    }

    companion object
}
