package com.welravel.fbscore.utils

/**
 * What the floating action button shows and does; each screen that drives the FAB publishes its own
 * kind through [FabManager].
 */
open class FABState(
    open val visible: Boolean,
    open val onClick: () -> Unit,
    open val text: String,
    open val contentDescription: String
)
