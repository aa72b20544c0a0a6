package b;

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
