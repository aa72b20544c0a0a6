package app.launcher;

/** A home page's view model. */
public final class PageViewModel {
    public final PageHost pageHost;

    public PageViewModel(PageHost pageHost) {
        this.pageHost = pageHost;
    }
}
