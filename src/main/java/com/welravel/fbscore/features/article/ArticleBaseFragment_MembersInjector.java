/*
 * Implements Dagger's MembersInjector for ArticleBaseFragment, the hook through which a component
 * passes an already constructed fragment to have its injected members set.
 */
package com.welravel.fbscore.features.article;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ArticleBaseFragment_MembersInjector implements MembersInjector<ArticleBaseFragment> {
  @Override
  public void injectMembers(ArticleBaseFragment instance) {
    throw null;
  }
}
