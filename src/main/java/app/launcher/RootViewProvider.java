package app.launcher;

/** The screen a widget is added from when it isn't the home screen (the pin-widget activity). */
public interface RootViewProvider {
}
