package app.click

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welravel.fbscore.entities.SectionHeaderItem

/**
 * Clicks of a section header row: kind 1 is the start icon and runs its action; kind 2 (the end
 * icon) and kind 0 (the header text, clickable only when there is an end icon) run the end icon's
 * action.
 */
class HeaderClickListener(
    private val item: SectionHeaderItem,
    val holder: RecyclerView.ViewHolder,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            1 -> item.startIconItem?.action?.invoke()
            else -> item.endIconItem?.action?.invoke()
        }
    }
}
