package app.launcher;

/** Without a network the upload is not tried: the next attempt is scheduled instead. */
public final class ConnectivityWaiter implements Runnable {
    public final ClientHandle client;
    public final RetryRequest request;
    public final int attempt;

    public ConnectivityWaiter(ClientHandle client, RetryRequest request, int attempt) {
        this.client = client;
        this.request = request;
        this.attempt = attempt;
    }

    @Override
    public final void run() {
        this.client.retrier.scheduleRetry(this.request, this.attempt + 1, false);
    }
}
