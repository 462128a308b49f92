package com.welravel.fbscore.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Binding type for the my-teams layout; it declares no view fields of its own.
 */
public final class FragmentMyTeamsBinding implements ViewBinding {
}
