/*
 * Renders a MatchTableViewState into the table fragment in two steps. The kind-0 instance toggles
 * the error state view, then builds the adapter items with MatchTableSupplier on a Single and
 * sends the success to a kind-1 instance. The kind-1 instance submits the list to the adapter and
 * announces the loaded content for accessibility.
 */
package com.welravel.fbscore.features.match.detail.table

import com.welravel.fbscore.R
import com.welravel.fbscore.domain.utils.isError
import com.welravel.fbscore.features.tables.TableAdapter
import com.welravel.fbscore.utils.singleOnIoObserveOnMain
import com.belralin.icutils.utils.setViewVisibility
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class TableViewStateHandler private constructor(
    private val kind: Int,
    private val fragment: com.welravel.fbscore.features.match.detail.table.MatchTableFragment,
    private val adapter: com.welravel.fbscore.features.tables.TableAdapter
) : (Any) -> Unit {

    /**
     * Only the argument order picks the kind: fragment first gives kind 0, which handles the view
     * state, and adapter first gives kind 1, which submits the list.
     */
    constructor(fragment: com.welravel.fbscore.features.match.detail.table.MatchTableFragment, adapter: com.welravel.fbscore.features.tables.TableAdapter) : this(
        0,
        fragment,
        adapter
    )
    constructor(adapter: com.welravel.fbscore.features.tables.TableAdapter, fragment: com.welravel.fbscore.features.match.detail.table.MatchTableFragment) : this(
        1,
        fragment,
        adapter
    )

    override fun invoke(value: Any) {
        when (kind) {
            0 -> with(value as MatchTableViewModel.MatchTableViewState) {
                with(com.welravel.fbscore.features.match.detail.table.MatchTableFragment.Companion) {
                    with(fragment) {
                        // The state view is visible only while the groupItems resource is in
                        // error.
                        setViewVisibility(binding.stateView, groupItems.isError(), false)
                        // The item building subscription is added to the fragment's disposables,
                        // and a failure is only logged.
                        singleOnIoObserveOnMain(MatchTableSupplier(value, 2))
                            .subscribeBy(
                                onError = Timber::e,
                                onSuccess = TableViewStateHandler(adapter, fragment)
                            )
                            .addTo(disposables)
                    }
                }
            }
            else -> (value as List<TableAdapter.Item>).let { tableItems ->
                with(com.welravel.fbscore.features.match.detail.table.MatchTableFragment.Companion) {
                    adapter.submitList(tableItems)
                    // The announcement follows every submission, including one with an empty list.
                    fragment.binding.tableList.announceForAccessibility(fragment.getString(R.string.a11y_content_loaded))
                }
            }
        }
    }

}
