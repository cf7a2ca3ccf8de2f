/*
 * Builds FavoritesViewModel instances for dependency injection, taking an Application and a
 * DataSource from their providers each time get is called. No instance is kept, so each get
 * returns a new view model. The static create method just wraps the two providers in a new
 * factory.
 */
package com.synerex.wallpapers.ui.fragments.favorites;

import android.app.Application;

import com.synerex.wallpapers.data.source.DataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoritesViewModel_Factory implements Factory<FavoritesViewModel> {

  private final Provider<Application> applicationProvider;

  private final Provider<DataSource> dataSourceProvider;

  public FavoritesViewModel_Factory(
      Provider<Application> applicationProvider, Provider<DataSource> dataSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public FavoritesViewModel get() {
    return new FavoritesViewModel(applicationProvider.get(), dataSourceProvider.get());
  }

  public static Factory<FavoritesViewModel> create(
      Provider<Application> applicationProvider, Provider<DataSource> dataSourceProvider) {
    return new FavoritesViewModel_Factory(applicationProvider, dataSourceProvider);
  }
}
