/*
 * Runs one of four actions for an agenda screen, chosen by the action number given at
 * construction. Action 0 launches an insert intent for calendar events, and the default case
 * launches an events intent from PackageHelper; both use the screen's themed context and the
 * clicked view, then reload the timeline. Action 1 starts a calendar permission request coroutine
 * in the screen's scope, and action 2 opens the purchase screen anchored to the view. Every branch
 * returns Unit.INSTANCE.
 */
package app.launcher;

import android.content.Intent;
import android.provider.CalendarContract;
import android.view.View;
import kotlin.Unit;

public final class CalendarActionHandler implements Callback8 {
   public final int action;
   public final AgendaAdapter screen;

   public CalendarActionHandler(AgendaAdapter screen, int action) {
      this.action = action;
      this.screen = screen;
   }

   @Override
   public Object invoke(Object arg) {
      // Any action value other than 0, 1 or 2 takes the default branch.
      switch (this.action){
         case 0:
            View clickedView = (View)arg;
            Intent insertIntent=new Intent("android.intent.action.INSERT");
            insertIntent.setData(CalendarContract.Events.CONTENT_URI);
            Intent launchIntent = insertIntent;
            IntentLauncher.launch(
                  launchIntent,
                  this.screen.themedContext,
                  clickedView
            );
            this.screen.loadTimeline();
            return Unit.INSTANCE;

         case 1:
            CoroutineLauncher.launch(
                  this.screen.coroutineScope,
                  null,
                  0,
                  new CalendarPermissionRequest(this.screen, null),
                  3
            );
            return Unit.INSTANCE;

         case 2:
            View anchorView =(View)arg;
            ((ProPurchaseManager)this.screen
                  .promoSource)
                  .openPurchaseScreen(anchorView, 4);
            return Unit.INSTANCE;

         default:
            View sourceView = (View)arg;
            Intent eventsIntent = PackageHelper.createIntent(CalendarEvents.Companion);
            Intent targetIntent = eventsIntent;
            IntentLauncher.launch(
                  targetIntent,
                  this.screen.themedContext,
                  sourceView
            );
            this.screen.loadTimeline();
            return Unit.INSTANCE;
      }
   }
}
