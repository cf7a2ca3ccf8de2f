package com.synerex.wallpapers.di;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.synerex.wallpapers.MainApplication;
import com.synerex.wallpapers.MainApplicationInjector;
import com.synerex.wallpapers.data.source.DataSource;
import com.synerex.wallpapers.data.source.DataSourceImpl;
import com.synerex.wallpapers.data.source.DataSourceImplFactory;
import com.synerex.wallpapers.data.source.asset.AssetDataSource;
import com.synerex.wallpapers.data.source.asset.AssetDataSourceFactory;
import com.synerex.wallpapers.data.source.asset.AssetSource;
import com.synerex.wallpapers.data.source.database.ImageDataSource;
import com.synerex.wallpapers.data.source.database.LocalImageDataSource;
import com.synerex.wallpapers.data.source.database.LocalImageDataSource_Factory;
import com.synerex.wallpapers.data.source.preferences.PreferenceStore;
import com.synerex.wallpapers.data.source.preferences.PreferenceStoreFactory;
import com.synerex.wallpapers.data.source.preferences.SharedPreferenceStore;
import com.synerex.wallpapers.data.source.remote.RemoteFetcher;
import com.synerex.wallpapers.data.source.remote.RetrofitFetcher;
import com.synerex.wallpapers.data.source.remote.RetrofitFetcherProvider;
import com.synerex.wallpapers.di.module.AppsFragmentModule.AppsFragmentSubcomponent;
import com.synerex.wallpapers.di.module.DatabaseNameProvider;
import com.synerex.wallpapers.di.module.FavoritesFragmentModule.FavoritesFragmentSubcomponent;
import com.synerex.wallpapers.di.module.HistoryFragmentModule.HistoryFragmentSubcomponent;
import com.synerex.wallpapers.di.module.ItemsFragmentModule.ItemsFragmentSubcomponent;
import com.synerex.wallpapers.di.module.MainActivityModule.MainActivitySubcomponent;
import com.synerex.wallpapers.di.module.PreviewActivityModule.PreviewActivitySubcomponent;
import com.synerex.wallpapers.di.module.PreviewPresenterModule.PreviewPresenterSubcomponent;
import com.synerex.wallpapers.di.module.PrefsNameProvider;
import com.synerex.wallpapers.di.module.SplashActivityModule.SplashActivitySubcomponent;
import com.synerex.wallpapers.ui.activities.main.MainActivity;
import com.synerex.wallpapers.ui.activities.main.MainViewModel;
import com.synerex.wallpapers.ui.activities.main.MainViewModelFactory;
import com.synerex.wallpapers.ui.activities.preview.PreviewActivity;
import com.synerex.wallpapers.ui.activities.preview.PreviewFragment;
import com.synerex.wallpapers.ui.activities.preview.PreviewViewModel;
import com.synerex.wallpapers.ui.activities.preview.PreviewViewModelFactory;
import com.synerex.wallpapers.ui.activities.splash.SplashActivity;
import com.synerex.wallpapers.ui.activities.splash.SplashViewModel;
import com.synerex.wallpapers.ui.activities.splash.SplashViewModelFactory;
import com.synerex.wallpapers.ui.base.BaseActivityInjector;
import com.synerex.wallpapers.ui.base.BaseFragmentInjector;
import com.synerex.wallpapers.ui.base.MapViewModelFactory;
import com.synerex.wallpapers.ui.base.MapViewModelFactoryProvider;
import com.synerex.wallpapers.ui.fragments.apps.AppsFragment;
import com.synerex.wallpapers.ui.fragments.apps.AppsViewModel;
import com.synerex.wallpapers.ui.fragments.apps.AppsViewModel_Factory;
import com.synerex.wallpapers.ui.fragments.favorites.FavoritesFragment;
import com.synerex.wallpapers.ui.fragments.favorites.FavoritesViewModel;
import com.synerex.wallpapers.ui.fragments.favorites.FavoritesViewModel_Factory;
import com.synerex.wallpapers.ui.fragments.history.HistoryFragment;
import com.synerex.wallpapers.ui.fragments.history.HistoryViewModel;
import com.synerex.wallpapers.ui.fragments.history.HistoryViewModelFactory;
import com.synerex.wallpapers.ui.fragments.items.ItemsFragment;
import com.synerex.wallpapers.ui.fragments.items.ItemsViewModel;
import com.synerex.wallpapers.ui.fragments.items.ItemsViewModelFactory;

