/*
 * Shows, in a vertical list, the videos of one basket, loaded once from the editorial repository.
 * newInstance stores the basket id in the fragment's arguments and puts the football basket in
 * place of null. onViewCreated reads the id back and connects a VideoListAdapter to the list. It
 * then subscribes to the repository on an IO thread and hands the mapped items to the adapter on
 * the main thread. The subscription is held in a CompositeDisposable that onDestroyView clears, so
 * a result that arrives after the view is gone is not delivered.
 */
package com.welravel.fbscore.videos;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welravel.fbscore.R;
import com.welravel.fbscore.base.BaseFragment;
import com.welravel.fbscore.di.ComponentFactory;
import com.welravel.fbscore.di.modules.ImageModule;
import com.welravel.fbscore.domain.entities.Editorial;
import com.welravel.fbscore.domain.repos.EditorialDataSource;
import com.welravel.fbscore.domain.utils.ResourceStatus;
import com.welravel.fbscore.videolayer.VideoListAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * A video catalogue of the older app: the videos of one basket (the football basket when none is
 * named), from the app's editorial repository.
 */
public class VideoCatalog extends BaseFragment {

    /**
     * Argument key under which newInstance stores the basket id and onViewCreated reads it back.
     */
    static final String ARG_CATALOG_ID = "catalog_id";
    static final String DEFAULT_CATALOG = "video-football";

    private final CompositeDisposable subscriptions = new CompositeDisposable();

    public static VideoCatalog newInstance(String catalogId) {
        VideoCatalog fragment = new VideoCatalog();
        Bundle arguments = new Bundle();
        // A null id becomes DEFAULT_CATALOG, so a fragment built here always carries a non-null
        // basket id.
        arguments.putString(ARG_CATALOG_ID, catalogId == null ? DEFAULT_CATALOG : catalogId);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_old_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final VideoListAdapter adapter = new VideoListAdapter(new ImageModule(requireContext()));
        RecyclerView list = view.findViewById(R.id.old_list);
        list.setLayoutManager(new LinearLayoutManager(view.getContext()));
        list.setAdapter(adapter);
        final String catalogId = requireArguments().getString(ARG_CATALOG_ID);
        EditorialDataSource editorial = (EditorialDataSource) ComponentFactory.getComponent().attach(requireContext())
                .appComponent().editorialRepositoryProvider.get();
        // Requests page 1 of the basket only. LOADING emissions are skipped, and firstElement
        // keeps the first other resource and then ends the stream. The list is therefore filled
        // once, and any later emission is ignored.
        subscriptions.add(editorial.getBasketVideos(1, catalogId)
                .filter(resource -> resource.getStatus() != ResourceStatus.LOADING)
                .firstElement()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resource -> {
                    // An ERROR resource is logged and leaves the list empty; the second callback
                    // below logs a failure of the stream itself.
                    if (resource.getStatus() == ResourceStatus.ERROR) {
                        Log.e("VideoCatalog", "Could not load videos for " + catalogId, resource.getError());
                        return;
                    }
                    List<VideoItem> items = new ArrayList<>();
                    for (Editorial video : resource.getData()) {
                        String id = String.valueOf(video.getId());
                        // The editorial id serves as both embed code and source id, and the basket
                        // id as category. A missing headline becomes an empty title; the tab is
                        // "video", with no image and no pre-roll ad.
                        items.add(new VideoItem(id, catalogId, id,
                                video.getHeadline() == null ? "" : video.getHeadline().getCanonical(), "video", null, false));
                    }
                    // The whole list is replaced, so the full data set is redrawn.
                    adapter.setItems(items);
                    adapter.notifyDataSetChanged();
                }, error -> Log.e("VideoCatalog", "Could not load videos for " + catalogId, error)));
    }

    @Override
    public void onDestroyView() {
        // clear disposes the pending load but leaves the container usable, so a recreated view can
        // add a new subscription.
        subscriptions.clear();
        super.onDestroyView();
    }
}
