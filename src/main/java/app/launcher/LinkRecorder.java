package app.launcher;

import java.util.function.Supplier;

/** Records opened links in the history; the services are fetched when a link is recorded. */
public final class LinkRecorder {
    public final Supplier<LauncherServices> services;

    public LinkRecorder(Supplier<LauncherServices> services) {
        this.services = services;
    }
}
