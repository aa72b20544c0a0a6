package app.launcher;

import dralalio.launcher.util.SwitchCaseException;

/** The App DAO's shared prepared statements (Room's SharedSQLiteStatement subclasses), one kind per statement. */
public final class SharedStatement extends StatementPool {
    public final int kind;

    public SharedStatement(SqlDatabase database, int kind) {
        super(database, sqlFor(kind));
        this.kind = kind;
    }

    public static String sqlFor(int kind) {
        switch (kind) {
            case 1:
                return "UPDATE App SET icon = (?) WHERE id = (?)";
            case 2:
                return "DELETE FROM App";
            default:
                return null;
        }
    }

    @Override
    public PooledStatement acquire() {
        if (this.sql == null) {
            throw new SwitchCaseException(this.kind);
        }
        return super.acquire();
    }
}
