package app.launcher;

import java.util.List;

/** The links found in a text ({@link DetectedLink}s). */
public final class LinkResult {
    public final List links;

    public LinkResult(List links) {
        this.links = links;
    }
}
