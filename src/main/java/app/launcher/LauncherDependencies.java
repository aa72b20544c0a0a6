package app.launcher;

import dralalio.launcher.savesystem.Database;
import kotlinx.coroutines.CoroutineScope;

public final class LauncherDependencies {

	public final CoroutineScope context;
	public final Identity factory;
	public final Database database;
	public final Logging prefs;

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

}
