/*
 * Coroutine body that looks up the categories value stored for one package. create copies the
 * repository and package name into a fresh instance bound to a new continuation, and invoke builds
 * that instance and runs invokeSuspend at once. invokeSuspend then runs a blocking SQL query
 * through the repository's DAO and returns a boxed Long, or null when the query throws
 * SQLException.
 */
package app.launcher;

import android.database.Cursor;
import android.database.SQLException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CategoryQuery extends SuspendLambdaBase implements BinaryLambda {
    public final SimilarAppsRepository dataSource;
    public final String packageName;

    public CategoryQuery(SimilarAppsRepository similarAppsRepository, String str, Continuation continuation) {
        super(2, continuation);
        this.dataSource = similarAppsRepository;
        this.packageName = str;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new CategoryQuery(this.dataSource, this.packageName, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        TaskScope taskScope = (TaskScope) obj;
        return ((CategoryQuery) create((Continuation) continuation, taskScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        SimilarAppsRepository similarAppsRepository = this.dataSource;
        String str = this.packageName;
        // Stays null when the query fails; the failure is reported instead
        Long category = null;
        try {
            AppDao2 appDao = similarAppsRepository.getClock();
            // One bind slot; ORDER BY user with LIMIT 1 picks the row with the lowest user value
            // when a package appears for several users.
            SqlQuery query = SqlQuery.acquire("\n        SELECT categories FROM App\n        WHERE package_name = (?)\n        ORDER BY user\n        LIMIT 1\n        ",
                    1);
            query.bindString(str, 1);
            SqlDatabase database = appDao.database;
            // Checks that the database is not inside a suspending transaction before the blocking
            // query runs.
            database.assertNotSuspendingTransaction();
            Cursor cursor = database.query(query, null);
            long value;
            try {
                // With no matching row the result is 0, so an unknown package and a stored 0 look
                // the same to the caller.
                value = cursor.moveToFirst() ? cursor.getLong(0) : 0L;
            } finally {
                cursor.close();
                query.release();
            }
            category = new Long(value);
        } catch (SQLException e) {
            ErrorReporter.report(e);
        }
        return category;
    }
}
