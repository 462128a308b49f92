/*
 * Shows a list of Outbrain recommendations as footer advert rows in a RecyclerView. The
 * constructor keeps the given list and injects the image loader. onBindViewHolder uses that loader
 * to fill each row's thumbnail, and takes the title and author from the recommendation's content
 * and advertiser name. A click on a row's area goes to an OutbrainAdClickListener built from this
 * adapter, the advert and the holder. The two package-private helpers either post a click event or
 * open the ad page, both with the URL the Outbrain SDK gives for the advert.
 */
package com.welravel.fbscore.webviewcontainer.outbrain;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.welravel.fbscore.R;
import com.welravel.fbscore.di.modules.ImageModule;
import com.outbrain.OBSDK.Recommendation;

import core.common.base.injection.DependencyInjector;
import core.common.base.utils.events.EventDispatcher;

import java.util.List;

import javax.inject.Inject;

public class OutbrainFooterAdapter extends RecyclerView.Adapter<OutbrainFooterAdapter.OutbrainFooterAdvertViewHolder> {

    public OutbrainFooterAdapter(List<Recommendation> adverts) {
        this.adverts = adverts;
        // Injection runs inside the constructor, so imageLoader is set before any row is bound.
        DependencyInjector.getComponent().inject(this);
    }

    static class OutbrainFooterAdvertViewHolder extends RecyclerView.ViewHolder {

        ImageView obAdvertImage;

        TextView obTitleTextView;

        TextView obAuthorTextView;

        RelativeLayout clickableArea;


        OutbrainFooterAdvertViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Held by reference, not copied, so the item count and positions follow this list as it
     * currently stands.
     */
    private final List<Recommendation> adverts;

    @Inject
    ImageModule imageLoader;

    @Override
    public int getItemCount() {
        return adverts.size();
    }

    @Override
    public void onBindViewHolder(OutbrainFooterAdvertViewHolder holder, int position) {

        Recommendation advert = adverts.get(position);
        imageLoader.load(advert.getThumbnail().getUrl()).centerCrop().into(holder.obAdvertImage);
        holder.obTitleTextView.setText(advert.getContent());
        holder.obAuthorTextView.setText(advert.getAdvertiserName());
        holder.clickableArea.setOnClickListener(new OutbrainAdClickListener(this, advert, holder));

    }

    @Override
    public OutbrainFooterAdvertViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.outbrain_footer_ad, parent, false);
        return new OutbrainFooterAdvertViewHolder(view);
    }

    void postAdClick(Recommendation advert) {
        EventDispatcher.post(new OutbrainAdClickEvent(com.outbrain.OBSDK.Outbrain.getUrl(advert)));
    }

    void openAdPage(Recommendation advert, Context context) {
        context.startActivity(OutbrainAdWebActivity.newIntent(context, com.outbrain.OBSDK.Outbrain.getUrl(advert)));
    }
}
