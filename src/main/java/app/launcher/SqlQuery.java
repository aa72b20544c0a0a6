/*
 * Builds DatabaseQuery instances from SQL and an argument count; acquire and its aliases of and
 * newBuilderWith each return a new instance, so calls share nothing.
 */
package app.launcher;

/** The DAOs' other name for a pooled {@link DatabaseQuery}. */
public final class SqlQuery extends DatabaseQuery {
    public SqlQuery(String sql, int argCount) {
        super(sql, argCount);
    }

    public static SqlQuery acquire(String sql, int argCount) {
        return new SqlQuery(sql, argCount);
    }

    public static SqlQuery of(String sql, int argCount) {
        return acquire(sql, argCount);
    }

    public static SqlQuery newBuilderWith(String sql, int argCount) {
        return acquire(sql, argCount);
    }
}
