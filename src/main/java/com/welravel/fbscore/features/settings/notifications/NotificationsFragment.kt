/*
 * Shows notification settings as swipeable pages, one tab per page, driven by a ViewPager2 adapter
 * that holds a list of starred and team items. After injection in onAttach, onViewCreated asks the
 * view model to load teams and wires up the pager, the tabs and the floating button. It then hands
 * view model state and the adapter to a renderer. Selecting a page sends an analytics state built
 * from the selected item, and scrolling shrinks or extends the button.
 */
package com.welravel.fbscore.features.settings.notifications

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.welravel.fbscore.App
import com.welravel.fbscore.R
import com.welravel.fbscore.common.fragmentViewBinding
import com.welravel.fbscore.databinding.FragmentNotificationsBinding
import com.welravel.fbscore.entities.TeamItem
import com.welravel.fbscore.utils.AppTracker
import com.welravel.fbscore.utils.boldSelectedTab
import com.welravel.fbscore.utils.configureAutoSizeText
import com.welravel.fbscore.utils.currentTimestamp
import com.welravel.fbscore.utils.getOrientationName
import com.welravel.fbscore.utils.toLowerSnakeCase
import com.google.android.material.tabs.TabLayoutMediator
import com.belralin.icutils.utils.observe
import javax.inject.Inject

class NotificationsFragment : Fragment() {
    /**
     * Set by the app component in onAttach; both view models read it lazily, so it must be
     * injected before either one is first used.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    val bindingDelegate = fragmentViewBinding(FragmentNotificationsBinding::bind)
    var binding by bindingDelegate
    private val viewModel by viewModels<NotificationsViewModel> { viewModelFactory }
    val settingsViewModel by viewModels<NotificationSettingsViewModel> { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as App).getAppComponent().inject(this)
    }

    /**
     * Inflates with no parent and stores the binding through the delegate, so binding can be used
     * from onViewCreated onward.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        FragmentNotificationsBinding.bind(
                inflater.inflate(R.layout.fragment_notifications, null, false),
            )
            .also { binding = it }
            .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Starts the team query; the results arrive later through viewModel.state.
        viewModel.loadTeams()

        val adapter = NotificationsPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        // getItemCount dereferences items with !!, so this gives it a non-null empty list, and the
        // pager has no pages until state arrives.
        adapter.items = emptyList()

        binding.viewPager.apply {
            this.adapter = adapter
            // Keeps up to four pages on each side of the current one alive instead of recreating
            // them.
            offscreenPageLimit = 4
            registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageScrollStateChanged(state: Int) {
                        // The floating button extends only while the pager is idle and shrinks
                        // while it is dragging or settling.
                        when (state) {
                            ViewPager2.SCROLL_STATE_IDLE -> binding.fab.extend()
                            else -> binding.fab.shrink()
                        }
                    }

                    override fun onPageSelected(position: Int) {
                        // Skips tracking while items is null or empty, so indexing by position
                        // never runs against an empty list.
                        if (!adapter.items.isNullOrEmpty()) {
                            val item = adapter.items!![position]
                            // A team page puts its snake-cased team name into the state and any
                            // other item gives the fixed starred state; for example, a Starred
                            // item gives more:notifications:starred.
                            val state =
                                when (item) {
                                    is NotificationsPagerAdapter.Item.Team ->
                                        "more:notifications:team:${item.team.name.toLowerSnakeCase()}"
                                    else -> "more:notifications:starred"
                                }
                            // The same state string is sent as the tracked state and as
                            // menuStructure.3; the other keys are fixed except orientation and
                            // timestamp.
                            AppTracker.trackState(
                                state,
                                mapOf(
                                    "contentViewObject.pagetype" to "more",
                                    "contentViewObject.menuStructure.0" to "scorecentre",
                                    "contentViewObject.menuStructure.1" to "more",
                                    "contentViewObject.menuStructure.2" to "",
                                    "contentViewObject.menuStructure.3" to state,
                                    "contentViewObject.viewportObject.mode" to
                                        this@NotificationsFragment.getOrientationName(),
                                    "timestampObject.isoTimestamp" to currentTimestamp(),
                                ),
                            )
                        }
                    }
                },
            )
        }

        TabLayoutMediator(
                binding.tabLayout,
                binding.viewPager,
                NotificationsTabBinder(adapter),
            )
            .attach()

        binding.tabLayout.boldSelectedTab()

        // The starred page first, then a page per team
        viewModel.state.observe(viewLifecycleOwner, NotificationStateRenderer(1, this, adapter))

        binding.fab.apply {
            configureAutoSizeText()
            setOnClickListener(NotificationClickListener(this@NotificationsFragment, 1))
        }
    }

    companion object

    /**
     * Pages are driven by the mutable items list, which must be non-null before the pager asks for
     * its size.
     */
    class NotificationsPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fragmentManager, lifecycle) {

        var items: List<Item>? = null

        override fun getItemCount(): Int = items!!.size

        /**
         * A Team item passes its teamId and name, while a Starred item passes null for both.
         */
        override fun createFragment(position: Int): Fragment =
            NotificationSettingsFragment.newInstance(
                (items!![position] as? Item.Team)?.team?.teamId,
                (items!![position] as? Item.Team)?.team?.name,
                null,
            )

        abstract class Item(val title: String) {
            class Team(val team: TeamItem) : Item(team.name)
            class Starred(title: String) : Item(title)
        }
    }
}
