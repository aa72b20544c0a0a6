/*
 * Each call adds one result to the list given at construction. One instance therefore gathers
 * every row of a query into the caller's list, and each row is tagged with the same work-profile
 * flag.
 */
package app.launcher;

import android.database.Cursor;

import dralalio.launcher.util.SwitchCaseException;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Row block for Delay.query: reads one row of a contacts query (_id, lookup, display_name) into a ContactSearchResult. */
public final class DialogFooterStarter implements Function1<Cursor, Unit> {
    public final boolean isFromWorkProfile;
    public final ArrayList results;
    public final int kind;

    public DialogFooterStarter(boolean isFromWorkProfile, ArrayList results, int kind) {
        this.isFromWorkProfile = isFromWorkProfile;
        this.results = results;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Cursor cursor) {
        switch (this.kind) {
            case 0:
                // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing,
                // so the query's projection must include _id, display_name and lookup. The name is
                // passed before the lookup key, in the order ContactSearchResult takes them.
                this.results.add(new ContactSearchResult(
                        cursor.getLong(cursor.getColumnIndexOrThrow("_id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("display_name")),
                        cursor.getString(cursor.getColumnIndexOrThrow("lookup")),
                        this.isFromWorkProfile));
                return Unit.INSTANCE;
            default:
                // Only kind 0 is handled; any other kind throws SwitchCaseException with that
                // kind.
                throw new SwitchCaseException(this.kind);
        }
    }
}
