package core

/** The home screen's render cache under the name HomeActivity fetches it by: the loaded icons of cached items. */
typealias RenderCache = app.launcher.Builder2
