/*
 * Bundles seven collaborators into one holder of final fields, with no logic of its own. Two
 * fields are renamed from their constructor parameters: config is kept as manager and
 * launcherScope as flow.
 */
package app.launcher;

public final class Dependencies2 {
    public final IconResourceProvider unit;
    public final WidgetPicker callback;
    public final Holder holder;
    public final Auth helper;
    public final Mailer provider;
    public final Config manager;
    public final LauncherScope flow;

    public Dependencies2(IconResourceProvider unit, WidgetPicker callback, Holder holder, Auth helper, Mailer provider, Config config, LauncherScope launcherScope) {
        this.unit = unit;
        this.callback = callback;
        this.holder = holder;
        this.helper = helper;
        this.provider = provider;
        this.manager = config;
        this.flow = launcherScope;
    }
}
