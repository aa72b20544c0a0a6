/*
 * Resumable step that records a delivered value and passes itself back to its parent
 * NotificationDigest, which continues the work.
 */
package app.launcher;

public final class IndexedValueBuilder extends ResumableTask {
   public final NotificationDigest parent;
   public NotificationDigest owner;
   public Object value;
   public int flags;

   public IndexedValueBuilder(NotificationDigest parent,
         ResumableTask descriptor) {
      super(descriptor);
      this.parent = parent;
   }

   @Override
   public final Object setValue(Object value) {
      this.value = value;
      // Sets the sign bit while keeping all other flag bits.
      this.flags = this.flags | Integer.MIN_VALUE;
      return this.parent.openNotificationSettings(this);
   }

}