import java.util.Collections;
import java.util.Map;

public final class AppComponentImpl implements AppComponent {
  private javax.a.a_2<MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private javax.a.a_2<PreviewActivitySubcomponent.Builder> previewActivitySubcomponentBuilderProvider;

  private javax.a.a_2<SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

  private javax.a.a_2<Application> applicationProvider;

  private javax.a.a_2<LocalImageDataSource> appDatabaseProvider;

  private javax.a.a_2<SharedPreferenceStore> localDataSourceProvider;

  private javax.a.a_2<RetrofitFetcher> remoteDataSourceProvider;

  private javax.a.a_2<AssetDataSource> sharedPrefsProvider;

  private javax.a.a_2<DataSourceImpl> dataSourceProvider;

  private javax.a.a_2<ItemsViewModel> itemsViewModelProvider;

  private javax.a.a_2<PreviewViewModel> previewViewModelProvider;

  private javax.a.a_2<MainViewModel> mainViewModelProvider;

  private javax.a.a_2<SplashViewModel> splashViewModelProvider;

  private javax.a.a_2<FavoritesViewModel> favoritesViewModelProvider;

  private javax.a.a_2<HistoryViewModel> historyViewModelProvider;

  private javax.a.a_2<AppsViewModel> appsViewModelProvider;

  private javax.a.a_2<Map<Class<? extends ViewModel>, javax.a.a_2<ViewModel>>> viewModelFactoryMap;

  private javax.a.a_2<MapViewModelFactory> viewModelFactoryProvider;

