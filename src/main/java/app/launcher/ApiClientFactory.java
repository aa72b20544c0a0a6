package app.launcher;

/**
 * The builder a Play services API makes its client with (the library's Api.AbstractClientBuilder), by kind:
 * 3 builds the fused location client ({@link LocationApiClient#locationApi}).
 */
public final class ApiClientFactory {
    public final int kind;

    public ApiClientFactory(int kind) {
        this.kind = kind;
    }
}
