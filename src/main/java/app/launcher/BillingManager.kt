package app.launcher

import android.content.Context
import android.content.SharedPreferences

/** What the Pro purchase flow needs from the app, as the container gathers it for the purchase manager. */
class BillingManager(
    @JvmField val context: Context,
    @JvmField val preferences: SharedPreferences,
    @JvmField val remoteConfig: SettingsStore,
    @JvmField val welcomeOfferUseCase: WelcomeOfferUseCase,
    @JvmField val fileStorage: FileStorage,
    @JvmField val widgetIdGenerator: WidgetIdGenerator,
    @JvmField val purchaseNotifier: IconPackRepository,
    @JvmField val purchaseAnalytics: EventTracker,
)
