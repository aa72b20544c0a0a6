package app.launcher;

/** The server could not be reached; {@link #noInternet} tells which of the two connection banners shows. */
public final class ConnectionErrorState extends PurchaseState {
    public final boolean noInternet;

    public ConnectionErrorState(boolean noInternet) {
        this.noInternet = noInternet;
    }
}
