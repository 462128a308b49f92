/*
 * Shows a match's news inside the match detail screen, either as one article under an app bar or
 * as a recycler list. Two view models drive it. The match view model is scoped to a fragment
 * returned by a provider, and the news view model gets its factory from a provider. The fragment
 * observes match state, news state and news events against the view lifecycle. Injection in
 * onAttach comes before either view model is read, and the binding exists only between
 * onCreateView and onDestroyView.
 */
package com.welravel.fbscore.features.match.detail.news

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welravel.fbscore.App
import com.welravel.fbscore.R
import com.welravel.fbscore.common.AdsHandlerDelegate
import com.welravel.fbscore.common.article.ArticleView
import com.welravel.fbscore.databinding.FragmentMatchNewsBinding
import com.welravel.fbscore.features.match.master.MatchViewModel
import com.welravel.fbscore.features.news.NewsAdapter
import com.welravel.fbscore.utils.GenericMarginItemDecorator
import com.welravel.fbscore.utils.lifecycleDisposable
import com.belralin.icutils.utils.dp
import com.belralin.icutils.utils.observe
import com.belralin.icutils.utils.recyclerview.GenericItemDecoration
import com.belralin.icutils.utils.setVisible
import com.belralin.icutils.utils.ui.EventObserver
import javax.inject.Inject

class MatchNewsFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; every !! below assumes it is read
     * inside that window.
     */
    @VisibleForTesting
    var binding: FragmentMatchNewsBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The owner is the fragment the provider returns, so this match view model is the one scoped
     * to that fragment, not one created for this fragment.
     */
    private val matchViewModelLazy =
        viewModels<MatchViewModel>({ MatchNewsProvider(this, 0).invoke() as Fragment })

    private val newsViewModelLazy = viewModels<MatchNewsViewModel> { MatchNewsProvider(this, 1).invoke() as ViewModelProvider.Factory }

    internal val newsViewModel: MatchNewsViewModel get() = newsViewModelLazy.value

    internal val disposables by lifecycleDisposable()

    internal val adsHandler by AdsHandlerDelegate(this)

    /**
     * Injection runs here so that viewModelFactory is set before onViewCreated first reads either
     * lazy view model.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as App).appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, sis: Bundle?): View? {
        // Inflated with no parent; the binding wraps this same view, and its root is what gets
        // returned.
        val view = inflater.inflate(R.layout.fragment_match_news, null, false)
        binding = FragmentMatchNewsBinding.bind(view)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The article view's JavaScript interfaces are removed while the binding still exists,
        // before it is cleared below.
        binding!!.article.removeJavascriptInterfaces()
        binding = null
    }

    override fun onViewCreated(view: View, sis: Bundle?) {
        binding!!.refreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // A swipe only asks the match view model to refresh; any new state comes back
                // through the viewState observer registered further down.
                matchViewModelLazy.value.refresh()
            }
        })

        val newsAdapter = NewsAdapter()
        val layoutManager = LinearLayoutManager(requireContext())
        val itemMargin = 16.dp

        binding!!.recycler.apply {
            adapter = newsAdapter
            setLayoutManager(layoutManager)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // Margins keyed by the adapter's view types
            addItemDecoration(
                GenericMarginItemDecorator(
                    mapOf(
                        1 to GenericItemDecoration(itemMargin, itemMargin, itemMargin),
                        3 to GenericItemDecoration(itemMargin, itemMargin, itemMargin),
                        5 to GenericItemDecoration(top = itemMargin)
                    ),
                    defaultDecoration = GenericItemDecoration(itemMargin, itemMargin, itemMargin, itemMargin)
                )
            )
        }

        // Every match state emission, including one caused by a swipe refresh, picks the news
        // again: no news, one article, or a listing.
        matchViewModelLazy.value.viewState.observe(viewLifecycleOwner) {
            MatchNewsHandler(this, 5).invoke(it)
        }
        // These observers are tied to viewLifecycleOwner, so they stop with the view and a
        // recreated view registers fresh ones.
        getNewsViewModel().viewStateLiveData.observe(viewLifecycleOwner) { viewState ->
            MatchNewsRenderer(0, this, newsAdapter).invoke(viewState)
        }
        getNewsViewModel().eventLiveData.observe(
            viewLifecycleOwner,
            EventObserver<MatchNewsViewModel.Event> { event ->
                MatchNewsHandler(this, 6).invoke(event)
            }
        )
    }

    private fun getNewsViewModel(): MatchNewsViewModel = newsViewModelLazy.value

    @VisibleForTesting
    fun renderState(viewState: MatchNewsViewModel.ViewState) {
        val news = viewState.article?.data
        val article: String? = news?.articleHtml

        binding!!.appBar.setVisible(viewState.hasArticle, false)

        if (article != null && viewState.hasArticle) {
            // news!! cannot fail here, because article is non-null only when news is. The consent
            // string is passed as null, and widget callbacks go to handlers built on this
            // fragment.
            ArticleView.loadArticle(
                articleView = binding!!.article,
                articleId = news!!.articleId,
                data = article,
                consentString = null,
                listener = MatchNewsVideoClickHandler(this),
                widgetLoadedCallback = { MatchNewsHandler(this, 1).invoke(it) },
                widgetInteractedCallback = { MatchNewsHandler(this, 2).invoke(it) }
            )
        }
    }

    companion object
}
