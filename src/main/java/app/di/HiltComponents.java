/*
 * Holds the app's object graph as a chain of nested components: Builder makes a
 * SingletonComponentImpl, which makes ActivityRetainedComponentImpl builders, then
 * ActivityComponentImpl, then FragmentComponentImpl, and, through the activity's view model
 * factory, ViewModelComponentImpl. Children keep references to their parents and read the parents'
 * providers instead of owning copies, so databases, repositories and the analytics helper exist
 * once per singleton component. Singleton objects are built lazily by an id-keyed
 * SwitchingProvider wrapped in DoubleCheck. View model providers are not wrapped, so each of their
 * get() calls builds a new view model. Every child constructor takes the singleton, so it must be
 * built first.
 */
package app.di;

import android.content.Context;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import dagger.internal.Preconditions;

import app.analytics.AnalyticsHelper;
import app.analytics.AnalyticsHelperImpl;
import app.billing.BillingRepository;
import app.billingdb.PurchaseDao;
import app.common.NetworkConnectivityObserver;
import app.favourites.FavouriteDao;
import app.favourites.HistoryDao;
import app.words.WordDao;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import dagger.internal.MapBuilder;

import com.synorio.maldictionary.billing.BillingViewModel;
import com.synorio.maldictionary.billing.localdb.LocalBillingDatabase;
import com.synorio.maldictionary.data.db.app.AppDatabase;
import com.synorio.maldictionary.data.db.user.UserDatabase;
import com.synorio.maldictionary.ui.about.AboutViewModel;
import com.synorio.maldictionary.ui.favourite.FavouriteFragment;
import com.synorio.maldictionary.ui.favourite.FavouriteViewModel;
import com.synorio.maldictionary.ui.history.HistoryFragment;
import com.synorio.maldictionary.ui.history.HistoryViewModel;
import com.synorio.maldictionary.ui.main.MainActivity;
import com.synorio.maldictionary.ui.search.SearchFragment;
import com.synorio.maldictionary.ui.search.SearchViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;

