package app.network;

public final class HttpClientFactoryAdapter implements HttpClient.HttpClientFactory {

    //region Variables

    private final HttpClient client;

    //endregion Variables

    //region Constructor

    public HttpClientFactoryAdapter(HttpClient client) {
        this.client = client;
    }

    //endregion Constructor

    //region HttpClientFactory

    @Override
    public final HttpClient create(CallContext context) {
        // Every call configures and returns the same wrapped instance. Callers share it, and a
        // later call reconfigures the client that earlier callers already hold.
        client.withConfiguration(context);
        return client;
    }

    //endregion HttpClientFactory
}
