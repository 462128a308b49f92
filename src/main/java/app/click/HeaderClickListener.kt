package app.click

import android.view.View
import com.welravel.fbscore.common.viewholders.SectionHeaderViewHolder
import com.welravel.fbscore.entities.SectionHeaderItem

/**
 * Click on a section header row (written from SectionHeaderViewHolder, its only caller): [kind] 0
 * is the header text, 1 the start icon, 2 the end icon. The header text runs the end icon's
 * action (it is clickable only when there is one); each icon runs its own.
 */
class HeaderClickListener(
    private val item: SectionHeaderItem,
    private val holder: SectionHeaderViewHolder,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            1 -> item.startIconItem?.action?.invoke()
            else -> item.endIconItem?.action?.invoke()
        }
    }
}
