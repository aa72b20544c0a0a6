/*
 * Immutable record with a name, tag, key, timestamp and extra data.
 */
package app.launcher;

public final class TaggedPayload {

    public final String name;
    public final String tag;
    public final long timestamp;

    public final String key;

    public final Object extra;

    public TaggedPayload(String name, String tag, String key, long timestamp,
                         Object data) {
        // Name and key are validated before any field is set; tag is not.
        AttributeResolver.validate(name);
        AttributeResolver.validate(key);
        this.name = name;
        this.tag = tag;
        this.key = key;
        this.timestamp = timestamp;
        this.extra = data;
    }

}
