package com.welravel.fbscore.features.onboarding.marketing;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger calls injectMembers with each MarketingFragment it is asked to populate.
 */
@DaggerGenerated
@QualifierMetadata
public final class MarketingFragment_MembersInjector
    implements MembersInjector<MarketingFragment> {
  @Override
  public void injectMembers(MarketingFragment instance) {
        throw null;
}
}
