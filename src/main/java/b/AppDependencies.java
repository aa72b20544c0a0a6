/*
 * Bundles twenty-one launcher services, from the Android Context and Database through drawer,
 * client and request factories, into one object that can be handed around instead of many separate
 * arguments. Every field is public and final and is assigned exactly once in the constructor, so
 * the set of references cannot change after construction, though the objects they point to may
 * still change their own state.
 */
package b;

import android.content.Context;

import app.launcher.ActionErrorSink;
import app.launcher.AppContextHolder;
import app.launcher.AppItemPair;
import app.launcher.Body;
import app.launcher.Client;
import app.launcher.ContactSearcher;
import app.launcher.ContextCacheProvider;
import app.launcher.Defaults;
import app.launcher.Drawer;
import app.launcher.DrawerItemFactory;
import app.launcher.EmptyMarker;
import app.launcher.PermissionChecker;
import app.launcher.RequestFactory;
import app.launcher.Scheduler;
import app.launcher.SettingsBase;
import app.launcher.UserProfileManager;
import app.launcher.WebSearchSuggestions;
import app.launcher.WidgetMarker;
import app.launcher.Wrapper;

import dralalio.launcher.savesystem.Database;

public final class AppDependencies {
	public final Context context;
	public final Database database;
	public final Body preferences;
	public final EmptyMarker identity;
	public final UserProfileManager userProfiles;
	public final PermissionChecker permissionChecker;
	public final ContactSearcher contactSearcher;
	public final Defaults defaults;
	public final Scheduler scheduler;
	public final Wrapper wrapper;
	public final SettingsBase settingsBase;
	public final WidgetMarker widgetMarker;
	public final ActionErrorSink errorSink;
	public final WebSearchSuggestions webSuggestions;
	public final AppContextHolder appContextHolder;
	public final Drawer drawer;
	public final Client client;
	public final AppItemPair appItemPair;
	public final RequestFactory requestFactory;
	public final DrawerItemFactory drawerItemFactory;
	public final ContextCacheProvider contextCacheProvider;

	/**
	 * Parameters come in the same order as the field declarations and are stored as given with no
	 * null checks, so a null argument only surfaces later, when some caller uses that field.
	 */
	public AppDependencies(Context context, Database database,
			Body preferences, EmptyMarker identity,
			UserProfileManager userProfiles, PermissionChecker permissionChecker, ContactSearcher contactSearcher,
			Defaults defaults, Scheduler scheduler, Wrapper wrapper,
			SettingsBase settingsBase, WidgetMarker widgetMarker, ActionErrorSink errorSink,
			WebSearchSuggestions webSuggestions, AppContextHolder appContextHolder,
			Drawer drawer, Client client,
			AppItemPair appItemPair, RequestFactory requestFactory, DrawerItemFactory drawerItemFactory,
			ContextCacheProvider contextCacheProvider) {
		// Each assignment maps one parameter to the field of the same name; adding a service means
		// adding a field, a constructor parameter and a line here together, or the final field
		// stays unassigned and compilation fails.
		this.context = context;
		this.database = database;
		this.preferences = preferences;
		this.identity = identity;
		this.userProfiles = userProfiles;
		this.permissionChecker = permissionChecker;
		this.contactSearcher = contactSearcher;
		this.defaults = defaults;
		this.scheduler = scheduler;
		this.wrapper = wrapper;
		this.settingsBase = settingsBase;
		this.widgetMarker = widgetMarker;
		this.errorSink = errorSink;
		this.webSuggestions = webSuggestions;
		this.appContextHolder = appContextHolder;
		this.drawer = drawer;
		this.client = client;
		this.appItemPair = appItemPair;
		this.requestFactory = requestFactory;
		this.drawerItemFactory = drawerItemFactory;
		this.contextCacheProvider = contextCacheProvider;
	}
}
