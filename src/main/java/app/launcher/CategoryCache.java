package app.launcher;

/**
 * The type converters of a DAO (Room's lazily made converter instances): {@link #converter} turns the
 * stored category number of a notification into its category. {@code kind} is the DAO's converter set.
 */
public final class CategoryCache {
    public final int kind;
    public final CategoryConverter converter;

    public CategoryCache(int kind) {
        this.kind = kind;
        this.converter = new CategoryConverter();
    }
}
