/*
 * Mutable key-to-value attribute store backed by the inherited map.
 */
package app.launcher;

public final class AttributeMap extends AttributeMapBase {

    public AttributeMap(int i) {

        // Starts from a copy of the entries in DefaultAttributes.DEFAULT.
        this(DefaultAttributes.DEFAULT);
    }

    public AttributeMap(AttributeMapBase attributeMap) {

        this.map.putAll(attributeMap.map);
    }

    public final void setValue(AttributeKey key, Object obj) {

        this.map.put(key, obj);
    }

    @Override
    public final Object getValue(AttributeKey key) {

        // Returns null for a key that was never set.
        return this.map.get(key);
    }
}
