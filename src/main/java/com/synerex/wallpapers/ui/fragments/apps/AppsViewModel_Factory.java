/*
 * Builds AppsViewModel instances for dependency injection by pulling an Application and a
 * DataSource from their providers at the moment get is called. Nothing is cached, so each get
 * returns a new view model. create is a static shortcut that wraps the two providers in a new
 * factory.
 */
package com.synerex.wallpapers.ui.fragments.apps;

import android.app.Application;

import com.synerex.wallpapers.data.source.DataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppsViewModel_Factory implements Factory<AppsViewModel> {

  private final Provider<Application> applicationProvider;

  private final Provider<DataSource> dataSourceProvider;

  public AppsViewModel_Factory(
      Provider<Application> applicationProvider, Provider<DataSource> dataSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public AppsViewModel get() {
    return new AppsViewModel(applicationProvider.get(), dataSourceProvider.get());
  }

  public static Factory<AppsViewModel> create(
      Provider<Application> applicationProvider, Provider<DataSource> dataSourceProvider) {
    return new AppsViewModel_Factory(applicationProvider, dataSourceProvider);
  }
}
