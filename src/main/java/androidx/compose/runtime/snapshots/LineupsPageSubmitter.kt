package androidx.compose.runtime.snapshots

import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.features.match.detail.lineups.LineupsTab
import com.welravel.fbscore.features.match.detail.lineups.MatchLineupsAdapter

/**
 * Submits one lineups page (an R8 lambda class placed in a library package; kind 1): the items of the team tab at [position], once the tabs are mapped.
 */
class LineupsPageSubmitter(private val position: Int, private val adapter: MatchLineupsAdapter, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(tabs: Any?) {
        // A page without its tab (no data yet) is left as it is.
        ((tabs as Resource<*>).data as List<LineupsTab>?)?.getOrNull(position)?.let { adapter.submitList(it.items) }
    }
}
