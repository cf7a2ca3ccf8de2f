/*
 * Shares one Dagger factory instance that supplies the preferences name from StorageNames; get()
 * calls providePrefsName(), which throws NullPointerException when that name is null.
 */
package com.synerex.wallpapers.di.module;

public final class PrefsNameProvider implements dagger.internal.Factory {
  private static final PrefsNameProvider INSTANCE = new PrefsNameProvider();

  public static dagger.internal.Factory<String> create() {
    return INSTANCE;
  }

  public String providePrefsName() {
    return dagger.internal.Preconditions.checkNotNull(StorageNames.getPrefsName(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return providePrefsName();
  }
}
