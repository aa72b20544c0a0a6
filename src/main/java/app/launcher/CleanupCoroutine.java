/*
 * Deletes aged rows from several tables of the launcher database, each threshold counted back from
 * the cutoff time given at construction. invoke makes a fresh copy through create and runs
 * invokeSuspend once; that body has no suspension points, so all work happens in one call. Each
 * deletion acquires a pooled statement, binds its threshold, executes it inside its own
 * transaction and returns the statement to its pool. The result is true only when every deletion
 * finished; an SQLException is logged and yields false, while deletions already committed stay
 * done.
 */
package app.launcher;

import android.database.SQLException;

import dralalio.launcher.savesystem.Database;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class CleanupCoroutine extends SuspendBlock implements ScopedAction {
    public final DatabaseRepository repository;
    public final long cutoffTime;

    public CleanupCoroutine(DatabaseRepository repository, long j, Continuation continuation) {
        // The 2 matches the two arguments that invoke accepts.
        super(2, continuation);
        this.repository = repository;
        this.cutoffTime = j;
    }

    @Override
    public final Continuation create(Continuation completion, Object obj) {
        return new CleanupCoroutine(this.repository, this.cutoffTime, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p2 becomes the completion and p1 is passed through to create, which ignores it; Unit
        // stands in as the result of the first resume.
        return ((CleanupCoroutine) create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z = false;
        // Rethrows a failure carried in the resume value before any database work starts.
        ResultChecks.throwOnFailure(obj);
        Database database = this.repository.database;
        try {
            ContextualProfileDao contextualProfileDao = database.getContextualProfileDao();
            long j = this.cutoffTime;

            // entries older than 365 days
            SqlDatabase sqlDatabase = contextualProfileDao.database;
            sqlDatabase.open();
            StatementPool statementPool = contextualProfileDao.statementPool;
            PooledStatement stmt = statementPool.acquire();
            // Parameter 1 is the statement's only bound value: with cutoffTime in milliseconds,
            // one day is 86,400,000, so 365 days is 31,536,000,000.
            stmt.bindLong(1, j - 31536000000L);
            try {
                sqlDatabase.beginTransaction();
                try {
                    stmt.execute();
                    sqlDatabase.setTransactionSuccessful();
                } finally {
                    sqlDatabase.endTransaction();
                }
            } finally {
                // Releasing in finally returns the statement to the pool even when execute or the
                // transaction throws.
                statementPool.release(stmt);
            }

            // sessions older than 90 days
            NotificationDao appUseSessionDao = database.getAppUseSessionDao();
            // 90 days is 90 × 86,400,000 = 7,776,000,000 ms before the cutoff.
            long j2 = j - 7776000000L;
            SqlDatabase sqlDatabase2 = appUseSessionDao.database;
            sqlDatabase2.beginTransaction();
            try {
                // This table is cleared through a helper query rather than a pooled statement, and
                // no open() call precedes it.
                AppUseSessionQueries.deleteBefore(appUseSessionDao, j2);
                sqlDatabase2.setTransactionSuccessful();
            } finally {
                sqlDatabase2.endTransaction();
            }

            // 457 days, shared by the next three tables
            long j3 = j - 39484800000L;

            // j3 is the cutoff minus 457 × 86,400,000 = 39,484,800,000 ms.
            AppDao appDao = database.getAppDao();
            SqlDatabase sqlDatabase3 = appDao.database;
            sqlDatabase3.open();
            StatementPool statementPool2 = appDao.statementPool;
            PooledStatement stmt2 = statementPool2.acquire();
            stmt2.bindLong(1, j3);
            try {
                sqlDatabase3.beginTransaction();
                try {
                    stmt2.execute();
                    sqlDatabase3.setTransactionSuccessful();
                } finally {
                    sqlDatabase3.endTransaction();
                }
            } finally {
                statementPool2.release(stmt2);
            }

            Job2 ocDao = database.getOcDao();
            SqlDatabase sqlDatabase4 = ocDao.database;
            sqlDatabase4.open();
            StatementPool statementPool3 = ocDao.statementPool;
            PooledStatement stmt3 = statementPool3.acquire();
            stmt3.bindLong(1, j3);
            try {
                sqlDatabase4.beginTransaction();
                try {
                    stmt3.execute();
                    sqlDatabase4.setTransactionSuccessful();
                } finally {
                    sqlDatabase4.endTransaction();
                }
            } finally {
                statementPool3.release(stmt3);
            }

            AppDao2 surveyResponseDao = database.getSurveyResponseDao();
            SqlDatabase sqlDatabase5 = surveyResponseDao.database;
            sqlDatabase5.open();
            // The statement pool for this step is read from the pointDao field.
            StatementPool statementPool4 = surveyResponseDao.pointDao;
            PooledStatement stmt4 = statementPool4.acquire();
            stmt4.bindLong(1, j3);
            try {
                sqlDatabase5.beginTransaction();
                try {
                    stmt4.execute();
                    sqlDatabase5.setTransactionSuccessful();
                } finally {
                    sqlDatabase5.endTransaction();
                }
            } finally {
                statementPool4.release(stmt4);
            }

            AppDao2 surveyResponseDao2 = database.getSurveyResponseDao();
            SqlDatabase sqlDatabase6 = surveyResponseDao2.database;
            sqlDatabase6.open();
            StatementPool statementPool5 = surveyResponseDao2.metaDao;
            PooledStatement stmt5 = statementPool5.acquire();
            // No value is bound here, so this statement runs without the cutoff threshold.
            try {
                sqlDatabase6.beginTransaction();
                try {
                    stmt5.execute();
                    sqlDatabase6.setTransactionSuccessful();
                } finally {
                    sqlDatabase6.endTransaction();
                }
            } finally {
                statementPool5.release(stmt5);
            }
            // Reached only after all six deletions commit, so a partial run still returns false.
            z = true;
        } catch (SQLException exception) {
            // Only SQLException is caught; any other exception propagates to the caller.
            ErrorLogger.log(exception);
        }
        return z;
    }
}
