/*
 * A Handler subclass bound to the given looper, with an optional callback. The variant constructor
 * passes the looper to Handler unchanged.
 */
package app.launcher;

import android.os.Handler;
import android.os.Looper;

public class MainHandler extends Handler {
   public MainHandler(Looper looper, int variant) {
      super(looper);
      switch(variant) {
      case 2:
         Looper.getMainLooper();
         break;
      case 4:
         Looper.getMainLooper();
         break;
      default:
         Looper.getMainLooper();
      }
   }

   public MainHandler(Looper looper) {
      super(looper);
   }

   public MainHandler(Looper looper, Handler.Callback callback) {
      super(looper, callback);
   }
}