import javax.inject.Provider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import mapping.DictionaryRepository;
import mapping.FavouriteRepository;
import mapping.HistoryRepository;
import mapping.PurchaseRepository;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import dagger.internal.DoubleCheck;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public final class HiltComponents {
  /**
   * Returns a new Builder on each call, so each build() from it yields an independent graph with
   * its own databases.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Root component that owns the application context module and one memoized provider per app-wide
   * object; every child component reads these through its singletonComponentImpl field.
   */
  public static final class SingletonComponentImpl extends ApplicationInjectorBase {
    public final SingletonComponentImpl singletonComponentImpl = this;
    public final ApplicationContextModule applicationContextModule;
    public Provider<AnalyticsHelper> analyticsHelperProvider;
    public Provider<LocalBillingDatabase> localBillingDatabaseProvider;
    public Provider<PurchaseRepository> purchaseRepositoryProvider;
    public Provider<BillingRepository> billingRepositoryProvider;
    public Provider<UserDatabase> userDatabaseProvider;
    public Provider<FavouriteRepository> favouriteRepositoryProvider;
    public Provider<AppDatabase> appDatabaseProvider;
    public Provider<DictionaryRepository> dictionaryRepositoryProvider;
    public Provider<HistoryRepository> historyRepositoryProvider;

    public SingletonComponentImpl(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = applicationContextModule;
      // The ids don't follow field order. Each id matches a case in SwitchingProvider.get, and
      // sibling providers are read only when get runs, so all fields are assigned before any
      // lookup can happen.
      analyticsHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 0));
      localBillingDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 2));
      purchaseRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 1));
      billingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 3));
      userDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 5));
      favouriteRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 4));
      appDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 7));
      dictionaryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 6));
      historyRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 8));
    }

    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.emptySet();
    }

    @Override
    public final void injectMyApplication() {
    }

    @Override
    public final ActivityRetainedComponentBuilderImpl retainedComponentBuilder() {
      return new ActivityRetainedComponentBuilderImpl(singletonComponentImpl);
    }

    /**
     * Builds the singleton-scoped object selected by id. The DoubleCheck wrapper calls get() at
     * most once per id and caches the result, so repeated lookups return the same instance.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonComponentImpl singletonComponentImpl;
      public final int id;

      @Override
      @SuppressWarnings("unchecked")
      public final T get() {
        // Dependencies come from sibling providers and are never constructed inline, which keeps
        // shared objects single. For example, id 6 calls appDatabaseProvider (id 7) and
        // userDatabaseProvider (id 5); a later id 4 or 8 then receives that same cached
        // UserDatabase.
        switch (id) {
          case 0:
            // Has no dependencies, so MainActivity and all three fragments receive this one
            // instance.
            return (T) new AnalyticsHelperImpl();
          case 1:
            {
              // Shares the LocalBillingDatabase from id 2 with BillingRepository (id 3).
              LocalBillingDatabase database = singletonComponentImpl.localBillingDatabaseProvider.get();
              PurchaseDao purchaseDao = database.purchaseDao();
              // Throws NullPointerException if the database hands back a null DAO, so null never
              // reaches the repository.
              Preconditions.checkNotNullFromProvides(purchaseDao);
              return (T) new PurchaseRepository(purchaseDao);
            }
          case 2:
            {
              // Takes the application context held by the module, so the database is not tied to
              // any activity.
              Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule);
              Preconditions.checkNotNullFromProvides(context);
              // Room.Builder calls modify this builder in place, so the following build() sees the
              // fallback setting.
              RoomDatabase.Builder builder = Room.databaseBuilder(context, LocalBillingDatabase.class, "purchase-db");
              // destructive migration fallback
              builder.fallbackToDestructiveMigration();
              return (T) builder.build();
            }
          case 3:
            {
              Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule);
              Preconditions.checkNotNullFromProvides(context);
              LocalBillingDatabase database = singletonComponentImpl.localBillingDatabaseProvider.get();
              // Receives the whole database rather than a DAO, unlike the repositories built by
              // ids 1, 4 and 8.
              return (T) new BillingRepository(context, database);
            }
          case 4:
            {
              UserDatabase database = singletonComponentImpl.userDatabaseProvider.get();
              FavouriteDao favouriteDao = database.favouriteDao();
              Preconditions.checkNotNullFromProvides(favouriteDao);
              return (T) new FavouriteRepository(favouriteDao);
            }
          case 5:
            {
              Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule);
              Preconditions.checkNotNullFromProvides(context);
              // Built without a migration fallback, so a schema version change with no migration
              // makes Room fail on open instead of dropping the stored favourites and history.
              return (T) Room.databaseBuilder(context, UserDatabase.class, "user-db").build();
            }
          case 6:
            {
              AppDatabase database = singletonComponentImpl.appDatabaseProvider.get();
              WordDao wordDao = database.wordDao();
              Preconditions.checkNotNullFromProvides(wordDao);
              // Reads favourites from the same UserDatabase instance that FavouriteRepository (id
              // 4) uses.
              UserDatabase userDatabase = singletonComponentImpl.userDatabaseProvider.get();
              FavouriteDao favouriteDao = userDatabase.favouriteDao();
              Preconditions.checkNotNullFromProvides(favouriteDao);
              return (T) new DictionaryRepository(wordDao, favouriteDao);
            }
          case 7:
            {
              Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule);
              Preconditions.checkNotNullFromProvides(context);
              // The database file and the bundled asset share the same name; Room copies the asset
              // when it first creates the file.
              RoomDatabase.Builder builder = Room.databaseBuilder(context, AppDatabase.class, "enml.db");
              // prepopulated from the bundled asset, destructive migration fallback
              builder.createFromAsset("enml.db");
              builder.fallbackToDestructiveMigration();
              return (T) builder.build();
            }
          case 8:
            {
              UserDatabase database = singletonComponentImpl.userDatabaseProvider.get();
              HistoryDao historyDao = database.historyDao();
              Preconditions.checkNotNullFromProvides(historyDao);
              return (T) new HistoryRepository(historyDao);
            }
          default:
            // Reached only by an id outside 0 to 8. A new singleton needs both a case here and a
            // provider field set in the constructor.
            throw new AssertionError(id);
        }
      }

      public SwitchingProvider(SingletonComponentImpl singletonComponentImpl, int id) {
        this.singletonComponentImpl = singletonComponentImpl;
        this.id = id;
      }
    }
  }

  /**
   * Component for the activity-retained scope. It carries only the lifecycle object and builds
   * activity components that share it.
   */
  public static final class ActivityRetainedComponentImpl extends ActivityRetainedInjectorBase {
    public final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;
    public final SingletonComponentImpl singletonComponentImpl;
    public Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      // Memoized, so getActivityRetainedLifecycle() returns the same lifecycle object for the whole life of this retained
      // component.
      activityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>());
    }

    @Override
    public final ActivityComponentBuilderImpl activityComponentBuilder() {
      // Returns a new builder on each call; the components it builds keep both the singleton and
      // this retained component.
      return new ActivityComponentBuilderImpl(singletonComponentImpl, activityRetainedComponentImpl);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return activityRetainedLifecycleProvider.get();
    }

    /**
     * Needs no id, because the retained scope binds only this one object.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      @Override
      @SuppressWarnings("unchecked")
      public final T get() {
        return (T) new RetainedLifecycleImpl();
      }
    }
  }

  /**
   * Built once per view model request by ViewModelComponentBuilderImpl. Its providers are plain
   * SwitchingProviders without DoubleCheck, so every get() constructs a new view model, while the
   * repositories passed in are the shared singletons.
   */
  public static final class ViewModelComponentImpl extends ViewModelInjectorBase {
    public final SingletonComponentImpl singletonComponentImpl;
    public SwitchingProvider aboutViewModelProvider;
    public SwitchingProvider billingViewModelProvider;
    public SwitchingProvider favouriteViewModelProvider;
    public SwitchingProvider historyViewModelProvider;
    public SwitchingProvider searchViewModelProvider;

    /**
     * The retained component argument is accepted but not stored; only the singleton is kept.
     */
    public ViewModelComponentImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      // Ids 0 to 4 must match the branches in SwitchingProvider.get below.
      aboutViewModelProvider = new SwitchingProvider<>(singletonComponentImpl, this, 0);
      billingViewModelProvider = new SwitchingProvider<>(singletonComponentImpl, this, 1);
      favouriteViewModelProvider = new SwitchingProvider<>(singletonComponentImpl, this, 2);
      historyViewModelProvider = new SwitchingProvider<>(singletonComponentImpl, this, 3);
      searchViewModelProvider = new SwitchingProvider<>(singletonComponentImpl, this, 4);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Capacity 5 equals the number of entries. The keys are fully qualified class names and must
      // stay in step with the name set in ActivityComponentImpl.getHiltInternalFactoryFactory,
      // because the Hilt view model factory reads the two together.
      MapBuilder mapHolder = MapBuilder.newMapBuilder(5);
      SwitchingProvider aboutProvider = aboutViewModelProvider;
      mapHolder.put("com.synorio.maldictionary.ui.about.AboutViewModel", aboutProvider);
      SwitchingProvider billingProvider = this.billingViewModelProvider;
      mapHolder.put("com.synorio.maldictionary.billing.BillingViewModel", billingProvider);
      SwitchingProvider favouriteProvider = favouriteViewModelProvider;
      mapHolder.put("com.synorio.maldictionary.ui.favourite.FavouriteViewModel", favouriteProvider);
      SwitchingProvider historyProvider = this.historyViewModelProvider;
      mapHolder.put("com.synorio.maldictionary.ui.history.HistoryViewModel", historyProvider);
      SwitchingProvider searchProvider = this.searchViewModelProvider;
      mapHolder.put("com.synorio.maldictionary.ui.search.SearchViewModel", searchProvider);
      return mapHolder.build();
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonComponentImpl singletonComponentImpl;
      public final ViewModelComponentImpl viewModelComponentImpl;
      public final int id;

      @Override
      @SuppressWarnings("unchecked")
      public final T get() {
        // Tests ids from 0 upward through nested ifs. For example, id 3 passes the checks for 0, 1
        // and 2, fails id != 3, skips the inner block and builds HistoryViewModel. Any id above 4
        // reaches the AssertionError.
        int id = this.id;
        if (id != 0) {
          if (id != 1) {
            if (id != 2) {
              if (id != 3) {
                if (id != 4) {
                  throw new AssertionError(id);
                }
                PurchaseRepository purchaseRepository = singletonComponentImpl.purchaseRepositoryProvider.get();
                DictionaryRepository dictionaryRepository = singletonComponentImpl.dictionaryRepositoryProvider.get();
                FavouriteRepository favouriteRepository = singletonComponentImpl.favouriteRepositoryProvider.get();
                HistoryRepository historyRepository = singletonComponentImpl.historyRepositoryProvider.get();
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(viewModelComponentImpl.singletonComponentImpl.applicationContextModule);
                Preconditions.checkNotNullFromProvides(context);
                // A new observer is made for each SearchViewModel; it is not shared.
                NetworkConnectivityObserver networkConnectivityObserver = new NetworkConnectivityObserver(context);
                return (T) new SearchViewModel(purchaseRepository, dictionaryRepository, favouriteRepository, historyRepository, networkConnectivityObserver);
              }
              HistoryRepository historyRepository = singletonComponentImpl.historyRepositoryProvider.get();
              DictionaryRepository dictionaryRepository = singletonComponentImpl.dictionaryRepositoryProvider.get();
              return (T) new HistoryViewModel(historyRepository, dictionaryRepository);
            }
            FavouriteRepository favouriteRepository = singletonComponentImpl.favouriteRepositoryProvider.get();
            DictionaryRepository dictionaryRepository = singletonComponentImpl.dictionaryRepositoryProvider.get();
            return (T) new FavouriteViewModel(favouriteRepository, dictionaryRepository);
          }
          // Id 1: the BillingRepository singleton and its billing database are shared with no
          // other view model here.
          BillingRepository billingRepository = singletonComponentImpl.billingRepositoryProvider.get();
          return (T) new BillingViewModel(billingRepository);
        }
        // Id 0: AboutViewModel shares the PurchaseRepository singleton with SearchViewModel.
        PurchaseRepository purchaseRepository = singletonComponentImpl.purchaseRepositoryProvider.get();
        return (T) new AboutViewModel(purchaseRepository);
      }

      public SwitchingProvider(SingletonComponentImpl singletonComponentImpl,
          ViewModelComponentImpl viewModelComponentImpl, int id) {
        this.singletonComponentImpl = singletonComponentImpl;
        this.viewModelComponentImpl = viewModelComponentImpl;
        this.id = id;
      }
    }
  }

  /**
   * Per-activity component that injects MainActivity and supplies both the view model factory and
   * the fragment builders, all backed by the shared singleton.
   */
  public static final class ActivityComponentImpl extends ActivityInjectorBase {
    public final ActivityComponentImpl activityComponentImpl = this;
    public final SingletonComponentImpl singletonComponentImpl;
    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // These five names must match the keys put into ViewModelComponentImpl.getHiltViewModelMap.
      List list = new ArrayList<>(5);
      list.add("com.synorio.maldictionary.ui.about.AboutViewModel");
      list.add("com.synorio.maldictionary.billing.BillingViewModel");
      list.add("com.synorio.maldictionary.ui.favourite.FavouriteViewModel");
      list.add("com.synorio.maldictionary.ui.history.HistoryViewModel");
      list.add("com.synorio.maldictionary.ui.search.SearchViewModel");
      // Picks the smallest immutable set for the size; with five names the last branch builds an
      // unmodifiable HashSet. The set is rebuilt on every call.
      Set set = list.isEmpty() ? Collections.emptySet()
          : list.size() == 1 ? Collections.singleton(list.get(0))
          : Collections.unmodifiableSet(new HashSet<>(list));
      // A new builder per call; each build() yields a fresh ViewModelComponentImpl tied to this
      // activity's singleton.
      ViewModelComponentBuilderImpl viewModelComponentBuilder =
          new ViewModelComponentBuilderImpl(singletonComponentImpl, activityRetainedComponentImpl);
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(set, viewModelComponentBuilder);
    }

    @Override
    public final void injectMainActivity(MainActivity activity) {
      // The same AnalyticsHelper instance the fragments receive, because the provider is memoized.
      activity.analyticsHelper = singletonComponentImpl.analyticsHelperProvider.get();
    }

    public ActivityComponentImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public final void inject() {
    }

    @Override
    public final FragmentComponentBuilderImpl fragmentComponentBuilder() {
      // Passes this activity component so that fragment components can reuse its view model
      // factory.
      return new FragmentComponentBuilderImpl(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl);
    }
  }

  /**
   * Per-fragment component; each of the three fragment types receives only the analytics helper.
   */
  public static final class FragmentComponentImpl extends FragmentInjectorBase {
    public final SingletonComponentImpl singletonComponentImpl;
    public final ActivityComponentImpl activityComponentImpl;

    @Override
    public final void injectHistoryFragment(HistoryFragment fragment) {
      fragment.analyticsHelper = singletonComponentImpl.analyticsHelperProvider.get();
    }

    @Override
    public final void injectFavouriteFragment(FavouriteFragment fragment) {
      fragment.analyticsHelper = singletonComponentImpl.analyticsHelperProvider.get();
    }

    @Override
    public final void injectSearchFragment(SearchFragment fragment) {
      fragment.analyticsHelper = singletonComponentImpl.analyticsHelperProvider.get();
    }

    public FragmentComponentImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity, so fragment view models use the same class-name set; a new
      // factory object is still built on each call.
      return activityComponentImpl.getHiltInternalFactoryFactory();
    }
  }

  /**
   * The SavedStateHandle and ViewModelLifecycle setters discard their arguments and return this
   * for chaining; build() needs neither value.
   */
  public static final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
    public final SingletonComponentImpl singletonComponentImpl;
    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public ViewModelComponentBuilderImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public final ViewModelComponentBuilderImpl savedStateHandle(SavedStateHandle savedStateHandle) {
      return this;
    }

    @Override
    public final ViewModelComponentBuilderImpl viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      return this;
    }

    @Override
    public final ViewModelComponentImpl build() {
      return new ViewModelComponentImpl(singletonComponentImpl, activityRetainedComponentImpl);
    }
  }

  /**
   * The retained component argument is not kept; fragment components reach it only through the
   * activity component.
   */
  public static final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
    public final SingletonComponentImpl singletonComponentImpl;
    public final ActivityComponentImpl activityComponentImpl;

    public FragmentComponentBuilderImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public final FragmentComponentBuilderImpl fragment(Fragment fragment) {
      return this;
    }

    @Override
    public final FragmentComponentImpl build() {
      return new FragmentComponentImpl(singletonComponentImpl, activityComponentImpl);
    }
  }

  public static final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
    public final SingletonComponentImpl singletonComponentImpl;
    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public ActivityComponentBuilderImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public final ActivityComponentBuilderImpl activity(Activity activity) {
      return this;
    }

    @Override
    public final ActivityComponentImpl build() {
      return new ActivityComponentImpl(singletonComponentImpl, activityRetainedComponentImpl);
    }
  }

  /**
   * Each build() gives a separate retained component that holds only the singleton reference.
   */
  public static final class ActivityRetainedComponentBuilderImpl
      implements ActivityRetainedComponentBuilder {
    public final SingletonComponentImpl singletonComponentImpl;

    public ActivityRetainedComponentBuilderImpl(SingletonComponentImpl singletonComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
    }

    @Override
    public final ActivityRetainedComponentImpl build() {
      return new ActivityRetainedComponentImpl(singletonComponentImpl);
    }
  }

  /**
   * Collects the single required module; applicationContextModule() must be called before build().
   */
  public static final class Builder {
    public ApplicationContextModule applicationContextModule;

    public final void applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = applicationContextModule;
    }

    public final SingletonComponentImpl build() {
      // Throws IllegalStateException if applicationContextModule was never set.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonComponentImpl(applicationContextModule);
    }
  }
}
