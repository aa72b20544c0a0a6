/*
 * Runs one of many small actions, chosen by an integer task type fixed at construction, against a
 * single payload object that each case casts to the type it needs. Most cases are one call on the
 * payload. The longer ones recreate an activity, with a reflective relaunch below API 28; count
 * down a shared counter; pick the best alert entry and report changes to a dot controller; load
 * emoji metadata from a fetched font; collect feed keys for pending views; write a deque to
 * SharedPreferences; and drain a job queue. Case 19 can submit a new instance with type 17 to an
 * executor, so the two cases work as a pair. Any task type outside 0–28 falls to the default
 * branch, which treats the payload as a TaskQueue.
 */
package app.launcher;

import android.animation.Animator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Trace;

import androidx.emoji2.text.MetadataRepo;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.topjohnwu.superuser.NoShellException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Instances are immutable, so the same object can be posted or executed more than once; each run
 * repeats the action chosen by taskType.
 */
public final class TaskRunnable
implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 28 pick a specific case, and every other value
     * drains a TaskQueue.
     */
    public final int taskType;
    /**
     * Each case casts this to the type it expects, so a payload that does not match taskType
     * throws ClassCastException in run(). Case 14 is the only case that tests the payload for
     * null.
     */
    public final Object payload;

    public TaskRunnable(int n, Object object) {
        this.taskType = n;
        this.payload = object;
    }

    /**
     * Writes the whole deque as one string while holding the deque's monitor, so the saved text
     * reflects a single state of the queue as long as other writers lock the same deque. With
     * entries "a" and "b" and separator ",", the stored value is "a,b," with a trailing separator.
     * An empty deque stores an empty string under prefsKey.
     */
    private final void saveQueueToPrefs() {
        FilterState filterState = (FilterState) payload;
        synchronized ((ArrayDeque) filterState.queue) {
            SharedPreferences.Editor editor = ((SharedPreferences) filterState.prefs).edit();
            String prefsKey = (String) filterState.prefsKey;
            // Persist the queue as a single string, each entry followed by the separator
            StringBuilder stringBuilder = new StringBuilder();
            for (String string : (ArrayDeque<String>) filterState.queue) {
                stringBuilder.append(string);
                stringBuilder.append((String) filterState.separator);
            }
            // commit() writes synchronously on the thread running this task, and its boolean
            // result is not checked.
            editor.putString(prefsKey, stringBuilder.toString()).commit();
            return;
        }
    }

    /**
     * Delivers a MetadataRepo built from the fetched font to the registered listener, or reports
     * any failure to the same listener's onFailed. Both outcomes then call complete(). If no
     * listener is present at the start, nothing is fetched and complete() is not called.
     */
    private final void loadMetadata() {
        Capitalizer capitalizer = (Capitalizer) payload;
        synchronized (capitalizer.lock) {
            if (capitalizer.listener == null) {
                return;
            }
        }
        // Everything in this block, including the status error and the "Unable to open file"
        // error, is caught by the outer catch and routed to onFailed.
        try {
            FontResult fontResult = capitalizer.fetchResult();
            int statusCode = fontResult.statusCode;
            if (statusCode == 2) {
                // Only acquires and releases the lock for this status
                synchronized (capitalizer.lock) {
                }
            }
            // Any non-zero status aborts here, including status 2 after its lock step.
            if (statusCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + statusCode + ")");
            }
            MetadataRepo launcher;
            try {
                int sdkLevel = TraceHelper.sdkLevel;
                // Two trace sections nest: buildTypeface on the outside and MetadataRepo.create on
                // the inside. On success both close, at the inner end and then at the end after
                // the try. If create throws, the inner catch closes the inner section and the
                // outer catch closes the outer one. A failure before create, such as a null
                // buffer, closes only the outer section.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                Context context = capitalizer.context;
                FontResult[] fontResultArray = new FontResult[]{fontResult};
                // The typeface is built from a one-element array holding just the fetched result.
                Typeface typeface = FontBuilder.sharedInstance.create(context, fontResultArray, 0);
                MappedByteBuffer mappedByteBuffer = DimenUtils.fontBuffer(capitalizer.context, fontResult.resultType);
                // A missing buffer or a missing typeface both abort the load, because
                // MetadataRepo.create needs both.
                if (mappedByteBuffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    launcher = MetadataRepo.create(typeface, mappedByteBuffer);
                }
                catch (Throwable throwable) {
                    sdkLevel = TraceHelper.sdkLevel;
                    Trace.endSection();
                    throw throwable;
                }
                Trace.endSection();
            }
            catch (Throwable throwable) {
                int sdkLevel = TraceHelper.sdkLevel;
                Trace.endSection();
                throw throwable;
            }
            Trace.endSection();
            // The listener is read again under the lock rather than reused from the first check,
            // because it is a shared field that may have changed while the font was loading.
            synchronized (capitalizer.lock) {
                LoaderCallback listener = capitalizer.listener;
                if (listener != null) {
                    listener.onLoaded(launcher);
                }
            }
            // complete() runs outside the lock, after the listener has been notified.
            capitalizer.complete();
        }
        catch (Throwable throwable) {
            synchronized (capitalizer.lock) {
                LoaderCallback listener = capitalizer.listener;
                if (listener != null) {
                    listener.onFailed(throwable);
                }
            }
            capitalizer.complete();
        }
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0: {
                Activity activity = (Activity) payload;
                if (!activity.isFinishing()) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    // From API 28 the platform recreate() is used directly, with no reflection.
                    if (sdkInt >= 28) {
                        Class activityClass = ActivityRecreator.activityClass;
                        activity.recreate();
                    } else {
                        Class activityClass = ActivityRecreator.activityClass;
                        // On API 26 and 27 the reflected transact method is needed. Other levels
                        // below 28 register the callbacks and then call recreate() inside the
                        // hooked sequence.
                        boolean isOreo = sdkInt == 26 || sdkInt == 27;
                        Method method = ActivityRecreator.transactMethod;
                        // Below API 28, relaunch through the reflected hooks when they are available
                        fallback: {
                            // Takes the reflective route only if at least one token field was
                            // resolved and, on 26/27, the method was found. Otherwise control
                            // falls to the plain recreate() at the end.
                            if ((!isOreo || method != null)
                                    && (ActivityRecreator.tokenFieldA != null || ActivityRecreator.tokenFieldB != null)) {
                                Object token;
                                Object activityInstance;
                                Application application;
                                ActivityCallbacks activityCallbacks;
                                try {
                                    // A null token, a null instance, or any exception while
                                    // reading them or registering the callbacks leaves the
                                    // fallback block before anything is posted, so nothing needs
                                    // undoing.
                                    token = ActivityRecreator.activityToken.get(activity);
                                    if (token == null) {
                                        break fallback;
                                    }
                                    activityInstance = ActivityRecreator.activityInstance.get(activity);
                                    if (activityInstance == null) {
                                        break fallback;
                                    }
                                    application = activity.getApplication();
                                    activityCallbacks = new ActivityCallbacks(activity);
                                    application.registerActivityLifecycleCallbacks(activityCallbacks);
                                }
                                catch (Throwable throwable) {
                                    break fallback;
                                }
                                Handler handler = ActivityRecreator.handler;
                                try {
                                    // The hook is posted before the relaunch starts, so it runs on
                                    // the handler's thread after this method returns, with the
                                    // token captured now.
                                    handler.post(new LifecycleHook(activityCallbacks, 1, token));
                                    try {
                                        if (isOreo) {
                                            // Invokes the reflected method on the instance with
                                            // the token followed by fixed null, zero and false
                                            // arguments.
                                            method.invoke(activityInstance, new Object[]{token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE});
                                        } else {
                                            activity.recreate();
                                        }
                                    }
                                    finally {
                                        // Posted in finally, so the follow-up task receives the
                                        // application and callbacks whether the relaunch succeeded
                                        // or threw.
                                        handler.post(new RankingRunnable(application, 2, activityCallbacks));
                                    }
                                    // Returning here skips the plain recreate(). If invoke or
                                    // recreate throws, the finally post still happens, and then
                                    // the recreate() after the block runs as well.
                                    return;
                                }
                                catch (Throwable throwable) {
                                    // fall back to a plain recreate below
                                }
                            }
                        }
                        activity.recreate();
                    }
                }
                return;
            }
            case 1: {
                // Ignores tasks already finished. Otherwise it decrements under the lock. A count
                // of 1 reaches 0 and completes the task, while a count already at 0 becomes -1 and
                // fails it with IllegalStateException. Any higher count just decrements.
                CountdownTask countdownTask = (CountdownTask) payload;
                synchronized (countdownTask.lock) {
                    if (!countdownTask.finished) {
                        long remaining = --countdownTask.pendingCount;
                        if (remaining <= 0L) {
                            if (remaining < 0L) {
                                countdownTask.fail(new IllegalStateException());
                            } else {
                                countdownTask.complete();
                            }
                        }
                    }
                }
                return;
            }
            case 2: {
                AlertGroup alertGroup = (AlertGroup) payload;
                AlertEntry previous = alertGroup.selected;
                ArrayList entries = alertGroup.entries;
                AlertEntry best;
                // With zero or one entry, no comparison happens: the only entry, or null, becomes
                // the candidate, and it is still subject to the weight check below.
                if (entries.size() < 2) {
                    if (!entries.isEmpty()) {
                        best = (AlertEntry) entries.get(0);
                    } else {
                        best = null;
                    }
                } else {
                    int size = entries.size();
                    best = null;
                    String lastGroup = null;
                    for (int index = 0; index < size; ++index) {
                        AlertEntry entry = (AlertEntry) entries.get(index);
                        String group = entry.channel.getGroup();
                        // An entry whose group equals the last accepted group is skipped, so only
                        // the first of each run of same-group neighbours competes.
                        if (lastGroup != null && lastGroup.equals(group)) continue;
                        boolean pick = entry.primary;
                        if (pick) {
                            // A primary entry only counts when at least two following entries share its group
                            int sameGroupCount = 0;
                            int entryCount = entries.size();
                            for (int next = index + 1; next < entryCount
                                    && Objects2.equalsSafe(((AlertEntry) entries.get(next)).channel.getGroup(), group); ++next) {
                                ++sameGroupCount;
                            }
                            if (sameGroupCount < 2) continue;
                        }
                        // When the pinned flags differ, the new entry wins exactly when the
                        // current best is the pinned one. When the pinned flags match, a primary
                        // entry replaces a non-primary best. When both flags match, scoreCompare
                        // decides, and a result of 0 or less lets the later entry win.
                        if (best != null) {
                            if (entry.pinned != best.pinned) {
                                pick = best.pinned;
                            } else if (pick == best.primary) {
                                pick = entry.scoreCompare(best) <= 0;
                            }
                            if (pick) {
                                best = entry;
                            }
                        } else {
                            best = entry;
                        }
                        // lastGroup is updated for every entry that reaches this point, even one
                        // that did not replace best. Primary entries rejected by the group-count
                        // check do not update it.
                        lastGroup = group;
                    }
                }
                // A winner with weight 1 or less is discarded. For example, a single entry of
                // weight 1 leaves selected as null.
                if (best == null || best.weight <= 1) {
                    best = null;
                }
                alertGroup.selected = best;
                // The selection counts as unchanged when it is the same object, both values are
                // null, or sameAs reports them equal.
                boolean changed = !(best == previous || best != null && previous != null
                        && best.sameAs(previous));
                DotController controller = alertGroup.owner.controller;
                // Without a controller, the change is only recorded. changePending stays true once
                // set, and resolved marks that a result is waiting.
                if (controller != null) {
                    controller.updateDot(alertGroup.key, alertGroup, changed);
                } else {
                    if (!alertGroup.changePending) {
                        alertGroup.changePending = changed;
                    }
                    alertGroup.resolved = true;
                }
                // Cleared on both paths, so a later update request can schedule this work again.
                alertGroup.pendingUpdate = false;
                return;
            }
            case 3: {
                ((CarouselLayoutManager) payload).wQkpmBNXlfzstElRh5();
                return;
            }
            case 4: {
                ((LoadingHolder) payload).setRefreshing(true);
                return;
            }
            case 5: {
                // The stored runnable runs at most once, because the field is cleared after it
                // runs. If it throws, the field is not cleared.
                RunnableHolder runnableHolder = (RunnableHolder) payload;
                Runnable runnable = runnableHolder.runnable;
                if (runnable != null) {
                    runnable.run();
                    runnableHolder.runnable = null;
                }
                return;
            }
            case 6: {
                ResultHandler.handle((ResultHandler) payload);
                return;
            }
            case 7: {
                ActivityReporter activityReporter = (ActivityReporter) payload;
                // Reports on the current session first and then cancels the monitor's restart, in
                // that order.
                activityReporter.report(activityReporter.getSession(), 1028, new ReportEvent(17));
                activityReporter.monitor.cancelRestart();
                return;
            }
            case 8: {
                ConfigWrapper configWrapper = (ConfigWrapper) payload;
                // 300000 ms is five minutes. At 299999 nothing changes. At 300000 or more, the
                // network component is flagged for refresh and the elapsed time is reset to 0.
                if (configWrapper.elapsed >= 300000L) {
                    ((NetworkComponent) configWrapper.owner.networkComponent).refreshPending = true;
                    configWrapper.elapsed = 0L;
                }
                return;
            }
            case 9: {
                AutoCompleteHolder autoCompleteHolder = (AutoCompleteHolder) payload;
                boolean popupShowing = autoCompleteHolder.popup.isPopupShowing();
                // The callback runs while the popupShowing field still holds the previous state.
                // The field is updated only afterwards.
                autoCompleteHolder.onPopupChanged(popupShowing);
                autoCompleteHolder.popupShowing = popupShowing;
                return;
            }
            case 10: {
                ((FlagHolder) payload).setEnabled(false);
                return;
            }
            case 11: {
                loadMetadata();
                return;
            }
            case 12: {
                ViewState viewState = (ViewState) payload;
                Bundle bundle = viewState.savedState;
                // The saved bundle is handed over once and then dropped, so running this again
                // would pass null to restore.
                viewState.presenter.stateStore.restore(bundle);
                viewState.savedState = null;
                return;
            }
            case 13: {
                // Only the first collected error is thrown. An empty collection makes this a
                // no-op.
                Iterator iterator = ((ErrorCollector) payload).errors.iterator();
                if (iterator.hasNext()) {
                    throw ExceptionHelper.nextAsError(iterator);
                }
                return;
            }
            case 14: {
                CallbackHolder callbackHolder = (CallbackHolder) payload;
                if (callbackHolder != null) {
                    callbackHolder.invoke(null);
                }
                return;
            }
            case 15: {
                BitmapPathUtils.closeQuietly((ByteArrayInputStream) payload);
                return;
            }
            case 16: {
                ((Refresher) payload).refresh();
                return;
            }
            case 17: {
                ListItemWrapper listItemWrapper = (ListItemWrapper) payload;
                // This is the executor-side half of case 19. If no shell can be obtained, the
                // wrapper is never applied.
                try {
                    listItemWrapper.apply(DelayHelper.getShell());
                }
                catch (NoShellException noShellException) {
                    // no shell available; nothing to apply
                }
                return;
            }
            case 18: {
                ((FloatingActionButton) payload).setTranslationY(0.0f);
                return;
            }
            case 19: {
                TaskHolder taskHolder = (TaskHolder) payload;
                // Wraps the holder as a type-26 item. If a shell is available now, it is applied
                // on the current thread. Otherwise a type-17 task is queued on the shared executor
                // to obtain one there.
                ListItemWrapper listItemWrapper = new ListItemWrapper(26, taskHolder);
                TaskQueue taskQueue = DelayHelper.getShellOrNull();
                if (taskQueue != null) {
                    listItemWrapper.apply(taskQueue);
                } else {
                    TaskQueue.executor.execute(new TaskRunnable(17, listItemWrapper));
                }
                return;
            }
            case 20: {
                ((PendingCounter) payload).pending--;
                return;
            }
            case 21: {
                ((Animator) payload).start();
                return;
            }
            case 22: {
                // Event 0 first marks the state paused and dispatches ON_PAUSE. Then, in mode 0, a
                // paused state, whether paused just now or earlier, dispatches ON_STOP and sets
                // stopped. So event 0 with mode 0 sends both events, in that order.
                LifecycleState lifecycleState = (LifecycleState) payload;
                int event = lifecycleState.event;
                EventRegistry eventRegistry = lifecycleState.registry;
                if (event == 0) {
                    lifecycleState.paused = true;
                    eventRegistry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
                }
                if (lifecycleState.mode == 0 && lifecycleState.paused) {
                    eventRegistry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
                    lifecycleState.stopped = true;
                }
                return;
            }
            case 23: {
                ((Flusher) payload).flush();
                return;
            }
            case 24: {
                ((Holder) payload).controller.reset();
                return;
            }
            case 25: {
                ScreenController screenController = (ScreenController) payload;
                // Scans every feed list for alert collections whose user key is in pendingViews,
                // collecting one FeedKey per match.
                Collection collection = ((AppList) screenController.scheduler).feedsByKey.values();
                ArrayList<FeedKey> arrayList = new ArrayList<>();
                Iterator iterator = ((Iterable) collection).iterator();
                ArrayList pendingViews;
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    // The field is read on each pass. The value after the loop is the list passed
                    // to the listener and then cleared.
                    pendingViews = screenController.pendingViews;
                    if (!hasNext) {
                        break;
                    }
                    FeedList feedList = (FeedList) iterator.next();
                    for (int index = 0; index < feedList.items.size(); ++index) {
                        List items = feedList.items;
                        IconTarget iconTarget = (IconTarget) items.get(index);
                        if (iconTarget instanceof AlertCollection
                                && pendingViews.contains(iconTarget.userKey)) {
                            // feedType packs the id in the low 24 bits and the kind in the top 8
                            int feedType = feedList.feedType;
                            // For example, feedType 0x02000005 yields FeedKey(5, 2).
                            arrayList.add(new FeedKey(feedType & 0xFFFFFF, feedType >>> 24));
                        }
                    }
                }
                // pendingViews is cleared only after the listener and the loading view have run,
                // so the listener receives the full list.
                screenController.listener.replaceMatchingItems(pendingViews, arrayList);
                screenController.loadingView.show();
                pendingViews.clear();
                return;
            }
            case 26: {
                ((AnimatedView) payload).view.animate().alpha(0.0f)
                        .setInterpolator(AnimHelper.fadeInterpolator).setDuration(250L);
                return;
            }
            case 27: {
                ListHolder listHolder = (ListHolder) payload;
                // Detaches the adapter, then removes the child view, then stores null under the
                // holder's key.
                listHolder.list.setAdapter(null);
                listHolder.container.removeView(listHolder.child);
                CacheFactory.store(listHolder.key, null);
                return;
            }
            case 28: {
                saveQueueToPrefs();
                return;
            }
            // Drains jobs one at a time. Each poll happens under the lock, and processing happens
            // outside it, so other threads can enqueue while a job runs. When the queue is found
            // empty, running is reset and all waiters on the condition are signalled before
            // returning. An IOException from one job does not stop the drain.
            default: {
                TaskQueue taskQueue = (TaskQueue) payload;
                while (true) {
                    ReentrantLock lock = taskQueue.lock;
                    lock.lock();
                    ArrayDeque queue = taskQueue.queue;
                    Job job;
                    try {
                        job = (Job) queue.poll();
                        if (job == null) {
                            taskQueue.running = false;
                            taskQueue.condition.signalAll();
                        }
                    }
                    finally {
                        lock.unlock();
                    }
                    if (job == null) {
                        return;
                    }
                    try {
                        taskQueue.process(job);
                    }
                    catch (IOException iOException) {
                        // ignored; continue with the next job
                    }
                }
            }
        }
    }
}
