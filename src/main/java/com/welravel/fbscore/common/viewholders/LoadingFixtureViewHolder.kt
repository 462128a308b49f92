/*
 * Wraps a caller-supplied view as a RecyclerView row.
 */
package com.welravel.fbscore.common.viewholders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class LoadingFixtureViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    companion object
}
