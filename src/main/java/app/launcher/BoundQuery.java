package app.launcher;

/** Another name of the DAOs for a pooled {@link DatabaseQuery}. */
public final class BoundQuery extends DatabaseQuery {
    public BoundQuery(String sql, int argCount) {
        super(sql, argCount);
    }

    public static BoundQuery acquire(String sql, int argCount) {
        return new BoundQuery(sql, argCount);
    }
}
