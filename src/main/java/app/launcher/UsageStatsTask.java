/*
 * execute first gathers the app row ids of every package-and-user key into one id list, then acts
 * on the whole list by kind. The tracker passed to execute receives the outcome: one attribute
 * change per deleted id, or the found items in its updated records.
 */
package app.launcher;

import android.database.SQLException;

import dralalio.launcher.savesystem.Database;

import java.util.ArrayList;
import java.util.Set;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * The app rows of changed packages, run on the item repository when constructed: kind 0 marks the items of a
 * changed package for a refresh, kind 1 deletes the rows and items of a removed package.
 */
public final class UsageStatsTask extends GuardedTask {
    public final Set packageKeys;
    public final Formatter formatter;
    public final int kind;

    public UsageStatsTask(Set packageKeys, CoroutineScope scope, EmptyMarker marker, Database database, Formatter formatter, int kind) {
        // The database read later in execute is kept by the superclass.
        super(true, scope, marker, database, 5);
        this.packageKeys = packageKeys;
        this.formatter = formatter;
        this.kind = kind;
    }

    @Override
    public final Object execute(ChangeTracker tracker) {
        ArrayList<Integer> ids = new ArrayList<>();
        for (Object element : this.packageKeys) {
            PackageUserKey key = (PackageUserKey) element;
            // A failed lookup is reported and skipped, so the other keys still add their ids.
            try {
                for (int id : this.database.getAppDao().getIdsByPackage(key.packageName, key.userId)) {
                    ids.add(id);
                }
            } catch (SQLException e) {
                ErrorLogger.report(e);
            }
        }
        // Any kind other than 1 takes the refresh branch.
        if (this.kind == 1) {
            try {
                this.database.getSurveyResponseDao().deleteByIds(ids);
            } catch (SQLException e) {
                // A failed delete is reported, and the tracker is still told of every id.
                ErrorLogger.report(e);
            }
            for (Integer id : ids) {
                tracker.applyAttribute(new FeedKey(id, 0));
            }
        } else {
            for (Integer id : ids) {
                IconTarget item = tracker.store.findItem(new FeedKey(id, 0), false);
                // Ids with no item in the store are skipped.
                if (item != null) {
                    tracker.updatedRecords.add(item);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
