package app.launcher;

/** Something that answers by name; {@link LookupUtils} asks whether a name is present. */
public interface Lookup {
    Object getEntry(String name);

    Object getValue(String name);

    Object getKey(String name);
}
