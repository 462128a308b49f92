/*
 * Abstract RecyclerView scroll listener that makes onScrolled final, so subclasses can override
 * only the other scroll callbacks.
 */
package com.belralin.icutils.utils.recyclerview

import androidx.recyclerview.widget.RecyclerView

abstract class EndlessRecyclerViewScrollListener : RecyclerView.OnScrollListener() {

  final override fun onScrolled(view : RecyclerView, dx : Int, dy : Int) {
    TODO()
  }
}
