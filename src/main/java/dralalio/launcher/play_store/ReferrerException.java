package dralalio.launcher.play_store;

public final class ReferrerException extends Exception {
   public ReferrerException() {
      this(3, null, null);
   }

   // Mask bit 0x1 drops the message, bit 0x2 drops the cause.
   public ReferrerException(int mask, Exception cause, String message) {
      super((mask & 1) != 0 ? null : message, (mask & 2) != 0 ? null : cause);
   }

   /** Logs this failure on the device. */
   public final void log() {
      app.launcher.ErrorLogger.log(this);
   }
}
