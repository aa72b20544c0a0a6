package app.launcher;

import android.content.SharedPreferences;

/** The home screen's model: search, icons, apps list, badges and dock. */
public final class HomeScreenModel {
    public Engine engine;
    public ThemeManager themeManager;
    public AppRepository appRepository;
    public Analytics analytics;
    public WallpaperController wallpaperController;
    public NotificationStore notificationStore;
    public FontManager fontManager;
    public WeatherRepository weatherRepository;
    public EventDispatcher eventDispatcher;
    public ConnectionAdapter connectionAdapter;
    public CalendarRepository calendarRepository;
    public ServiceComponents serviceComponents;
    public Reporter reporter;
    public SearchEngine searchEngine;
    public ContactsRepository contactsRepository;
    public Tagged tagged;
    public GestureHandler gestureHandler;
    public PreferenceProvider preferenceProvider;
    public Controller controller;
    public BackupManager backupManager;
    public SearchHandler searchHandler;
    public SharedPreferences preferences;
    public IconPackManager iconPackManager;
    public AppListSource appListSource;
    public Body body;
    public EmptyMarker emptyMarker;
    public BadgeCounter badgeCounter;
    public HiddenAppsStore hiddenAppsStore;
    public ActionContext actionContext;
    public SearchIndex searchIndex;
    public WidgetPicker widgetPicker;
    public ClockSource clockSource;
    public WidgetMarker widgetMarker;
    public HapticFeedback hapticFeedback;
    public ValueHolder2 dockController;

    public HomeScreenModel(
            Engine engine,
            ThemeManager themeManager,
            AppRepository appRepository,
            Analytics analytics,
            WallpaperController wallpaperController,
            NotificationStore notificationStore,
            FontManager fontManager,
            WeatherRepository weatherRepository,
            EventDispatcher eventDispatcher,
            ConnectionAdapter connectionAdapter,
            CalendarRepository calendarRepository,
            ServiceComponents serviceComponents,
            Reporter reporter,
            SearchEngine searchEngine,
            ContactsRepository contactsRepository,
            Tagged tagged,
            GestureHandler gestureHandler,
            PreferenceProvider preferenceProvider,
            Controller controller,
            BackupManager backupManager) {
        this.engine = engine;
        this.themeManager = themeManager;
        this.appRepository = appRepository;
        this.analytics = analytics;
        this.wallpaperController = wallpaperController;
        this.notificationStore = notificationStore;
        this.fontManager = fontManager;
        this.weatherRepository = weatherRepository;
        this.eventDispatcher = eventDispatcher;
        this.connectionAdapter = connectionAdapter;
        this.calendarRepository = calendarRepository;
        this.serviceComponents = serviceComponents;
        this.reporter = reporter;
        this.searchEngine = searchEngine;
        this.contactsRepository = contactsRepository;
        this.tagged = tagged;
        this.gestureHandler = gestureHandler;
        this.preferenceProvider = preferenceProvider;
        this.controller = controller;
        this.backupManager = backupManager;
    }

    public HomeScreenModel(
            SearchHandler searchHandler,
            SharedPreferences preferences,
            IconPackManager iconPackManager,
            AppListSource appListSource,
            Body body,
            EmptyMarker emptyMarker,
            BadgeCounter badgeCounter,
            HiddenAppsStore hiddenAppsStore,
            ActionContext actionContext,
            SearchIndex searchIndex,
            WidgetPicker widgetPicker,
            ClockSource clockSource,
            WidgetMarker widgetMarker,
            HapticFeedback hapticFeedback,
            ValueHolder2 dockController) {
        this.searchHandler = searchHandler;
        this.preferences = preferences;
        this.iconPackManager = iconPackManager;
        this.appListSource = appListSource;
        this.body = body;
        this.emptyMarker = emptyMarker;
        this.badgeCounter = badgeCounter;
        this.hiddenAppsStore = hiddenAppsStore;
        this.actionContext = actionContext;
        this.searchIndex = searchIndex;
        this.widgetPicker = widgetPicker;
        this.clockSource = clockSource;
        this.widgetMarker = widgetMarker;
        this.hapticFeedback = hapticFeedback;
        this.dockController = dockController;
    }
}
