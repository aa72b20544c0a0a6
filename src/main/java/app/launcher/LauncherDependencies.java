/*
 * Holds a coroutine scope, an Identity, the Database and a Logging instance that are passed in
 * once. The launcher's stores and managers are not held in fields; each getter looks its class up
 * in the Koin container on every call.
 */
package app.launcher;

import android.content.SharedPreferences;

import dralalio.launcher.savesystem.Database;
import dralalio.launcher.theming.WallpaperThemeManager;
import kotlinx.coroutines.CoroutineScope;

import core.Logging;
import org.koin.java.KoinJavaComponent;

public final class LauncherDependencies {

	public final CoroutineScope context;
	public final Identity factory;
	public final Database database;
	public final Logging prefs;

	/**
	 * Values are stored as given, with no null checks.
	 */
	public LauncherDependencies(
			CoroutineScope context,
			Identity factory,
			Database database,
			Logging prefs
	) {
		this.context = context;
		this.factory = factory;
		this.database = database;
		this.prefs = prefs;
	}

	// The launcher's stores and managers, fetched from the container when asked for (the options panel's).
	public final core.AppIndex getAppRepository() {
		// Each call is a fresh lookup by class, so Koin throws if no definition for that class is
		// registered.
		return KoinJavaComponent.get(core.AppIndex.class);
	}

	public final IconCache getIconRepository() {
		return KoinJavaComponent.get(IconCache.class);
	}

	public final ShortcutRepository getShortcutRepository() {
		return KoinJavaComponent.get(ShortcutRepository.class);
	}

	public final core.WidgetRepository getWidgetRepository() {
		return KoinJavaComponent.get(core.WidgetRepository.class);
	}

	/**
	 * Returns whichever SharedPreferences is bound in the container; this class opens no
	 * preference file itself.
	 */
	public final SharedPreferences getPreferences() {
		return KoinJavaComponent.get(SharedPreferences.class);
	}

	public final BackupManager getBackupManager() {
		return KoinJavaComponent.get(BackupManager.class);
	}

	public final WallpaperThemeManager getThemeManager() {
		return KoinJavaComponent.get(WallpaperThemeManager.class);
	}

}
