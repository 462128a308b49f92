package com.welravel.fbscore.features.main;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger-generated members injector for MainActivity; it keeps no providers or other state.
 */
@DaggerGenerated
@QualifierMetadata
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {

    // Always throws a NullPointerException.
    @Override
    public final void injectMembers(MainActivity instance) {
        throw null;
    }
}
