/*
 * Sets up the news list once the view exists: an adapter with ad placement and a
 * SharethroughManager, then a linear layout. It then subscribes to the editorial repository's news
 * stream for the football basket. The first result that is not loading is turned into NewsItems on
 * the main thread and appended to the adapter. Error results and stream errors are only logged,
 * which leaves the list empty. The subscription is held in a CompositeDisposable that
 * onDestroyView clears, so a late result cannot reach a destroyed view.
 */
package com.welravel.fbscore.news;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welravel.digitalcontentsdk.advertising.sharethrough.SharethroughManager;
import com.welravel.fbscore.R;
import com.welravel.fbscore.base.BaseFragment;
import com.welravel.fbscore.di.ComponentFactory;
import com.welravel.fbscore.di.modules.ImageModule;
import com.welravel.fbscore.domain.entities.Editorial;
import com.welravel.fbscore.domain.repos.EditorialDataSource;
import com.welravel.fbscore.domain.utils.ResourceStatus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The older app's news list: the football basket's latest articles, from the app's editorial
 * repository.
 */
public class NewsFragment extends BaseFragment {

    static final String BASKET = "news-football";

    private final CompositeDisposable subscriptions = new CompositeDisposable();

    public static NewsFragment newInstance() {
        return new NewsFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_old_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Ad rows start at adapter position 3 and repeat every 10 rows, at positions 3, 13, 23 and
        // so on, per AdPlacer.isAdPosition.
        final NewsListAdapter adapter = new NewsListAdapter(new ImageModule(requireContext()), new AdPlacer(3, 10));
        adapter.setSharethroughManager(new SharethroughManager(requireContext(), "news", null, false));
        RecyclerView list = view.findViewById(R.id.old_list);
        list.setLayoutManager(new LinearLayoutManager(view.getContext()));
        list.setAdapter(adapter);
        // The cast assumes the app component's provider returns an EditorialDataSource.
        EditorialDataSource editorial = (EditorialDataSource) ComponentFactory.getComponent().attach(requireContext())
                .appComponent().editorialRepositoryProvider.get();
        // Loading emissions are skipped and only the first other one is taken, so the list is
        // filled once per view and later repository updates are ignored. The work runs on an io
        // thread, and the result is delivered on the main thread, where the adapter may be
        // changed.
        subscriptions.add(editorial.getNews(1, 20, BASKET)
                .filter(resource -> resource.getStatus() != ResourceStatus.LOADING)
                .firstElement()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resource -> {
                    // An error resource stops here, so no rows are added.
                    if (resource.getStatus() == ResourceStatus.ERROR) {
                        Log.e("NewsFragment", "Could not load news for " + BASKET, resource.getError());
                        return;
                    }
                    List<NewsItem> items = new ArrayList<>();
                    for (Editorial article : resource.getData()) {
                        // A missing headline becomes an empty string and a missing date becomes a
                        // null time; no image URL is set.
                        items.add(new NewsItem(article.getHeadline() == null ? "" : article.getHeadline().getCanonical(),
                                article.getDate() == null ? null : article.getDate().getLastUpdated(), null));
                    }
                    adapter.addNewsItems(items);
                    // The whole list is redrawn because all items arrive in one batch.
                    adapter.notifyDataSetChanged();
                }, error -> Log.e("NewsFragment", "Could not load news for " + BASKET, error)));
    }

    @Override
    public void onDestroyView() {
        // clear cancels the pending request but keeps the container usable, so a recreated view
        // can subscribe again.
        subscriptions.clear();
        super.onDestroyView();
    }
}
