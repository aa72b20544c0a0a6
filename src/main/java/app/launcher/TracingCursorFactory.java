/*
 * Acts as a four-argument cursor factory. For each query it binds the arguments of the held
 * SupportSQLiteQuery into the framework SQLiteQuery, then returns a plain SQLiteCursor over it.
 */
package app.launcher;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteProgram;
import kotlin.jvm.functions.Function4;

public final class TracingCursorFactory extends LambdaImpl implements Function4<Object, Object, Object, Object, Object> {

    public final SupportSQLiteQuery listener;

    public TracingCursorFactory(SupportSQLiteQuery listener) {
        // Arity 4 matches the four parameters of invoke.
        super(4);
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object db, Object masterQuery, Object editTable, Object query) {
        SQLiteDatabase db1 = (SQLiteDatabase) db;
        SQLiteCursorDriver masterQuery1 = (SQLiteCursorDriver) masterQuery;
        String editTable1 = (String) editTable;
        SQLiteQuery query1 = (SQLiteQuery) query;
        // Arguments are bound through a FrameworkSQLiteProgram wrapper before the cursor is built.
        // The database argument is cast but not otherwise used.
        FrameworkSQLiteProgram enabled = new FrameworkSQLiteProgram(query1);
        listener.bindTo(enabled);
        return new SQLiteCursor(masterQuery1, editTable1, query1);
    }
}
