package app.launcher;

/** Firebase's Qualified: a component's type and the annotation that qualifies it (null for none). */
public final class BindingKey {
    public final Class<?> qualifier;
    public final Class<?> type;

    public BindingKey(Class<?> qualifier, Class<?> type) {
        this.qualifier = qualifier;
        this.type = type;
    }
}
