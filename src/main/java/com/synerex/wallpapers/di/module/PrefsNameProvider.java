package com.synerex.wallpapers.di.module;

public final class PrefsNameProvider implements a.b.c_2 {
  private static final PrefsNameProvider INSTANCE = new PrefsNameProvider();

  public static a.b.c_2<String> create() {
    return INSTANCE;
  }

  public String providePrefsName() {
    return a.b.g.a(StorageNames.getPrefsName(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object b() {
    return providePrefsName();
  }
}
