package app.launcher;

/** The App DAO's insertion adapter as its DAO creates it; the DAO makes no insert through it. */
public final class InsertAdapter {
    public final IconQueryHelper owner;
    public final SqlDatabase database;
    public final int kind;

    public InsertAdapter(IconQueryHelper owner, SqlDatabase database, int kind) {
        this.owner = owner;
        this.database = database;
        this.kind = kind;
    }

    /** The adapter of a DAO that has no owner object to hand it. */
    public InsertAdapter(SqlDatabase database, int kind) {
        this(null, database, kind);
    }
}
