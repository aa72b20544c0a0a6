package app.launcher;

/** A DAO whose query answers whether a row exists (UpdateCallback kind 12 reads its first column). */
public final class QueryDao {
    public final SqlDatabase context;

    public QueryDao(SqlDatabase context) {
        this.context = context;
    }
}
