/*
 * A two-argument coroutine block bound to a ProPurchaseManager asks its billing client for
 * category messages on behalf of an Activity. create copies the owner into a fresh instance and
 * stores the receiver in host. invoke calls create and then runs invokeSuspend synchronously.
 * invokeSuspend sends a request only when the client is ready and the feature is available;
 * otherwise it merely checks warning-level logging. Every BillingResponses value it reads is
 * discarded, and the block always returns Unit.
 */
package app.launcher;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class RequestCategoriesContinuation extends SuspendBlock implements ScopedAction {

   /**
    * This holds the receiver given to create, and invokeSuspend casts it to Activity, so any other
    * type fails there.
    */
   public Object host;
   public final ProPurchaseManager owner;


   public RequestCategoriesContinuation(ProPurchaseManager context, Continuation $completion) {
      // The arity of 2 matches invoke taking a receiver plus a completion.
      super(2, $completion);
      this.owner = context;
   }

   @Override
   public final Continuation create(Continuation $completion, Object props) {
      RequestCategoriesContinuation scope = new RequestCategoriesContinuation(this.owner, $completion);
      scope.host = props;
      return scope;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      ResultChecks.throwOnFailure($result);
      Activity host = (Activity)this.host;
      BillingConnectionChecker owner = (BillingConnectionChecker)this.owner.getBillingOwner();
      // The set holds only category id 2, and copying it yields a mutable ArrayList, the type
      // putIntegerArrayList needs, containing [2].
      HashSet set = new HashSet();
      set.add(2);
      ArrayList categoryIds = new ArrayList(Collections.unmodifiableList(new ArrayList(set)));
      CategoriesListener listener = new CategoriesListener(8);
      BillingClientWrapper wrapper = owner.billingClient;
      // Neither failure branch sends anything; Log.isLoggable at level 5 (WARN) only checks
      // logging, and its result is ignored.
      if (!wrapper.isReady()) {
         int status = BundleUtils.context;
         Log.isLoggable("BillingClient", 5);
         BillingResponses result = BillingResponses.context;
      } else if (!wrapper.featureAvailable) {
         int status = BundleUtils.context;
         Log.isLoggable("BillingClient", 5);
         BillingResponses result = BillingResponses.context;
      } else {
         // getWindowToken returns null until the view is attached to a window, so this path
         // expects an Activity whose content is already shown.
         View currentDecorView = host.findViewById(android.R.id.content);
         IBinder windowToken = currentDecorView.getWindowToken();
         Rect contentViewSize = new Rect();
         currentDecorView.getGlobalVisibleRect(contentViewSize);
         Bundle extraParams = new Bundle();
         extraParams.putBinder("KEY_WINDOW_TOKEN", windowToken);
         extraParams.putInt("KEY_DIMEN_LEFT", contentViewSize.left);
         extraParams.putInt("KEY_DIMEN_TOP", contentViewSize.top);
         extraParams.putInt("KEY_DIMEN_RIGHT", contentViewSize.right);
         extraParams.putInt("KEY_DIMEN_BOTTOM", contentViewSize.bottom);
         extraParams.putString("playBillingLibraryVersion", wrapper.libraryVersion);
         extraParams.putIntegerArrayList("KEY_CATEGORY_IDS", categoryIds);
         Handler currentHandler = wrapper.handler;
         InAppMessageReceiver callback = new InAppMessageReceiver(0, currentHandler, listener);
         // The request is given 5000 ms and runs through the wrapper's handler and callback
         // executor, with the listener reached via the InAppMessageReceiver.
         BillingClientWrapper.runWithTimeout(new BillingRunnable(wrapper, extraParams, host, callback), 5000L, null, currentHandler, wrapper.callbackExecutor());
         BillingResponses result = BillingResponses.context;
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object receiver, Object completion) {
      Activity scope = (Activity)receiver;
      // Each call builds a new instance so the receiver is not stored on this one; the value from
      // invokeSuspend is ignored and Unit is returned.
      RequestCategoriesContinuation callback = (RequestCategoriesContinuation)this.create((Continuation)completion, scope);
      Unit result = Unit.INSTANCE;
      callback.invokeSuspend(result);
      return result;
   }
}
