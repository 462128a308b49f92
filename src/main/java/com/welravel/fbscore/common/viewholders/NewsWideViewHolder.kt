/*
 * Binds a news item to a wide editorial card: a 4:3 cropped image, an optional category badge, a
 * relative date and a plain-text headline, with a click on the whole card passed back to the
 * caller. `create` inflates the layout and checks its children one by one. It then builds the
 * binding and the holder. `bind` runs on every (re)use, so each view it touches is set or hidden
 * on each call and no stale state from an earlier item shows.
 */
package com.welravel.fbscore.common.viewholders

import android.view.LayoutInflater
import android.text.Html
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.welravel.fbscore.R
import com.welravel.fbscore.databinding.LayoutWideEditorialItemBinding
import com.welravel.fbscore.entities.EditorialCropSize
import com.welravel.fbscore.entities.NewsItem
import com.welravel.fbscore.utils.buildCropUrl
import com.welravel.fbscore.utils.getRelativeDateString
import com.welravel.fbscore.utils.getRelativeTimeLabel
import com.belralin.icutils.utils.visible
import com.cysanix.network2.image.loader.ImagePlaceholder
import com.cysanix.network2.image.loader.loadImage

/**
 * Wide news card. The view type given to create is stored on the root view as a tag and is not read
 * anywhere in this file.
 */
@StabilityInferred(parameters = 0)
class NewsWideViewHolder(
    val binding: LayoutWideEditorialItemBinding,
    viewType: Int
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The view type is stored on the root under a shared tag key; the other holders with an init
     * block do the same.
     */
    init {
        binding.root.setTag(R.id.view_type, viewType)
    }

    fun bind(data: NewsItem, onArticleClicked: (NewsItem) -> Unit) {
        // The crop URL combines the item's file reference, the fixed 4:3 crop size and a prefix
        // read from string resources, so the prefix can change per build without code changes.
        val imageUrl = buildCropUrl(
            data.fileReference,
            EditorialCropSize.ASPECT_RATIO_4_3,
            binding.root.context.getString(R.string.editorial_image_url_prefix)
        )

        binding.image.loadImage(imageUrl, ImagePlaceholder.None)

        // The icon image is hidden on every bind; no item field controls it here.
        binding.iconImage.visible(false, false)

        val category = data.category
        binding.categoryText.run {
            // Visibility depends on the category being present. When it is null the text,
            // background and colour keep values from an earlier item, but the view is hidden, so
            // they do not show.
            visible(data.category != null, false)
            category?.let {
                text = category.name
                background = context.getDrawable(category.backgroundResId)
                setTextColor(context.getColor(category.textColorResId))
            }
        }

        // Only the time-ago group's visibility depends on the flag; the date text and its content
        // description are filled in either way.
        binding.timeAgoGroup.visible(data.shouldShowTimeAgo, false)
        binding.dateText.text = data.date.getRelativeDateString(binding.root.context)
        // The content description comes from a different helper than the visible text, so screen
        // readers can get their own wording.
        binding.dateText.contentDescription = data.date.getRelativeTimeLabel(binding.root.context)

        // The headline is parsed as HTML and then flattened with toString, so tags and styling are
        // dropped and entities are decoded; for example "A &amp; B" shows as "A & B".
        binding.headlineText.text = Html.fromHtml(data.headline, Html.FROM_HTML_MODE_COMPACT).toString()

        // The subtitle is always hidden for this card.
        binding.subtitleText.visible(false, false)

        // The listener is replaced on each bind and captures this call's item, so a recycled card
        // reports the item it currently shows.
        binding.root.setOnClickListener { onArticleClicked(data) }
    }

    companion object {
        fun create(parent: ViewGroup, viewType: Int): NewsWideViewHolder {
            // attachToRoot is false because the RecyclerView attaches the row itself.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_wide_editorial_item, parent, false)
            // Each required child is looked up in turn; the id of the first missing one is reported.
            var missingId = R.id.categoryText
            // A null lookup jumps out of this block with return@run and falls through to the throw
            // below. imageGuideline and playIcon are checked for presence but not passed to the
            // binding.
            run {
                val categoryText = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
                missingId = R.id.imageGuideline
                ViewBindings.findChildViewById<Guideline>(view, missingId) ?: return@run
                missingId = R.id.timeAgoGroup
                val timeAgoGroup = ViewBindings.findChildViewById<Group>(view, missingId) ?: return@run
                missingId = R.id.dateText
                val dateText = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
                missingId = R.id.image
                val image = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
                missingId = R.id.subtitleText
                val subtitleText = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
                missingId = R.id.playIcon
                ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
                missingId = R.id.headlineText
                val headlineText = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
                missingId = R.id.iconImage
                val iconImage = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
                // The root must be a ConstraintLayout, or this cast throws ClassCastException.
                // Constructor arguments are positional and must match the binding's field order.
                val binding = LayoutWideEditorialItemBinding(
                    view as ConstraintLayout,
                    categoryText, timeAgoGroup, dateText, image, subtitleText, headlineText, iconImage
                )
                return NewsWideViewHolder(binding, viewType)
            }
            // Reached only when a lookup failed; missingId still holds that child's id, and its
            // resource name is put in the message.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
    }
}
