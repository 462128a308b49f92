/*
 * Click listener for a team form entry that passes the stored form match item to a callback. The
 * stats view state mapper itself serves as that callback. Either variant value leads to the same
 * call.
 */
package com.welravel.fbscore.features.match.detail.stats;

import android.view.View;

import com.welravel.fbscore.entities.FormMatchItem;

import kotlin.jvm.functions.Function1;

public final class TeamFormClickListener implements View.OnClickListener {
    public final int variant;
    public final Function1 onItemClick;
    public final FormMatchItem item;

    public TeamFormClickListener(StatsViewStateMapper statsViewStateMapper, FormMatchItem formMatchItem, int variant) {
        this.variant = variant;
        this.onItemClick = statsViewStateMapper;
        this.item = formMatchItem;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0: {
                this.onItemClick.invoke(this.item);
                return;
            }
            default: {
                this.onItemClick.invoke(this.item);
                return;
            }
        }
    }
}
