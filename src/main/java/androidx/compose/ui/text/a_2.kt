package androidx.compose.ui.text

import android.graphics.Path

import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.text.internal.InlineClassHelperKt

import com.welravel.fbscore.domain.entities.ConfigCompetition
import com.welravel.fbscore.domain.entities.RemoteConfig
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.domain.utils.mapData
import com.welravel.fbscore.features.main.ResourceMappingFunction
import com.welravel.fbscore.features.match.detail.table.FunctionDelegate
import com.welravel.fbscore.features.match.master.MatchDataMapper
import com.welravel.fbscore.features.match.master.MatchRxAdapter
import com.welravel.fbscore.features.match.master.MatchViewModel

import io.reactivex.Observable
import io.reactivex.internal.operators.observable.ObservableFilter
import io.reactivex.internal.operators.observable.ObservableMap

/**
 * Shared function body selected by [kind]:
 * 0 adds the selection path of a paragraph to an [AndroidPath],
 * 1 (table data for a MatchTableViewModel) lives in TableLoadFunction,
 * (the table source of a MatchViewModel is MatchStandingsFunction).
 */
class a_2(
    @JvmField val first: Int,
    @JvmField val target: Any?,
    @JvmField val second: Int,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {

    /**
     * The type of o depends on kind: ParagraphInfo for 0, unused for 1, Resource otherwise. A
     * wrong type fails the cast.
     */
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val path = target as AndroidPath
                val info = o as ParagraphInfo
                val paragraph = info.a
                val start = info.d(first)
                val end = info.d(second)
                val text = paragraph.e
                // Offsets first and second pass through info.d, then must satisfy 0 <= start <=
                // end <= length of paragraph.e, or InlineClassHelperKt.a gets the range message.
                if (start < 0 || start > end || end > text.length) {
                    InlineClassHelperKt.a(
                        android.support.v4.media.a_2.v(
                            start, end, "start(", ") or end(",
                            ") is out of range [0.."
                        ).append(text.length).append("], or start > end!").toString()
                    )
                }
                val selectionPath = Path()
                val layout = paragraph.d
                layout.f.getSelectionPath(start, end, selectionPath)
                val topPadding = layout.h
                // Shift by layout.h only when it is nonzero and the path has segments.
                if (topPadding != 0 && !selectionPath.isEmpty) {
                    selectionPath.offset(0.0f, topPadding.toFloat())
                }
                val paragraphPath = AndroidPath(selectionPath)
                // Offset by info.f. 0.0f has all-zero bits, so for top = 10f the packed value is
                // 0x0000000041200000.
                val top = info.f
                // Offset(0, top) packed as two float bit patterns
                paragraphPath.u(
                    (0.0f.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
                )
                path.s(paragraphPath)
                return Unit
            }
            // kind 1 (the match table tab loader) lives in TableLoadFunction
            // the last kind (the match table source) lives in MatchStandingsFunction
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
