package app.launcher;

/** A home page's model. */
public final class PageModel {
    public final PageHost pageHost;

    public PageModel(PageHost pageHost) {
        this.pageHost = pageHost;
    }
}
