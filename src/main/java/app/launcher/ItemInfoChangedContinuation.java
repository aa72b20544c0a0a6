/*
 * Coroutine body that reacts to item additions, updates and removals for one task. It logs the
 * three sets and does nothing further if all are empty. Otherwise it checks the repository's
 * memory cache, keyed by the change set's hash. A hit is reported as a rate-limiter error. A miss
 * clears the sorted cache and tells the stores in the loader's list to invalidate.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ItemInfoChangedContinuation extends SuspendLambda implements ScopedAction {
   public final SyncResult $changes;
   public final SyncWriter this$0;
   public final int taskId;

   /**
    * Arity 2 matches invoke, which takes a scope and a completion. The writer, change set and task
    * id are captured so create can copy them.
    */
   public ItemInfoChangedContinuation(SyncWriter writer, SyncResult changes, int taskId, Continuation completion) {
      super(2, completion);
      this.this$0 = writer;
      this.$changes = changes;
      this.taskId = taskId;
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      return new ItemInfoChangedContinuation(this.this$0, this.$changes, this.taskId, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      ItemInfoChangedContinuation continuation = (ItemInfoChangedContinuation) this.create((Continuation) completion, coroutineScope);
      Unit unit = Unit.INSTANCE;
      continuation.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed result passed in is rethrown before any work is done.
      ResultKt.throwOnFailure(result);
      SyncWriter repository = this.this$0;
      int task = this.taskId;
      SyncResult changes = this.$changes;
      Set toAdd = changes.toAdd;
      Set toUpdate = changes.toUpdate;
      Set toRemove = changes.toRemove;
      AppLogger.tag.log("Item info changed for task " + task + ". Added: " + toAdd + " Updated: " + toUpdate + " Removed: " + toRemove);
      if (!toAdd.isEmpty() || !toUpdate.isEmpty() || !toRemove.isEmpty()) {
          ItemRepository item = repository.repository;
          // The change set's hash code is the key. When it is already in the memory cache, no
          // store is notified and the exception below is only reported, not thrown.
          if (!item.memoryCache.contains(changes.hashCode())) {
              item.clearSortedCache();
              ObserverList loader = item.loader;
              Iterator iterator = loader.items.iterator();
              Object found;

              // Linear scan for the first Body in the list. found ends null when there is none,
              // and the null check below then skips that notification.
              do {
                  if (!iterator.hasNext()) {
                      found = null;
                      break;
                  }

                  found = iterator.next();
              } while (!(found instanceof Body));

              // The body store is notified first, then every other store from last to first.
              FeedListener bodyStore = (FeedListener) found;
              if (bodyStore != null) {
                  bodyStore.onDataInvalidated(toAdd, toUpdate, toRemove);
              }

              ArrayList items = loader.items;
              if (!items.isEmpty()) {
                  int index = items.size() - 1;
                  if (index >= 0) {
                      // Walks from the last index down to 0 and skips every Body, so a second Body
                      // in the list is never notified. An empty list skips the loop entirely.
                      do {
                          FeedListener store = (FeedListener) items.get(index);
                          if (!(store instanceof Body)) {
                              store.onDataInvalidated(toAdd, toUpdate, toRemove);
                          }

                          index--;
                      } while (index >= 0);
                  }
              }
          } else {
              Logger2.report(new IllegalStateException("onItemInfoChanged rate limiter kicked in for task " + task + ": (" + toAdd.size() + "x add, " + toUpdate.size() + "x update, " + toRemove.size() + "x remove)"));
          }
      }

      return Unit.INSTANCE;
   }
}
