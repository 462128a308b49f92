/*
 * Supplies the notifications fragment's view model factory when invoked; every kind returns
 * fragment.viewModelFactory, read at call time rather than at construction.
 */
package com.welravel.fbscore.features.settings.notifications

import androidx.lifecycle.ViewModelProvider

class NotificationsViewModelFactoryProvider(
    @JvmField val fragment: NotificationsFragment,
    @JvmField val kind: Int
) : () -> ViewModelProvider.Factory {

    /**
     * Lazily supplies the fragment's view model factory.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return when (kind) {
            0 -> fragment.viewModelFactory
            else -> fragment.viewModelFactory
        }
    }
}
