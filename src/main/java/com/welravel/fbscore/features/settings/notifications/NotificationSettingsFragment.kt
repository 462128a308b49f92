/*
 * Shows a team's notification options as a list and reloads them each time the screen resumes.
 * newInstance puts the team id, team name and style into the arguments, and the lazy properties
 * and onCreateView read them back. onCreateView inflates the layout under the style. onViewCreated
 * connects the RecyclerView to an adapter whose diffs run on a private single-thread executor,
 * then observes the view model's state. onResume asks the view model to load options for the team
 * id, along with whether the system lets the app post notifications.
 */
package com.welravel.fbscore.features.settings.notifications

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStoreOwner
import androidx.appcompat.app.AlertDialog
import javax.inject.Inject
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.welravel.fbscore.App
import com.welravel.fbscore.R
import com.welravel.fbscore.common.fragmentViewBinding
import com.welravel.fbscore.databinding.FragmentNotificationSettingsBinding
import com.welravel.fbscore.utils.GenericMarginItemDecorator
import com.welravel.fbscore.utils.cloneWithThemeOverlay
import com.welravel.fbscore.utils.lifecycleDisposable
import com.belralin.icutils.utils.observe
import com.belralin.icutils.utils.recyclerview.GenericItemDecoration
import com.belralin.icutils.utils.toPx
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.Executors

class NotificationSettingsFragment : Fragment() {

    val bindingDelegate = fragmentViewBinding(
        FragmentNotificationSettingsBinding::bind
    )
    var binding: FragmentNotificationSettingsBinding by bindingDelegate

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val disposables: CompositeDisposable by lifecycleDisposable()

    private val styleLazy =
        lazy { arguments?.get(STYLE_KEY) as? Int }
    /**
     * This is read once, on first access. It is null when the argument is missing or is not a
     * String, for example when newInstance was given a null team id.
     */
    val teamIdLazy =
        lazy { arguments?.get(TEAM_ID_KEY) as? String }
    val teamNameLazy =
        lazy { arguments?.get(TEAM_NAME_KEY) as? String }

    // shared with the parent screen, whose button saves every tab's toggles
    val viewModel: NotificationSettingsViewModel by viewModels(
        { NotificationSettingsFragmentProvider(this, 1)() as ViewModelStoreOwner },
        factoryProducer = { NotificationSettingsFragmentProvider(this, 2)() as ViewModelProvider.Factory }
    )
    val alertDialog = lazy { NotificationSettingsFragmentProvider(this, 0)() as AlertDialog }

    /**
     * The executor is created with the fragment, not its view, so it survives view recreation and
     * is shut down only in onDestroy. Its one thread keeps list diffs off the main thread and in
     * the order they were submitted.
     */
    private val diffExecutor = Executors.newSingleThreadExecutor()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as App).appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated without a parent and without attaching it, because the fragment
        // manager adds the returned view to the container itself.
        val view = inflater.cloneWithThemeOverlay(arguments?.get(STYLE_KEY) as? Int)
            .inflate(
                R.layout.fragment_notification_settings,
                null,
                false
            )
        binding = FragmentNotificationSettingsBinding.bind(view)
        return view
    }

    override fun onResume() {
        super.onResume()
        viewModel.run {
            val id = teamIdLazy.value
            // This is checked on every resume, so a change to the system setting made while the
            // user was away is picked up on return.
            val enabled = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
            getNotificationOptions(id, enabled)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val diffConfig = AsyncDifferConfig.Builder(NotificationSettingsAdapter.diffCallback)
            .setBackgroundThreadExecutor(diffExecutor)
            .build()
        val adapter = NotificationSettingsAdapter(diffConfig)
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            this@with.adapter = adapter

            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            val normalItemDecoration = GenericItemDecoration(
                start = 16.toPx(),
                end = 16.toPx(),
                bottom = 8.toPx()
            )

            val teamHeaderItemDecoration = GenericItemDecoration(
                bottom = 3
            )
            val playerDetailHeaderItemDecoration = GenericItemDecoration(
                start = 16.toPx(),
                end = 16.toPx(),
                top = 16.toPx(),
                bottom = 0
            )
            val marginItemDecorator = GenericMarginItemDecorator(
                mapOf(
                    0 to teamHeaderItemDecoration,
                    1 to playerDetailHeaderItemDecoration
                ),
                normalItemDecoration
            )
            addItemDecoration(marginItemDecorator)
        }

        // Observing with the view's lifecycle removes the observer in onDestroyView, so a
        // recreated view gets a fresh adapter and observer instead of stacking them.
        viewModel.state.observe(viewLifecycleOwner, NotificationStateRenderer(0, this, adapter))
    }

    override fun onDestroy() {
        // shutdown lets diffs already queued finish but rejects new ones; by this point the view
        // is already gone, so no more lists are submitted.
        diffExecutor.shutdown()
        super.onDestroy()
    }

    companion object {
        private const val TEAM_NAME_KEY = "TEAM_NAME"
        private const val TEAM_ID_KEY = "TEAM_ID"
        private const val STYLE_KEY = "STYLE_KEY"
        fun newInstance(teamId: String?, teamName: String?, @StyleRes styleId: Int?) =
            NotificationSettingsFragment().apply {
                arguments = bundleOf(
                    TEAM_ID_KEY to teamId,
                    TEAM_NAME_KEY to teamName,
                    STYLE_KEY to styleId
                )
            }
    }
}
