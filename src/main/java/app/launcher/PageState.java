package app.launcher;

/** What the home list's controller hands the search screen it opens. */
public final class PageState {
    public final DatabaseHelper database;
    public final ScreenEnvironment layout;
    public final ClickListener settings;
    public final AppContext context;
    public final Analytics analytics;
    public final Images images;
    public final ModuleU module;

    public PageState(DatabaseHelper database, ScreenEnvironment layout, ClickListener settings, AppContext context, Analytics analytics, Images images, ModuleU module) {
        this.database = database;
        this.layout = layout;
        this.settings = settings;
        this.context = context;
        this.analytics = analytics;
        this.images = images;
        this.module = module;
    }
}
