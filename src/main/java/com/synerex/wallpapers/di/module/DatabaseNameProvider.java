/*
 * Shares one Dagger factory instance that supplies the database file name from StorageNames; get()
 * delegates to provideDatabaseName(), which throws NullPointerException if that name is null.
 */
package com.synerex.wallpapers.di.module;

public final class DatabaseNameProvider implements dagger.internal.Factory {
  private static final DatabaseNameProvider INSTANCE = new DatabaseNameProvider();

  public static dagger.internal.Factory<String> create() {
    return INSTANCE;
  }

  public String provideDatabaseName() {
    return dagger.internal.Preconditions.checkNotNull(StorageNames.getDatabaseName(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provideDatabaseName();
  }
}
