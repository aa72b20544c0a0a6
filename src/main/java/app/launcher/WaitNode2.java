/*
 * Nodes of a singly linked queue that all instances share through the static head, with every
 * state change and unlink done under the static LOCK. enter marks a node as queued (state 1) and
 * passes it to Counter.await with the inherited timeout settings. removeFromQueue resets the state
 * to 0. If the node was queued, it walks from head to the node's predecessor and unlinks it. Each
 * successful enter must be followed by removeFromQueue before the node can enter again.
 */
package app.launcher;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class WaitNode2 extends WaitNodeBase {
   public static WaitNode2 head;
   public static final ReentrantLock LOCK;
   public static final Condition notEmpty;
   public static final long KEEP_ALIVE_MILLIS;
   /**
    * 60 seconds, stored as 60,000 ms and 60,000,000,000 ns.
    */
   public static final long KEEP_ALIVE_NANOS;
   public WaitNode2 next;
   public long deadline;
   public int state;

   static {
      LOCK = new ReentrantLock();
      notEmpty = LOCK.newCondition();
      KEEP_ALIVE_MILLIS = TimeUnit.SECONDS.toMillis(60L);
      KEEP_ALIVE_NANOS = TimeUnit.MILLISECONDS.toNanos(KEEP_ALIVE_MILLIS);
   }

   public final void enter() {
      long timeoutNanos = this.nanos;
      boolean isTimed = this.timed;
      // With a zero timeout and no timed flag, enter returns at once without locking or changing
      // state.
      if (timeoutNanos != 0L || isTimed) {
         LOCK.lock();

         try {
            // A second enter without an intervening removeFromQueue finds state 1 and throws.
            if (state != 0) {
               throw new IllegalStateException("Unbalanced enter/exit");
            }

            // The state is set before awaiting, so removeFromQueue treats the node as queued while
            // the wait is in progress.
            state = 1;
            Counter.await(this, timeoutNanos, isTimed);
         } finally {
            LOCK.unlock();
         }

      }
   }

   public final boolean removeFromQueue() {
      WaitNode2 node;
      LOCK.lock();

      try {
         int prevState = this.state;
         // The reset happens before any return or throw, so the node is always left at state 0 and
         // can enter again.
         this.state = 0;
         // A node that is not queued reports whether it had already timed out (state 2)
         if (prevState != 1)
            return prevState == 2;

         node = head;

         // The walk looks for the node whose next is this one. It then points that node past this
         // one and clears this node's own link.
         while (true) {
            if (node == null) {
               // A node in state 1 that cannot be reached from head throws here, after its state
               // has already been reset.
               throw new IllegalStateException("node was not found in the queue");
            }

            WaitNode2 following = node.next;
            if (following == this) {
               node.next = this.next;
               this.next = null;
               return false;
            }

            node = following;
         }
      } finally {
         LOCK.unlock();
      }
   }

   public void onPark() {
   }
}
