/*
 * Forwards analytics events and listener registrations to whichever delegates a shared
 * ClientBuilder holds at the time of the call. registerCrashlytics can swap those delegates once
 * it finds a crash-reporting source. It builds a new listener target and a new event logger, then,
 * under the builder's lock, replays the queued listeners onto the new target before installing
 * both. addListener takes the same lock, so each listener lands either before the replay or
 * directly on the new target.
 */
package app.launcher;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class AnalyticsDeferredProxy implements AnalyticsSink, EventListener, ProviderFactory3 {
    public final ClientBuilder holder;

    public AnalyticsDeferredProxy(ClientBuilder holderIn) {
        this.holder = holderIn;
    }

    @Override
    public void onEvent(Bundle params) {
        ((EventListener) this.holder.context).onEvent(params);
    }

    @Override
    public void registerCrashlytics(Provider3 provider3) {
        ClientBuilder builder = holder;

        Log.isLoggable("FirebaseCrashlytics", 3);

        Callback7 connectorCallback = (Callback7) provider3.get();
        Linker dispatcher = new Linker(12, connectorCallback);

        ThemeController composite = new ThemeController();

        SourceRegistry registry = (SourceRegistry) connectorCallback;
        Source primarySource = registry.findSource("clx", composite);
        // The "crash" source name is tried only when "clx" gives nothing; if both lookups return
        // null, the builder keeps its current delegates unchanged.
        if (primarySource == null) {
            Log.isLoggable("FirebaseCrashlytics", 3);
            primarySource = registry.findSource("crash", composite);
        }
        if (primarySource != null) {
            Log.isLoggable("FirebaseCrashlytics", 3);
            AcknowledgeRequest firebaseDeferred = new AcknowledgeRequest(8, false);
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            BlockingEventLogger subscriberResult = new BlockingEventLogger();
            subscriberResult.payload = new Object();
            subscriberResult.dispatcher = dispatcher;
            subscriberResult.timeUnit = timeUnit;
            synchronized (builder) {
                for (EventSubscriber listener : (ArrayList<EventSubscriber>) builder.listeners) {
                    firebaseDeferred.addListener(listener);
                }
                composite.secondary = firebaseDeferred;
                composite.primary = subscriberResult;

                builder.preferences = firebaseDeferred;
                builder.context = subscriberResult;
            }
        }
    }

    @Override
    public void addListener(EventSubscriber listener) {
        ClientBuilder builder = this.holder;
        synchronized (builder) {
            // Listeners are kept for later replay only while preferences is still a
            // FirebaseCrashlyticsLogger; in every case they are also forwarded to the current
            // preferences.
            if (builder.preferences instanceof FirebaseCrashlyticsLogger) {
                ((ArrayList<EventSubscriber>) builder.listeners).add(listener);
            }
            ((AnalyticsSink) builder.preferences).addListener(listener);
        }
    }
}
