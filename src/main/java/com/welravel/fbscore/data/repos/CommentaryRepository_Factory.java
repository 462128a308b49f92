/*
 * Supplies CommentaryRepository instances to Dagger: the constructor stores a provider of
 * CommentaryService, and each get() call asks that provider for a service and wraps it in a new
 * repository.
 */
package com.welravel.fbscore.data.repos;

import com.welravel.fbscore.data.api.CommentaryService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CommentaryRepository_Factory implements Factory<CommentaryRepository> {
  public final Provider<CommentaryService> commentaryServiceProvider;

  public CommentaryRepository_Factory(Provider<CommentaryService> commentaryServiceProvider) {
    this.commentaryServiceProvider = commentaryServiceProvider;
  }

  @Override
  public final CommentaryRepository get() {
    // Nothing is cached here, so two get() calls produce two distinct repository objects.
    return new CommentaryRepository(commentaryServiceProvider.get());
  }
}
