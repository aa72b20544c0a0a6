/*
 * Queues sync tasks on an executor only when TrackedOperation reports availability for the
 * context, and owns a per-display rate-limit store whose state checkRateLimit reads and updates.
 */
package app.launcher;

import android.content.Context;

import com.google.android.gms.tasks.Task;

import java.util.Set;
import java.util.concurrent.Executor;

public final class ItemRepository2 implements SyncSource, SyncCallback {
   public final Context context;
   public final Executor executor;
   public final RateLimitStore helper;
   public final Set taskIds;
   public final Provider3 callback;

   public final Task scheduleSync() {
      Task task;
      // When unavailable, an already-completed task is returned, so callers still get a Task.
      if (TrackedOperation.isAvailable(this.context)) {
         task = CacheFactory.runAsync(this.executor, new SyncTask(this, 0));
      } else {
         task = CacheFactory.forResult("");
      }

      return task;
   }

   public final void runSync() {
      // With no task ids, or no availability, nothing is queued; the completed tasks created in
      // those branches are discarded.
      if (this.taskIds.size() <= 0) {
         CacheFactory.forResult(null);
      } else if (!TrackedOperation.isAvailable(this.context)) {
         CacheFactory.forResult(null);
      } else {
         CacheFactory.runAsync(this.executor, new SyncTask(this, 1));
      }
   }

   public ItemRepository2(final Context context, final String displayId, final Set taskIds, final Provider3 callback, final Executor executor) {
      this.helper = new RateLimitStore(context, 1, displayId);
      this.taskIds = taskIds;
      this.executor = executor;
      this.callback = callback;
      this.context = context;
   }

   /**
    * Synchronized so concurrent callers read and update the limiter state one at a time. When the
    * limiter trips, the attempt is recorded and 3 is returned; otherwise 1 is returned.
    */
   public final synchronized int checkRateLimit() {
      long now = System.currentTimeMillis();
      RateLimiterState state = (RateLimiterState) this.helper.get();
      if (state.shouldLimit(now)) {
         state.recordAttempt();
         return 3;
      }

      return 1;
   }
}
