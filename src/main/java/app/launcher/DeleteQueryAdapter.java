/*
 * Maps a statement kind to fixed SQL and hands both to the StatementPool base, so each instance
 * pools the statement of one kind. Kinds outside the switch, such as 0, 3 or 10, give null.
 */
package app.launcher;

/**
 * The DAOs' shared prepared statements (Room's SharedSQLiteStatement subclasses), one kind per
 * statement. A kind whose SQL its DAO does not show fails when it is first acquired.
 */
public final class DeleteQueryAdapter extends StatementPool {
    public DeleteQueryAdapter(SqlDatabase database, int kind) {
        super(database, sqlFor(kind), kind);
    }

    public static String sqlFor(int kind) {
        switch (kind) {
            case 1:
                return "UPDATE App SET icon = (?) WHERE id = (?)";
            case 2:
                return "DELETE FROM App";
            case 6:
                return "DELETE FROM CustomIcon WHERE item_type = (?) AND item_id = (?)";
            case 7:
                return "DELETE FROM CustomIcon WHERE item_type = (?) AND item_id = (?) AND launcher_ippn = (?)";
            case 8:
                // LIKE lets the third argument be a pattern, for example with % wildcards, where
                // kind 7 matches it exactly.
                return "DELETE FROM CustomIcon WHERE item_type = (?) AND item_id = (?) AND launcher_ippn LIKE (?)";
            case 9:
                // The OR sets bit 2 and keeps the other bits, so running it twice leaves the same
                // flags.
                return "UPDATE CustomIcon SET flags = flags | 2 WHERE id = (?)";
            case 11:
                return "DELETE FROM Feed WHERE id = (?) AND type = (?)";
            case 21:
                return "UPDATE Shortcut SET original_icon = (?) WHERE id = (?)";
            case 22:
                return "UPDATE Shortcut SET icon = (?) WHERE id = (?)";
            case 23:
                // Removes only shortcuts of type 0; other types stay.
                return "DELETE FROM Shortcut WHERE type = 0";
            default:
                return null;
        }
    }
}
