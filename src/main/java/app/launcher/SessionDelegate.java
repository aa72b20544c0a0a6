/*
 * One adapter class serves several unrelated interfaces. Each method casts target to the one type
 * it needs, so a method works only on an instance built with a matching target. The session
 * methods share SessionState through a SessionHost or ServiceContext. checkAppForeground and
 * updateSessionTime set the session config flag when the session has expired, and startNewSession
 * clears that flag after logging the start events. savePendingParams stores a bundle as a URI
 * string plus a timestamp, which hasPendingSession and isSessionExpired read back. getValue
 * switches on kind.
 */
package app.launcher;

import android.app.ActivityManager;
import android.content.ContentProviderClient;
import android.content.Intent;
import android.database.Cursor;
import android.icu.text.Transliterator;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class SessionDelegate implements ActivityLifecycleListener, SessionStore, ListProvider, EventSink, Refreshable, ValueSupplier {
    /**
     * Only getValue reads this value: 6 selects the content-provider branch, and any other value
     * returns the holder's delegate.
     */
    public final int kind;
    /**
     * This field is not final, so it can be assigned after construction; every method casts it to
     * its own expected type.
     */
    public Object target;

    /**
     * Keeps the group's overlay as target, not the group itself.
     */
    public SessionDelegate(ViewGroup group) {
        this.kind = 2;
        this.target = group.getOverlay();
    }

    /**
     * Holds the list by reference; wrapImmutable copies it at call time.
     */
    public SessionDelegate(List list) {
        this.kind = 3;
        this.target = list;
    }

    /**
     * Leaves target null, so the kind 6 branch of getValue needs a PropertyQuery assigned to
     * target before it runs.
     */
    public SessionDelegate() {
        this.kind = 6;
    }

    public SessionDelegate(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Must run on the main thread. The timer gets the start time in milliseconds, but the session
     * id uses seconds: 5500 ms gives _sid 5, because integer division truncates.
     */
    public void startNewSession(long sessionStartTimestamp) {
        final SessionHost host = (SessionHost) this.target;
        host.assertMainThread();
        final ServiceContext serviceContext = (ServiceContext) host.target;
        // When the service reports enabled, the method returns before any state changes, so
        // nothing is logged and the flag keeps its value.
        if (!serviceContext.isEnabled()) {
            return;
        }
        host.getSessionState().timer.recordTime(sessionStartTimestamp);
        // getClass() only forces a null check on config; its result is discarded.
        serviceContext.config.getClass();
        // This is monotonic time since boot and feeds only the log line, not the session id.
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        host.getLogger().verbose.log("Session started, time", elapsedRealtime);
        final long n = sessionStartTimestamp / 1000L;
        host.getEventSink().setUserProperty(sessionStartTimestamp, n, "auto", "_sid");
        host.getSessionState().sessionIndex.recordTime(n);
        // Clears the flag set by checkAppForeground or updateSessionTime, so a later
        // updateSessionTime does not start a second session.
        host.getSessionState().config.setEnabled(false);
        final Bundle bundle = new Bundle();
        bundle.putLong("_sid", n);
        // The _s start event carries the same seconds value as the _sid property.
        host.getEventSink().logInternal(sessionStartTimestamp, bundle, "auto", "_s");
        final String sessionReferrer = host.getSessionState().referrer.getReferrer();
        // The _ssr event is logged only when a non-empty referrer is stored.
        if (!TextUtils.isEmpty((CharSequence)sessionReferrer)) {
            final Bundle bundle2 = new Bundle();
            bundle2.putString("_ffr", sessionReferrer);
            host.getEventSink().logInternal(sessionStartTimestamp, bundle2, "auto", "_ssr");
        }
    }

    /**
     * Tests expiry against wall-clock time. The flag is set before the foreground check, so a
     * background app still gets its session started by the next updateSessionTime.
     */
    public void checkAppForeground() {
        final SessionHost host = (SessionHost) this.target;
        host.assertMainThread();
        final SessionState sessionState = host.getSessionState();
        final ServiceContext serviceContext = (ServiceContext) host.target;
        serviceContext.config.getClass();
        if (sessionState.isExpiredAt(System.currentTimeMillis())) {
            host.getSessionState().config.setEnabled(true);
            final ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
            // getMyMemoryState fills processInfo with this process's importance; only the
            // foreground value starts a session at once.
            ActivityManager.getMyMemoryState(processInfo);
            // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            if (processInfo.importance == 100) {
                host.getLogger().verbose.log("Detected application was in foreground");
                serviceContext.config.getClass();
                this.startNewSession(System.currentTimeMillis());
            }
        }
    }

    /**
     * Example: parameters stored at 1000 ms, now 5000 ms and a TTL of 3000 give 4000 > 3000, so
     * this returns true. An elapsed time equal to the TTL is not expired.
     */
    public boolean isSessionExpired() {
        // With no stored parameters there is nothing to expire.
        if (!this.hasPendingSession()) {
            return false;
        }
        final ServiceContext serviceContext = (ServiceContext) this.target;
        serviceContext.config.getClass();
        final long currentTimeMillis = System.currentTimeMillis();
        final SessionState sessionState = serviceContext.sessionState;
        ServiceContext.requireInitialized(sessionState);
        final long elapsed = currentTimeMillis - sessionState.paramsTimestamp.get();
        return elapsed > serviceContext.settings.getLong(null, Flags.pendingParamsTtl);
    }

    /**
     * Must run on the main thread with a ready host.
     */
    public void updateSessionTime(final boolean b, final long n) {
        final SessionHost host = (SessionHost) this.target;
        host.assertMainThread();
        host.ensureReady();
        // Expiry is tested against n before the timer records n.
        if (host.getSessionState().isExpiredAt(n)) {
            host.getSessionState().config.setEnabled(true);
            ((ServiceContext) host.target).getLifecycle().onSessionExpired();
        }
        host.getSessionState().timer.recordTime(n);
        // An earlier checkAppForeground may have left this flag set, so a session can start here
        // even when n did not expire the session.
        if (host.getSessionState().config.isEnabled()) {
            this.startNewSession(n);
        }
    }

    public boolean hasPendingSession() {
        final SessionState sessionState = ((ServiceContext) this.target).sessionState;
        ServiceContext.requireInitialized(sessionState);
        // A timestamp of zero or below means no parameters have been saved.
        return sessionState.paramsTimestamp.get() > 0L;
    }

    @Override
    public final String transliterate(String s) {
        final Transliterator transliterator = (Transliterator) this.target;
        return transliterator.transliterate(s);
    }

    /**
     * Must run on the worker thread. It saves only when the service is not enabled, the opposite
     * of the condition startNewSession needs.
     */
    public void savePendingParams(final String s, final Bundle bundle) {
        final ServiceContext serviceContext = (ServiceContext) this.target;
        ServiceContext.requireActive(serviceContext.worker);
        serviceContext.worker.checkOnThread();
        if (serviceContext.isEnabled()) {
            return;
        }
        String uriString;
        // An empty bundle gives a null string, so nothing is stored and the previous timestamp
        // stays.
        if (bundle.isEmpty()) {
            uriString = null;
        }
        else {
            // Example: an empty s and the bundle {a="1"} give auto?a=1, with each key becoming one
            // query parameter.
            final String path = s.isEmpty() ? "auto" : s;
            final Uri.Builder uriBuilder = new Uri.Builder();
            uriBuilder.path(path);
            for (final String s2 : bundle.keySet()) {
                uriBuilder.appendQueryParameter(s2, bundle.getString(s2));
            }
            uriString = uriBuilder.build().toString();
        }
        // The path is never empty, so in practice this guard only filters the null from an empty
        // bundle.
        if (!TextUtils.isEmpty(uriString)) {
            final SessionState sessionState = serviceContext.sessionState;
            ServiceContext.requireInitialized(sessionState);
            sessionState.pendingParams.set(uriString);
            ServiceContext.requireInitialized(sessionState);
            serviceContext.config.getClass();
            final long currentTimeMillis = System.currentTimeMillis();
            // Recording the time after the string makes hasPendingSession true and starts the TTL
            // that isSessionExpired checks.
            sessionState.paramsTimestamp.recordTime(currentTimeMillis);
        }
    }

    @Override
    public final void notifyRemote() {
        final RemoteService service = (RemoteService) this.target;
        try {
            // The cast succeeds only when target is a RemoteServiceProxy.
            final BaseBinderProxy proxy = (RemoteServiceProxy) service;
            // The parcel is recycled in finally even when transact throws. No reply parcel is
            // passed because the call does not wait for one.
            final Parcel data = proxy.obtainData();
            try {
                // transaction code 2, sent one-way
                proxy.remote.transact(2, data, null, 1);
            }
            finally {
                data.recycle();
            }
        }
        catch (RemoteException ex) {
            // a failed one-way call is ignored
        }
    }

    @Override
    public final Object getValue() {
        // Any kind other than 6, including 2 and 3 from the other constructors, returns the
        // holder's delegate.
        switch (this.kind) {
            default: {
                return ((SessionDelegateHolder)this.target).delegate;
            }
            case 6: {
                final PropertyQuery propertyQuery = (PropertyQuery)this.target;
                // An unstable client reports a dead provider as a RemoteException, which is caught
                // below; a null client means no provider matches the uri.
                final ContentProviderClient acquireUnstableContentProviderClient = propertyQuery.resolver.acquireUnstableContentProviderClient(propertyQuery.uri);
                Map emptyMap;
                if (acquireUnstableContentProviderClient == null) {
                    emptyMap = Collections.emptyMap();
                }
                else {
                    try {
                        // try-with-resources closes the cursor, and finally releases the client,
                        // on every return path.
                        try (final Cursor query = acquireUnstableContentProviderClient.query(propertyQuery.uri, PropertyQuery.PROJECTION, (String)null, (String[])null, (String)null)) {
                            if (query == null) {
                                return Collections.emptyMap();
                            }
                            final int count = query.getCount();
                            // Zero rows give an empty map rather than an empty SessionStoreMap.
                            if (count == 0) {
                                return Collections.emptyMap();
                            }
                            Map map;
                            // Results of up to 256 rows use a SessionStoreMap sized to count.
                            // Larger results use a HashMap with load factor 1.0, so count entries
                            // fit its capacity without resizing.
                            if (count <= 256) {
                                map = new SessionStoreMap(count);
                            }
                            else {
                                map = new HashMap(count, 1.0f);
                            }
                            while (query.moveToNext()) {
                                // Column 0 is the key and column 1 the value; when a key repeats,
                                // the last row's value wins.
                                map.put(query.getString(0), query.getString(1));
                            }
                            // If the loop stopped before the end of the cursor, an empty map is
                            // returned, never a partial one.
                            if (query.isAfterLast()) {
                                return map;
                            }
                            final Map<Object, Object> emptyMap2 = Collections.emptyMap();
                            return emptyMap2;
                        }
                        finally {
                            acquireUnstableContentProviderClient.release();
                        }
                    }
                    catch (RemoteException ex) {
                        // A failed remote query also gives an empty map.
                        return Collections.<Object, Object>emptyMap();
                    }
                }
                // Reached only when no client could be acquired.
                return emptyMap;
            }
        }
    }

    @Override
    public final Object wrapImmutable(final Task task) {
        // Copying the list now keeps later changes to the held list out of the returned wrapper.
        final ArrayList list = new ArrayList();
        list.addAll((List)this.target);
        return CacheFactory.wrapList(list);
    }

    @Override
    public final boolean handleSwipeDismiss(final View view) {
        final SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior)this.target;
        // If YR1lm7MDp33pOgQZLkQ5z rejects the view, nothing moves and the method returns false.
        if (swipeDismissBehavior.YR1lm7MDp33pOgQZLkQ5z(view)) {
            final WeakHashMap viewStates = ViewPositions.viewStates;
            // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
            final boolean layoutRtl = view.getLayoutDirection() == 1;
            final int direction = swipeDismissBehavior.agrp5iUjcsxl5TjiSxz;
            int n4;
            // Direction 0 with right-to-left layout, or direction 1 with left-to-right layout,
            // slides the view left; every other case slides it right. Example: width 200,
            // direction 0 and left-to-right layout give an offset of +200.
            if (direction == 0 && layoutRtl || direction == 1 && !layoutRtl) {
                n4 = -view.getWidth();
            }
            else {
                n4 = view.getWidth();
            }
            ViewPositions.offsetHorizontally(view, n4);
            // Hides the view once it has moved a full width.
            view.setAlpha(0.0f);
            return true;
        }
        return false;
    }

    @Override
    public final void finishWithResult(final Object o) {
        final ActivityResultData activityResult = (ActivityResultData)o;
        final ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2)this.target;
        proxyBillingActivityV2.getClass();
        final Intent target = activityResult.target;
        final int response = BundleUtils.extractResponse(target, "ProxyBillingActivityV2").responseCode;
        final ResultReceiver receiver = proxyBillingActivityV2.GKAolgMIh3AwIYCqU4awK3K6zMru;
        // The receiver gets the response code with the intent's extras, or null extras when there
        // is no intent. Without a receiver no result is delivered, but the activity still
        // finishes.
        if (receiver != null) {
            Bundle extras;
            if (target == null) {
                extras = null;
            }
            else {
                extras = target.getExtras();
            }
            receiver.send(response, extras);
        }
        // -1 is Activity.RESULT_OK.
        if (activityResult.resultCode != -1 || response != 0) {
            Log.isLoggable("ProxyBillingActivityV2", 5);
        }
        // finish runs on every path, whether or not a receiver was set.
        proxyBillingActivityV2.finish();
    }
}
