/*
 * Shows one basket's news as a paged list, taking the basket id from the arguments that
 * newInstance puts in the bundle. Injection in onAttach runs before onCreate, where the view model
 * is first touched and asked to load the basket. onViewCreated wires the adapter, the layout
 * manager, the item decorations and an endless-scroll listener that requests further pages, then
 * renders each view state into the adapter. onStop writes the list's layout manager state to a
 * saved-state handle, and reselecting the tab scrolls back to the top.
 */
package com.welravel.fbscore.features.news

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.welravel.fbscore.App
import com.welravel.fbscore.common.AdsHandlerDelegate
import com.welravel.fbscore.common.EndlessRecyclerViewScrollListener
import com.welravel.fbscore.common.SavedStateViewModel
import com.welravel.fbscore.common.fragmentViewBinding
import com.welravel.fbscore.databinding.FragmentNewsBinding
import com.welravel.fbscore.features.main.OnFragmentReselectedListener
import com.welravel.fbscore.utils.GenericMarginItemDecorator
import com.welravel.fbscore.utils.lifecycleDisposable
import com.belralin.icutils.utils.dp
import com.belralin.icutils.utils.observe
import com.belralin.icutils.utils.recyclerview.GenericItemDecoration
import com.belralin.icutils.utils.ui.EventObserver
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

/**
 *  A fragment showing the paginated list of news articles of a basket.
 */
class NewsFragment: Fragment(), OnFragmentReselectedListener {

    companion object {
        /**
         * Arguments go in the bundle rather than in constructor fields because the framework
         * restores a fragment's arguments when it recreates the fragment through its no-argument
         * constructor.
         */
        fun newInstance(basketId: String, showFeaturedItem: Boolean) = NewsFragment().apply {
            arguments = bundleOf(ARG_BASKET_ID to basketId, ARG_SHOW_FEATURED_ITEM to showFeaturedItem)
        }

        private const val ARG_BASKET_ID = "ARG_BASKET_ID"
        private const val ARG_SHOW_FEATURED_ITEM = "ARG_SHOW_FEATURED_ITEM"
        /**
         * Public key under which onStop stores the list's layout manager state in the saved-state
         * handle.
         */
        const val SAVED_SCROLL_STATE = "SAVED_SCROLL_STATE"
    }

    var binding by fragmentViewBinding(FragmentNewsBinding::bind)

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Resolved once, on first access; a result that is not a String fails the cast with a
     * ClassCastException.
     */
    val basketId by lazy { NewsFragmentSupplier(0, this).invoke() as String }
    val viewModel by viewModels<NewsViewModel> { NewsFragmentSupplier(1, this).invoke() as ViewModelProvider.Factory }
    /**
     * Without by, this field holds the Lazy itself, so callers reach the model through value.
     */
    val savedStateViewModel = viewModels<SavedStateViewModel>()

    val disposables by lifecycleDisposable()
    val adsHandler by AdsHandlerDelegate(this)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as App).appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate rather than onViewCreated, so it runs once per fragment instance and
        // not again each time the view is recreated.
        viewModel.loadBasket(basketId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is stored here so that onViewCreated, onStop and onFragmentReselected can
        // reach the views.
        binding = FragmentNewsBinding.inflate(inflater)
        return binding.root
    }

    /**
     * The cast holds because onViewCreated always installs a LinearLayoutManager; the saved state
     * is restored when the next list is submitted.
     */
    override fun onStop() {
        super.onStop()
        savedStateViewModel.value.savedStateHandle
                .set(SAVED_SCROLL_STATE, (binding.newsList.layoutManager as LinearLayoutManager).onSaveInstanceState())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val newsAdapter = NewsAdapter()
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        val endlessScrollListener = object : EndlessRecyclerViewScrollListener(linearLayoutManager) {
            override fun onLoadMore(page: Int) {
                // Each page is appended by the view model's observer; a failure shows the generic
                // error. The subscription is owned by the view model's disposables, not this view's.
                viewModel.loadNews(page, basketId)
                        .subscribe(
                            NewsFunctionAdapter(2, NewsViewModelObserver(viewModel, 2)),
                            NewsFunctionAdapter(1, NewsViewModelObserver(viewModel, 1))
                        )
                        .addTo(viewModel.disposables)
            }
        }
        binding.newsList.apply {
            adapter = newsAdapter
            layoutManager = linearLayoutManager
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            val spacing = 16.dp.toInt()
            val margin = 16.dp
            // margins keyed by adapter view type
            val viewTypeMarginItemDecorationMap = mapOf(
                    1 to GenericItemDecoration(16.dp.toInt(), spacing, margin.toInt()),
                    3 to GenericItemDecoration(16.dp.toInt(), spacing, margin.toInt()),
                    5 to GenericItemDecoration(top = spacing)
            )
            addItemDecoration(GenericMarginItemDecorator(viewTypeMarginItemDecorationMap, endMargin = spacing))
            addOnScrollListener(endlessScrollListener)
        }
        binding.stateView.setAction { NewsFragmentCallback(this, endlessScrollListener).invoke() }

        // Refreshing reloads the first page and restarts the pagination.
        binding.rootLayout.setOnRefreshListener(NewsPagerTabConfigurator(this, endlessScrollListener))

        // Both observers use viewLifecycleOwner, so they are removed when the view is destroyed
        // and are not added a second time when it is recreated.
        viewModel.viewState.observe(viewLifecycleOwner, NewsRenderer(this, newsAdapter))

        viewModel.events.observe(viewLifecycleOwner, EventObserver<NewsViewModel.NewsErrorEvent> { NewsFragmentHandler(this, 1).invoke(it) })
    }

    override fun onFragmentReselected() {
        // isVisible is false when the fragment is hidden or its view is gone, which keeps binding
        // from being read when there is no view.
        if (isVisible) {
            binding.newsList.scrollToPosition(0)
        }
    }
}
