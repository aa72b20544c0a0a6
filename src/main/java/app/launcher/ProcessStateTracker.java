/*
 * Tracks process-level state for an app context. The constructor takes the dispatcher from the
 * per-process service, chains its scope flow through an opt-in task, and then wraps that in this
 * tracker to form stateFlow. It also launches a coroutine over a cache built from the config.
 * cachedState starts empty.
 */
package app.launcher;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public final class ProcessStateTracker implements StateTracker {
   public static final TrackerDescriptors helper;
   public static final ServiceHolder serviceKey;
   public final Context appContext;
   public final Transformer config;
   public final AtomicReference cachedState;
   public final TrackerFlow stateFlow;

   public ProcessStateTracker(Context appContext, Transformer config) {
      this.appContext = appContext;
      this.config = config;
      this.cachedState = new AtomicReference();
      ScopeMarker scopeMarker = TrackerDescriptors.launchScopes[0];
      Dispatcher dispatcher = (Dispatcher)serviceKey.getInstance(appContext).dispatcher;
      WellbeingOptInTask optInTask = new WellbeingOptInTask(3, null);
      TrackerFlow sourceFlow = new TrackerFlow(dispatcher.scopeFlow, optInTask, 0);
      // The outer flow wraps the source flow together with this tracker, so the source flow must
      // be built first.
      this.stateFlow = new TrackerFlow(sourceFlow, this, 4);
      CoroutineLauncher.launch(CacheFactory.create(config), null, 0, new ClockSyncContinuation(this, null), 3);
   }

   static {
      helper = new TrackerDescriptors();
      // Resolved once at class load; the constructor uses it to look up the per-process service
      // instance for a context.
      serviceKey = IntentLauncher.of(DefaultValues.context, new LinkerHolder(Linker.PER_PROCESS));
   }
}
