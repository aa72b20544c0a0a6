/*
 * Works out, as a coroutine body, which power settings the app should suggest: a
 * battery-optimization exemption, an auto-start screen, both, or neither. invoke builds a fresh
 * instance through create and runs invokeSuspend straight away. invokeSuspend has no suspension
 * point and returns one PermissionState2 value.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import java.util.Collection;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class BatterySuggestionCoroutine extends SuspendLambda implements SuspendFunction2 {
   public final Context context;

   public BatterySuggestionCoroutine(Context context, Continuation completion) {
      super(2, completion);
      this.context = context;
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      return new BatterySuggestionCoroutine(this.context, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows a failure carried in the resumed result before any work starts.
      ResultKt.throwOnFailure(result);
      Context context = this.context;
      PowerManager powerManager = (PowerManager)context.getSystemService("power");
      boolean suggestBattery = false;
      // The battery suggestion needs the feature flag, a PowerManager, and the app not yet exempt
      // from optimization; a missing service leaves it false.
      if(FeatureFlags.enabled && powerManager != null && !PlatformCompat.isBatteryOptimizationIgnored(powerManager)) {
         suggestBattery = true;
      }

      boolean suggestAutoStart = false;
      Intent autoStartIntent = PendingPurchasesConfig.getAutoStartIntent();
      if(autoStartIntent != null) {
         try {
            // Only a non-empty activity list for the auto-start intent turns this suggestion on; a
            // null intent skips the lookup entirely.
            suggestAutoStart = !((Collection)DelayHelper.queryActivities(context.getPackageManager(), autoStartIntent, false, false, 6)).isEmpty();
         } catch (Exception e) {
            // a failed lookup counts as no auto-start screen
         }
      }

      PermissionState2 suggestion;
      // Example: an already exempt app with a resolvable auto-start screen gets
      // SUGGEST_ENABLE_AUTO_START.
      if(suggestBattery && suggestAutoStart) {
         suggestion = PermissionState2.SUGGEST_BOTH;
      } else if(suggestBattery) {
         suggestion = PermissionState2.SUGGEST_DISABLE_BATTERY_OPTIMIZATION;
      } else if(suggestAutoStart) {
         suggestion = PermissionState2.SUGGEST_ENABLE_AUTO_START;
      } else {
         suggestion = PermissionState2.SUGGEST_NONE;
      }

      return suggestion;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      return ((BatterySuggestionCoroutine)this.create((Continuation)completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
   }
}
