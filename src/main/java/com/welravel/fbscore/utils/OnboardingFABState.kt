/*
 * Passes its four values straight to FABState; data-class equality also compares the onClick
 * lambda by reference.
 */
package com.welravel.fbscore.utils

data class OnboardingFABState(
    override val visible: Boolean,
    override val onClick: () -> Unit,
    override val text: String,
    override val contentDescription: String
) : FABState(visible, onClick, text, contentDescription)
