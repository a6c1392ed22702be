/*
 * Supplies the FirebaseFirestore instance returned by GameModule.getFirestore, without arguments
 * or caching in this class.
 */
package app.di;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirestoreFactory implements Factory<FirebaseFirestore> {
  private final GameModule module;

  public FirestoreFactory(GameModule module) {
    this.module = module;
  }

  @Override
  public FirebaseFirestore get() {
    // Delegates to the static provideFirestore so direct callers and get share the same null
    // check, which throws NullPointerException with the fixed message.
    return provideFirestore(module);
  }

  public static FirestoreFactory create(GameModule module) {
    return new FirestoreFactory(module);
  }

  public static FirebaseFirestore provideFirestore(GameModule instance) {
    return Preconditions.checkNotNull(instance.getFirestore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
