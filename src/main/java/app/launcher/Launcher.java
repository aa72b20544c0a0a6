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

    public Launcher(FontManager fontManager, Object host) {
        this.fontManager = fontManager;
        this.host = host;
        this.queue = host;
        this.jobQueue = host;
    }
}
