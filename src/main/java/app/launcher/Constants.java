package app.launcher;

public abstract class Constants {

    public final static Counter DEFAULT_POOL = new Counter(20);

    // The app usage settings screen (ACTION_APP_USAGE_SETTINGS) is there from Android 10
    public final static boolean USAGE_STATS_ENABLED = AndroidVersion.atLeast10;
    // ICU's Transliterator is there from Android 7, reached through reflection until Android 10 made it public
    public final static boolean TRANSLITERATOR_ENABLED = AndroidVersion.atLeast7;
    public final static boolean ICU_DIRECT = AndroidVersion.atLeast10;
    // A widget's description (AppWidgetProviderInfo.loadDescription) is there from Android 12
    public final static boolean DESCRIPTION_ENABLED = AndroidVersion.atLeast12;

}
