package core

/** The home overlay's controller under the name HomeActivity imports. */
typealias OverlayController = app.launcher.OverlayController
