/*
 * RecyclerView adapter for the news list that mixes articles with a sponsor row, sponsored content
 * from sharethroughManager and banner ads from adPlacer. The constructor puts a blank placeholder
 * NewsItem at index 0, and list positions are mapped back to newsItems indexes through both
 * helpers. View types are layout resource ids, so onCreateViewHolder inflates whatever type it
 * receives. setSharethroughManager must be called before the adapter is used, since counting,
 * typing and binding all call it.
 */
package com.welravel.fbscore.news;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.welravel.digitalcontentsdk.advertising.sharethrough.SharethroughManager;
import com.welravel.fbscore.R;
import com.welravel.fbscore.application.ScoreCentreApplication;
import com.welravel.fbscore.di.modules.ImageModule;
import com.welravel.fbscore.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class NewsListAdapter extends RecyclerView.Adapter<NewsListAdapter.ViewHolderNews> {

    public ImageModule imageModule;
    /**
     * Public and mutable; index 0 is the sponsor placeholder, so article data starts at index 1.
     */
    public List<NewsItem> newsItems = new ArrayList<>();
    protected AdPlacer adPlacer;
    private SharethroughManager sharethroughManager;

    public NewsListAdapter(ImageModule imageModule, AdPlacer adPlacer) {
        this.imageModule = imageModule;
        this.adPlacer = adPlacer;
        addSponsorPlaceholder();
    }

    /**
     * Hero positions get the 4x3 placeholder and others the 16x9 one, matching the width picked
     * for that position in onBindViewHolder.
     */
    private int getPlaceholderResource(int position) {
        int resource;
        if(CollectionUtils.isHeroPosition(position)) {
            resource = R.drawable.img_placeholder_4x3;
        } else {
            resource = R.drawable.img_placeholder_16x9;
        }
        return resource;
    }

    /**
     * Appends after existing items, so the placeholder stays first; nothing here notifies the
     * RecyclerView of the change.
     */
    public void addNewsItems(List<NewsItem> newsItems) {
        this.newsItems.addAll(newsItems);
    }

    @Override
    public int getItemCount() {
        // The count grows in two steps: sponsored slots are added to the raw item count, then ad
        // slots are added to that result.
        int inflatedCount = sharethroughManager.getInflatedContentLength(this, newsItems.size());
        return adPlacer.getAdjustedItemCount(this, inflatedCount);
    }

    public void addSponsorPlaceholder() {
        newsItems.add(0,new NewsItem());
    }

    public AdPlacer getAdPlacer() {
        return adPlacer;
    }

    public List<NewsItem> getNewsItems() {
        return newsItems;
    }

    public void resetAds() {
        adPlacer.reset();
    }

    @Override
    public void onBindViewHolder(ViewHolderNews holder, int position) {
        // Stored before any early return so onViewAttachedToWindow can give adPlacer the position
        // of every row, ads and sponsor included.
        holder.setPosition(position);
        if(position == 0) return;

        // Each helper returns true when it has filled the holder itself, which ends binding for
        // this row.
        if (sharethroughManager.shouldInsertAdToViewHolder(holder, this, position)) return;

        if (adPlacer.bindAd(holder, this, position)) return;

        // Turns the list position back into a newsItems index by discounting the inserted ad and
        // sponsored slots.
        int originalPosition = adPlacer.getOriginalPosition(this, position, sharethroughManager);
        holder.setHeadline(newsItems.get(originalPosition).getHeadline());
        holder.setTimeUpdated(newsItems.get(originalPosition).getTimeUpdated());
        String imageUrl = newsItems.get(originalPosition).getImageUrl();

        if (imageModule != null && imageUrl != null && holder.getImage() != null) {
            // The {width} token becomes a hero or regular width; with a width of "640",
            // ".../{width}/a.jpg" becomes ".../640/a.jpg".
            imageUrl = imageUrl.replace("{width}",
                    CollectionUtils.getImageWidth(ScoreCentreApplication.getAppContext(),
                            CollectionUtils.isHeroPosition(position)));
            imageModule.load(imageUrl)
                    .placeholder(getPlaceholderResource(position))
                    .centerCrop()
                    .into(holder.getImage());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Checks run in priority order, so position 1 gets the hero layout only if neither
        // sponsored content nor a banner ad claims it.
        if(sharethroughManager.shouldPositionHoldSponsoredContent(this, position)) {
            return sharethroughManager.getLayoutResource();
        }else if(adPlacer.isAdPosition(position)) {
            return R.layout.row_item_news_banner_ad;
        } else if (position == 0) {
            return R.layout.row_item_news_sponsor;
        } else if (position == 1) {
            return R.layout.row_item_news_list_hero;
        } else {
            return R.layout.row_item_news_list;
        }
    }

    @Override
    public ViewHolderNews onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == sharethroughManager.getLayoutResource()) {
            return new ViewHolderNews(sharethroughManager.newAdViewHolder());
        }
        View v = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new ViewHolderNews(v);
    }

    @Override
    public void onViewAttachedToWindow(ViewHolderNews holder) {
        super.onViewAttachedToWindow(holder);
        // Uses the position saved at bind time, not the holder's current adapter position.
        adPlacer.trackViewHolder(holder.getBoundPosition(), holder);
    }

    public static class ViewHolderNews extends RecyclerView.ViewHolder {

        int position;

        TextView mHeadline;

        TextView timeUpdated;

        ImageView mImage;

        public ViewHolderNews(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public ImageView getImage() {
            return mImage;
        }

        public int getBoundPosition() {
            return position;
        }

        public void setHeadline(String headline) {
            if (mHeadline != null && headline != null) {
                mHeadline.setText(headline);
            }
        }

        public void setTimeUpdated(String time) {
            if (timeUpdated != null) {
                timeUpdated.setText(time);
            }
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }

    void setSharethroughManager(SharethroughManager sharethroughManager) {
        this.sharethroughManager = sharethroughManager;
    }
}
