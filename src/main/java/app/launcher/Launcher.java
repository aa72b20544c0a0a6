package app.launcher;

/**
 * The font picker of the Look settings: the font manager, and the screen's host that the font list
 * and the font loading are handed to (read as host, queue and jobQueue by the tasks).
 */
public final class Launcher {
    public final FontManager fontManager;
    public final Object host;
    public final Object queue;
    public final Object jobQueue;
    /** The icon mask (a Bitmap) an icon rendering step masks its drawing with (PromptStep kind 4). */
    public final Object ENTERPRISE_PROJECTION;

    public Launcher(FontManager fontManager, Object host) {
        this.fontManager = fontManager;
        this.host = host;
        this.queue = host;
        this.jobQueue = new TaskQueue(host);
        this.ENTERPRISE_PROJECTION = null;
    }

    // The weekly maintenance's work data (MaintenanceRunner): what the work runs on, and its completion.
    public Object body;
    public Object footer;
    public Object sender;
    public Object userData;
    public final kotlinx.coroutines.CompletableDeferred<kotlin.Unit> done = kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null);

    /** The work data of the weekly maintenance, filled in by its runner. */
    public Launcher() {
        this.fontManager = null;
        this.host = null;
        this.queue = null;
        this.jobQueue = null;
        this.ENTERPRISE_PROJECTION = null;
    }

    /** The icon mask of an icon rendering step, without font state. */
    public Launcher(android.graphics.Bitmap mask) {
        this.fontManager = null;
        this.host = null;
        this.queue = null;
        this.jobQueue = null;
        this.ENTERPRISE_PROJECTION = mask;
    }
}
