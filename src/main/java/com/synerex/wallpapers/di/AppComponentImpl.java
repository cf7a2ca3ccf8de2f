/*
 * Builds and holds the application's object graph. A Builder takes the Application, and initialize
 * wires providers for the shared data layer and the seven ViewModel types. The two inject methods
 * give the application its dispatching injectors, and for MainApplication also the data source. An
 * activity is injected by looking up its class in a map of per-activity builders; the subcomponent
 * it builds sets the fragment injectors and one shared ViewModel factory on the activity. Main and
 * Preview activities also map five fragment classes to fragment subcomponents that do the same for
 * fragments. Shared objects are created lazily and only once per component through DoubleCheck,
 * while builder providers hand out a fresh builder on every get.
 */
package com.synerex.wallpapers.di;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.arch.lifecycle.ViewModel;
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
  /**
   * Each get returns a new MainActivity builder. It is the value for MainActivity in the activity
   * dispatch map, so every MainActivity injection seeds and builds its own subcomponent rather
   * than reusing one.
   */
  private javax.inject.Provider<MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  /**
   * Same per-call builder supply for PreviewActivity; no builder is cached, so state seeded for
   * one activity never carries into the next.
   */
  private javax.inject.Provider<PreviewActivitySubcomponent.Builder> previewActivitySubcomponentBuilderProvider;

  /**
   * Splash counterpart; the subcomponent its builders produce maps no support fragments at all.
   */
  private javax.inject.Provider<SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

  /**
   * Wraps the single Application taken by the Builder. It is cast to Provider<Context> and passed
   * to every factory here that needs a Context, so all of them see the same application object.
   */
  private javax.inject.Provider<Application> applicationProvider;

  /**
   * Memoized per component: the first get creates the image store from the Application and the
   * name from DatabaseNameProvider, and later gets return that same object. DataSourceImpl
   * receives it typed as ImageDataSource.
   */
  private javax.inject.Provider<LocalImageDataSource> appDatabaseProvider;

  /**
   * Memoized preference store, built from the Application and the name from PrefsNameProvider;
   * DataSourceImpl receives it typed as PreferenceStore.
   */
  private javax.inject.Provider<SharedPreferenceStore> preferenceStoreProvider;

  /**
   * Memoized remote fetcher. Its factory takes no inputs from this graph, and DataSourceImpl
   * receives it typed as RemoteFetcher.
   */
  private javax.inject.Provider<RetrofitFetcher> remoteDataSourceProvider;

  /**
   * Memoized asset source built from the Application; DataSourceImpl receives it typed as
   * AssetSource.
   */
  private javax.inject.Provider<AssetDataSource> assetSourceProvider;

  /**
   * The one DataSourceImpl for this component. MainApplication and all seven ViewModel factories
   * are handed this provider, and because it is memoized they all end up working against the same
   * instance.
   */
  private javax.inject.Provider<DataSourceImpl> dataSourceProvider;

  /**
   * Unlike the data layer, none of the seven ViewModel providers is wrapped in DoubleCheck, so
   * nothing is cached at this level; each get goes straight through to the factory.
   */
  private javax.inject.Provider<ItemsViewModel> itemsViewModelProvider;

  private javax.inject.Provider<PreviewViewModel> previewViewModelProvider;

  private javax.inject.Provider<MainViewModel> mainViewModelProvider;

  private javax.inject.Provider<SplashViewModel> splashViewModelProvider;

  private javax.inject.Provider<FavoritesViewModel> favoritesViewModelProvider;

  private javax.inject.Provider<HistoryViewModel> historyViewModelProvider;

  private javax.inject.Provider<AppsViewModel> appsViewModelProvider;

  /**
   * Class-keyed map of the seven ViewModel providers. For example, looking up
   * HistoryViewModel.class yields historyViewModelProvider.
   */
  private javax.inject.Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> viewModelFactoryMap;

  /**
   * Memoized MapViewModelFactory over viewModelFactoryMap. Every activity and fragment injected by
   * this component receives this same factory object.
   */
  private javax.inject.Provider<MapViewModelFactory> viewModelFactoryProvider;

  /**
   * Private, so the only way to reach it is Builder.build, which has already checked that the
   * Application is set. All wiring happens here at construction, but DoubleCheck-wrapped objects
   * are still created only on their first get.
   */
  private AppComponentImpl(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point: callers chain application(app) and then build(). For example, calling
   * builder().build() with no application throws IllegalStateException with the message
   * "android.app.Application must be set".
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every provider field in dependency order. Each factory receives the field's value at
   * the moment it is created. So applicationProvider must be set before the data-layer providers,
   * dataSourceProvider before the ViewModel providers, and those before the map; moving a line
   * above a field it reads would hand a factory null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Anonymous raw Provider whose newBuilder makes a fresh MainActivitySubcomponentBuilder. The
    // raw type is why this method carries @SuppressWarnings("unchecked").
    this.mainActivitySubcomponentBuilderProvider = new javax.inject.Provider() {
      public MainActivitySubcomponent.Builder newBuilder() {
        return new MainActivitySubcomponentBuilder();
      }

      // get only delegates to newBuilder, so two calls yield two separate builders.
      @Override
      public Object get() {
        return newBuilder();
      }
    };
    // Holds no state of its own. The builder it returns is an inner class, so it reaches this
    // component's shared providers directly.
    this.previewActivitySubcomponentBuilderProvider = new javax.inject.Provider() {
      public PreviewActivitySubcomponent.Builder newBuilder() {
        return new PreviewActivitySubcomponentBuilder();
      }

      @Override
      public Object get() {
        return newBuilder();
      }
    };
    // Fresh splash builder per call, in the same way as the two providers above.
    this.splashActivitySubcomponentBuilderProvider = new javax.inject.Provider() {
      public SplashActivitySubcomponent.Builder newBuilder() {
        return new SplashActivitySubcomponentBuilder();
      }

      @Override
      public Object get() {
        return newBuilder();
      }
    };
    // InstanceFactory returns builder.application on every get. Builder.build has already
    // guaranteed that it is non-null here.
    this.applicationProvider = dagger.internal.InstanceFactory.create(builder.application);
    // The double cast through a raw Provider lets Provider<Application> be passed where
    // Provider<Context> is expected. It holds at runtime because every Application is a Context.
    this.appDatabaseProvider =
        dagger.internal.DoubleCheck.provider(LocalImageDataSource_Factory.create(
            (javax.inject.Provider<Context>) (javax.inject.Provider) applicationProvider, DatabaseNameProvider.create()));
    // Preferences are keyed by the name from PrefsNameProvider. DoubleCheck keeps one store for
    // the life of this component.
    this.preferenceStoreProvider =
        dagger.internal.DoubleCheck.provider(PreferenceStoreFactory.create(
            (javax.inject.Provider<Context>) (javax.inject.Provider) applicationProvider, PrefsNameProvider.create()));
    // The remote fetcher's factory is a shared instance with no inputs. DoubleCheck still limits
    // this component to one fetcher.
    this.remoteDataSourceProvider = dagger.internal.DoubleCheck.provider(RetrofitFetcherProvider.getInstance());
    // Asset access needs only the Context. It is memoized like the other sources, so repeated gets
    // never open a second asset source.
    this.assetSourceProvider =
        dagger.internal.DoubleCheck.provider(AssetDataSourceFactory.create((javax.inject.Provider<Context>) (javax.inject.Provider) applicationProvider));
    // Combines the four sources and the Context, each cast up to the interface type
    // DataSourceImpl's factory expects, such as LocalImageDataSource as ImageDataSource. The
    // inputs are memoized and so is this result, so the whole data layer exists once per
    // component.
    this.dataSourceProvider =
        dagger.internal.DoubleCheck.provider(
            DataSourceImplFactory.create(
                (javax.inject.Provider<ImageDataSource>) (javax.inject.Provider) appDatabaseProvider,
                (javax.inject.Provider<PreferenceStore>) (javax.inject.Provider) preferenceStoreProvider,
                (javax.inject.Provider<RemoteFetcher>) (javax.inject.Provider) remoteDataSourceProvider,
                (javax.inject.Provider<AssetSource>) (javax.inject.Provider) assetSourceProvider,
                (javax.inject.Provider<Context>) (javax.inject.Provider) applicationProvider));
    // All seven ViewModel providers take the same two inputs: the Application, and the shared data
    // source cast to DataSource.
    this.itemsViewModelProvider =
        ItemsViewModelFactory.create(
            applicationProvider, (javax.inject.Provider<DataSource>) (javax.inject.Provider) dataSourceProvider);
    this.previewViewModelProvider =
        PreviewViewModelFactory.create(
            applicationProvider, (javax.inject.Provider<DataSource>) (javax.inject.Provider) dataSourceProvider);
    this.mainViewModelProvider =
        MainViewModelFactory.create(
            applicationProvider, (javax.inject.Provider<DataSource>) (javax.inject.Provider) dataSourceProvider);
    this.splashViewModelProvider =
        SplashViewModelFactory.create(
            applicationProvider, (javax.inject.Provider<DataSource>) (javax.inject.Provider) dataSourceProvider);
    this.favoritesViewModelProvider =
        FavoritesViewModel_Factory.create(
            applicationProvider, (javax.inject.Provider<DataSource>) (javax.inject.Provider) dataSourceProvider);
    this.historyViewModelProvider =
        HistoryViewModelFactory.create(
            applicationProvider, (javax.inject.Provider<DataSource>) (javax.inject.Provider) dataSourceProvider);
    this.appsViewModelProvider =
        AppsViewModel_Factory.create(
            applicationProvider, (javax.inject.Provider<DataSource>) (javax.inject.Provider) dataSourceProvider);
    // builder(7) matches the seven puts below. A new ViewModel type needs both a provider field
    // and a put here; otherwise its class is not a key in the map the factory receives.
    this.viewModelFactoryMap =
        dagger.internal.MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(7)
            .put(ItemsViewModel.class, (javax.inject.Provider) itemsViewModelProvider)
            .put(PreviewViewModel.class, (javax.inject.Provider) previewViewModelProvider)
            .put(MainViewModel.class, (javax.inject.Provider) mainViewModelProvider)
            .put(SplashViewModel.class, (javax.inject.Provider) splashViewModelProvider)
            .put(FavoritesViewModel.class, (javax.inject.Provider) favoritesViewModelProvider)
            .put(HistoryViewModel.class, (javax.inject.Provider) historyViewModelProvider)
            .put(AppsViewModel.class, (javax.inject.Provider) appsViewModelProvider)
            .build();
    // Because of DoubleCheck, the map is wrapped by one MapViewModelFactory, created on the first
    // activity or fragment injection and reused after that.
    this.viewModelFactoryProvider =
        dagger.internal.DoubleCheck.provider(MapViewModelFactoryProvider.create(viewModelFactoryMap));
  }

  /**
   * Entry point for a plain DaggerApplication: it sets only the five dispatching injectors and
   * does not hand over the data source.
   */
  @Override
  public void inject(dagger.android.DaggerApplication application) {
    injectMembers(application);
  }

  /**
   * Overload chosen when the argument's static type is MainApplication; it adds the data source to
   * the usual injector setup.
   */
  @Override
  public void inject(MainApplication application) {
    injectMembers(application);
  }

  /**
   * Sets the activity, broadcast receiver, fragment, service and content provider injectors, then
   * calls injectSetInjected last, once all five fields hold their values.
   */
  private dagger.android.DaggerApplication injectMembers(dagger.android.DaggerApplication instance) {
    dagger.android.DaggerApplication_MembersInjector.injectActivityInjector(instance, activityInjector());
    dagger.android.DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, broadcastReceiverInjector());
    dagger.android.DaggerApplication_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
    dagger.android.DaggerApplication_MembersInjector.injectServiceInjector(instance, serviceInjector());
    dagger.android.DaggerApplication_MembersInjector.injectContentProviderInjector(instance, contentProviderInjector());
    dagger.android.DaggerApplication_MembersInjector.injectSetInjected(instance);
    return instance;
  }

  /**
   * Sets the same five injectors as the DaggerApplication version, then stores
   * dataSourceProvider.get() through MainApplicationInjector. Since that provider is memoized, the
   * application holds the very instance every ViewModel factory receives.
   */
  private MainApplication injectMembers(MainApplication instance) {
    dagger.android.DaggerApplication_MembersInjector.injectActivityInjector(instance, activityInjector());
    dagger.android.DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, broadcastReceiverInjector());
    dagger.android.DaggerApplication_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
    dagger.android.DaggerApplication_MembersInjector.injectServiceInjector(instance, serviceInjector());
    dagger.android.DaggerApplication_MembersInjector.injectContentProviderInjector(instance, contentProviderInjector());
    dagger.android.DaggerApplication_MembersInjector.injectSetInjected(instance);
    MainApplicationInjector.injectDataSource(instance, dataSourceProvider.get());
    return instance;
  }

  /**
   * Builds a new three-entry map on each call, keyed by activity class. MainActivity,
   * PreviewActivity and SplashActivity each map to their builder provider; any other activity
   * class is not a key.
   */
  private Map<Class<? extends Activity>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends Activity>>>
      activityInjectorMap() {
    return dagger.internal.MapBuilder.<Class<? extends Activity>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends Activity>>>newMapBuilder(3)
        .put(MainActivity.class, (javax.inject.Provider) mainActivitySubcomponentBuilderProvider)
        .put(PreviewActivity.class, (javax.inject.Provider) previewActivitySubcomponentBuilderProvider)
        .put(SplashActivity.class, (javax.inject.Provider) splashActivitySubcomponentBuilderProvider)
        .build();
  }

  /**
   * A fresh DispatchingAndroidInjector over a newly built activity map on each call. Both
   * application injectMembers overloads call this once per injection.
   */
  private dagger.android.DispatchingAndroidInjector<Activity> activityInjector() {
    return dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(activityInjectorMap());
  }

  /**
   * Receivers, framework fragments, services and content providers all get dispatchers over empty
   * maps, so no class of those kinds has an injector factory in this component.
   */
  private dagger.android.DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
    return dagger.android.DispatchingAndroidInjector_Factory.<BroadcastReceiver>newDispatchingAndroidInjector(Collections.<Class<? extends BroadcastReceiver>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?
                extends BroadcastReceiver>>>emptyMap());
  }

  /**
   * This empty-map dispatcher is also what each activity subcomponent passes as the activity's
   * framework fragment injector, so framework fragments inside those activities have no factory
   * either.
   */
  private dagger.android.DispatchingAndroidInjector<android.app.Fragment> fragmentInjector() {
    return dagger.android.DispatchingAndroidInjector_Factory.<android.app.Fragment>newDispatchingAndroidInjector(Collections.<Class<? extends android.app.Fragment>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?
                extends android.app.Fragment>>>emptyMap());
  }

  /**
   * A new dispatcher over an empty map on each call, like the receiver and fragment ones above.
   */
  private dagger.android.DispatchingAndroidInjector<Service> serviceInjector() {
    return dagger.android.DispatchingAndroidInjector_Factory.<Service>newDispatchingAndroidInjector(Collections.<Class<? extends Service>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?
                extends Service>>>emptyMap());
  }

  /**
   * Same empty-map setup for content providers.
   */
  private dagger.android.DispatchingAndroidInjector<ContentProvider> contentProviderInjector() {
    return dagger.android.DispatchingAndroidInjector_Factory.<ContentProvider>newDispatchingAndroidInjector(Collections.<Class<? extends ContentProvider>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?
                extends ContentProvider>>>emptyMap());
  }

  /**
   * Collects the SplashActivity to inject. The dagger-android builder contract calls seedInstance
   * with the activity and then build, so the null check in buildSubcomponent fires only when build
   * runs without seeding.
   */
  private final class SplashActivitySubcomponentBuilder extends SplashActivitySubcomponent.Builder {
    private SplashActivity splashActivity;

    @Override
    public void seedInstance(SplashActivity splashActivity) {
      // checkNotNull throws NullPointerException on a null activity, so a seeded builder never
      // holds null.
      this.splashActivity = dagger.internal.Preconditions.checkNotNull(splashActivity);
    }

    /**
     * For example, building without seeding throws IllegalStateException with
     * "com.synerex.wallpapers.ui.activities.splash.SplashActivity must be set", the canonical
     * class name followed by the fixed suffix.
     */
    public SplashActivitySubcomponent buildSubcomponent() {
      if (splashActivity == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }

    /**
     * Satisfies the builder's build by returning the typed subcomponent, which is itself an
     * AndroidInjector for SplashActivity.
     */
    @Override
    public dagger.android.AndroidInjector build() {
      return buildSubcomponent();
    }
  }

  /**
   * Seeding contract for MainActivity, the same as for splash. The subcomponent it builds carries
   * the five fragment mappings.
   */
  private final class MainActivitySubcomponentBuilder extends MainActivitySubcomponent.Builder {
    private MainActivity mainActivity;

    @Override
    public void seedInstance(MainActivity mainActivity) {
      this.mainActivity = dagger.internal.Preconditions.checkNotNull(mainActivity);
    }

    /**
     * An unseeded build fails here before any subcomponent state exists, naming
     * com.synerex.wallpapers.ui.activities.main.MainActivity in the message.
     */
    public MainActivitySubcomponent buildSubcomponent() {
      if (mainActivity == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public dagger.android.AndroidInjector build() {
      return buildSubcomponent();
    }
  }

  /**
   * Preview counterpart. Its subcomponent sets up its own fragment builder providers when
   * constructed.
   */
  private final class PreviewActivitySubcomponentBuilder
      extends PreviewActivitySubcomponent.Builder {
    private PreviewActivity previewActivity;

    @Override
    public void seedInstance(PreviewActivity previewActivity) {
      this.previewActivity = dagger.internal.Preconditions.checkNotNull(previewActivity);
    }

    /**
     * The message names com.synerex.wallpapers.ui.activities.preview.PreviewActivity when build
     * runs before seedInstance.
     */
    public PreviewActivitySubcomponent buildSubcomponent() {
      if (previewActivity == null) {
        throw new IllegalStateException(PreviewActivity.class.getCanonicalName() + " must be set");
      }
      return new PreviewActivitySubcomponentImpl(this);
    }

    @Override
    public dagger.android.AndroidInjector build() {
      return buildSubcomponent();
    }
  }

  /**
   * Splash injector. It holds no state, and as an inner class it reads the outer component's
   * viewModelFactoryProvider and fragmentInjector.
   */
  private final class SplashActivitySubcomponentImpl
      implements SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(SplashActivity activity) {
      injectMembers(activity);
    }

    /**
     * The splash screen maps no support fragments, so this dispatcher has no factory for any
     * fragment class. A new empty-map dispatcher is created per call.
     */
    private dagger.android.DispatchingAndroidInjector<Fragment> supportFragmentInjector() {
      return dagger.android.DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(Collections.<Class<? extends Fragment>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?
                  extends Fragment>>>emptyMap());
    }

    /**
     * Sets the support and framework fragment injectors and then the shared ViewModel factory. The
     * framework one is the outer component's empty-map dispatcher.
     */
    private SplashActivity injectMembers(SplashActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector());
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjector());
      BaseActivityInjector.setViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Preview screen injector. It creates five fragment builder providers once, in initialize, so
   * the fragment map below can be rebuilt on every call from the same provider objects.
   */
  private final class PreviewActivitySubcomponentImpl implements PreviewActivitySubcomponent {
    /**
     * Supplies a fresh ItemsFragment builder per get. It is keyed by ItemsFragment.class in
     * supportFragmentInjectorMap.
     */
    private javax.inject.Provider<ItemsFragmentSubcomponent.Builder> itemsFragmentSubcomponentBuilderProvider;

    /**
     * Keyed by PreviewFragment.class in the map below; the subcomponent built for PreviewFragment
     * is the PreviewPresenter one.
     */
    private javax.inject.Provider<PreviewPresenterSubcomponent.Builder>
        previewPresenterSubcomponentBuilderProvider;

    private javax.inject.Provider<FavoritesFragmentSubcomponent.Builder>
        favoritesFragmentSubcomponentBuilderProvider;

    private javax.inject.Provider<HistoryFragmentSubcomponent.Builder>
        historyFragmentSubcomponentBuilderProvider;

    private javax.inject.Provider<AppsFragmentSubcomponent.Builder> appsFragmentSubcomponentBuilderProvider;

    private PreviewActivitySubcomponentImpl(PreviewActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Each provider returns a new fragment builder on each get. The builders are inner classes of
     * this subcomponent, so the fragment subcomponents they build use this subcomponent's
     * supportFragmentInjector.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PreviewActivitySubcomponentBuilder builder) {
      this.itemsFragmentSubcomponentBuilderProvider =
          new javax.inject.Provider() {
            public ItemsFragmentSubcomponent.Builder newBuilder() {
              return new ItemsFragmentSubcomponentBuilder();
            }

            @Override
            public Object get() {
              return newBuilder();
            }
          };
      // PreviewFragment is served by the PreviewPresenter subcomponent rather than one named after
      // the fragment; supportFragmentInjectorMap is where that pairing is made.
      this.previewPresenterSubcomponentBuilderProvider =
          new javax.inject.Provider() {
            public PreviewPresenterSubcomponent.Builder newBuilder() {
              return new PreviewPresenterSubcomponentBuilder();
            }

            @Override
            public Object get() {
              return newBuilder();
            }
          };
      this.favoritesFragmentSubcomponentBuilderProvider =
          new javax.inject.Provider() {
            public FavoritesFragmentSubcomponent.Builder newBuilder() {
              return new FavoritesFragmentSubcomponentBuilder();
            }

            @Override
            public Object get() {
              return newBuilder();
            }
          };
      this.historyFragmentSubcomponentBuilderProvider =
          new javax.inject.Provider() {
            public HistoryFragmentSubcomponent.Builder newBuilder() {
              return new HistoryFragmentSubcomponentBuilder();
            }

            @Override
            public Object get() {
              return newBuilder();
            }
          };
      this.appsFragmentSubcomponentBuilderProvider =
          new javax.inject.Provider() {
            public AppsFragmentSubcomponent.Builder newBuilder() {
              return new AppsFragmentSubcomponentBuilder();
            }

            @Override
            public Object get() {
              return newBuilder();
            }
          };
    }

    @Override
    public void inject(PreviewActivity activity) {
      injectMembers(activity);
    }

    /**
     * Five-entry map keyed by support fragment class, built anew on each call. For example, a
     * PreviewFragment resolves to previewPresenterSubcomponentBuilderProvider, while a fragment
     * class not listed has no entry.
     */
    private Map<Class<? extends Fragment>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>>
        supportFragmentInjectorMap() {
      return dagger.internal.MapBuilder.<Class<? extends Fragment>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(5)
          .put(ItemsFragment.class, (javax.inject.Provider) itemsFragmentSubcomponentBuilderProvider)
          .put(PreviewFragment.class, (javax.inject.Provider) previewPresenterSubcomponentBuilderProvider)
          .put(FavoritesFragment.class, (javax.inject.Provider) favoritesFragmentSubcomponentBuilderProvider)
          .put(HistoryFragment.class, (javax.inject.Provider) historyFragmentSubcomponentBuilderProvider)
          .put(AppsFragment.class, (javax.inject.Provider) appsFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * A new dispatcher per call. Each fragment subcomponent below calls this again to obtain its
     * own child fragment injector.
     */
    private dagger.android.DispatchingAndroidInjector<Fragment> supportFragmentInjector() {
      return dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(supportFragmentInjectorMap());
    }

    /**
     * Gives the activity the five-fragment dispatcher, the outer empty framework dispatcher and
     * the shared ViewModel factory, in that order.
     */
    private PreviewActivity injectMembers(PreviewActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector());
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjector());
      BaseActivityInjector.setViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Builder for ItemsFragment inside the preview screen. seedInstance must run before build,
     * just as with the activity builders.
     */
    private final class ItemsFragmentSubcomponentBuilder
        extends ItemsFragmentSubcomponent.Builder {
      private ItemsFragment itemsFragment;

      @Override
      public void seedInstance(ItemsFragment itemsFragment) {
        this.itemsFragment = dagger.internal.Preconditions.checkNotNull(itemsFragment);
      }

      /**
       * For example, an unseeded build throws IllegalStateException with
       * "com.synerex.wallpapers.ui.fragments.items.ItemsFragment must be set".
       */
      public ItemsFragmentSubcomponent buildSubcomponent() {
        if (itemsFragment == null) {
          throw new IllegalStateException(ItemsFragment.class.getCanonicalName() + " must be set");
        }
        return new ItemsFragmentSubcomponentImpl(this);
      }

      @Override
      public dagger.android.AndroidInjector build() {
        return buildSubcomponent();
      }
    }

    /**
     * Seeds a PreviewFragment but builds a PreviewPresenterSubcomponent. That is the type the
     * preview map expects for this fragment class.
     */
    private final class PreviewPresenterSubcomponentBuilder
        extends PreviewPresenterSubcomponent.Builder {
      private PreviewFragment previewFragment;

      @Override
      public void seedInstance(PreviewFragment previewFragment) {
        this.previewFragment = dagger.internal.Preconditions.checkNotNull(previewFragment);
      }

      public PreviewPresenterSubcomponent buildSubcomponent() {
        if (previewFragment == null) {
          throw new IllegalStateException(PreviewFragment.class.getCanonicalName() + " must be set");
        }
        return new PreviewPresenterSubcomponentImpl(this);
      }

      @Override
      public dagger.android.AndroidInjector build() {
        return buildSubcomponent();
      }
    }

    /**
     * Favorites builder. checkNotNull on seeding and the null check on build give the same two
     * failure modes as the other builders.
     */
    private final class FavoritesFragmentSubcomponentBuilder
        extends FavoritesFragmentSubcomponent.Builder {
      private FavoritesFragment favoritesFragment;

      @Override
      public void seedInstance(FavoritesFragment favoritesFragment) {
        this.favoritesFragment = dagger.internal.Preconditions.checkNotNull(favoritesFragment);
      }

      public FavoritesFragmentSubcomponent buildSubcomponent() {
        if (favoritesFragment == null) {
          throw new IllegalStateException(
              FavoritesFragment.class.getCanonicalName() + " must be set");
        }
        return new FavoritesFragmentSubcomponentImpl(this);
      }

      @Override
      public dagger.android.AndroidInjector build() {
        return buildSubcomponent();
      }
    }

    /**
     * History builder, following the same seed-then-build order.
     */
    private final class HistoryFragmentSubcomponentBuilder
        extends HistoryFragmentSubcomponent.Builder {
      private HistoryFragment historyFragment;

      @Override
      public void seedInstance(HistoryFragment historyFragment) {
        this.historyFragment = dagger.internal.Preconditions.checkNotNull(historyFragment);
      }

      public HistoryFragmentSubcomponent buildSubcomponent() {
        if (historyFragment == null) {
          throw new IllegalStateException(
              HistoryFragment.class.getCanonicalName() + " must be set");
        }
        return new HistoryFragmentSubcomponentImpl(this);
      }

      @Override
      public dagger.android.AndroidInjector build() {
        return buildSubcomponent();
      }
    }

    /**
     * Apps builder, the last of the five entries in the preview fragment map.
     */
    private final class AppsFragmentSubcomponentBuilder extends AppsFragmentSubcomponent.Builder {
      private AppsFragment appsFragment;

      @Override
      public void seedInstance(AppsFragment appsFragment) {
        this.appsFragment = dagger.internal.Preconditions.checkNotNull(appsFragment);
      }

      public AppsFragmentSubcomponent buildSubcomponent() {
        if (appsFragment == null) {
          throw new IllegalStateException(AppsFragment.class.getCanonicalName() + " must be set");
        }
        return new AppsFragmentSubcomponentImpl(this);
      }

      @Override
      public dagger.android.AndroidInjector build() {
        return buildSubcomponent();
      }
    }

    /**
     * Injects ItemsFragment. Its child fragment injector is the enclosing preview subcomponent's
     * dispatcher, so fragments nested inside it resolve against the same five-entry map.
     */
    private final class ItemsFragmentSubcomponentImpl
        implements ItemsFragmentSubcomponent {
      private ItemsFragmentSubcomponentImpl(ItemsFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ItemsFragment fragment) {
        injectMembers(fragment);
      }

      /**
       * Sets the child fragment injector first and then the shared ViewModel factory, which is the
       * same object the host activity received.
       */
      private ItemsFragment injectMembers(ItemsFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        BaseFragmentInjector.setViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class PreviewPresenterSubcomponentImpl
        implements PreviewPresenterSubcomponent {
      private PreviewPresenterSubcomponentImpl(PreviewPresenterSubcomponentBuilder builder) {}

      @Override
      public void inject(PreviewFragment fragment) {
        injectMembers(fragment);
      }

      /**
       * PreviewFragment receives the same two values as the other fragments. Nested fragments
       * inside it can therefore be any of the five mapped classes.
       */
      private PreviewFragment injectMembers(PreviewFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        BaseFragmentInjector.setViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class FavoritesFragmentSubcomponentImpl
        implements FavoritesFragmentSubcomponent {
      private FavoritesFragmentSubcomponentImpl(FavoritesFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(FavoritesFragment fragment) {
        injectMembers(fragment);
      }

      /**
       * Favorites injection: a fresh child dispatcher over the preview map, plus the
       * component-wide ViewModel factory.
       */
      private FavoritesFragment injectMembers(FavoritesFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        BaseFragmentInjector.setViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class HistoryFragmentSubcomponentImpl
        implements HistoryFragmentSubcomponent {
      private HistoryFragmentSubcomponentImpl(HistoryFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(HistoryFragment fragment) {
        injectMembers(fragment);
      }

      /**
       * History injection sets the same two fields as Favorites.
       */
      private HistoryFragment injectMembers(HistoryFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        BaseFragmentInjector.setViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class AppsFragmentSubcomponentImpl implements AppsFragmentSubcomponent {
      private AppsFragmentSubcomponentImpl(AppsFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(AppsFragment fragment) {
        injectMembers(fragment);
      }

      private AppsFragment injectMembers(AppsFragment instance) {
        // Apps injection closes the preview set and sets the same two fields.
        dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        BaseFragmentInjector.setViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Mirrors the preview subcomponent with the same five fragment classes. It keeps its own builder
   * providers and inner builder classes, so fragments inside MainActivity are injected through
   * subcomponents tied to this activity's subcomponent.
   */
  private final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    private javax.inject.Provider<ItemsFragmentSubcomponent.Builder> itemsFragmentSubcomponentBuilderProvider;

    private javax.inject.Provider<PreviewPresenterSubcomponent.Builder>
        previewPresenterSubcomponentBuilderProvider;

    private javax.inject.Provider<FavoritesFragmentSubcomponent.Builder>
        favoritesFragmentSubcomponentBuilderProvider;

    private javax.inject.Provider<HistoryFragmentSubcomponent.Builder>
        historyFragmentSubcomponentBuilderProvider;

    private javax.inject.Provider<AppsFragmentSubcomponent.Builder> appsFragmentSubcomponentBuilderProvider;

    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Creates the five fragment builder providers once for this MainActivity injection. Their
     * builders are inner classes here, not the preview ones.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainActivitySubcomponentBuilder builder) {
      this.itemsFragmentSubcomponentBuilderProvider =
          new javax.inject.Provider() {
            public ItemsFragmentSubcomponent.Builder newBuilder() {
              return new ItemsFragmentSubcomponentBuilder();
            }

            @Override
            public Object get() {
              return newBuilder();
            }
          };
      this.previewPresenterSubcomponentBuilderProvider =
          new javax.inject.Provider() {
            public PreviewPresenterSubcomponent.Builder newBuilder() {
              return new PreviewPresenterSubcomponentBuilder();
            }

            @Override
            public Object get() {
              return newBuilder();
            }
          };
      this.favoritesFragmentSubcomponentBuilderProvider =
          new javax.inject.Provider() {
            public FavoritesFragmentSubcomponent.Builder newBuilder() {
              return new FavoritesFragmentSubcomponentBuilder();
            }

            @Override
            public Object get() {
              return newBuilder();
            }
          };
      this.historyFragmentSubcomponentBuilderProvider =
          new javax.inject.Provider() {
            public HistoryFragmentSubcomponent.Builder newBuilder() {
              return new HistoryFragmentSubcomponentBuilder();
            }

            @Override
            public Object get() {
              return newBuilder();
            }
          };
      this.appsFragmentSubcomponentBuilderProvider =
          new javax.inject.Provider() {
            public AppsFragmentSubcomponent.Builder newBuilder() {
              return new AppsFragmentSubcomponentBuilder();
            }

            @Override
            public Object get() {
              return newBuilder();
            }
          };
    }

    @Override
    public void inject(MainActivity activity) {
      injectMembers(activity);
    }

    /**
     * Same five keys as the preview map, but the values are this subcomponent's providers. A
     * PreviewFragment hosted in MainActivity therefore goes through this subcomponent's
     * PreviewPresenter builder.
     */
    private Map<Class<? extends Fragment>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>>
        supportFragmentInjectorMap() {
      return dagger.internal.MapBuilder.<Class<? extends Fragment>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(5)
          .put(ItemsFragment.class, (javax.inject.Provider) itemsFragmentSubcomponentBuilderProvider)
          .put(PreviewFragment.class, (javax.inject.Provider) previewPresenterSubcomponentBuilderProvider)
          .put(FavoritesFragment.class, (javax.inject.Provider) favoritesFragmentSubcomponentBuilderProvider)
          .put(HistoryFragment.class, (javax.inject.Provider) historyFragmentSubcomponentBuilderProvider)
          .put(AppsFragment.class, (javax.inject.Provider) appsFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * A new dispatcher over a freshly built map on each call, shared by reference with no one.
     */
    private dagger.android.DispatchingAndroidInjector<Fragment> supportFragmentInjector() {
      return dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(supportFragmentInjectorMap());
    }

    /**
     * Sets the same three fields as the preview injector: support fragment dispatcher, outer
     * framework dispatcher and shared ViewModel factory.
     */
    private MainActivity injectMembers(MainActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector());
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjector());
      BaseActivityInjector.setViewModelFactory(
          instance, viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * ItemsFragment builder for the main screen. An unseeded build throws IllegalStateException
     * naming the fragment's canonical class.
     */
    private final class ItemsFragmentSubcomponentBuilder
        extends ItemsFragmentSubcomponent.Builder {
      private ItemsFragment itemsFragment;

      @Override
      public void seedInstance(ItemsFragment itemsFragment) {
        this.itemsFragment = dagger.internal.Preconditions.checkNotNull(itemsFragment);
      }

      public ItemsFragmentSubcomponent buildSubcomponent() {
        if (itemsFragment == null) {
          throw new IllegalStateException(ItemsFragment.class.getCanonicalName() + " must be set");
        }
        return new ItemsFragmentSubcomponentImpl(this);
      }

      @Override
      public dagger.android.AndroidInjector build() {
        return buildSubcomponent();
      }
    }

    /**
     * PreviewFragment builder for the main screen; it yields the PreviewPresenter subcomponent.
     */
    private final class PreviewPresenterSubcomponentBuilder
        extends PreviewPresenterSubcomponent.Builder {
      private PreviewFragment previewFragment;

      @Override
      public void seedInstance(PreviewFragment previewFragment) {
        this.previewFragment = dagger.internal.Preconditions.checkNotNull(previewFragment);
      }

      public PreviewPresenterSubcomponent buildSubcomponent() {
        if (previewFragment == null) {
          throw new IllegalStateException(PreviewFragment.class.getCanonicalName() + " must be set");
        }
        return new PreviewPresenterSubcomponentImpl(this);
      }

      @Override
      public dagger.android.AndroidInjector build() {
        return buildSubcomponent();
      }
    }

    /**
     * Favorites builder for the main screen; a null seed throws NullPointerException at once.
     */
    private final class FavoritesFragmentSubcomponentBuilder
        extends FavoritesFragmentSubcomponent.Builder {
      private FavoritesFragment favoritesFragment;

      @Override
      public void seedInstance(FavoritesFragment favoritesFragment) {
        this.favoritesFragment = dagger.internal.Preconditions.checkNotNull(favoritesFragment);
      }

      public FavoritesFragmentSubcomponent buildSubcomponent() {
        if (favoritesFragment == null) {
          throw new IllegalStateException(
              FavoritesFragment.class.getCanonicalName() + " must be set");
        }
        return new FavoritesFragmentSubcomponentImpl(this);
      }

      @Override
      public dagger.android.AndroidInjector build() {
        return buildSubcomponent();
      }
    }

    /**
     * History builder for the main screen, with the same seed-then-build rule.
     */
    private final class HistoryFragmentSubcomponentBuilder
        extends HistoryFragmentSubcomponent.Builder {
      private HistoryFragment historyFragment;

      @Override
      public void seedInstance(HistoryFragment historyFragment) {
        this.historyFragment = dagger.internal.Preconditions.checkNotNull(historyFragment);
      }

      public HistoryFragmentSubcomponent buildSubcomponent() {
        if (historyFragment == null) {
          throw new IllegalStateException(
              HistoryFragment.class.getCanonicalName() + " must be set");
        }
        return new HistoryFragmentSubcomponentImpl(this);
      }

      @Override
      public dagger.android.AndroidInjector build() {
        return buildSubcomponent();
      }
    }

    /**
     * Apps builder for the main screen.
     */
    private final class AppsFragmentSubcomponentBuilder extends AppsFragmentSubcomponent.Builder {
      private AppsFragment appsFragment;

      @Override
      public void seedInstance(AppsFragment appsFragment) {
        this.appsFragment = dagger.internal.Preconditions.checkNotNull(appsFragment);
      }

      public AppsFragmentSubcomponent buildSubcomponent() {
        if (appsFragment == null) {
          throw new IllegalStateException(AppsFragment.class.getCanonicalName() + " must be set");
        }
        return new AppsFragmentSubcomponentImpl(this);
      }

      @Override
      public dagger.android.AndroidInjector build() {
        return buildSubcomponent();
      }
    }

    /**
     * Injects ItemsFragment hosted under MainActivity. Its child dispatcher comes from the main
     * subcomponent's map.
     */
    private final class ItemsFragmentSubcomponentImpl
        implements ItemsFragmentSubcomponent {
      private ItemsFragmentSubcomponentImpl(ItemsFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ItemsFragment fragment) {
        injectMembers(fragment);
      }

      private ItemsFragment injectMembers(ItemsFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        BaseFragmentInjector.setViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class PreviewPresenterSubcomponentImpl
        implements PreviewPresenterSubcomponent {
      private PreviewPresenterSubcomponentImpl(PreviewPresenterSubcomponentBuilder builder) {}

      @Override
      public void inject(PreviewFragment fragment) {
        injectMembers(fragment);
      }

      /**
       * The PreviewFragment here gets a child dispatcher built from the main screen's providers
       * and the same shared ViewModel factory.
       */
      private PreviewFragment injectMembers(PreviewFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        BaseFragmentInjector.setViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class FavoritesFragmentSubcomponentImpl
        implements FavoritesFragmentSubcomponent {
      private FavoritesFragmentSubcomponentImpl(FavoritesFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(FavoritesFragment fragment) {
        injectMembers(fragment);
      }

      /**
       * Favorites under MainActivity: a fresh child dispatcher and the memoized ViewModel factory.
       */
      private FavoritesFragment injectMembers(FavoritesFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        BaseFragmentInjector.setViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class HistoryFragmentSubcomponentImpl
        implements HistoryFragmentSubcomponent {
      private HistoryFragmentSubcomponentImpl(HistoryFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(HistoryFragment fragment) {
        injectMembers(fragment);
      }

      /**
       * History under MainActivity receives the same two values as the other fragments.
       */
      private HistoryFragment injectMembers(HistoryFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        BaseFragmentInjector.setViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class AppsFragmentSubcomponentImpl implements AppsFragmentSubcomponent {
      private AppsFragmentSubcomponentImpl(AppsFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(AppsFragment fragment) {
        injectMembers(fragment);
      }

      /**
       * Apps under MainActivity; as in every injectMembers here, the ViewModel factory comes from
       * the outer component's single memoized provider.
       */
      private AppsFragment injectMembers(AppsFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, supportFragmentInjector());
        BaseFragmentInjector.setViewModelFactory(
            instance, viewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Static nested builder that holds only the Application until build. build checks it and then
   * runs initialize through the private constructor.
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public AppComponent.Builder application(Application application) {
      return setApplication(application);
    }

    /**
     * Fails fast with IllegalStateException when no Application was given. The component is
     * constructed only after this check passes.
     */
    @Override
    public AppComponent build() {
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new AppComponentImpl(this);
    }

    /**
     * Rejects null immediately with NullPointerException, so the IllegalStateException in build
     * fires only when this was never called. A second call replaces the earlier value.
     */
    public Builder setApplication(Application application) {
      this.application = dagger.internal.Preconditions.checkNotNull(application);
      return this;
    }
  }
}
