package app.launcher;

public interface LauncherMarker extends MarkerBase {
}
