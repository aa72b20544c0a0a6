/*
 * A single two-argument callback whose behaviour is picked by kind, which is fixed at
 * construction. The four stored objects are cast to different types in each branch, so each kind
 * must be built with the matching objects. Kinds 0 to 3 react by launching coroutine tasks, some
 * only under conditions. Any other kind wires a click listener onto the view and builds a
 * ReportBinder.
 */
package app.launcher;

import kotlin.jvm.internal.Ref;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

public final class ViewActionHandler implements ScopedAction {
    public final int kind;
    public final Object source;
    public final Object state;
    public final Object label;
    public final Object item;

    /**
     * Fixes kind to 2, so the objects line up with the casts in case 2: label is the String
     * matched against the event value, and item is the ScreenController.
     */
    public ViewActionHandler(IconTarget iconTarget, IconPackLoader iconPackLoader, String str, ScreenController screenController) {
        this.kind = 2;
        this.source = iconTarget;
        this.state = iconPackLoader;
        this.label = str;
        this.item = screenController;
    }

    /**
     * In this general form kind comes last, and state is the first parameter, so callers pass
     * objects in the order state, source, label, item.
     */
    public ViewActionHandler(Object state, Object source, Object label, Object item, int i) {
        this.kind = i;
        this.state = state;
        this.source = source;
        this.label = label;
        this.item = item;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any kind outside 0 to 3 ends up in the default branch.
        switch (kind) {
            case 0: {
                ThemeState imageSheetView = (ThemeState) obj;
                View view = (View) obj2;
                SelectionHolder selectionHolder = (SelectionHolder) this.state;
                IconTarget iconTarget = (IconTarget) this.source;
                selectionHolder.items.add(iconTarget);
                selectionHolder.feed.add(iconTarget); // the folder's pop-up, stored as "Create pop-up folder" stores it
                TileCollector scopeHolder = (TileCollector) this.label;
                WorkScope scope = (WorkScope) scopeHolder.scope;
                CacheEntry cacheEntry = (CacheEntry) this.item;
                // Every launch in this class passes the same null, 0 and 3 arguments; only the
                // scope and the task differ.
                CoroutineLauncher.launchTask(scope, null, 0, new ActionInvokeTask(scopeHolder, cacheEntry, null), 3);
                return Unit.INSTANCE;
            }

            case 1: {
                AtAGlanceModel sourceVersionCallback = (AtAGlanceModel) obj;
                List list = (List) obj2;
                // Nothing is launched while the context flag is set; otherwise only the Tile
                // entries of the list are kept.
                if (!((Context2) this.state).flag) {
                    ArrayList<Object> arrayList = new ArrayList<>();
                    for (Object next : list) {
                        if (next instanceof Tile) {
                            arrayList.add(next);
                        }
                    }
                    // The first tile after sorting the filtered entries is what ReleaseTask
                    // receives, together with the caller's model.
                    Tile first = (Tile) CollectionUtils.first(CollectionUtils.sorted(CollectionUtils.copy(arrayList)));
                    IconAssistant iconAssistant = (IconAssistant) this.source;
                    WorkScope serverClient = iconAssistant.workScope;
                    ScreenController screenController = (ScreenController) this.label;
                    Ref.ObjectRef accountState = (Ref.ObjectRef) this.item;
                    CoroutineLauncher.launchTask(serverClient, null, 0, new ReleaseTask(iconAssistant, screenController, accountState, first, sourceVersionCallback, null), 3);
                }
                return Unit.INSTANCE;
            }

            case 2: {
                AtAGlanceModel sourceVersionCallback = (AtAGlanceModel) obj;
                ModelEvent modelEvent = (ModelEvent) obj2;
                // The model's state is cleared before the event type is checked, so it is reset
                // even for events that are not a BodyEvent.
                sourceVersionCallback.state = null;
                if (modelEvent instanceof BodyEvent) {
                    Coroutine coroutine = ((BodyEvent) modelEvent).context;
                    IconPackLoader iconPackLoader = (IconPackLoader) this.state;
                    IconTarget iconTarget = (IconTarget) this.source;
                    WorkScope scope = iconPackLoader.fallbackIcon;
                    // Without a coroutine, the icon is refreshed from an AppIconSource built from
                    // the user key. The class name is added only for AlertCollection targets and
                    // is null otherwise.
                    if (coroutine == null) {
                        String className = iconTarget instanceof AlertCollection
                                ? ((AlertCollection) iconTarget).sheetData.context.getClassName() : null;
                        String str3 = iconTarget.userKey.context;
                        AppIconSource appIconSource = new AppIconSource(null, str3, className);
                        CoroutineLauncher.launchTask(scope, null, 0, new CacheRefreshJob(iconPackLoader, iconTarget, appIconSource, null), 3);
                    } else {
                        String value = coroutine.context;
                        boolean hasDots = Objects2.contains(value, "~dots~");
                        Client host = iconPackLoader.host;
                        String str = (String) this.label;
                        // Values containing the marker take the dots path; all other values go to
                        // the probe or save path below.
                        if (hasDots) {
                            // On the dots path, lacking the pro state launches
                            // SuspendSourceContinuation. With the pro state, a value that also
                            // contains the label on an AlertCollection target is re-applied only
                            // if it has a persisted id. Every other case builds a DotsCustomIcon.
                            if (!((ProBadgeController) host).getProState().context) {
                                CoroutineLauncher.launchTask(scope, null, 0, new SuspendSourceContinuation(iconPackLoader, null), 3);
                            } else if (Objects2.contains(value, str) && iconTarget instanceof AlertCollection) {
                                if (iconTarget.hasPersistedId()) {
                                    CoroutineLauncher.launchTask(scope, null, 0, new ThemeApplyCoroutine(iconPackLoader, iconTarget, null), 3);
                                }
                            } else {
                                String className = iconTarget instanceof AlertCollection
                                        ? ((AlertCollection) iconTarget).sheetData.context.getClassName() : null;
                                String str4 = iconTarget.userKey.context;
                                DotsCustomIcon af = new DotsCustomIcon(str4, value, className);
                                CoroutineLauncher.launchTask(scope, null, 0, new ConstraintRunJob(iconPackLoader, iconTarget, af, null), 3);
                            }
                        } else if (coroutine.enabled && !((ProBadgeController) host).getProState().context) {
                            CoroutineLauncher.launchTask(scope, null, 0, new ProbeJob(iconPackLoader, null), 3);
                        } else {
                            ScreenController screenController = (ScreenController) this.item;
                            CoroutineLauncher.launchTask(scope, null, 0, new SaveEventContinuation(iconPackLoader, screenController, iconTarget, str, value, sourceVersionCallback, null), 3);
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            case 3: {
                TapEvent tapEvent = (TapEvent) obj;
                View view = (View) obj2;
                // Kind 3 runs on a lifecycle scope resolved from the tap event's item rather than
                // on a scope held in a field.
                LifecycleCoroutineScope viewScope = ColorResolver.resolve(tapEvent.item);
                Feed feed = (Feed) this.state;
                Analytics analytics = (Analytics) this.source;
                Sentinel sentinel = (Sentinel) this.label;
                ActionErrorSink actionErrorSink = (ActionErrorSink) this.item;
                CoroutineLauncher.launchTask(viewScope, null, 0, new SignInTask(feed, tapEvent, view, analytics, sentinel, actionErrorSink, null), 3);
                return Unit.INSTANCE;
            }

            // Launches nothing. It replaces the view's click listener with a ClickHandler and
            // builds a ReportBinder from the scope, the view and the report bundle fields.
            default: {
                CoroutineScope2 coroutineScope2 = (CoroutineScope2) obj;
                View view = (View) obj2;
                String str = (String) this.label;
                ClickSource clickSource = (ClickSource) this.item;
                view.setOnClickListener(new ClickHandler(coroutineScope2, str, clickSource, view, 2));
                ColorSwatchState colorSwatchState = coroutineScope2.label;
                Integer logo = R.drawable.logo_youtube_color;
                ReportBundle reportBundle = (ReportBundle) this.state;
                ReportHost reportHost = (ReportHost) this.source;
                // The binder is created only for its constructor's effects, since no reference is
                // kept. The logo and the true flag are the same on every call.
                new ReportBinder(coroutineScope2, view, colorSwatchState, reportHost, true, logo, reportBundle.events, reportBundle.report, reportBundle.session, reportBundle.device, reportBundle.logs);
                return Unit.INSTANCE;
            }
        }
    }
}
