/*
 * Pairs an Android Message with the UserComponent it targets; both are fixed at construction. A
 * shared EMPTY_MARKER is built once when the class loads.
 */
package app.launcher;

import android.os.Message;

public final class MessageEnvelope {
   public static final MessageCompanion Companion = new MessageCompanion();
   public static final Object EMPTY_MARKER;
   public final UserComponent target;
   public final Message message;

   public MessageEnvelope(UserComponent target, Message message) {
      this.target = target;
      this.message = message;
   }

   static {
      EMPTY_MARKER = MathUtils.createArray(3, new AnimatorListenerCounter(6));
   }
}
