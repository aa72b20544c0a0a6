package app.launcher;

/** What the container builds under this name: the services it is handed. */
public final class PageController implements BillingState {
    public final PageHost pageHost;

    public PageController(PageHost pageHost) {
        this.pageHost = pageHost;
    }
}
