/*
 * Groups an integer code, an ActivityLauncher2 entry and a cancellable coroutine continuation, all
 * fixed at construction.
 */
package app.launcher;

import kotlinx.coroutines.CancellableContinuation;

public final class SlotRecord {
   public final CancellableContinuation<Object> payload;
   public final ActivityLauncher2 entry;
   public final int code;

   public SlotRecord(int code,
         ActivityLauncher2 entry,
         CancellableContinuation<Object> payload) {
      this.code = code;
      this.entry = entry;
      this.payload = payload;
   }
}
