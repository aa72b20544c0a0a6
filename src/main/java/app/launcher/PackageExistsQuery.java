/*
 * Suspend lambda that checks whether an App row exists for one package name with flag bits 768
 * both clear, returning a Boolean. create copies the database and name into a fresh instance per
 * continuation; invoke builds one and runs invokeSuspend, which binds the name, reads the single
 * EXISTS value inside a transaction and releases the cursor and statement.
 */
package app.launcher;

import android.database.Cursor;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class PackageExistsQuery extends SuspendLambdaBase implements Function2 {
    public final ManagedProfileController database;
    public final String packageName;

    public PackageExistsQuery(ManagedProfileController managedProfileController, String str, Continuation continuation) {
        super(2, continuation);
        this.database = managedProfileController;
        this.packageName = str;
    }

    @Override // app.launcher.SuspendLambdaBase
    public final Continuation create(Continuation continuation, Object obj) {
        return new PackageExistsQuery(this.database, this.packageName, continuation);
    }

    @Override // app.launcher.SuspendLambdaBase
    public final Object invoke(Object obj, Object obj2) {
        // The continuation is the second argument; the scope argument is passed through but unused
        // by create.
        PackageExistsQuery packageExistsQuery = (PackageExistsQuery) create((Continuation) obj2, (CoroutineScope) obj);
        return packageExistsQuery.invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.launcher.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        IconQueryHelper appDao = this.database.launcherModel;
        // 768 is 0x300, so rows with bit 8 or bit 9 set are excluded.
        DatabaseQuery create = DatabaseQuery.create("\n        SELECT EXISTS(\n            SELECT 1 FROM App\n            WHERE package_name = (?)\n                AND flags & 768 = 0\n        )\n        ", 1);
        create.bindString(this.packageName, 1);
        SqlDatabase sqlDatabase = appDao.context;
        sqlDatabase.beginTransaction();
        try {
        Cursor query = sqlDatabase.rawQuery(create, null);
        try {
            int i = 0;
            // EXISTS yields one row holding 0 or 1; if no row comes back, i stays 0 and the result
            // is false.
            if (query.moveToFirst()) {
                i = query.getInt(0);
            }
            query.close();
            create.release();
            return Boolean.valueOf(i == 1);
        } catch (Throwable th) {
            // Cursor and statement are released on the failure path too before rethrowing.
            query.close();
            create.release();
            throw th;
        }
        } finally {
            // Runs whether the query returns or throws, so the transaction begun above is always
            // ended.
            sqlDatabase.endTransaction();
        }
    }
}
