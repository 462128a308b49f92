/*
 * Binds a section header row: a title plus optional start and end icons, each with its own click
 * listener, and a group whose visibility shows either selection or a divider. `create` inflates
 * and checks the layout, and the init block marks the row and its title as accessibility headings.
 * Callers use `bind` for selectable headers, or `bindHeaderWithDivider` when a divider flag
 * decides that group. Both paths fill the title and icons through `bindHeader`.
 */
package com.welravel.fbscore.common.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.welravel.fbscore.R
import com.welravel.fbscore.databinding.LayoutDividerBinding
import com.welravel.fbscore.databinding.LayoutSectionHeaderBinding
import com.welravel.fbscore.domain.entities.Selectable
import com.welravel.fbscore.entities.SectionHeaderItem
import com.belralin.icutils.utils.visible
import app.click.HeaderClickListener

@StabilityInferred(parameters = 0)
class SectionHeaderViewHolder(
    val binding: LayoutSectionHeaderBinding,
    viewType: Int
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setTag(R.id.view_type, viewType)
        // Both the root and the title text are marked as headings, so accessibility services can
        // move through sections by heading.
        ViewCompat.setAccessibilityHeading(binding.root, true)
        ViewCompat.setAccessibilityHeading(binding.header, true)
    }

    fun bind(selectable: Selectable<*>) {
        // The wrapped data must be a SectionHeaderItem, or this cast throws ClassCastException.
        bindHeader(selectable.data as SectionHeaderItem)

        binding.group.visible(selectable.selected, false)
        // rotationX of 180 flips the end icon upside down while selected, and 0 restores it when
        // deselected.
        binding.endIcon.rotationX = if (selectable.selected) 180.0f else 0.0f
    }

    fun bindHeader(item: SectionHeaderItem) {
        binding.header.apply {
            text = item.getHeader(binding.root.context)
            // Each clickable view gets a HeaderClickListener with a distinct integer: 0 for the
            // title, 1 for the start icon, 2 for the end icon.
            setOnClickListener(HeaderClickListener(item, this@SectionHeaderViewHolder, 0))
            // The title is clickable only when an end icon item exists.
            isClickable = item.endIconItem != null
        }

        binding.startIcon.apply {
            visible(item.startIconItem != null, true)
            contentDescription = item.startIconItem?.let { binding.root.context.getString(it.contentDescription) }
            // With no start icon the drawable is cleared, so a recycled row does not keep the
            // previous item's icon.
            item.startIconItem?.let { setImageResource(it.icon) } ?: setImageDrawable(null)
            setOnClickListener(HeaderClickListener(item, this@SectionHeaderViewHolder, 1))
        }

        binding.endIcon.apply {
            visible(item.endIconItem != null, true)
            contentDescription = item.endIconItem?.let { binding.root.context.getString(it.contentDescription) }
            item.endIconItem?.let { setImageResource(it.icon) } ?: setImageDrawable(null)
            setOnClickListener(HeaderClickListener(item, this@SectionHeaderViewHolder, 2))
        }
    }

    fun bindHeaderWithDivider(sectionHeaderItem: SectionHeaderItem, showDivider: Boolean) {
        // Here the group follows the divider flag instead of the selection state; the header is
        // bound afterwards and does not touch the group.
        binding.group.visible(showDivider, false)

        bindHeader(sectionHeaderItem)
    }

    companion object {
        fun create(parent: ViewGroup, viewType: Int): SectionHeaderViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_section_header, parent, false)
            // Each required child is looked up in turn; the id of the first missing one is reported.
            var missingId = R.id.group
            run {
                val group = ViewBindings.findChildViewById<Group>(view, missingId) ?: return@run
                missingId = R.id.divider
                val divider = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
                // Binding the divider view checks its own children; the result is not kept.
                LayoutDividerBinding.bind(divider)
                missingId = R.id.headerIcon
                // headerIcon is required to exist but is not passed to the binding.
                ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
                missingId = R.id.endIcon
                val endIcon = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
                missingId = R.id.startIcon
                val startIcon = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
                missingId = R.id.header
                val header = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
                val binding = LayoutSectionHeaderBinding(
                    view as ConstraintLayout,
                    group, endIcon, startIcon, header
                )
                return SectionHeaderViewHolder(binding, viewType)
            }
            // Reached only when a lookup failed; missingId names the first missing child.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
    }
}
