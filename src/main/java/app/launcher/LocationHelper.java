package app.launcher;

import android.content.Context;

public final class LocationHelper {

    public final Context context;

    public final NotificationSender settings;

    public final NotificationSettings provider;

    /** The notification sender and the modes' notification states, under the names the morning mode reads. */
    public final NotificationSender notificationComponent;

    public final NotificationSettings modeStates;

    // Compagnon pour les méthodes statiques
    public static final LocationHelperCompanion Companion = new LocationHelperCompanion();

    // Constructeur public
    public LocationHelper(Context context, NotificationSender settings, NotificationSettings provider) {
        this.context = context;
        this.settings = settings;
        this.provider = provider;
        this.notificationComponent = settings;
        this.modeStates = provider;
    }
}
