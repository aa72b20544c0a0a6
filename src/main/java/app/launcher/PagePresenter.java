package app.launcher;

/** Presents a home page. */
public final class PagePresenter {
    public final PageHost pageHost;

    public PagePresenter(PageHost pageHost) {
        this.pageHost = pageHost;
    }
}
