/*
 * Collects LayoutMetrics per flag bit and later replays them through hooks. assignSlot records
 * metrics under each set bit, and dispatchSlots calls onSlotBound first, then the start, pause and
 * stop hooks for whichever of those slots are filled. The start, stop and pause hooks do nothing
 * unless a subclass overrides them.
 */
package app.launcher;

public abstract class SlotDispatcher {
   public final LayoutInfo pool;
   public LayoutMetrics[] slots;

   public SlotDispatcher() {
      this(new LayoutInfo());
   }

   public SlotDispatcher(LayoutInfo pool) {
      this.pool = pool;
   }

   public abstract LayoutInfo createPool();

   public abstract void onSlotBound(LayoutMetrics metrics);

   public abstract void onSlotReleased(LayoutMetrics metrics);

   public void onSlotStart(LayoutMetrics metrics) {
   }

   public void onSlotStop(LayoutMetrics metrics) {
   }

   public void onSlotPause(LayoutMetrics metrics) {
   }

   public void assignSlot(int flags, LayoutMetrics metrics) {
      if (this.slots == null) {
         // Created on first use with nine entries, one for each power of two the loop below
         // visits.
         this.slots = new LayoutMetrics[9];
      }

      // Store the metrics in every slot whose bit is set in flags
      for (int i = 1; i <= 256; i <<= 1) {
         if ((flags & i) != 0) {
            this.slots[AnimationAwaiter.bitIndex(i)] = metrics;
         }
      }

   }

   public final void dispatchSlots() {
      LayoutMetrics[] currentSlots = this.slots;
      // Does nothing until assignSlot has run at least once.
      if (currentSlots != null) {
         LayoutMetrics first = currentSlots[0];
         LayoutMetrics second = currentSlots[1];
         LayoutInfo pool = this.pool;
         // An empty first or second entry falls back to the pool's metricsFor(1) or metricsFor(2),
         // so onSlotBound runs whenever slots exist.
         LayoutMetrics secondMetrics = second == null
               ? pool.context.metricsFor(2) : second;
         this.onSlotBound(LayoutMetrics.context(first == null
               ? pool.context.metricsFor(1) : first, secondMetrics));
         LayoutMetrics startMetrics = this.slots[AnimationAwaiter.bitIndex(16)];
         if (startMetrics != null) {
            this.onSlotStart(startMetrics);
         }

         LayoutMetrics pauseMetrics = this.slots[AnimationAwaiter.bitIndex(32)];
         if (pauseMetrics != null) {
            this.onSlotPause(pauseMetrics);
         }

         LayoutMetrics stopMetrics = this.slots[AnimationAwaiter.bitIndex(64)];
         if (stopMetrics != null) {
            this.onSlotStop(stopMetrics);
         }
      }

   }

}
