package app.launcher;

/** The AppUseSession table's queries on the DAO that Database.getAppUseSessionDao() hands out. */
public final class AppUseSessionQueries {

    private AppUseSessionQueries() {
    }

    /** Deletes the app use sessions that started before {@code time}; the caller holds the transaction. */
    public static void deleteBefore(NotificationDao dao, long time) {
        PooledStatement statement = dao.database.compileStatement("DELETE FROM AppUseSession WHERE start_time < (?)");
        statement.bindLong(1, time);
        statement.executeUpdateDelete();
    }
}
