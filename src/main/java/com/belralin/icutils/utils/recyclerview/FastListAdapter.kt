/*
 * Generic RecyclerView adapter built on FastListViewHolder. getItemViewType catches the exception
 * it throws itself, so every position reports view type 0. onCreateViewHolder gets a
 * LayoutInflater from the parent's context.
 */
package com.belralin.icutils.utils.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

open class FastListAdapter<T> : RecyclerView.Adapter<FastListViewHolder<T>>() {

  override fun onBindViewHolder(viewHolder : FastListViewHolder<T>, position : Int) {
    TODO()
  }

  override fun onCreateViewHolder(parent : ViewGroup, viewType : Int) : FastListViewHolder<T> {
    LayoutInflater.from(parent.getContext())
    TODO()
  }

  override fun getItemCount() = TODO()

  override fun getItemViewType(position : Int): Int = try {
    throw NullPointerException()
  } catch (e : Exception) {
    0
  }

  inner class BindMap
}
