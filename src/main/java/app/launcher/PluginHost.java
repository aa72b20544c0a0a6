package app.launcher;

import dralalio.launcher.savesystem.Database;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Renaming an item of the app options: constructing it shows the rename dialog (DialogContinuation
 * kind 18) with the item's label; UnitsHolder kind 1 stores what the user typed.
 */
public final class PluginHost {
    public final Object item;
    public final ActionJobQueue jobQueue;
    public final Navigator navigator;
    public final Database database;
    public final LauncherSettings settings;
    public final EventLogger logger;
    public final Analytics repository;

    public PluginHost(IconTarget item, ActionJobQueue jobQueue, Navigator navigator, Database database,
            LauncherSettings settings, EventLogger logger, Analytics repository) {
        this.item = item;
        this.jobQueue = jobQueue;
        this.navigator = navigator;
        this.database = database;
        this.settings = settings;
        this.logger = logger;
        this.repository = repository;
        JobSubmitter.submit(jobQueue, new DialogContinuation(item.title, this, 18));
    }

    /** The item whose icon the dialog shows (ContextInitTask loads it). */
    public final Object getEventProjection() {
        return this.item;
    }

    /**
     * Stores label as the item's label: apps (type 0) and shortcuts (type 2) keep it in their table, whose row the item
     * repository's change writes; that change puts the renamed item in place of the old one and tells the lists.
     */
    public final void rename(String label) {
        FeedKey key = ((IconTarget) this.item).componentKey;
        Callback8 relabel = tracker -> {
            AppLogger.INSTANCE.log("rename " + (key.typ == 2 ? "Shortcut" : "App") + " " + key.sub);
            if (key.typ == 2) {
                ShortcutEntity shortcut = this.database.getFeedDao().invoke(key.sub);
                shortcut.label = label;
                ((ChangeTracker) tracker).insert(shortcut);
            } else {
                AppEntry app = this.database.getSurveyResponseDao().invoke(key.sub);
                app.label = label;
                ((ChangeTracker) tracker).update(app);
            }
            return Unit.INSTANCE;
        };
        DetailsRef details = this.navigator.detailsRef;
        CoroutineLauncher.launch(details.shortcutManager, null, 0,
                (Function2<Object, Continuation<Object>, Object>) (scope, continuation) -> details.order.loadIconAsync(16, relabel, continuation), 3);
    }
}
