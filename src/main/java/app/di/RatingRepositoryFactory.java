package app.di;

import forex.base.repository.firestore.FirestoreCreativeHelper;
import forex.base.repository.firestore.FirestoreOpinionHelper;
import forex.base.repository.firestore.RatingTransactionManager;

import app.rating.impl.RatingCache;
import app.rating.impl.RatingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Assembles a RatingRepository from four inputs: a FirestoreCreativeHelper, a
 * FirestoreOpinionHelper, a RatingTransactionManager and a RatingCache. get resolves each from its
 * own Provider on every call and passes them, in that order, to GameModule.createRatingRepository
 * through the static provide, which rejects null. The RatingCache input is the same type
 * ContextStorageProviderFactory supplies.
 */
public final class RatingRepositoryFactory implements Factory<RatingRepository> {
  private final GameModule module;

  private final Provider<FirestoreCreativeHelper> creativeHelperProvider;

  private final Provider<FirestoreOpinionHelper> opinionHelperProvider;

  private final Provider<RatingTransactionManager> transactionManagerProvider;

  private final Provider<RatingCache> ratingCacheProvider;

  /**
   * The four Provider types are all distinct, so a reordered argument list fails to compile
   * instead of silently swapping dependencies.
   */
  public RatingRepositoryFactory(GameModule module,
      Provider<FirestoreCreativeHelper> creativeHelperProvider,
      Provider<FirestoreOpinionHelper> opinionHelperProvider,
      Provider<RatingTransactionManager> transactionManagerProvider,
      Provider<RatingCache> ratingCacheProvider) {
    this.module = module;
    this.creativeHelperProvider = creativeHelperProvider;
    this.opinionHelperProvider = opinionHelperProvider;
    this.transactionManagerProvider = transactionManagerProvider;
    this.ratingCacheProvider = ratingCacheProvider;
  }

  @Override
  public RatingRepository get() {
    // The Providers are resolved left to right before the module is called, so an exception from
    // any of them stops the repository from being built.
    return provide(module, creativeHelperProvider.get(), opinionHelperProvider.get(),
        transactionManagerProvider.get(), ratingCacheProvider.get());
  }

  public static RatingRepositoryFactory create(GameModule module,
      Provider<FirestoreCreativeHelper> creativeHelperProvider,
      Provider<FirestoreOpinionHelper> opinionHelperProvider,
      Provider<RatingTransactionManager> transactionManagerProvider,
      Provider<RatingCache> ratingCacheProvider) {
    return new RatingRepositoryFactory(module, creativeHelperProvider, opinionHelperProvider,
        transactionManagerProvider, ratingCacheProvider);
  }

  public static RatingRepository provide(GameModule module, FirestoreCreativeHelper creativeHelper,
      FirestoreOpinionHelper opinionHelper, RatingTransactionManager transactionManager,
      RatingCache ratingCache) {
    // The argument order here must match createRatingRepository's parameter order; a null result
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.createRatingRepository(creativeHelper, opinionHelper, transactionManager, ratingCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
