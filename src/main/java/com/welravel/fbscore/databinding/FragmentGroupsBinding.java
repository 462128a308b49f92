package com.welravel.fbscore.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Binding type for the groups layout; it declares no view fields of its own.
 */
public final class FragmentGroupsBinding implements ViewBinding {
}
