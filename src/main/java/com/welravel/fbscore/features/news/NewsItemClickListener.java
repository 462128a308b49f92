/*
 * Click listener that hands a fixed NewsItem to a callback: each click invokes onItemClick with
 * the item given at construction, whichever view was clicked.
 */
package com.welravel.fbscore.features.news;

import android.view.View;

import com.welravel.fbscore.entities.NewsItem;

import kotlin.jvm.functions.Function1;

public final class NewsItemClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        onItemClick.invoke(item);
    }
    public NewsItemClickListener(NewsItem item, Function1 onItemClick) {
        this.onItemClick = onItemClick;
        this.item = item;
    }
    public final Function1 onItemClick;
    public final NewsItem item;
}
