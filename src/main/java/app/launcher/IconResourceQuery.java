/*
 * Coroutine body that loads the icon resource names stored in the CustomIcon table for one item
 * keyed by a FeedKey, most used first. invoke builds a fresh instance for the given continuation
 * through create and runs invokeSuspend. invokeSuspend runs the query synchronously and returns
 * the list without suspending.
 */
package app.launcher;

import android.database.Cursor;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class IconResourceQuery extends SuspendTask implements ScopedAction {
    public final IconCollector database;
    public final FeedKey request;

    public IconResourceQuery(IconCollector iconRepository, FeedKey feedKey, Continuation continuation) {
        super(2, continuation);
        this.database = iconRepository;
        this.request = feedKey;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new IconResourceQuery(this.database, this.request, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        LauncherIconDatabase iconSource = this.database.database;
        FeedKey feedKey = this.request;
        int i = feedKey.typ;
        // The cast requires the icon database object to also be a CustomIconDao.
        CustomIconDao dao = (CustomIconDao) iconSource;
        // Keeps rows whose source equals the launcher source and starts with "~nld.", whose lowest
        // flag bit is clear and which have no icon package. Grouping lists each name once, and the
        // names are ordered by how many rows use them.
        DatabaseQuery compile = DatabaseQuery.compile("\n        SELECT icon_resource_name FROM CustomIcon\n        WHERE item_type = (?)\n            AND item_id = (?)\n            AND source_ippn = launcher_ippn\n            AND flags & 1 == 0\n            AND icon_package_name IS NULL\n            AND source_ippn LIKE '~nld.%'\n        GROUP BY icon_resource_name\n        ORDER BY COUNT(*) DESC\n        ", 2);
        // The item type fills the first placeholder and the FeedKey's sub value fills the second.
        compile.bind(1, i);
        compile.bind(2, feedKey.sub);
        SqlDatabase sqlDatabase = dao.database;
        sqlDatabase.ensureOpen();
        Cursor query = sqlDatabase.runQuery(compile, null);
        try {
            // The cursor's row count sets the list capacity, so the list never has to grow while
            // it is filled.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(query.getString(0));
            }
            return arrayList;
        } finally {
            query.close();
            compile.release();
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AppScope coroutineScope = (AppScope) obj;
        // create ignores the scope argument, so only the continuation carries over into the new
        // instance.
        return ((IconResourceQuery) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }
}
