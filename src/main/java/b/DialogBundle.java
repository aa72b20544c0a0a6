/*
 * Groups a dialog builder, a theme holder and a wallpaper action handler into one value whose
 * three final fields are set once by the constructor.
 */
package b;

import app.launcher.DialogBuilder;
import app.launcher.ThemeHolder;
import app.launcher.WallpaperActionHandler;

public final class DialogBundle {
	public final DialogBuilder dialog;
	public final ThemeHolder theme;
	public final WallpaperActionHandler handler;

	public DialogBundle(DialogBuilder dialog, ThemeHolder theme, WallpaperActionHandler handler) {
		this.dialog = dialog;
		this.theme = theme;
		this.handler = handler;
	}
}
