package com.welravel.fbscore.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Binding type for the notifications settings layout; it declares no view fields of its own.
 */
public final class FragmentMoreNotificationsBinding implements ViewBinding {
}
