package app.launcher;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Three small holders folded into one: a toString() helper (new ProductIdBuilder(owner).add(name, value)...
 * prints "Owner{name=value, ...}"), the set of live query results a database keeps alive (entries) and the
 * holder a sample stream reads a new media format into (format).
 */
public final class ProductIdBuilder {
    public final String className;
    /** The live results kept while they have observers. */
    public final Set entries = new LinkedHashSet();
    /** The format read by the last call that returned a format (a MediaFormat). */
    public Object format;
    private final ArrayList names = new ArrayList();
    private final ArrayList values = new ArrayList();

    public ProductIdBuilder(Object owner) {
        this.className = owner == null ? "" : owner.getClass().getSimpleName();
    }

    public ProductIdBuilder add(String name, Object value) {
        names.add(name);
        values.add(value);
        return this;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(32).append(className).append('{');
        for (int i = 0; i < names.size(); i++) {
            if (i > 0) {
                builder.append(", ");
            }
            builder.append(names.get(i)).append('=').append(values.get(i));
        }
        return builder.append('}').toString();
    }
}
