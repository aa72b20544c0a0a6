/*
 * Runs one of several small callbacks chosen by switchId, each acting on the stored target and
 * arg. Most branches perform cleanup or registration, such as removing or adding listeners,
 * cancelling a call or animator, or unregistering a network callback, and return Unit.INSTANCE.
 * The branch for id 9 instead reads the incoming LocationAvailability and completes an
 * AwaitedResult with the last location or a failure.
 */
package app.launcher;

import kotlin.Result;
import android.animation.ValueAnimator;
import android.location.Location;
import android.view.View;

import dralalio.launcher.weather.location.ExpectedNoLocationException;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.tasks.Task;
import kotlin.Unit;

public final class DispatchFunction implements ActionFunction {

    /**
     * switchId fixes how target and arg are cast in invoke, so a mismatched pairing fails with
     * ClassCastException.
     */
    public final int switchId;
    public final Object target;
    public final Object arg;

    public DispatchFunction(Object target, int switchId, Object arg) {
        this.switchId = switchId;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object value) {
        switch(switchId){
            case 0 : {
                // In every branch except id 9, value is cast to Throwable, so it must be null or a
                // Throwable; the value itself is not otherwise used.
                Throwable e = (Throwable) value;
                ((ActivityLauncher2) target).retryTrigger.accept((SlotRecord) arg);
                return Unit.INSTANCE;
            }
            case 1 : {
                Throwable e = (Throwable) value;
                AnimatorCompletionListener listener = (AnimatorCompletionListener)this.arg;
                ((LottieAnimationView)target).removeAnimatorListener(listener);
                return Unit.INSTANCE;
            }
            // The listener is removed before cancel, so it is not told about the cancel and end
            // events that ValueAnimator.cancel sends to its listeners.
            case 2 : {
                Throwable e = (Throwable) value;
                ValueAnimator animator = (ValueAnimator)target;
                animator.removeListener((AnimatorCompletionListener) arg);
                animator.cancel();
                return Unit.INSTANCE;
            }
            // The listener is added first, then the handle is cleared.
            case  3: {
                Throwable e = (Throwable) value;
                AnimationHandle l = (AnimationHandle) target;
                l.addListener((ChangeListener) arg);
                l.clear();
                return Unit.INSTANCE;
            }
            case 4: {
                Throwable e = (Throwable) value;
                // Any failure while cancelling the HTTP call is ignored.
                try {
                    ((okhttp3.Call)target).cancel();
                } catch (Throwable e1) {
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Throwable e = (Throwable) value;
                Objects2.dispatch((UsageRepository)target, (AtAGlanceModel) arg, false, null, 4);
                return Unit.INSTANCE;
            }
            case 6: {
                Throwable e = (Throwable) value;
                Objects2.dispatch((UsageRepository)target, (SpannedTitle) arg, false, null, 4);
                return Unit.INSTANCE;
            }
            case 7: {
                Throwable e = (Throwable) value;
                ((CallbackHolder)target).callbacks.add((HolderCallback) arg);
                return Unit.INSTANCE;
            }
            case 8: {
                Throwable e = (Throwable) value;
                // ConnectivityManager throws IllegalArgumentException for a callback that is not
                // registered; that case is logged, not propagated.
                try {
                    ((ConnectivityHolder)target).getConnectivityManager().unregisterNetworkCallback((android.net.ConnectivityManager.NetworkCallback) arg);
                } catch (IllegalArgumentException e1) {
                    Logger2.warn(e1);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                // Here value must be a LocationAvailability, not a Throwable.
                boolean available = ((LocationAvailability) value).isLocationAvailable();
                AwaitedResult awaitedResult = (AwaitedResult) arg;

                if (available) {
                    FusedLocationProviderClient client = (FusedLocationProviderClient) target;
                    Task<Location> task = client.getLastLocation();
                    // Both listeners run on MainThreadExecutors.context; a null last location is
                    // still passed to onResult, not treated as failure.
                    task.addOnSuccessListener(MainThreadExecutors.context, awaitedResult::onResult);
                    task.addOnFailureListener(MainThreadExecutors.context, failure -> awaitedResult.fail(new Result.Failure(failure)));

                } else {
                    // With no location available, the result fails at once and getLastLocation is
                    // never called.
                    ExpectedNoLocationException exception = new ExpectedNoLocationException(2, null, "location not available");
                    awaitedResult.fail(new Result.Failure(exception));
                }

                return Unit.INSTANCE;
            }
            case 10: {
                Throwable e = (Throwable) value;

                ((PermissionManager)target).cache.add((PermissionResultHandler) arg);
                return Unit.INSTANCE;
            }

            case 11: {
                Throwable e = (Throwable) value;
                ((StepHandler)target).primarySteps.add((DispatchStep) arg);
                return Unit.INSTANCE;
            }

            case 12: {
                Throwable e = (Throwable) value;
                ((StepHandler)target).secondarySteps.add((DispatchStep) arg);
                return Unit.INSTANCE;
            }

            case 13: {
                Throwable e = (Throwable) value;
                LoaderRepository repository = (LoaderRepository)((ShortcutCreator)target).repository;
                LoaderEntry shortcut = (LoaderEntry) arg;
                repository.loader.add(shortcut);
                return Unit.INSTANCE;
            }

            // Any id not listed, including negatives or ids above 13, removes a global layout
            // listener from the target view.
            default: {
                Throwable e = (Throwable) value;
                ((View)target).getViewTreeObserver().removeOnGlobalLayoutListener((LayoutListener)arg);
                return Unit.INSTANCE;
            }
        }
    }
}
