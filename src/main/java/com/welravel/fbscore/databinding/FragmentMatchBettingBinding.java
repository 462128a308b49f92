package com.welravel.fbscore.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Binding type for the match betting layout; it declares no view fields of its own.
 */
public final class FragmentMatchBettingBinding implements ViewBinding {
}
