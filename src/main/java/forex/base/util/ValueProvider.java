/*
 * Dagger factory whose get builds a new HttpClient on every call; the shared factory instance
 * lives in a holder class and is created on the first getInstance.
 */
package forex.base.util;

import dagger.internal.Factory;

public final class ValueProvider implements Factory<HttpClient> {

    public static ValueProvider getInstance() {
        return ValueProvider.Holder.instance;
    }

    public static HttpClient createValue() {
        return new HttpClient();
    }

    @Override
    public HttpClient get() {
        return createValue();
    }

    private static final class Holder {
        private static final ValueProvider instance = new ValueProvider();
    }
}
