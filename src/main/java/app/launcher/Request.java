/*
 * Describes a load request as a list of items, gathered through the nested Builder, whose add
 * calls chain.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.List;

/** A load request: the items to load, made with its Builder. */
public final class Request {
    public final List items;

    public Request(List items) {
        this.items = items;
    }

    public static final class Builder {
        public final ArrayList items = new ArrayList();

        public Builder() {
        }

        public Builder add(Object item) {
            items.add(item);
            return this;
        }

        public Request build() {
            // Copies the list, so later adds to the builder leave already built requests
            // unchanged.
            return new Request(new ArrayList(items));
        }
    }
}
