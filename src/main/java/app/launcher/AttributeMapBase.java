/*
 * Subclasses decide how getValue reads a key; the shared map keeps entries in insertion order.
 */
package app.launcher;

import java.util.LinkedHashMap;
import java.util.Map;

/** Extra values keyed by AttributeKey. */
public abstract class AttributeMapBase {
    public final Map<AttributeKey, Object> map = new LinkedHashMap<>();

    public abstract Object getValue(AttributeKey key);
}
