/*
 * Shows a tabbed pager of video pages, one per basket read from remote config, and passes tab
 * reselection on to the page that is showing. onViewCreated builds the adapter with empty lists
 * and wires page-change tracking and tab titles. It then subscribes to the remote config stream,
 * turns each result into a ViewState and posts it to the view model. The viewState observer swaps
 * the adapter's pages and refreshes the pager. onFragmentReselected needs the adapter's pages and
 * fragments lists to stay in step with the pager.
 */
package com.welravel.fbscore.features.video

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
import com.welravel.fbscore.common.fragmentViewBinding
import com.welravel.fbscore.databinding.FragmentVideoPagerBinding
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.domain.utils.isSuccess
import com.welravel.fbscore.entities.VideoPage
import com.welravel.fbscore.features.main.OnFragmentReselectedListener
import com.welravel.fbscore.utils.AppTracker
import com.welravel.fbscore.utils.boldSelectedTab
import com.welravel.fbscore.utils.currentTimestamp
import com.welravel.fbscore.utils.debounce
import com.welravel.fbscore.utils.getOrientationName
import com.welravel.fbscore.utils.toLowerSnakeCase
import com.google.android.material.tabs.TabLayoutMediator
import com.belralin.icutils.utils.observe
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import timber.log.Timber

class VideoPagerFragment : Fragment(), OnFragmentReselectedListener {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by viewModels<VideoPagerViewModel> { viewModelFactory }
    private var binding by fragmentViewBinding(FragmentVideoPagerBinding::bind)
    private val viewDisposables = CompositeDisposable()

    /**
     * Injection runs here so viewModelFactory is set before the lazy viewModels delegate is first
     * read in onViewCreated.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as App).appComponent.inject(this)
    }

    /**
     * Both lateinit lists must be assigned before the adapter is attached to a pager, because
     * getItemCount reads pages straight away.
     */
    class VideoPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fragmentManager, lifecycle) {

        lateinit var pages: List<VideoPage>

        // Every page fragment created so far, used to forward tab reselection
        lateinit var fragments: ArrayList<Fragment>

        /**
         * position indexes pages, so pages must already hold the list the pager was last notified
         * about.
         */
        override fun createFragment(position: Int): Fragment {
            val fragment = VideoFragment().apply {
                arguments = bundleOf(
                    "ARG_BASKET_ID" to pages[position].basketId
                )
            }
            // Fragments are appended in the order they are created. onFragmentReselected looks a
            // page up in this list by the basket id of its pager position.
            fragments.add(fragment)
            return fragment
        }

        /**
         * Ids come from basketId.hashCode(), so a page keeps its id when the list is reordered.
         * For example, [A, B] becoming [B, A] keeps both ids, and the existing fragments are
         * reused rather than rebuilt.
         */
        override fun getItemId(position: Int): Long = pages[position].basketId.hashCode().toLong()

        /**
         * Must agree with getItemId. An id that is not found here tells the adapter that a
         * fragment's page is gone, so the fragment can be dropped.
         */
        override fun containsItem(itemId: Long): Boolean =
            pages.any { it.basketId.hashCode().toLong() == itemId }


        override fun getItemCount(): Int {
            return pages.size
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The pager and tab layout used in onViewCreated both come from this binding.
        val viewBinding = FragmentVideoPagerBinding.inflate(inflater)
        binding = viewBinding
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = VideoPagerAdapter(
            childFragmentManager,
            viewLifecycleOwner.lifecycle,
        ).apply {
            // Starting empty makes getItemCount return 0 until the first remote config result
            // arrives.
            pages = listOf()
            fragments = arrayListOf()
        }

        binding.viewPager.adapter = adapter

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // A null page name gives an empty title, so the tracked state becomes "video:".
                val pageTitle = adapter.pages[position].name?.toLowerSnakeCase() ?: ""
                // Each selection sends one tracking event, and menuStructure.3 repeats the state
                // string.
                AppTracker.trackState(
                    state = "$SCREEN_TITLE_VIDEO:$pageTitle",
                    data = mapOf(
                        "contentViewObject" +
                            ".pagetype" to "video",
                        "contentViewObject" +
                            ".menuStructure" +
                            ".0" to "scorecentre",
                        "contentViewObject" +
                            ".menuStructure" +
                            ".1" to "video",
                        "contentViewObject" +
                            ".menuStructure" +
                            ".2" to "",
                        "contentViewObject" +
                            ".menuStructure" +
                            ".3" to "$SCREEN_TITLE_VIDEO:$pageTitle",
                        "contentViewObject" +
                            ".viewportObject" +
                            ".mode" to this@VideoPagerFragment.getOrientationName(),
                        "timestampObject" +
                            ".isoTimestamp" to currentTimestamp(),
                    )
                )
            }
        })

        // Tab titles come from VideoTabRefreshHandler, which receives the adapter and this
        // fragment.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            VideoTabRefreshHandler(adapter, this)
        ).attach()

        binding.tabLayout.boldSelectedTab()

        // The subscription lasts as long as this view and is cleared in onDestroyView.
        getVideoPagesBasedOnFavouritedTeams()
            .subscribeOn(viewModel.ioScheduler)
            .observeOn(viewModel.uiScheduler)
            .subscribeBy(
                onError = { err -> Timber.e(err) },
                onNext = viewModel.videoPagesUpdated
            )
            .addTo(viewDisposables)

        // The observer acts only when the Resource carries data, so the initial loading state,
        // whose data is null, leaves the pages empty.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            state.pages.data?.let { videoPages ->
                adapter.pages = videoPages
                // This is a full refresh, and the stable ids above decide which page fragments are
                // kept.
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onDestroyView() {
        // clear() rather than dispose() keeps the CompositeDisposable usable when the view is
        // created again.
        viewDisposables.clear()
        super.onDestroyView()
    }

    /**
     * Only successful config results pass the filter. Each result is reduced to its non-null
     * baskets as VideoPage(label, id), and a missing path gives an empty list, so a config without
     * video baskets shows no tabs.
     */
    private fun getVideoPagesBasedOnFavouritedTeams(): Observable<VideoPagerViewModel.ViewState> {
        return viewModel.remoteConfigDataSource
            .getRemoteConfig(false)
            .debounce()
            .filter { it.isSuccess() }
            .map { it.data?.editorial?.video?.video?.baskets?.filterNotNull()?.map { basket -> VideoPage(basket.label, basket.id) }.orEmpty() }
            .map { videoPages: List<VideoPage> ->
                VideoPagerViewModel.ViewState(
                    Resource.success(videoPages)
                )
            }
    }

    override fun onFragmentReselected() {
        // The isAdded check guards the binding read below, which is only valid while the view
        // exists.
        if (isAdded) {
            val currentFragmentPagerPosition = binding.viewPager.currentItem
            val adapter = binding.viewPager.adapter as? VideoPagerAdapter
            // When no created fragment matches the page at this position, nothing is forwarded.
            val basketId = adapter?.pages?.getOrNull(currentFragmentPagerPosition)?.basketId
            // lastOrNull takes the most recently created, still-added fragment for the basket,
            // because the list also keeps older fragments with the same id.
            val pagerFragment =
                adapter?.fragments?.lastOrNull { it.isAdded && it.arguments?.get("ARG_BASKET_ID") == basketId }
            (pagerFragment as? OnFragmentReselectedListener)?.onFragmentReselected()
        }
    }

    companion object {
        private const val SCREEN_TITLE_VIDEO = "video"
    }
}
