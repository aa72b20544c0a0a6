/*
 * Collects, for each package and user in rowKeys, the row ids stored in three tables and hands
 * each to a ChangeTracker as a FeedKey. The app table's ids get kind 0, the feed table's kind 2
 * and the activity table's kind 1. For one key the list holds its app ids, then its feed ids, then
 * its activity ids. Each query has its own try, so an SQLException is reported and skipped while
 * the other queries still run. The tracker is called only after every key has been queried.
 */
package app.launcher;

import android.database.SQLException;

import dralalio.launcher.savesystem.Database;

import java.util.ArrayList;
import java.util.Set;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class FeedKeyLoadTask extends GuardedTask {
   /**
    * Raw set; each element is cast to PackageUserKey, so any other type throws ClassCastException.
    */
   public final Set rowKeys;

   public FeedKeyLoadTask(Set rowKeys, CoroutineScope scope, EmptyMarker result, Database database) {
      super(true, scope, result, database, 7);
      this.rowKeys = rowKeys;
   }

   @Override
   public final Object execute(ChangeTracker tracker) {
      Database database = this.database;
      ArrayList list = new ArrayList();

      for(Object element : this.rowKeys) {
         PackageUserKey key = (PackageUserKey)element;
         String packageName = key.packageName;
         long userId = key.userId;

         try {
            int[] ids = database.getAppDao().getIdsByPackage(packageName, userId);
            // An empty id array is treated like null and adds nothing.
            if (ids.length == 0) {
               ids = null;
            }

            if (ids != null) {
               ArrayList keys = new ArrayList(ids.length);
               int count = ids.length;

               for(int index = 0; index < count; ++index) {
                  keys.add(new FeedKey(ids[index], 0));
               }

               list.addAll(keys);
            }
         } catch (SQLException e) {
            ErrorLogger.report(e);
         }

         try {
            int[] ids = database.getFeedDao().getIdsByPackage(packageName, userId);
            if (ids.length == 0) {
               ids = null;
            }

            if (ids != null) {
               int count = ids.length;

               for(int index = 0; index < count; ++index) {
                  list.add(new FeedKey(ids[index], 2));
               }
            }
         } catch (SQLException e) {
            ErrorLogger.report(e);
         }

         try {
            int[] ids = database.getActivityDao().findIds(packageName, userId);
            if (ids.length == 0) {
               ids = null;
            }

            if (ids != null) {
               int count = ids.length;

               for(int index = 0; index < count; ++index) {
                  list.add(new FeedKey(ids[index], 1));
               }
            }
         } catch (SQLException e) {
            ErrorLogger.report(e);
         }
      }

      // If anything other than SQLException is thrown above, no key reaches the tracker.
      for(Object item : list) {
         tracker.applyAttribute((FeedKey)item);
      }

      return Unit.INSTANCE;
   }
}