  private AppComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.mainActivitySubcomponentBuilderProvider = new javax.a.a_2() {
      public MainActivitySubcomponent.Builder get() {
        return new MainActivitySubcomponentBuilder();
      }

      @Override
      public Object b() {
        return get();
      }
    };
    this.previewActivitySubcomponentBuilderProvider = new javax.a.a_2() {
      public PreviewActivitySubcomponent.Builder get() {
        return new PreviewActivitySubcomponentBuilder();
      }

      @Override
      public Object b() {
        return get();
      }
    };
    this.splashActivitySubcomponentBuilderProvider = new javax.a.a_2() {
      public SplashActivitySubcomponent.Builder get() {
        return new SplashActivitySubcomponentBuilder();
      }

      @Override
      public Object b() {
        return get();
      }
    };
    this.applicationProvider = a.b.d.a(builder.application);
    this.appDatabaseProvider =
        a.b.b_2.a(LocalImageDataSource_Factory.create(
            (javax.a.a_2<Context>) (javax.a.a_2) applicationProvider, DatabaseNameProvider.create()));
    this.localDataSourceProvider =
        a.b.b_2.a(PreferenceStoreFactory.create(
            (javax.a.a_2<Context>) (javax.a.a_2) applicationProvider, PrefsNameProvider.create()));
    this.remoteDataSourceProvider = a.b.b_2.a(RetrofitFetcherProvider.getInstance());
    this.sharedPrefsProvider =
        a.b.b_2.a(AssetDataSourceFactory.create((javax.a.a_2<Context>) (javax.a.a_2) applicationProvider));
    this.dataSourceProvider =
        a.b.b_2.a(
            DataSourceImplFactory.create(
                (javax.a.a_2<ImageDataSource>) (javax.a.a_2) appDatabaseProvider,
                (javax.a.a_2<PreferenceStore>) (javax.a.a_2) localDataSourceProvider,
                (javax.a.a_2<RemoteFetcher>) (javax.a.a_2) remoteDataSourceProvider,
                (javax.a.a_2<AssetSource>) (javax.a.a_2) sharedPrefsProvider,
                (javax.a.a_2<Context>) (javax.a.a_2) applicationProvider));
    this.itemsViewModelProvider =
        ItemsViewModelFactory.create(
            applicationProvider, (javax.a.a_2<DataSource>) (javax.a.a_2) dataSourceProvider);
    this.previewViewModelProvider =
        PreviewViewModelFactory.create(
            applicationProvider, (javax.a.a_2<DataSource>) (javax.a.a_2) dataSourceProvider);
    this.mainViewModelProvider =
        MainViewModelFactory.create(
            applicationProvider, (javax.a.a_2<DataSource>) (javax.a.a_2) dataSourceProvider);
    this.splashViewModelProvider =
        SplashViewModelFactory.create(
            applicationProvider, (javax.a.a_2<DataSource>) (javax.a.a_2) dataSourceProvider);
    this.favoritesViewModelProvider =
        FavoritesViewModel_Factory.create(
            applicationProvider, (javax.a.a_2<DataSource>) (javax.a.a_2) dataSourceProvider);
    this.historyViewModelProvider =
        HistoryViewModelFactory.create(
            applicationProvider, (javax.a.a_2<DataSource>) (javax.a.a_2) dataSourceProvider);
    this.appsViewModelProvider =
        AppsViewModel_Factory.create(
            applicationProvider, (javax.a.a_2<DataSource>) (javax.a.a_2) dataSourceProvider);
    this.viewModelFactoryMap =
        a.b.f.a(7)
            .a(ItemsViewModel.class, (javax.a.a_2) itemsViewModelProvider)
            .a(PreviewViewModel.class, (javax.a.a_2) previewViewModelProvider)
            .a(MainViewModel.class, (javax.a.a_2) mainViewModelProvider)
            .a(SplashViewModel.class, (javax.a.a_2) splashViewModelProvider)
            .a(FavoritesViewModel.class, (javax.a.a_2) favoritesViewModelProvider)
            .a(HistoryViewModel.class, (javax.a.a_2) historyViewModelProvider)
            .a(AppsViewModel.class, (javax.a.a_2) appsViewModelProvider)
            .a();
    this.viewModelFactoryProvider =
        a.b.b_2.a(MapViewModelFactoryProvider.create(viewModelFactoryMap));
  }

  @Override
  public void a(a.a.c_2 application) {
    injectMembers(application);
  }

  @Override
  public void inject(MainApplication application) {
    injectMembers(application);
  }

  private a.a.c_2 injectMembers(a.a.c_2 instance) {
    a.a.d.a(instance, activityInjector());
    a.a.d.b(instance, broadcastReceiverInjector());
    a.a.d.c(instance, fragmentInjector());
    a.a.d.d(instance, serviceInjector());
    a.a.d.e(instance, contentProviderInjector());
    a.a.d.a(instance);
    return instance;
  }

  private MainApplication injectMembers(MainApplication instance) {
    a.a.d.a(instance, activityInjector());
    a.a.d.b(instance, broadcastReceiverInjector());
    a.a.d.c(instance, fragmentInjector());
    a.a.d.d(instance, serviceInjector());
    a.a.d.e(instance, contentProviderInjector());
    a.a.d.a(instance);
    MainApplicationInjector.injectDataSource(instance, dataSourceProvider.b());
    return instance;
  }

  private Map<Class<? extends Activity>, javax.a.a_2<a.a.b_2.b_3<? extends Activity>>>
      activityInjectorMap() {
    return a.b.e.a(3)
        .a(MainActivity.class, (javax.a.a_2) mainActivitySubcomponentBuilderProvider)
        .a(PreviewActivity.class, (javax.a.a_2) previewActivitySubcomponentBuilderProvider)
        .a(SplashActivity.class, (javax.a.a_2) splashActivitySubcomponentBuilderProvider)
        .a();
  }

  private a.a.e<Activity> activityInjector() {
    return a.a.f.a(activityInjectorMap());
  }

  private a.a.e<BroadcastReceiver> broadcastReceiverInjector() {
    return a.a.f.<BroadcastReceiver>a(Collections.<Class<? extends BroadcastReceiver>, javax.a.a_2<a.a.b_2.b_3<?
                extends BroadcastReceiver>>>emptyMap());
  }

  private a.a.e<android.app.Fragment> fragmentInjector() {
    return a.a.f.<android.app.Fragment>a(Collections.<Class<? extends android.app.Fragment>, javax.a.a_2<a.a.b_2.b_3<?
                extends android.app.Fragment>>>emptyMap());
  }

  private a.a.e<Service> serviceInjector() {
    return a.a.f.<Service>a(Collections.<Class<? extends Service>, javax.a.a_2<a.a.b_2.b_3<?
                extends Service>>>emptyMap());
  }

  private a.a.e<ContentProvider> contentProviderInjector() {
    return a.a.f.<ContentProvider>a(Collections.<Class<? extends ContentProvider>, javax.a.a_2<a.a.b_2.b_3<?
                extends ContentProvider>>>emptyMap());
  }

  private final class SplashActivitySubcomponentBuilder extends SplashActivitySubcomponent.Builder {
    private SplashActivity splashActivity;

    @Override
    public void a(SplashActivity splashActivity) {
      this.splashActivity = a.b.g.a(splashActivity);
    }

    public SplashActivitySubcomponent buildSubcomponent() {
      if (splashActivity == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }

    @Override
    public a.a.b_2 b() {
      return buildSubcomponent();
    }
  }

  private final class MainActivitySubcomponentBuilder extends MainActivitySubcomponent.Builder {
    private MainActivity mainActivity;

    @Override
    public void a(MainActivity mainActivity) {
      this.mainActivity = a.b.g.a(mainActivity);
    }

    public MainActivitySubcomponent buildSubcomponent() {
      if (mainActivity == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public a.a.b_2 b() {
      return buildSubcomponent();
    }
  }

  private final class PreviewActivitySubcomponentBuilder
      extends PreviewActivitySubcomponent.Builder {
    private PreviewActivity previewActivity;

    @Override
    public void a(PreviewActivity previewActivity) {
      this.previewActivity = a.b.g.a(previewActivity);
    }

    public PreviewActivitySubcomponent buildSubcomponent() {
      if (previewActivity == null) {
        throw new IllegalStateException(PreviewActivity.class.getCanonicalName() + " must be set");
      }
      return new PreviewActivitySubcomponentImpl(this);
    }

    @Override
    public a.a.b_2 b() {
      return buildSubcomponent();
    }
  }

  private final class SplashActivitySubcomponentImpl
      implements SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {}

    @Override
    public void a(SplashActivity activity) {
      injectMembers(activity);
    }

    private a.a.e<Fragment> supportFragmentInjector() {
      return a.a.f.<Fragment>a(Collections.<Class<? extends Fragment>, javax.a.a_2<a.a.b_2.b_3<?
                  extends Fragment>>>emptyMap());
    }

    private SplashActivity injectMembers(SplashActivity instance) {
      a.a.a.c_2.a(instance, supportFragmentInjector());
      a.a.a.c_2.b(instance, fragmentInjector());
      BaseActivityInjector.setViewModelFactory(
          instance, (ViewModelProvider.Factory) viewModelFactoryProvider.b());
      return instance;
    }
  }

  private final class PreviewActivitySubcomponentImpl implements PreviewActivitySubcomponent {
    private javax.a.a_2<ItemsFragmentSubcomponent.Builder> itemsFragmentSubcomponentBuilderProvider;

    private javax.a.a_2<PreviewPresenterSubcomponent.Builder>
        previewPresenterSubcomponentBuilderProvider;

    private javax.a.a_2<FavoritesFragmentSubcomponent.Builder>
        favoritesFragmentSubcomponentBuilderProvider;

    private javax.a.a_2<HistoryFragmentSubcomponent.Builder>
        historyFragmentSubcomponentBuilderProvider;

    private javax.a.a_2<AppsFragmentSubcomponent.Builder> appsFragmentSubcomponentBuilderProvider;

    private PreviewActivitySubcomponentImpl(PreviewActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PreviewActivitySubcomponentBuilder builder) {
      this.itemsFragmentSubcomponentBuilderProvider =
          new javax.a.a_2() {
            public ItemsFragmentSubcomponent.Builder get() {
              return new ItemsFragmentSubcomponentBuilder();
            }

            @Override
            public Object b() {
              return get();
            }
          };
      this.previewPresenterSubcomponentBuilderProvider =
          new javax.a.a_2() {
            public PreviewPresenterSubcomponent.Builder get() {
              return new PreviewPresenterSubcomponentBuilder();
            }

            @Override
            public Object b() {
              return get();
            }
          };
      this.favoritesFragmentSubcomponentBuilderProvider =
          new javax.a.a_2() {
            public FavoritesFragmentSubcomponent.Builder get() {
              return new FavoritesFragmentSubcomponentBuilder();
            }

            @Override
            public Object b() {
              return get();
            }
          };
      this.historyFragmentSubcomponentBuilderProvider =
          new javax.a.a_2() {
            public HistoryFragmentSubcomponent.Builder get() {
              return new HistoryFragmentSubcomponentBuilder();
            }

            @Override
            public Object b() {
              return get();
            }
          };
      this.appsFragmentSubcomponentBuilderProvider =
          new javax.a.a_2() {
            public AppsFragmentSubcomponent.Builder get() {
              return new AppsFragmentSubcomponentBuilder();
            }

            @Override
            public Object b() {
              return get();
            }
          };
    }

    @Override
    public void a(PreviewActivity activity) {
      injectMembers(activity);
    }

    private Map<Class<? extends Fragment>, javax.a.a_2<a.a.b_2.b_3<? extends Fragment>>>
        supportFragmentInjectorMap() {
      return a.b.e.a(5)
          .a(ItemsFragment.class, (javax.a.a_2) itemsFragmentSubcomponentBuilderProvider)
          .a(PreviewFragment.class, (javax.a.a_2) previewPresenterSubcomponentBuilderProvider)
          .a(FavoritesFragment.class, (javax.a.a_2) favoritesFragmentSubcomponentBuilderProvider)
          .a(HistoryFragment.class, (javax.a.a_2) historyFragmentSubcomponentBuilderProvider)
          .a(AppsFragment.class, (javax.a.a_2) appsFragmentSubcomponentBuilderProvider)
          .a();
    }

    private a.a.e<Fragment> supportFragmentInjector() {
      return a.a.f.a(supportFragmentInjectorMap());
    }

    private PreviewActivity injectMembers(PreviewActivity instance) {
      a.a.a.c_2.a(instance, supportFragmentInjector());
      a.a.a.c_2.b(instance, fragmentInjector());
      BaseActivityInjector.setViewModelFactory(
          instance, (ViewModelProvider.Factory) viewModelFactoryProvider.b());
      return instance;
    }

    private final class ItemsFragmentSubcomponentBuilder
        extends ItemsFragmentSubcomponent.Builder {
      private ItemsFragment itemsFragment;

      @Override
      public void a(ItemsFragment itemsFragment) {
        this.itemsFragment = a.b.g.a(itemsFragment);
      }

      public ItemsFragmentSubcomponent buildSubcomponent() {
        if (itemsFragment == null) {
          throw new IllegalStateException(ItemsFragment.class.getCanonicalName() + " must be set");
        }
        return new ItemsFragmentSubcomponentImpl(this);
      }

      @Override
      public a.a.b_2 b() {
        return buildSubcomponent();
      }
    }

    private final class PreviewPresenterSubcomponentBuilder
        extends PreviewPresenterSubcomponent.Builder {
      private PreviewFragment previewFragment;

      @Override
      public void a(PreviewFragment previewFragment) {
        this.previewFragment = a.b.g.a(previewFragment);
      }

      public PreviewPresenterSubcomponent buildSubcomponent() {
        if (previewFragment == null) {
          throw new IllegalStateException(PreviewFragment.class.getCanonicalName() + " must be set");
        }
        return new PreviewPresenterSubcomponentImpl(this);
      }

      @Override
      public a.a.b_2 b() {
        return buildSubcomponent();
      }
    }

    private final class FavoritesFragmentSubcomponentBuilder
        extends FavoritesFragmentSubcomponent.Builder {
      private FavoritesFragment favoritesFragment;

      @Override
      public void a(FavoritesFragment favoritesFragment) {
        this.favoritesFragment = a.b.g.a(favoritesFragment);
      }

      public FavoritesFragmentSubcomponent buildSubcomponent() {
        if (favoritesFragment == null) {
          throw new IllegalStateException(
              FavoritesFragment.class.getCanonicalName() + " must be set");
        }
        return new FavoritesFragmentSubcomponentImpl(this);
      }

      @Override
      public a.a.b_2 b() {
        return buildSubcomponent();
      }
    }

    private final class HistoryFragmentSubcomponentBuilder
        extends HistoryFragmentSubcomponent.Builder {
      private HistoryFragment historyFragment;

      @Override
      public void a(HistoryFragment historyFragment) {
        this.historyFragment = a.b.g.a(historyFragment);
      }

      public HistoryFragmentSubcomponent buildSubcomponent() {
        if (historyFragment == null) {
          throw new IllegalStateException(
              HistoryFragment.class.getCanonicalName() + " must be set");
        }
        return new HistoryFragmentSubcomponentImpl(this);
      }

      @Override
      public a.a.b_2 b() {
        return buildSubcomponent();
      }
    }

    private final class AppsFragmentSubcomponentBuilder extends AppsFragmentSubcomponent.Builder {
      private AppsFragment appsFragment;

      @Override
      public void a(AppsFragment appsFragment) {
        this.appsFragment = a.b.g.a(appsFragment);
      }

      public AppsFragmentSubcomponent buildSubcomponent() {
        if (appsFragment == null) {
          throw new IllegalStateException(AppsFragment.class.getCanonicalName() + " must be set");
        }
        return new AppsFragmentSubcomponentImpl(this);
      }

      @Override
      public a.a.b_2 b() {
        return buildSubcomponent();
      }
    }

    private final class ItemsFragmentSubcomponentImpl
        implements ItemsFragmentSubcomponent {
      private ItemsFragmentSubcomponentImpl(ItemsFragmentSubcomponentBuilder builder) {}

      @Override
      public void a(ItemsFragment fragment) {
        injectMembers(fragment);
      }

      private ItemsFragment injectMembers(ItemsFragment instance) {
        a.a.a.e.a(instance, supportFragmentInjector());
        BaseFragmentInjector.setViewModelFactory(
            instance, (ViewModelProvider.Factory) viewModelFactoryProvider.b());
        return instance;
      }
    }

    private final class PreviewPresenterSubcomponentImpl
        implements PreviewPresenterSubcomponent {
      private PreviewPresenterSubcomponentImpl(PreviewPresenterSubcomponentBuilder builder) {}

      @Override
      public void a(PreviewFragment fragment) {
        injectMembers(fragment);
      }

      private PreviewFragment injectMembers(PreviewFragment instance) {
        a.a.a.e.a(instance, supportFragmentInjector());
        BaseFragmentInjector.setViewModelFactory(
            instance, (ViewModelProvider.Factory) viewModelFactoryProvider.b());
        return instance;
      }
    }

    private final class FavoritesFragmentSubcomponentImpl
        implements FavoritesFragmentSubcomponent {
      private FavoritesFragmentSubcomponentImpl(FavoritesFragmentSubcomponentBuilder builder) {}

      @Override
      public void a(FavoritesFragment fragment) {
        injectMembers(fragment);
      }

      private FavoritesFragment injectMembers(FavoritesFragment instance) {
        a.a.a.e.a(instance, supportFragmentInjector());
        BaseFragmentInjector.setViewModelFactory(
            instance, (ViewModelProvider.Factory) viewModelFactoryProvider.b());
        return instance;
      }
    }

    private final class HistoryFragmentSubcomponentImpl
        implements HistoryFragmentSubcomponent {
      private HistoryFragmentSubcomponentImpl(HistoryFragmentSubcomponentBuilder builder) {}

      @Override
      public void a(HistoryFragment fragment) {
        injectMembers(fragment);
      }

      private HistoryFragment injectMembers(HistoryFragment instance) {
        a.a.a.e.a(instance, supportFragmentInjector());
        BaseFragmentInjector.setViewModelFactory(
            instance, (ViewModelProvider.Factory) viewModelFactoryProvider.b());
        return instance;
      }
    }

    private final class AppsFragmentSubcomponentImpl implements AppsFragmentSubcomponent {
      private AppsFragmentSubcomponentImpl(AppsFragmentSubcomponentBuilder builder) {}

      @Override
      public void a(AppsFragment fragment) {
        injectMembers(fragment);
      }

      private AppsFragment injectMembers(AppsFragment instance) {
        a.a.a.e.a(instance, supportFragmentInjector());
        BaseFragmentInjector.setViewModelFactory(
            instance, (ViewModelProvider.Factory) viewModelFactoryProvider.b());
        return instance;
      }
    }
  }

  private final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    private javax.a.a_2<ItemsFragmentSubcomponent.Builder> itemsFragmentSubcomponentBuilderProvider;

    private javax.a.a_2<PreviewPresenterSubcomponent.Builder>
        previewPresenterSubcomponentBuilderProvider;

    private javax.a.a_2<FavoritesFragmentSubcomponent.Builder>
        favoritesFragmentSubcomponentBuilderProvider;

    private javax.a.a_2<HistoryFragmentSubcomponent.Builder>
        historyFragmentSubcomponentBuilderProvider;

    private javax.a.a_2<AppsFragmentSubcomponent.Builder> appsFragmentSubcomponentBuilderProvider;

    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MainActivitySubcomponentBuilder builder) {
      this.itemsFragmentSubcomponentBuilderProvider =
          new javax.a.a_2() {
            public ItemsFragmentSubcomponent.Builder get() {
              return new ItemsFragmentSubcomponentBuilder();
            }

            @Override
            public Object b() {
              return get();
            }
          };
      this.previewPresenterSubcomponentBuilderProvider =
          new javax.a.a_2() {
            public PreviewPresenterSubcomponent.Builder get() {
              return new PreviewPresenterSubcomponentBuilder();
            }

            @Override
            public Object b() {
              return get();
            }
          };
      this.favoritesFragmentSubcomponentBuilderProvider =
          new javax.a.a_2() {
            public FavoritesFragmentSubcomponent.Builder get() {
              return new FavoritesFragmentSubcomponentBuilder();
            }

            @Override
            public Object b() {
              return get();
            }
          };
      this.historyFragmentSubcomponentBuilderProvider =
          new javax.a.a_2() {
            public HistoryFragmentSubcomponent.Builder get() {
              return new HistoryFragmentSubcomponentBuilder();
            }

            @Override
            public Object b() {
              return get();
            }
          };
      this.appsFragmentSubcomponentBuilderProvider =
          new javax.a.a_2() {
            public AppsFragmentSubcomponent.Builder get() {
              return new AppsFragmentSubcomponentBuilder();
            }

            @Override
            public Object b() {
              return get();
            }
          };
    }

    @Override
    public void a(MainActivity activity) {
      injectMembers(activity);
    }

    private Map<Class<? extends Fragment>, javax.a.a_2<a.a.b_2.b_3<? extends Fragment>>>
        supportFragmentInjectorMap() {
      return a.b.e.a(5)
          .a(ItemsFragment.class, (javax.a.a_2) itemsFragmentSubcomponentBuilderProvider)
          .a(PreviewFragment.class, (javax.a.a_2) previewPresenterSubcomponentBuilderProvider)
          .a(FavoritesFragment.class, (javax.a.a_2) favoritesFragmentSubcomponentBuilderProvider)
          .a(HistoryFragment.class, (javax.a.a_2) historyFragmentSubcomponentBuilderProvider)
          .a(AppsFragment.class, (javax.a.a_2) appsFragmentSubcomponentBuilderProvider)
          .a();
    }

    private a.a.e<Fragment> supportFragmentInjector() {
      return a.a.f.a(supportFragmentInjectorMap());
    }

    private MainActivity injectMembers(MainActivity instance) {
      a.a.a.c_2.a(instance, supportFragmentInjector());
      a.a.a.c_2.b(instance, fragmentInjector());
      BaseActivityInjector.setViewModelFactory(
          instance, (ViewModelProvider.Factory) viewModelFactoryProvider.b());
      return instance;
    }

    private final class ItemsFragmentSubcomponentBuilder
        extends ItemsFragmentSubcomponent.Builder {
      private ItemsFragment itemsFragment;

      @Override
      public void a(ItemsFragment itemsFragment) {
        this.itemsFragment = a.b.g.a(itemsFragment);
      }

      public ItemsFragmentSubcomponent buildSubcomponent() {
        if (itemsFragment == null) {
          throw new IllegalStateException(ItemsFragment.class.getCanonicalName() + " must be set");
        }
        return new ItemsFragmentSubcomponentImpl(this);
      }

      @Override
      public a.a.b_2 b() {
        return buildSubcomponent();
      }
    }

    private final class PreviewPresenterSubcomponentBuilder
        extends PreviewPresenterSubcomponent.Builder {
      private PreviewFragment previewFragment;

      @Override
      public void a(PreviewFragment previewFragment) {
        this.previewFragment = a.b.g.a(previewFragment);
      }

      public PreviewPresenterSubcomponent buildSubcomponent() {
        if (previewFragment == null) {
          throw new IllegalStateException(PreviewFragment.class.getCanonicalName() + " must be set");
        }
        return new PreviewPresenterSubcomponentImpl(this);
      }

      @Override
      public a.a.b_2 b() {
        return buildSubcomponent();
      }
    }

    private final class FavoritesFragmentSubcomponentBuilder
        extends FavoritesFragmentSubcomponent.Builder {
      private FavoritesFragment favoritesFragment;

      @Override
      public void a(FavoritesFragment favoritesFragment) {
        this.favoritesFragment = a.b.g.a(favoritesFragment);
      }

      public FavoritesFragmentSubcomponent buildSubcomponent() {
        if (favoritesFragment == null) {
          throw new IllegalStateException(
              FavoritesFragment.class.getCanonicalName() + " must be set");
        }
        return new FavoritesFragmentSubcomponentImpl(this);
      }

      @Override
      public a.a.b_2 b() {
        return buildSubcomponent();
      }
    }

    private final class HistoryFragmentSubcomponentBuilder
        extends HistoryFragmentSubcomponent.Builder {
      private HistoryFragment historyFragment;

      @Override
      public void a(HistoryFragment historyFragment) {
        this.historyFragment = a.b.g.a(historyFragment);
      }

      public HistoryFragmentSubcomponent buildSubcomponent() {
        if (historyFragment == null) {
          throw new IllegalStateException(
              HistoryFragment.class.getCanonicalName() + " must be set");
        }
        return new HistoryFragmentSubcomponentImpl(this);
      }

      @Override
      public a.a.b_2 b() {
        return buildSubcomponent();
      }
    }

    private final class AppsFragmentSubcomponentBuilder extends AppsFragmentSubcomponent.Builder {
      private AppsFragment appsFragment;

      @Override
      public void a(AppsFragment appsFragment) {
        this.appsFragment = a.b.g.a(appsFragment);
      }

      public AppsFragmentSubcomponent buildSubcomponent() {
        if (appsFragment == null) {
          throw new IllegalStateException(AppsFragment.class.getCanonicalName() + " must be set");
        }
        return new AppsFragmentSubcomponentImpl(this);
      }

      @Override
      public a.a.b_2 b() {
        return buildSubcomponent();
      }
    }

    private final class ItemsFragmentSubcomponentImpl
        implements ItemsFragmentSubcomponent {
      private ItemsFragmentSubcomponentImpl(ItemsFragmentSubcomponentBuilder builder) {}

      @Override
      public void a(ItemsFragment fragment) {
        injectMembers(fragment);
      }

      private ItemsFragment injectMembers(ItemsFragment instance) {
        a.a.a.e.a(instance, supportFragmentInjector());
        BaseFragmentInjector.setViewModelFactory(
            instance, (ViewModelProvider.Factory) viewModelFactoryProvider.b());
        return instance;
      }
    }

    private final class PreviewPresenterSubcomponentImpl
        implements PreviewPresenterSubcomponent {
      private PreviewPresenterSubcomponentImpl(PreviewPresenterSubcomponentBuilder builder) {}

      @Override
      public void a(PreviewFragment fragment) {
        injectMembers(fragment);
      }

      private PreviewFragment injectMembers(PreviewFragment instance) {
        a.a.a.e.a(instance, supportFragmentInjector());
        BaseFragmentInjector.setViewModelFactory(
            instance, (ViewModelProvider.Factory) viewModelFactoryProvider.b());
        return instance;
      }
    }

    private final class FavoritesFragmentSubcomponentImpl
        implements FavoritesFragmentSubcomponent {
      private FavoritesFragmentSubcomponentImpl(FavoritesFragmentSubcomponentBuilder builder) {}

      @Override
      public void a(FavoritesFragment fragment) {
        injectMembers(fragment);
      }

      private FavoritesFragment injectMembers(FavoritesFragment instance) {
        a.a.a.e.a(instance, supportFragmentInjector());
        BaseFragmentInjector.setViewModelFactory(
            instance, (ViewModelProvider.Factory) viewModelFactoryProvider.b());
        return instance;
      }
    }

    private final class HistoryFragmentSubcomponentImpl
        implements HistoryFragmentSubcomponent {
      private HistoryFragmentSubcomponentImpl(HistoryFragmentSubcomponentBuilder builder) {}

      @Override
      public void a(HistoryFragment fragment) {
        injectMembers(fragment);
      }

      private HistoryFragment injectMembers(HistoryFragment instance) {
        a.a.a.e.a(instance, supportFragmentInjector());
        BaseFragmentInjector.setViewModelFactory(
            instance, (ViewModelProvider.Factory) viewModelFactoryProvider.b());
        return instance;
      }
    }

    private final class AppsFragmentSubcomponentImpl implements AppsFragmentSubcomponent {
      private AppsFragmentSubcomponentImpl(AppsFragmentSubcomponentBuilder builder) {}

      @Override
      public void a(AppsFragment fragment) {
        injectMembers(fragment);
      }

      private AppsFragment injectMembers(AppsFragment instance) {
        a.a.a.e.a(instance, supportFragmentInjector());
        BaseFragmentInjector.setViewModelFactory(
            instance, (ViewModelProvider.Factory) viewModelFactoryProvider.b());
        return instance;
      }
    }
  }

  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public AppComponent.Builder application(Application application) {
      return setApplication(application);
    }

    @Override
    public AppComponent build() {
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new AppComponentImpl(this);
    }

    public Builder setApplication(Application application) {
      this.application = a.b.g.a(application);
      return this;
    }
  }
}
