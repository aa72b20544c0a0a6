/*
 * Wraps one pooled Bitmap. Recycling hands the item back to its owning BitmapPool, and
 * deallocation clears its bitmap and bookkeeping fields.
 */
package app.launcher;

import android.graphics.Bitmap;

public final class BitmapPoolItem extends PoolEntry {
   public final BitmapPool owner;
   public Bitmap bitmap;

   public BitmapPoolItem(BitmapPool owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final void onDeallocate() {
      // Drops the bitmap reference and resets size, timestamp and dirty flag, so a deallocated
      // entry holds nothing.
      this.bitmap = null;
      this.size = 0;
      this.timestamp = 0L;
      this.dirty = false;
   }

   @Override
   public final void recycle() {
      this.owner.release(this);
   }
}
