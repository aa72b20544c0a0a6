package app.launcher;

/** Where the loaded state of a widget tile goes (the load context of PopupWidgetPresenter.loadState). */
public interface ResultSink extends LoadContext {
}
