package com.synerex.wallpapers.di.module;

public final class DatabaseNameProvider implements a.b.c_2 {
  private static final DatabaseNameProvider INSTANCE = new DatabaseNameProvider();

  public static a.b.c_2<String> create() {
    return INSTANCE;
  }

  public String provideDatabaseName() {
    return a.b.g.a(StorageNames.getDatabaseName(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object b() {
    return provideDatabaseName();
  }
}
