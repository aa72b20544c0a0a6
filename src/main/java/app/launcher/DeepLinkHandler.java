/*
 * Routes incoming URIs to home-screen actions. handleUri accepts the niagara scheme, https links
 * on niagaralauncher.app under /app-link/, and the nlaun.ch and get.niagaralauncher.app hosts, and
 * returns false for anything else. The first two shapes are reduced to a target name and passed to
 * handleDeepLink, which either calls a collaborator directly or launches a task in coroutineScope
 * that is handed the handler itself. While the preferences report a lock, handleDeepLink only
 * shows an error toast. Unknown targets post RedrawEvent(13) on appScope instead of acting.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import dralalio.launcher.R;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class DeepLinkHandler {
	public static final DeepLinkHandlerCompanion Companion = new DeepLinkHandlerCompanion();
	public final Object lazyValue;
	public final AppCoroutineScope coroutineScope;
	public final Context context;
	public final SharedPreferences prefs;
	public final WidgetPrefsController agendaRouter;
	public final ScreenController searchRouter;
	public final PurchaseRepository ordersRouter;
	public final AppClock clock;
	public final AppScope appScope;
	public final PurchaseManager backupManager;
	public final WellbeingMigrationTipHelper wellbeingTip;
	public final PhoneUsageSummary homeRouter;
	public final AppMonitor monitor;
	public final MorningModeToggler morningModeToggler;
	/** The morning-mode toggler under the name the "morning-mode" link's block reads it by (SuggestionsFetchTask.kt). */
	public final MorningModeToggler suggestionFetcher;
	public final AppTracker settings;

	/**
	 * The switch compares str.hashCode() with the case constants and then confirms with equals, so
	 * only an exact match runs a branch and anything else breaks out to the fallback event below.
	 * Example: target "search" calls searchRouter.dispatchScreenEvent() and returns without
	 * posting anything.
	 */
	public final void handleDeepLink(Uri uri, String str) {
		PreferencesCompanion preferencesCompanion = AppInitializer2.Companion;
		SharedPreferences sharedPreferences = this.prefs;
		preferencesCompanion.getClass();
		boolean isLocked = PreferencesCompanion.isLocked(sharedPreferences);
		AppScope appScope = this.appScope;
		// A lock blocks every target: the toast is shown and the method returns before str is even
		// checked for null.
		if (isLocked) {
			Context context = this.context;
			CommonHelpers.showToast(context, R.string.error_unknown, context, 0);
			return;
		}
		// A null target skips the switch entirely and reaches the fallback event.
		if (str != null) {
			int hashCode = str.hashCode();
			AppCoroutineScope scope = this.coroutineScope;
			switch (hashCode) {
				case -1419699188:
					if (str.equals("agenda")) {
						this.agendaRouter.checkCalendarPermission();
						return;
					}
					break;
				case -1008770331:
					if (str.equals("orders")) {
						// The lambda builds a fresh StatsFetcher for each launch, so no fetch
						// state is kept between links.
						CoroutineLauncher.launch(scope, null, 0, (Function2<Object, Continuation<? super Unit>, Object>) (receiver, completion) -> new StatsFetcher(this).fetch(completion), 3);
						return;
					}
					break;
				case -906336856:
					if (str.equals("search")) {
						this.searchRouter.dispatchScreenEvent();
						return;
					}
					break;
				case -664205865:
					// Both external-purchase outcomes open the same purchase screen; backupManager
					// must really be a ProPurchaseManager or the cast throws ClassCastException.
					if (str.equals("external-purchase-succeeded")) {
						((ProPurchaseManager) this.backupManager).openPurchaseScreen(null, 1);
						return;
					}
					break;
				case -485203666:
					if (str.equals("secret-command")) {
						// A missing cmd ends handling silently, with no fallback event; key is
						// optional, and a non-numeric value such as "abc" becomes null through
						// toIntOrNull rather than throwing.
						String queryParameter = uri.getQueryParameter("cmd");
						if (queryParameter == null) {
							return;
						}
						String queryParameter2 = uri.getQueryParameter("key");
						CoroutineLauncher.launch(scope, null, 0, new SecretCommandTask(this, queryParameter, queryParameter2 != null ? StringsKt.toIntOrNull(queryParameter2) : null, null), 3);
						return;
					}
					break;
				case 111277:
					if (str.equals("")) {
						((ProPurchaseManager) this.backupManager).openPurchaseScreen(null, 1);
						return;
					}
					break;
				case 518341510:
					if (str.equals("dw-initiative")) {
						this.wellbeingTip.scheduleMigrationTip();
						return;
					}
					break;
				case 762442887:
					if (str.equals("external-purchase-failed")) {
						((ProPurchaseManager) this.backupManager).openPurchaseScreen(null, 1);
						return;
					}
					break;
				case 1331299402:
					if (str.equals("new-year")) {
						CoroutineLauncher.launch(scope, null, 0, new ScheduledJobTask(this, null), 3);
						return;
					}
					break;
				case 1554144780:
					if (str.equals("morning-mode")) {
						CoroutineLauncher.launch(scope, null, 0, new SuggestionsFetchTask(this, null), 3);
						return;
					}
					break;
				case 2088215349:
					if (str.equals("sign-in")) {
						String queryParameter3 = uri.getQueryParameter("email");
						String queryParameter4 = uri.getQueryParameter("code");
						// Both email and code are required; if either is absent the same
						// RedrawEvent(13) as for an unknown target is posted and nothing is saved.
						if (queryParameter3 == null || queryParameter4 == null) {
							Objects2.post(appScope, new RedrawEvent(13));
							return;
						} else {
							CoroutineLauncher.launch(scope, null, 0, new TokenSaveCoroutine(this, queryParameter3, queryParameter4, null), 3);
							return;
						}
					}
					break;
			}
		}
		// unknown or missing link target
		Objects2.post(appScope, new RedrawEvent(13));
	}

	public final boolean handleUri(Uri uri) {
		boolean z;
		String substring;
		boolean areEqual = Objects2.areEqual(uri.getScheme(), "niagara");
		AppCoroutineScope scope = this.coroutineScope;
		AppScope appScope = this.appScope;
		if (areEqual) {
			handleDeepLink(uri, uri.getHost());
		} else {
			// Reached by every non-niagara URI except https on niagaralauncher.app; the host
			// checks below ignore the scheme.
			if (!Objects2.areEqual(uri.getScheme(), "https") || !Objects2.areEqual(uri.getHost(), "niagaralauncher.app")) {
				if (Objects2.areEqual(uri.getHost(), "nlaun.ch")) {
					String path = uri.getPath();
					String firstSegment;
					if (path != null) {
						// The leading slash is removed before splitting, so a path like /abc/def
						// gives "abc" as its first segment.
						String str = StringUtils.removePrefix(path, "/");
						List<String> segments = StringsKt.split(str, new String[]{"/"}, false, 0);
						firstSegment = segments.isEmpty() ? null : segments.get(0);
					} else {
						firstSegment = null;
					}
					// Only a matching first segment launches ValueCollector; any other segment, or
					// a null path, posts the fallback event.
					if (Objects2.areEqual(firstSegment, "")) {
						String path2 = uri.getPath();
						// The path is read again here; a null path cannot have matched above, so
						// the throw is only a guard.
						if (path2 == null) {
							throw new IllegalArgumentException("Required value was null.");
						}
						CoroutineLauncher.launch(scope, null, 0, (Function2<Object, Continuation<? super Unit>, Object>) (receiver, completion) -> new ValueCollector(this, StringUtils.removePrefix(path2, "")).collect(completion), 3);
					} else {
						Objects2.post(appScope, new RedrawEvent(13));
					}
				} else if (Objects2.areEqual(uri.getHost(), "get.niagaralauncher.app")) {
					Companion.getClass();
					String str2 = (String) CollectionUtils.firstOrNull(uri.getPathSegments());
					if (str2 != null) {
						// Locale.ROOT keeps the upper-casing independent of the device language,
						// so "abc12" becomes "ABC12" everywhere; with no path segments the task
						// receives null.
						substring = str2.toUpperCase(Locale.ROOT);
					} else {
						substring = null;
					}
					CoroutineLauncher.launch(scope, null, 0, new LinkLookupTask(this, substring, null), 3);
				} else {
					return false;
				}
				// Both short-link hosts report the URI as handled once their task or event is
				// queued.
				return true;
			}
			String path3 = uri.getPath();
			if (path3 != null) {
				z = StringUtils.startsWith(path3, "/app-link/", false);
			} else {
				z = false;
			}
			if (z) {
				String path4 = uri.getPath();
				if (path4 != null) {
					// Everything after /app-link/ becomes the target, so
					// /app-link/sign-in?email=x&code=y gives "sign-in", while the query stays on
					// uri for handleDeepLink to read.
					substring = StringUtils.removePrefix(path4, "/app-link/");
				} else {
					substring = null;
				}
				handleDeepLink(uri, substring);
			} else {
				return false;
			}
		}
		return true;
	}

	/** The home screen's form: the deep links run in its lifecycle scope. */
	public DeepLinkHandler(LazyValue lazyValue, kotlinx.coroutines.CoroutineScope lifecycleScope, Context context, SharedPreferences sharedPreferences, WidgetPrefsController widgetPrefsController, ScreenController screenController, PurchaseRepository orderChannel, AppClock clock2, AppScope appScope, PurchaseManager backupManager2, WellbeingMigrationTipHelper wellbeingMigrationTipHelper, PhoneUsageSummary homeRouter2, AppMonitor monitor2, MorningModeToggler morningModeToggler2, AppTracker tracker) {
		// Wraps the scope as an AppCoroutineScope through a method reference to its
		// getCoroutineContext, then delegates to the main constructor.
		this(lazyValue, (AppCoroutineScope) lifecycleScope::getCoroutineContext, context, sharedPreferences, widgetPrefsController, screenController, orderChannel, clock2, appScope, backupManager2, wellbeingMigrationTipHelper, homeRouter2, monitor2, morningModeToggler2, tracker);
	}

	public DeepLinkHandler(LazyValue lazyValue, AppCoroutineScope appCoroutineScope, Context context, SharedPreferences sharedPreferences, WidgetPrefsController widgetPrefsController, ScreenController screenController, PurchaseRepository orderChannel, AppClock clock2, AppScope appScope, PurchaseManager backupManager2, WellbeingMigrationTipHelper wellbeingMigrationTipHelper, PhoneUsageSummary homeRouter2, AppMonitor monitor2, MorningModeToggler morningModeToggler2, AppTracker tracker) {
		this.lazyValue = lazyValue;
		this.coroutineScope = appCoroutineScope;
		this.context = context;
		this.prefs = sharedPreferences;
		this.agendaRouter = widgetPrefsController;
		this.searchRouter = screenController;
		this.ordersRouter = orderChannel;
		this.clock = clock2;
		this.appScope = appScope;
		this.backupManager = backupManager2;
		this.wellbeingTip = wellbeingMigrationTipHelper;
		this.homeRouter = homeRouter2;
		this.monitor = monitor2;
		this.morningModeToggler = morningModeToggler2;
		// Both toggler fields hold the one instance passed in as morningModeToggler2.
		this.suggestionFetcher = morningModeToggler2;
		this.settings = tracker;
	}
}
