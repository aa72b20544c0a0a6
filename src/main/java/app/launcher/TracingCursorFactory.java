package app.launcher;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

public final class TracingCursorFactory extends ArityFunction implements QuaternaryFunction {

    public final QueryListener listener;

    public TracingCursorFactory(QueryListener listener) {
        super(4);
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object db, Object masterQuery, Object editTable, Object query) {
        SQLiteDatabase db1 = (SQLiteDatabase) db;
        SQLiteCursorDriver masterQuery1 = (SQLiteCursorDriver) masterQuery;
        String editTable1 = (String) editTable;
        SQLiteQuery query1 = (SQLiteQuery) query;
        QueryWrapper enabled = new QueryWrapper(query1);
        listener.onQuery(enabled);
        return new SQLiteCursor(masterQuery1, editTable1, query1);
    }
}
