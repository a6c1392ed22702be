/*
 * Defines a hook around OkHttp calls: an implementation reads the chain's request, may pass that
 * or another request to proceed, and returns the resulting response.
 */
package app.network;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

public interface RequestInterceptor {

    //region Inner Types

    interface RequestChain {

        Request request();

        Response proceed(Request request) throws IOException;

        int readTimeoutMillis();

        int writeTimeoutMillis();

        int connectTimeoutMillis();
    }

    //endregion Inner Types

    Response intercept(RequestChain chain) throws IOException;
}
