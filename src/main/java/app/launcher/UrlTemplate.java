package app.launcher;

/** A web search address with %s where the encoded query goes. */
public final class UrlTemplate {
    public final String pattern;

    public UrlTemplate(String pattern) {
        this.pattern = pattern;
    }
}
