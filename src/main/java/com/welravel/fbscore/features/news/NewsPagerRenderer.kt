package com.welravel.fbscore.features.news

import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.domain.utils.isLoading
import com.welravel.fbscore.entities.NewsPage
import com.welravel.fbscore.utils.boldSelectedTab
import com.belralin.icutils.utils.setVisible
import com.google.android.material.tabs.TabLayoutMediator

// mode 0 renders the pager fragment, any other mode stores a loaded resource in the pager view model
class NewsPagerRenderer(private val target: Any, private val mode: Int) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (mode) {
            0 -> {
                val fragment = target as NewsPagerFragment
                val state = value as NewsPagerViewModel.ViewState
                val resource: Resource<List<NewsPage>> = state.pages
                // Null or empty data hides the tabs and leaves the pager as it is.
                val hasData = !resource.data.isNullOrEmpty()
                fragment.binding.loadingIndicator.setVisible(resource.isLoading(), false)
                fragment.binding.tabs.setVisible(hasData, false)
                // The pager, its page callback and the tab mediator are set up once per view, on the
                // first state with data; later states keep the first page list.
                if (hasData && fragment.binding.viewPager.adapter == null) {
                    val adapter = NewsPagerFragment.NewsPagerAdapter(
                        fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle,
                        resource.data!!
                    )
                    fragment.binding.viewPager.apply {
                        this.adapter = adapter
                        // Keeps one page on each side of the current one alive.
                        offscreenPageLimit = 1
                        registerOnPageChangeCallback(NewsPagerPageCallback(fragment, adapter))
                    }
                    // Attached once, together with the adapter.
                    TabLayoutMediator(
                        fragment.binding.tabs,
                        fragment.binding.viewPager,
                        NewsPagerTabConfigurator(
                            adapter = adapter,
                            fragment = fragment
                        )
                    ).attach()
                    // Runs after the mediator has built the tabs, so the selected tab exists to be
                    // styled.
                    fragment.binding.tabs.boldSelectedTab()
                }
            }
            else -> {
                val model = target as NewsPagerViewModel
                val resource = value as Resource<List<NewsPage>>
                // Throws if the state was set to null. The new state replaces the old one
                // entirely, with only the resource carried.
                requireNotNull(model.state.value)
                model.state.setValue(NewsPagerViewModel.ViewState(resource))
            }
        }
    }
}
