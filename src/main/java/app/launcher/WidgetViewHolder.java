/*
 * Hosts one app widget view inside a FrameLayout list item and keeps it matched to a WeatherWidget
 * record. bindWidgetView reads the frame's current child and asks the WidgetHostManager, resolved
 * from the dependency container, for a reusable or new view. Along the way it runs restore
 * handling driven by the record's flag bits, then swaps the frame's child to the result. Layout
 * changes that alter the item's size post a single shared resize runnable; the constructor
 * registers the holder as that layout listener.
 */
package app.launcher;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.TransactionTooLargeException;
import android.os.UserHandle;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import dralalio.launcher.R;

public final class WidgetViewHolder extends DialogResult
        implements WidgetContainer, View.OnLayoutChangeListener, KoinComponentLike {
    public final FrameLayout frame;
    /**
     * Resolved once from the container's root scope at construction. bindWidgetView casts it to
     * WidgetHostManager, so any other runtime type fails there with ClassCastException.
     */
    public final ChangeListener2 model = (ChangeListener2) ((Injector) DelayHelper.get().registry.rootScope).get(ProviderKeys.of(ChangeListener2.class), null, null);
    /**
     * Kept as one instance so onLayoutChange can cancel a pending post of it before posting again.
     */
    public final EndActionListener resizeRunnable;
    /**
     * Read by toString; nothing in this class assigns it.
     */
    public WeatherWidget view;

    public WidgetViewHolder(DismissibleViewHolder item, ItemClickListener presenter, View itemView) {
        super(itemView);
        itemView.getContext();
        this.frame = (FrameLayout) itemView;
        this.resizeRunnable = new EndActionListener(7, this);
        // The presenter is given the item and the view while the holder is still being built.
        presenter.onLongClick(item, itemView);
        Wrapper2 wrapper = (Wrapper2) ((Injector) DelayHelper.get().registry.rootScope).get(ProviderKeys.of(Wrapper2.class), null, null);
        new WidgetBinder(this, wrapper.context, wrapper.user);
        // Registering here sends every later bounds change of the item view to onLayoutChange.
        itemView.addOnLayoutChangeListener(this);
    }

    /**
     * Returns the view now shown in the frame, or null when none can be shown; a null result also
     * removes any previous child.
     */
    public final WidgetView bindWidgetView(WeatherWidget widget) {
        WidgetView widgetView;
        WidgetView widgetView2;
        ViewGroup viewGroup = this.frame;
        // The frame holds zero or one widget child. The existing child is remembered so it can be
        // compared with, or replaced by, the view chosen below.
        if (viewGroup.getChildCount() <= 1) {
            if (viewGroup.getChildCount() == 1) {
                widgetView = (WidgetView) viewGroup.getChildAt(0);
            } else
                widgetView = null;
        } else
            throw new IllegalStateException("Widget frame must not have more than one widget view child.");
        WidgetHostManager widgetHostManager = (WidgetHostManager) this.model;
        LauncherWidgetHost widgetHost = widgetHostManager.getWidgetHost();
        // The label lets the restore path jump straight to the frame update once it has removed a
        // widget whose provider is missing.
        bindView:
        if (widgetHost != null) {
            Context context = widgetHostManager.context;
            // In safe mode no widget view is produced, so the frame ends up empty.
            if (!context.getPackageManager().isSafeMode()) {
                int i2 = widget.widgetId;
                widgetView2 = widgetHost.getView(i2);
                WeatherWidget widgetItemInfo;
                // A cached view that already shows an equal record with the same instanceId is
                // only re-pointed at this holder as its container, and nothing else is rebound.
                if (widgetView2 != null && (widgetItemInfo = widgetView2.getWidgetItemInfo()) != null && widgetItemInfo.equals(widget) && widgetItemInfo.instanceId == widget.instanceId) {
                    widgetView2.setWidgetContainer(this);
                } else {
                    AppWidgetProviderInfo appWidgetProviderInfo = null;
                    AppWidgetManager appWidgetManager = widgetHostManager.widgetManager;
                    UserComponent componentKey = widget.iconLoader2;
                    // Provider lookup is skipped when bit 2 is set. With bit 1 set, the manager
                    // looks the provider up by component; otherwise AppWidgetManager looks it up
                    // by the current id.
                    if (!widget.hasFlags(2)) {
                        if (widget.hasFlags(1)) {
                            appWidgetProviderInfo = widgetHostManager.findProviderInfo(componentKey);
                        } else {
                            if (appWidgetManager != null) {
                                appWidgetProviderInfo = appWidgetManager.getAppWidgetInfo(i2);
                            } else
                                appWidgetProviderInfo = null;
                        }
                    }
                    if (appWidgetProviderInfo != null) {
                        SparseArray sparseArray = widgetHostManager.sizeCache;
                        // Measurement happens once per widget id; indexOfKey is negative only when
                        // the id has no cached entry.
                        if (sparseArray.indexOfKey(i2) < 0) {
                            sparseArray.put(i2, WidgetMeasurer.measure(appWidgetProviderInfo, context, widget.isReconfigurable()));
                        }
                    }
                    // The full path runs when there is no cached view, the cached one shows a
                    // different record, or no provider was found; otherwise the cached view is
                    // simply rebound.
                    if (widgetView2 == null || !Checks.areEqual(widgetView2.getWidgetItemInfo(), widget) || appWidgetProviderInfo == null) {
                        int i3 = widget.flags;
                        // Restore handling applies only when bit 2 is clear and at least one of
                        // the low six bits (mask 63) is set.
                        if (!widget.hasFlags(2) && (i3 & 63) != 0) {
                            if (appWidgetProviderInfo == null) {
                                String str = "Removing restored widget: id=" + i2 + " belongs to component " + componentKey + ", as the provider is null";
                                AppLogger.instance.error(str);
                                widgetHostManager.removeWidget(widget);
                                widgetView2 = null;
                                // Breaking out skips view creation, and the frame update below
                                // then removes the old child.
                                break bindView;
                            }
                            // Unless bit 16 is set, a new id is allocated and bound, and the
                            // coroutine receives the new id and the adjusted flags. For example,
                            // flags 33 give a counter of 49, then 17 after clearing bit 32. If
                            // binding succeeds, the low six bits are cleared to 0, and bit 4 is
                            // not added because bit 32 was set.
                            if (widget.hasFlags(1)) {
                                if (!widget.hasFlags(16)) {
                                    AppWidgetHost appWidgetHost = widgetHostManager.getWidgetHost();
                                    if (appWidgetHost != null) {
                                        int i5 = appWidgetHost.allocateAppWidgetId();
                                        DayHolder flags = new DayHolder(1);
                                        flags.counter = i3 | 16;
                                        boolean bindResult;
                                        // Without an AppWidgetManager the bind counts as failed,
                                        // so the counter keeps bit 16 and loses only bit 32.
                                        if (appWidgetManager != null) {
                                            UserHandle userHandle = componentKey.user;
                                            Bundle options = new Bundle();
                                            bindResult = appWidgetManager.bindAppWidgetIdIfAllowed(i5, userHandle, componentKey.component, options);
                                        } else {
                                            bindResult = false;
                                        }
                                        boolean skipConfigure = widget.hasFlags(32);
                                        int previousFlags = flags.counter;
                                        flags.counter = previousFlags & ~32;
                                        if (bindResult) {
                                            flags.counter = previousFlags & ~63;
                                            if (appWidgetProviderInfo.configure != null && !skipConfigure) {
                                                flags.counter |= 4;
                                            }
                                        }
                                        CoroutineLauncher.launch(widgetHostManager.coroutineScope, null, 0, new IntArgCoroutine(widgetHostManager, widget, i5, flags, null), 3);
                                    }
                                }
                            } else if (widget.hasFlags(4) && appWidgetProviderInfo.configure == null) {
                                // With bit 4 set and no configuration activity declared, a
                                // purge-cache continuation is launched instead.
                                CoroutineLauncher.launch(widgetHostManager.coroutineScope, null, 0, PurgeCacheContinuationKt.purgeCacheContinuation(widgetHostManager, widget), 3);
                            }
                        }
                        // This test uses the flags read before restore handling, so a record that
                        // entered restore handling gets no view in this pass.
                        if ((i3 & 63) == 0) {
                            if (appWidgetProviderInfo == null) {
                                // With no provider, reattachment is posted through the item view
                                // to run later, and nothing is shown now.
                                ReattachRunnable reattach = new ReattachRunnable(widgetHostManager, 3, widget);
                                this.itemView.post(reattach);
                                widgetView2 = null;
                            } else {
                                // The host is queried for a cached view under this id before any
                                // new view is created.
                                widgetView2 = widgetHost.getView(i2);
                                if (widgetView2 == null) {
                                    SparseArray sparseArray2 = widgetHost.views;
                                    // When the host is not live, a placeholder DeferredWidgetView
                                    // is built, given the provider and id, and stored in the
                                    // host's views cache under that id.
                                    if (!widgetHost.live) {
                                        widgetView2 = new DeferredWidgetView(context);
                                        widgetView2.setWillNotDraw(false);
                                        widgetView2.setBackgroundResource(R.drawable.box_rounded_widget_deferred);
                                        widgetView2.setAppWidget(i2, appWidgetProviderInfo);
                                        sparseArray2.put(i2, widgetView2);
                                    } else {
                                        try {
                                            widgetView2 = (WidgetView) widgetHost.createView(context, i2, appWidgetProviderInfo);
                                        } catch (Exception exception) {
                                            Throwable cause = exception.getCause();
                                            // Only binder failures, an oversized transaction or a
                                            // dead remote process, get a fallback view, reusing
                                            // any cached view for the id; other exceptions are
                                            // logged and leave no view.
                                            if (cause instanceof TransactionTooLargeException
                                                    || cause instanceof DeadObjectException) {
                                                widgetView2 = (WidgetView) sparseArray2.get(i2);
                                                if (widgetView2 == null) {
                                                    widgetView2 = new WidgetView(context);
                                                    sparseArray2.put(i2, widgetView2);
                                                }
                                                widgetView2.setAppWidget(i2, appWidgetProviderInfo);
                                                widgetView2.showFallback();
                                            } else {
                                                ErrorLogger.logError(exception);
                                                widgetView2 = null;
                                            }
                                        }
                                    }
                                }
                                // A new or cached view is bound to this record and holder, made
                                // visible and focusable, then told it is attached.
                                if (widgetView2 != null) {
                                    widgetView2.bind(widget, this);
                                    widgetView2.setVisibility(0);
                                    widgetView2.setFocusable(true);
                                    widgetView2.onAttached();
                                }
                            }
                        } else {
                            widgetView2 = null;
                        }
                    } else {
                        widgetView2.bind(widget, this);
                    }
                }
            } else {
                widgetView2 = null;
            }
        } else {
            widgetView2 = null;
        }
        // Reconciles the frame: the old child is removed when there is no result, or swapped out
        // when the result is a different view.
        if (widgetView2 == null) {
            if (widgetView != null) {
                viewGroup.removeView(widgetView);
            }
        } else if (!Checks.areEqual(widgetView, widgetView2)) {
            if (widgetView != null) {
                viewGroup.removeView(widgetView);
            }

            // A view still held by another parent must be detached first, because addView throws
            // for a child that already has a parent. If that parent is still attached to a window,
            // the steal is refused and null is returned.
            ViewParent parent = widgetView2.getParent();
            ViewGroup viewGroup2 = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            if (viewGroup2 != null) {
                if (viewGroup2.isAttachedToWindow()) {
                    AppLogger.instance.warn("Attempted to steal widget from a previous WidgetViewHolder which is still attached");
                    return null;
                }
                viewGroup2.removeView(widgetView2);
            }
            viewGroup.addView(widgetView2);
        }
        return widgetView2;
    }

    @Override
    public final DependencyContainer getKoin() {
        // Returns the same container that the model and wrapper were resolved from.
        return DelayHelper.get();
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The first four ints are the new left, top, right and bottom, and only a change in width
        // or height counts. For example, bounds moving from 0–100 to 10–110 keep a width of 100,
        // so nothing is posted.
        if (i3 - i != oldRight - oldLeft || i4 - i2 != oldBottom - oldTop) {
            View view_ = this.itemView;
            EndActionListener runnable = this.resizeRunnable;
            // Removing before posting keeps at most one pending resize run, however many size
            // changes arrive before it executes.
            view_.removeCallbacks(runnable);
            view_.post(runnable);
        }
    }

    @Override
    public final String toString() {
        // Shows the view field, which may be null.
        return "Wvh(i=" + this.view + ")";
    }
}
