/*
 * Turns a `ViewState` into adapter rows and submits them. The mapping runs inside
 * `singleOnIoObserveOnMain`, and the result is handed to `adapter.submitList`. Failures are logged
 * and leave the current list unchanged. Each subscription is added to the fragment's disposables,
 * so it is tied to that container's lifecycle.
 */
package com.welravel.fbscore.features.more

import com.welravel.fbscore.entities.MoreMenuItem
import com.welravel.fbscore.entities.SectionHeaderItem
import com.welravel.fbscore.entities.StringResourceItem
import com.welravel.fbscore.utils.singleOnIoObserveOnMain
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class MoreStateObserver(
    private val fragment: MoreFragment,
    private val adapter: MoreAdapter
) : (MoreViewModel.ViewState) -> Unit {
    /**
     * Called once for each state emission, each time in a new single.
     */
    override fun invoke(state: MoreViewModel.ViewState) {
        singleOnIoObserveOnMain {
            // Maps items one to one, so row order matches the menu order built in the fragment.
            state.items.map { moreMenuItem ->
                when (moreMenuItem) {
                    is MoreMenuItem.SectionHeader -> {
                        // Wraps the section's heading resource, passing null as the first field.
                        MoreAdapter.Item.MoreHeader(
                            SectionHeaderItem(
                                null, StringResourceItem(moreMenuItem.section.heading)
                        ))
                    }
                    is MoreMenuItem.NavigationLink -> {
                        // Each cell gets its own `MoreMenuFunction`, built from the fragment and
                        // the source link.
                        MoreAdapter.Item.MoreCell(
                            moreMenuItem.text,
                            moreMenuItem.showExternalLink,
                            MoreMenuFunction(fragment, moreMenuItem)
                        )
                    }
                    is MoreMenuItem.Divider -> MoreAdapter.Item.Divider
                    is MoreMenuItem.VersionName -> MoreAdapter.Item.VersionName
                }
            }
        }.subscribeBy(
            onError = { Timber.e(it) },
            onSuccess = adapter::submitList
        ).addTo(fragment.disposables)
    }
}
