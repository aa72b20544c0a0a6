package app.launcher;

/** The context of item actions: details, texts and resources. */
public final class ActionContext {
    public final DetailsRef detailsRef;
    public final TextSource textSource;
    public final ResourceCallback resourceCallback;

    public ActionContext(DetailsRef detailsRef, TextSource textSource, ResourceCallback resourceCallback) {
        this.detailsRef = detailsRef;
        this.textSource = textSource;
        this.resourceCallback = resourceCallback;
    }
}
