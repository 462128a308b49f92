/*
 * Constructs a TableViewModel from a TablesDataSource and two RxJava Schedulers. On every get call
 * it reads each of the three providers once and passes the values to the constructor in the order
 * source, io, ui.
 */
package com.welravel.fbscore.features.tables;

import com.welravel.fbscore.domain.repos.TablesDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TableViewModel_Factory implements Factory<TableViewModel> {
  public final Provider<TablesDataSource> sourceProvider;

  public final Provider<Scheduler> ioSchedulerProvider;

  /**
   * Both scheduler providers have the same type, so only argument position tells io from ui;
   * swapping them still compiles.
   */
  public final Provider<Scheduler> uiSchedulerProvider;

  public TableViewModel_Factory(Provider<TablesDataSource> sourceProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider) {
    this.sourceProvider = sourceProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
  }

  @Override
  public final TableViewModel get() {
    // The three providers are read in constructor order and not cached between calls.
    TablesDataSource source = sourceProvider.get();
    Scheduler ioScheduler = ioSchedulerProvider.get();
    Scheduler uiScheduler = uiSchedulerProvider.get();
    return new TableViewModel(source, ioScheduler, uiScheduler);
  }
}
