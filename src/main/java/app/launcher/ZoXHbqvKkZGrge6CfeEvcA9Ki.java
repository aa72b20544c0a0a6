package app.launcher;

/**
 * A Play services API as a client names it (the library's Api): its name, the builder that makes its
 * client, and the key the client is registered under.
 */
public final class ZoXHbqvKkZGrge6CfeEvcA9Ki {
    public final String name;
    public final ApiClientFactory clientBuilder;
    public final ApiKeyBuilder clientKey;

    public ZoXHbqvKkZGrge6CfeEvcA9Ki(String name, ApiClientFactory clientBuilder, ApiKeyBuilder clientKey) {
        if (clientBuilder == null) {
            throw new NullPointerException("Cannot construct an Api with a null ClientBuilder");
        }
        if (clientKey == null) {
            throw new NullPointerException("Cannot construct an Api with a null ClientKey");
        }
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
