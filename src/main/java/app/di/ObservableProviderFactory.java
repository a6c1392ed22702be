/*
 * Dagger factory that supplies an Observable<Workspace> by passing the provided Context to
 * GameModule.loadPlayer on each get call.
 */
package app.di;

import android.content.Context;

import com.cyvovia.game.models.Workspace;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class ObservableProviderFactory implements Factory<Observable<Workspace>> {
    private final GameModule module;
    private final Provider<Context> contextProvider;

    public ObservableProviderFactory(GameModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static ObservableProviderFactory createFactory(GameModule module, Provider<Context> contextProvider) {
        return new ObservableProviderFactory(module, contextProvider);
    }

    public static Observable<Workspace> provideObservable(GameModule instance, Context context) {
        // A null from loadPlayer becomes a NullPointerException with the fixed message rather than
        // a null observable.
        return Preconditions.checkNotNull(instance.loadPlayer(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Observable<Workspace> get() {
        // The context is looked up anew and loadPlayer runs again on every call.
        return provideObservable(module, contextProvider.get());
    }
}
