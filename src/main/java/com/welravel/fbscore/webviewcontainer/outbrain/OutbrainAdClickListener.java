/*
 * Handles a click on one Outbrain footer row by first reporting the click through the adapter,
 * then having the adapter open the advert's page.
 */
package com.welravel.fbscore.webviewcontainer.outbrain;

import android.view.View;

import com.outbrain.OBSDK.Recommendation;

/**
 * A footer row's click: reports the advert's click and opens its page.
 */
class OutbrainAdClickListener implements View.OnClickListener {

    private final OutbrainFooterAdapter adapter;
    private final Recommendation advert;
    private final OutbrainFooterAdapter.OutbrainFooterAdvertViewHolder holder;

    OutbrainAdClickListener(OutbrainFooterAdapter adapter, Recommendation advert,
            OutbrainFooterAdapter.OutbrainFooterAdvertViewHolder holder) {
        this.adapter = adapter;
        this.advert = advert;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        adapter.postAdClick(advert);
        // The holder's item view supplies the context used to open the page, so the report is
        // always made before the page opens.
        adapter.openAdPage(advert, holder.itemView.getContext());
    }
}
