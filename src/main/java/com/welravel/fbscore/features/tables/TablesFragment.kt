/*
 * Shows a tabbed pager with one TableFragment page per competition. Injection in onAttach happens
 * before onCreate first uses the lazily built view model. onCreate subscribes to the remote config
 * stream and passes each mapped result, on the UI scheduler, to a TableStateLambda with this
 * fragment's COMP_ID. onViewCreated wires the adapter, the tab mediator and page tracking, then
 * hands every view state to another TableStateLambda with the adapter.
 */
package com.welravel.fbscore.features.tables

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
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
import com.welravel.fbscore.databinding.FragmentTablesBinding
import com.welravel.fbscore.entities.CompetitionItem
import com.welravel.fbscore.features.onboarding.teams.TeamsMapperFunction
import com.welravel.fbscore.utils.AppTracker
import com.welravel.fbscore.utils.boldSelectedTab
import com.welravel.fbscore.utils.currentTimestamp
import com.welravel.fbscore.utils.debounce
import com.welravel.fbscore.utils.getOrientationName
import com.welravel.fbscore.utils.toLowerSnakeCase
import com.google.android.material.tabs.TabLayoutMediator
import com.belralin.icutils.utils.observe
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import timber.log.Timber

class TablesFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    internal var binding: FragmentTablesBinding by fragmentViewBinding(FragmentTablesBinding::bind)

    private val viewModel: TablesViewModel by viewModels { viewModelFactory }

    private var configDisposable: Disposable? = null
    /**
     * Injection must run here because viewModel's factory lambda reads the lateinit
     * viewModelFactory, which throws if it is read before being set.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as App).appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(viewModel) {
            // Null when there are no arguments, or when COMP_ID is absent or not an Int.
            val compId: Int? = arguments?.get("COMP_ID") as? Int
            // Work runs on ioScheduler and results arrive on uiScheduler; an error is only logged,
            // and it ends this subscription.
            configDisposable = remoteConfigDataSource.getRemoteConfig(false)
                .debounce()
                .map(TabLabelStrategy(CompetitionFilterLambda(viewModel, 0), 2))
                .map(TabLabelStrategy(TeamsMapperFunction(12), 1))
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribeBy(
                    onNext = { TableStateLambda(2, compId, viewModel).invoke(it) },
                    onError = {
                        Timber.e(it)
                    }
                )
                .addTo(disposables)
        }
    }

    override fun onDestroy() {
        // The view model can outlive this fragment instance, for example across a configuration
        // change, so this instance's subscription is taken out of the view model's container.
        configDisposable?.let { viewModel.disposables.remove(it) }
        configDisposable = null
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, so the container's layout params are not applied to the root
        // view.
        val tablesBinding = FragmentTablesBinding.bind(inflater.inflate(R.layout.fragment_tables, null, false))
        binding = tablesBinding
        return tablesBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val adapter = TablesPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)

        binding.viewPager.apply {
            this.adapter = adapter
            // Keeps one page on each side of the current page alive.
            offscreenPageLimit = 1
            registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // Position indexes competitions directly, so the adapter's list must be
                        // current when a page is selected.
                        val stateName = ("tables:" + adapter.competitions[position].shortName).toLowerSnakeCase()
                        AppTracker.trackState(
                            stateName,
                            mapOf(
                                Pair("contentViewObject.pagetype", "tables"),
                                Pair("contentViewObject.menuStructure.0", "scorecentre"),
                                Pair("contentViewObject.menuStructure.1", "tables"),
                                Pair("contentViewObject.menuStructure.2", ""),
                                Pair("contentViewObject.menuStructure.3", stateName),
                                Pair("contentViewObject.viewportObject.mode", this@TablesFragment.getOrientationName()),
                                Pair("timestampObject.isoTimestamp", currentTimestamp())
                            )
                        )
                    }
                }
            )
        }

        // Must come after the pager's adapter is set, because TabLayoutMediator.attach requires an
        // adapter.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, TabLabelStrategy(adapter, 0)).attach()

        binding.tabLayout.boldSelectedTab()

        with(viewModel) {
            // Observed with the view lifecycle, so updates stop when the view is destroyed and
            // resume for a new view.
            state.observe(viewLifecycleOwner) {
                TableStateLambda(1, this@TablesFragment, adapter).invoke(it)
            }
        }
    }

    companion object

    class TablesPagerAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {
        /**
         * Both the item count and page creation read this list; an empty list yields no pages.
         */
        var competitions = emptyList<CompetitionItem>()

        override fun getItemCount(): Int = competitions.count()
        override fun createFragment(position: Int): Fragment {
            // These values are stored under COMP_ID and SEASON, the keys that
            // TableFragmentProvider modes 1 and 2 read back.
            val compId = competitions[position].id
            val seasonId = competitions[position].seasonId

            return TableFragment().also {
                it.arguments = bundleOf(
                    "COMP_ID" to compId,
                    "SEASON" to seasonId
                )
            }
        }
    }
}
