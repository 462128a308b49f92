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
import timber.log.Timber

class OnboardingNotificationsFragment : Fragment() {

    var binding by fragmentViewBinding(FragmentOnboardingNotificationsBinding::bind)

    @Inject
    lateinit var fabManager: FabManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: OnboardingNotificationsViewModel by viewModels { viewModelFactory }

    private val notificationSettingsViewModel: NotificationSettingsViewModel by viewModels { viewModelFactory }

    /**
     * Registered during construction because activity result launchers must be registered before
     * the fragment is started. The result is ignored, so the screen continues whether or not
     * permission is granted.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {}

    private val favouriteTeam: String? by lazy { arguments?.getString("FAVOURITE_TEAM_KEY") }

    private val followedTeams: List<String>? by lazy { arguments?.getStringArrayList("FOLLOWED_TEAMS_KEY") }

    private val hasStarredFixtures: Boolean by lazy { arguments?.getBoolean("HAS_STARRED_FIXTURES_KEY") ?: false }

    private val notificationsEnabled: Boolean by lazy { arguments?.getBoolean("NOTIFICATIONS_ENABLED_KEY") ?: false }

    /**
     * Injection must finish before either view model is first read, because both view models are
     * built from the lateinit factory.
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
        // Inflates through a copy of the inflater themed with the optional STYLE_KEY resource. A
        // null parent with attach false leaves the root unattached so the fragment can return it.
        binding = FragmentOnboardingNotificationsBinding.bind(
            inflater.cloneWithThemeOverlay(
                arguments?.get("STYLE_KEY") as? Int
            ).inflate(R.layout.fragment_onboarding_notifications, null, false)
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions skip the
        // request.
        if (Build.VERSION.SDK_INT >= 33) {
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }

        // The delegated properties are copied into local vals so the null checks below can
        // smart-cast them.
        val model = viewModel
        val favouriteTeam = favouriteTeam
        val followedTeams = followedTeams
        val hasStarredFixtures = hasStarredFixtures
        val notificationsEnabled = notificationsEnabled
        val prefsManager = model.prefsManager

        // Order matters: a favourite team always wins. If the followed list passed in is as long
        // as the stored one, this is the first followed team; otherwise it is another one. With no
        // team and no starred fixtures, this screen throws.
        val state = when {
            favouriteTeam != null -> OnboardingNotificationsViewModel.State.FAV_TEAM
            !followedTeams.isNullOrEmpty() && followedTeams.size == prefsManager.followedTeams.size ->
                OnboardingNotificationsViewModel.State.FIRST_FOLLOWED_TEAM
            !followedTeams.isNullOrEmpty() -> OnboardingNotificationsViewModel.State.OTHER_FOLLOWED_TEAM
            else -> {
                if (!hasStarredFixtures) {
                    throw IllegalStateException()
                }
                OnboardingNotificationsViewModel.State.STARRED_FIXTURES
            }
        }

        // Offer to enable the remaining teams when notifications are off and this team is not the only one
        val showSetToAllPrompt = !notificationsEnabled && (
            prefsManager.favouriteTeam != null && state != OnboardingNotificationsViewModel.State.FAV_TEAM ||
                prefsManager.favouriteTeam == null && state == OnboardingNotificationsViewModel.State.OTHER_FOLLOWED_TEAM ||
                prefsManager.favouriteTeam == null && prefsManager.followedTeams.size == 1 &&
                state == OnboardingNotificationsViewModel.State.STARRED_FIXTURES
            )

        // Only the followed-team states take the first entry of the list. STARRED_FIXTURES has no
        // team and is rendered without a name.
        val teamId = when (state) {
            OnboardingNotificationsViewModel.State.FAV_TEAM -> favouriteTeam
            OnboardingNotificationsViewModel.State.FIRST_FOLLOWED_TEAM,
            OnboardingNotificationsViewModel.State.OTHER_FOLLOWED_TEAM -> followedTeams?.first()
            else -> null
        }

        // The view state is only published once the team name arrives. The subscription is held by
        // the view model's disposables, not the view.
        if (teamId != null) {
            model.teamRepository.getTeam(teamId)
                .debounce()
                .map { team -> team.name }
                .subscribeOn(model.ioScheduler)
                .observeOn(model.mainScheduler)
                .subscribeBy(
                    onError = Timber::e,
                    onNext = { teamName ->
                        model.mutableViewState.value = model.currentViewState().copy(
                            state = state,
                            showSetToAllPrompt = showSetToAllPrompt,
                            teamName = teamName,
                            notificationsEnabled = notificationsEnabled
                        )
                    }
                )
                .addTo(model.disposables)
        } else {
            model.mutableViewState.value = model.currentViewState().copy(
                state = state,
                showSetToAllPrompt = showSetToAllPrompt,
                notificationsEnabled = notificationsEnabled
            )
        }

        // Events are consumed once, so observing again after recreation does not reshow the dialog
        // or settings.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            viewState.eventToShow?.getItemIfNotConsumed()?.let { event ->
                when (event) {
                    is OnboardingNotificationsViewModel.Event.RequestNotificationPermission -> {
                        NoNotificationOptedInDialog(
                            navigator = otherParentComponent(),
                            context = requireContext(),
                            event.teamName,
                            onEnableAllClicked = { viewModel.onYesSetToAllClicked() },
                            onNotNowClicked = { viewModel.onCancelSetToAllClicked() }
                        ).showDialog()
                    }

                    is OnboardingNotificationsViewModel.Event.ShowNotificationSettings -> {
                        showNotificationSettings(event.teamClicked, event.followedTeam)
                    }

                    else -> null
                }
            }
        }

        binding.imageButton.setOnClickListener {
            findNavControllerSafe()?.safeNavigate(
                OnboardingNotificationsFragmentDirections.actionOnboardingNotificationsFragmentToMoreFragment()
            )
        }
    }

    /**
     * Uses replace so repeated events swap the settings panel rather than stacking copies. The
     * same STYLE_KEY keeps its theme consistent.
     */
    fun showNotificationSettings(clickedTeam: String?, followedTeam: String?) {
        childFragmentManager.beginTransaction()
            .replace(
                R.id.notificationsSettingsFragmentContainer,
                NotificationSettingsFragment.newInstance(
                    clickedTeam = clickedTeam,
                    followedTeam = followedTeam,
                    arguments?.get("STYLE_KEY") as? Int
                ),
                null
            )
            .commit()
    }

    companion object
}
