/*
 * DiffUtil callback that supplies old and new list sizes and per-position item and content
 * equality, which DiffUtil queries while computing updates.
 */
package com.belralin.icutils.utils.recyclerview

import androidx.recyclerview.widget.DiffUtil

class FastListDiffCallback : DiffUtil.Callback() {

  override fun getOldListSize() : Int {
    TODO()
  }

  override fun getNewListSize() : Int {
    TODO()
  }

  override fun areItemsTheSame(oldItemPosition : Int, newItemPosition : Int) : Boolean {
    TODO()
  }

  override fun areContentsTheSame(oldItemPosition : Int, newItemPosition : Int) : Boolean {
    TODO()
  }
}
