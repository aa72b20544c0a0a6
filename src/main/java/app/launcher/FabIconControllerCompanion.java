package app.launcher;

/** The companion object of {@link FabIconController}. */
public final class FabIconControllerCompanion {
}
