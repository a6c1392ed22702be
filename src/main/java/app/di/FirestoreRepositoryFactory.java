/*
 * Provides the CreativeFetcher binding by combining a FirebaseFirestore instance and a
 * CreativeLinkParser in GameModule.createRepository. Both are resolved from their providers on
 * each get(). The static provideFirestoreRepository carries the call and its null check, and
 * create() only captures the module and providers for later.
 */
package app.di;

import com.google.firebase.firestore.FirebaseFirestore;

import app.creative.cache2.CreativeFetcher;

import forex.base.util.parser.CreativeLinkParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirestoreRepositoryFactory implements Factory<CreativeFetcher> {
  private final GameModule module;

  private final Provider<FirebaseFirestore> firestoreProvider;

  /**
   * Supplies the CreativeLinkParser passed as the second argument to createRepository.
   */
  private final Provider<CreativeLinkParser> settingsProvider;

  public FirestoreRepositoryFactory(GameModule module, Provider<FirebaseFirestore> firestoreProvider,
      Provider<CreativeLinkParser> settingsProvider) {
    this.module = module;
    this.firestoreProvider = firestoreProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public CreativeFetcher get() {
    // Firestore is fetched before the parser, matching the argument order of
    // provideFirestoreRepository.
    return provideFirestoreRepository(module, firestoreProvider.get(), settingsProvider.get());
  }

  public static FirestoreRepositoryFactory create(GameModule module,
      Provider<FirebaseFirestore> firestoreProvider, Provider<CreativeLinkParser> settingsProvider) {
    return new FirestoreRepositoryFactory(module, firestoreProvider, settingsProvider);
  }

  /**
   * A null from createRepository raises NullPointerException here instead of being returned.
   */
  public static CreativeFetcher provideFirestoreRepository(GameModule module,
      FirebaseFirestore firestore, CreativeLinkParser settings) {
    return Preconditions.checkNotNull(module.createRepository(firestore, settings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
